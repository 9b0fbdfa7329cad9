/*
 * Appends Country entries to a list, storing the integer code as text.
 */
package tech.selrilin.togoapp.ui.getsms

import tech.selrilin.togoapp.ui.countries.Country

fun ArrayList<Country>.add(name: String, code: Int, emodji: String) {
    add(Country(name, code.toString(), emodji))
}
/**
 * This has the same JVM signature as the extension above, hence the rename to addTo.
 */
@JvmName("addTo") fun add(countries: ArrayList<Country>, name: String, code: Int, emodji: String) = countries.add(name, code, emodji)
