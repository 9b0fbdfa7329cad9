package tech.selrilin.togoapp.ui.prime

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.PrimeModelsResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class PrimeModelsResult {
    var error: Result.Error? = null
        private set
    var success: PrimeModelsResponse? = null
        private set

    /**
     * The setters are private, so whichever field is set here stays fixed.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: PrimeModelsResponse) {
        this.success = success
    }
}
