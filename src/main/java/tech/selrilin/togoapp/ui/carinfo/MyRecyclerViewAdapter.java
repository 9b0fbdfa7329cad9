/*
 * Shows a car's rental options as a list of rows, each holding either a Tariff or an Abonebent,
 * and highlights the row whose id matches the id given at construction. Rows are inflated from
 * item_tarif, and onBindViewHolder fills each one with the item's name and a checked or unchecked
 * background. Taps on a row's background or its info icon go through the ViewHolder to the one
 * listener set with setClickListener. That listener gets the tapped view and the adapter position,
 * and can fetch the raw item with getItem.
 */
package tech.selrilin.togoapp.ui.carinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.Tariff;

// содержание тарифов аренды в карточке машины
public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * Mixed list of Tariff and Abonebent objects; its size is the row count.
     */
    private List<Object> tarifs;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private List<Integer>mViewColors;
    /**
     * Id of the currently chosen option; a row whose Tariff or Abonebent id equals it is drawn as
     * checked.
     */
    private int id;
    /**
     * Kept for loading the row background drawables in onBindViewHolder.
     */
    private Context context;

    // тарифы машины
    MyRecyclerViewAdapter(Context context, List<Object> data, int id) {
        this.mInflater = LayoutInflater.from(context);
        this.tarifs = data;
        this.id = id;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tarif, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row; items are either Tariff or Abonebent
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // The item is first cast to Tariff; if that or anything else in this block throws, the
            // catch branch reads the same item as an Abonebent, so an item of any other type
            // throws ClassCastException from there.
            Tariff tariff = (Tariff) tarifs.get(position);
            String name = tariff.name;
            holder.myTextView.setText(name);
            // Only the background differs between the selected and unselected row; both branches
            // set the same text color.
            if (id == tariff.id) {
                holder.bg_activ.setBackground(context.getDrawable( R.drawable.bg_check_tarif));
                holder.myTextView.setTextColor(Color.parseColor("#2E3E60"));
            } else {
                holder.bg_activ.setBackground(context.getDrawable( R.drawable.bg_not_check_tarif));
                holder.myTextView.setTextColor(Color.parseColor("#2E3E60"));
            }
        } catch (Exception e) {
            Abonebent ab = (Abonebent) tarifs.get(position);
            // Abonebent rows show displayName rather than name.
            String name = ab.displayName;
            holder.myTextView.setText(name);
            if (id == ab.id) {
                holder.bg_activ.setBackground(context.getDrawable( R.drawable.bg_check_tarif));
                holder.myTextView.setTextColor(Color.parseColor("#2E3E60"));
            } else {
                holder.bg_activ.setBackground(context.getDrawable( R.drawable.bg_not_check_tarif));
                holder.myTextView.setTextColor(Color.parseColor("#2E3E60"));
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return tarifs.size();
    }

    /**
     * Returns the raw item so a click listener can cast it to Tariff or Abonebent; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    public Object getItem(int i) {
        return tarifs.get(i);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView myTextView;
        LinearLayout bg_activ;
        ImageView img_info;

        ViewHolder(View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.image_info);
            myTextView = itemView.findViewById(R.id.text_t_name);
            bg_activ = itemView.findViewById(R.id.bg_activ);
            // The row background and the info icon report clicks to the same handler; the listener
            // tells them apart by the view it receives.
            bg_activ.setOnClickListener(this);
            img_info.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, taps are ignored; getAdapterPosition can be
            // RecyclerView.NO_POSITION while the list is being laid out, so listeners should check
            // for it.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null turns click forwarding off.
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
