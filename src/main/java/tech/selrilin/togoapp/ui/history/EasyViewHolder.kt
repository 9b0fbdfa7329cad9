/*
 * Holder for one history row. Setting data fills the row's text views from the item's startTime,
 * totalCost and order.car.gosnomer. A click on the row passes the current data to the listener.
 */
package tech.selrilin.togoapp.ui.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tech.selrilin.togoapp.R

class EasyViewHolder(
    v: View,
    private val listener: HistoryClickListener?
) : RecyclerView.ViewHolder(v),
    View.OnClickListener {
    var data: HistoryView.HistoryItemView? = null
        set(data) {
            field = data
            if (data != null) {
                // startTime must contain a space with at least three characters after it, or the
                // indexing below throws. The first part gets its dashes turned into dots and the
                // second loses its last three characters, so "12:30:45" becomes "12:30".
                val split = data.startTime.split(" ")
                val left_bottom_text = itemView.findViewById<TextView>(R.id.left_bottom_text)
                if (left_bottom_text != null) {
                    left_bottom_text.text = split[0].replace("-", ".")
                }
                val left_bottom_text_2 = itemView.findViewById<TextView>(R.id.left_bottom_text_2)
                if (left_bottom_text_2 != null) {
                    left_bottom_text_2.text = split[1].removeRange(split[1].length - 3, split[1].length).toString()
                }
                val right_text = itemView.findViewById<TextView>(R.id.right_text)
                if (right_text != null) {
                    right_text.text = data.totalCost
                }
                val right_text_2 = itemView.findViewById<TextView>(R.id.right_text2)
                if (right_text_2 != null) {
                    right_text_2.text = data.order.car.gosnomer
                }
            }
        }

    override fun onClick(v: View) {
        data?.let { listener?.onHistoryClick(it) }
    }

    init {
        v.setOnClickListener(this)
    }
}
