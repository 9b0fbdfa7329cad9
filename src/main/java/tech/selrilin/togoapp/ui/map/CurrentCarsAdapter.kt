/*
 * Shows orders as clickable text rows in a RecyclerView and reports taps to an OnCarListener as
 * adapter positions. An order whose id is -1 is drawn as an add row, with a plus prefix and the
 * add background; every other order shows its car's gosnomer. The listener must be a MapFragment
 * that is attached to a context, because the init block casts it and calls requireContext, which
 * throws otherwise.
 */
package tech.selrilin.togoapp.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.Order

class CurrentCarsAdapter(
    var orders: ArrayList<Order>,
    val onCarListener: OnCarListener
) :
    RecyclerView.Adapter<CurrentCarsAdapter.CarViewHolder>() {
    val context: Context
    val lastPosition: Int
    val rowIndex: Int


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_current_cars, parent, false)
        return CarViewHolder(view, onCarListener)
    }

    override fun onBindViewHolder(
        holder: CarViewHolder,
        position: Int
    ) {
        // The -1 id marks a placeholder order standing for the add action rather than a real car.
        if (orders[position].id == -1) {
            holder.textView.text = "+ " + context.getString(R.string.string105)
            holder.textView.setBackgroundResource(R.drawable.item_car_add)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.textView.text = orders[position].car.gosnomer.toString()
            holder.textView.setBackgroundResource(R.drawable.item_car_pressed)
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // This replaces the listener set in the holder's init block, so clicks report the position
        // captured when the row was bound, not adapterPosition.
        holder.textView.setOnClickListener {
            onCarListener.onCarItemClick(
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    inner class CarViewHolder(
        view: View,
        val onCarListener: OnCarListener
    ) :
        View.OnClickListener, RecyclerView.ViewHolder(view) {
        val textView: TextView
        override fun onClick(v: View?) {
            onCarListener.onCarItemClick(adapterPosition)
        }

        init {
            // The item layout's root view must itself be a TextView, or this cast throws when the
            // holder is created.
            textView = view as TextView
            textView.setOnClickListener(this)
        }
    }

    interface OnCarListener {
        fun onCarItemClick(position: Int)
    }

    init {
        lastPosition = -1
        rowIndex = -1
        context = (onCarListener as MapFragment).requireContext()
    }
}
