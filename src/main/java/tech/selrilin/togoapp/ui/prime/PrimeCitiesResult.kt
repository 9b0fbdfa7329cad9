package tech.selrilin.togoapp.ui.prime

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.PrimeCitiesResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class PrimeCitiesResult {
    var error: Result.Error? = null
        private set
    var success: PrimeCitiesResponse? = null
        private set

    /**
     * The setters are private, so the field chosen at construction never changes.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: PrimeCitiesResponse) {
        this.success = success
    }
}
