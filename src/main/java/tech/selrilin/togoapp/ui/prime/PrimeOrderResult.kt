package tech.selrilin.togoapp.ui.prime

import okhttp3.ResponseBody

import tech.selrilin.togoapp.data.Result

/**
 * Holds exactly one of error or success (the server's reply to the order); the other stays null.
 */
class PrimeOrderResult {
    var error: Result.Error? = null
        private set
    var success: ResponseBody? = null
        private set

    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: ResponseBody) {
        this.success = success
    }
}
