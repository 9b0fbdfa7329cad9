/*
 * Lets the user pick a country from an alphabetical list and returns its dialing code and emoji to
 * the calling activity as a result. The list is sorted once when the activity is created, and both
 * the adapter and the click handler index into that same list, so a tapped position maps to the
 * country shown.
 */
package tech.selrilin.togoapp.ui.countries

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import tech.selrilin.togoapp.databinding.ActivityCountryCodeBinding
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.getsms.AllCountries

class CountryCodeActivity : ActivityWithExitButton(), CountriesRecyclerAdapter.OnCountryListener {

    private lateinit var binding: ActivityCountryCodeBinding
    /**
     * sortBy reorders this list in place before it is handed to the adapter, so the rows appear in
     * name order.
     */
    private val countries = AllCountries().countries.apply {
        sortBy { it.name }
    }
    private var adapter: CountriesRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cRecView.layoutManager = LinearLayoutManager(this)
        adapter = CountriesRecyclerAdapter(countries, this)
        binding.cRecView.adapter = adapter
    }

    override fun onCountryClick(position: Int) {
        val data = Intent()
        // The code is stored without the plus sign, which only the row display adds.
        data.putExtra("COUNTRY_CODE", countries[position].code)
        data.putExtra("COUNTRY_EMOJI", countries[position].emoji)
        setResult(RESULT_OK, data)
        finish()
    }

}
