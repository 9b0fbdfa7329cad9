package tech.selrilin.togoapp.ui.payment

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.BonusPacksResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class BonusPacksResult {
    var error: Result.Error? = null
        private set
    var success: BonusPacksResponse? = null
        private set

    /**
     * The setters are private, so whichever field is set here stays fixed.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: BonusPacksResponse) {
        this.success = success
    }
}
