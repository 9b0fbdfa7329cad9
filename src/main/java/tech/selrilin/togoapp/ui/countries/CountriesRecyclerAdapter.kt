/*
 * Shows countries as tappable rows and reports a tap as a list position. Each holder gets the
 * shared listener and turns a click on its root view into a position call, while onBindViewHolder
 * fills the name, dialing code and emoji from the list entry at that position.
 */
package tech.selrilin.togoapp.ui.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.selrilin.togoapp.databinding.CountryItemBinding

class CountriesRecyclerAdapter(var countries: ArrayList<Country>,
                               private var onCountryListener: OnCountryListener)
    : RecyclerView.Adapter<CountriesRecyclerAdapter.ViewHolder>() {

    class ViewHolder(val binding: CountryItemBinding, val onCountryListener: OnCountryListener): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }
        override fun onClick(view: View?) {
            // The position is read when the click happens, so it reflects where the row sits at
            // that time rather than where it was first bound.
            onCountryListener.onCountryClick(adapterPosition)
        }
    }

    interface OnCountryListener{
        fun onCountryClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onCountryListener
    )

    override fun getItemCount() = countries.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        with(holder.binding) {
            countryName.text = country.name
            // The plus sign is added only for display, e.g. a code "44" shows as "+44".
            code.text = "+${country.code}"
            emoji.text = country.emoji
        }
    }

}
