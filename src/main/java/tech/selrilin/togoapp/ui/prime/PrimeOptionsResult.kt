package tech.selrilin.togoapp.ui.prime

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class PrimeOptionsResult {
    var error: Result.Error? = null
        private set
    var success: PrimeOptionsResponse? = null
        private set

    /**
     * The setters are private, so the field chosen at construction never changes.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: PrimeOptionsResponse) {
        this.success = success
    }
}
