package tech.selrilin.togoapp.ui.payment

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.BankCardsResponse

/**
 * Holds exactly one of error or success; the other stays null.
 */
class BankCardsResult {
    var error: Result.Error? = null
        private set
    var success: BankCardsResponse? = null
        private set

    /**
     * The setters are private, so the field chosen at construction never changes.
     */
    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: BankCardsResponse) {
        this.success = success
    }
}
