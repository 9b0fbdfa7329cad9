/*
 * Holds one city's support contacts: phone, email, Telegram, WhatsApp and FAQ.
 */
package tech.selrilin.togoapp.model

data class CitySupport(
    var id: Int,
    var city: String,
    var phone: String,
    var email: String,
    var telegram: String,
    var whatsapp: String,
    var faq: String
)
