/*
 * Adapter whose position 0 is a fixed header layout and whose positions 1 to items.size show
 * dataSet.items shifted by one. The count is therefore always one more than the list, and an empty
 * list shows only the header.
 */
package tech.selrilin.togoapp.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.selrilin.togoapp.R

class HistoryAdapterWithFooter(private val listener: HistoryClickListener?) :
    RecyclerView.Adapter<EasyViewHolder>() {
    var dataSet: HistoryView = HistoryView()

    override fun getItemCount(): Int {
        return dataSet.items.size + 1
    }

    override fun onBindViewHolder(holder: EasyViewHolder, position: Int) {
        if (position > 0 && position <= dataSet.items.size) {
            holder.data = dataSet.items[position - 1]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EasyViewHolder {
        // viewType is the layout resource itself, as returned by getItemViewType, so it is
        // inflated directly.
        val v = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return EasyViewHolder(v, listener)
    }

    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> {
                return R.layout.legacy_list_history_header_empety
            }
            else -> {
                return R.layout.legacy_list_text_field_small_history_new
            }
        }
    }
}
