package tech.selrilin.togoapp.ui.payment

import okhttp3.ResponseBody

import tech.selrilin.togoapp.data.Result

/**
 * Holds exactly one of error or success (the server's reply to the donation); the other stays null.
 */
class FondDonateResult {
    var error: Result.Error? = null
        private set
    var success: ResponseBody? = null
        private set

    /**
     * success is the raw body; the private setters keep the chosen field fixed.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: ResponseBody) {
        this.success = success
    }
}
