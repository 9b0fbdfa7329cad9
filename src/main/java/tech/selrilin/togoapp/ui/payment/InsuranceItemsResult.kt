package tech.selrilin.togoapp.ui.payment

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.InsuranceItemsResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class InsuranceItemsResult {
    var error: Result.Error? = null
        private set
    var success: InsuranceItemsResponse? = null
        private set

    /**
     * The setters are private, so whichever field a constructor sets stays the only one.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: InsuranceItemsResponse) {
        this.success = success
    }
}
