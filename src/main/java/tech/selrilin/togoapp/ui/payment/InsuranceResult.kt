package tech.selrilin.togoapp.ui.payment

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.InsuranceResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class InsuranceResult {
    var error: Result.Error? = null
        private set
    var success: InsuranceResponse? = null
        private set

    /**
     * The setters are private, so the field chosen at construction never changes.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: InsuranceResponse) {
        this.success = success
    }
}
