/*
 * Carries a list of CitySupport contact records as one response object.
 */
package tech.selrilin.togoapp.model.response

import java.util.ArrayList

import tech.selrilin.togoapp.model.CitySupport

class SupportInfoResponse(
    var contacts: ArrayList<CitySupport>
)
