/*
 * Backs an expandable FAQ list in which each FAQItem becomes one group row. An item with null text
 * is a non-expandable header, and an item with text is an expandable question with exactly one
 * child row holding the answer. getGroupType, getGroupTypeCount and getChildrenCount all make that
 * split on text being null, so recycled views always match their layout. getChildView sizes each
 * answer row by measuring the text in the shared textViewForMeasuring, so that view needs a real
 * width before children are shown.
 */
package tech.selrilin.togoapp.ui.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import tech.selrilin.togoapp.R

class FAQAdapter(context: Context, private val textViewForMeasuring: TextView): BaseExpandableListAdapter() {
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val drawableExpanded = context.getDrawable(R.drawable.expandable_narrow2)
    private val drawableCollapsed = context.getDrawable(R.drawable.expandable_narrow)

    /**
     * The setter only stores the list and starts no refresh of the list view by itself.
     */
    var list: List<FAQItem> = ArrayList()
        set(value) {
            field = value
            }

    override fun getGroup(groupPosition: Int) = list[groupPosition]

    /**
     * childPosition is ignored because a group has at most one child, the answer text.
     */
    override fun getChild(groupPosition: Int, childPosition: Int) = list[groupPosition].text

    override fun getGroupCount() = list.size

    override fun areAllItemsEnabled() = true

    override fun isEmpty() = list.isEmpty()

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup): View{

        val view: View
        // Type 0 marks a header, which is an item with null text.
        val isHeader = getGroupType(groupPosition) == 0
        val layout = if (isHeader) R.layout.legacy_list_history_header else R.layout.legacy_list_expandable_text
        // Recycling convertView is safe because the two group types keep header and question
        // layouts in separate pools.
        view = convertView ?: inflater.inflate(layout, parent, false)
        val textView = view.findViewById<TextView>(tech.selrilin.togogeapp.R.id.header_text_view)
        textView.text = list[groupPosition].name
        // Header rows consume touches so they can't be expanded
        if (isHeader)
            // Returning true consumes every touch event, so a tap never reaches the expand
            // handling.
            view.setOnTouchListener { _, _ -> true }
        else {
            // Clears any touch listener so the question row handles taps normally.
            view.setOnTouchListener(null)
            val divider = view.findViewById<View>(R.id.divider)
            // The divider is hidden while the answer is open, so the line sits below the answer
            // rather than between question and answer.
            divider.visibility = if (isExpanded) View.GONE else View.VISIBLE
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isExpanded) drawableExpanded else drawableCollapsed, null)
        }

        return view
    }

    /**
     * Ids equal positions, so an id names a row only for as long as the same list is in place.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun hasStableIds() = true

    override fun getGroupTypeCount() = 2

    override fun getGroupType(groupPosition: Int) = if (list[groupPosition].text == null) 0 else 1

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun getChildType(groupPosition: Int, childPosition: Int) = 0

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.legacy_list_expandable_content, parent, false)
        val textView = view.findViewById<TextView>(tech.selrilin.togogeapp.R.id.header_text_view)
        textView.text = list[groupPosition].text


        // The answer text is laid out in the shared view at its current width with unbounded
        // height. The resulting height is then forced onto the child's text view, so the row fits
        // the wrapped text.
        textViewForMeasuring.text = list[groupPosition].text

        textViewForMeasuring.measure(
            View.MeasureSpec.makeMeasureSpec(textViewForMeasuring.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        textView.height = textViewForMeasuring.measuredHeight
        return view
    }

    /**
     * Headers have no children, and questions have one.
     */
    override fun getChildrenCount(groupPosition: Int) = if (list[groupPosition].text == null) 0 else 1

    override fun getChildTypeCount() = 1

    /**
     * A null text makes this item a header, while any text makes it an expandable question whose
     * answer is that text.
     */
    class FAQItem(val name: String, val text: String? = null)
}
