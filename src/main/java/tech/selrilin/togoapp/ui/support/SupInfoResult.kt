/*
 * Carries either a support-info response or an error, depending on which constructor was used; the
 * other field stays null, and neither can be reassigned from outside.
 */
package tech.selrilin.togoapp.ui.support

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.response.SupportInfoResponse

class SupInfoResult {
    var error: Result.Error? = null
        private set
    var success: SupportInfoResponse? = null
        private set

    constructor(error: Result.Error) {
        this.error = error
    }

    constructor(success: SupportInfoResponse) {
        this.success = success
    }
}
