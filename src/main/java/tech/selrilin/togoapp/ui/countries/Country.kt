/*
 * Holds one country's display name, dialing code and emoji as mutable strings.
 */
package tech.selrilin.togoapp.ui.countries

class Country (
    var name: String, var code: String, var emoji: String
)
