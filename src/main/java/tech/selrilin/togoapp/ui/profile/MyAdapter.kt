/*
 * Builds a vertical form inside any ViewGroup from a list of ListItem records, without a
 * RecyclerView. Each item's type picks a layout resource, the view is inflated once and kept on
 * the item, and refreshView copies the item's fields into that view. Callers fill the list through
 * the constructor, addItem or setItems, then call installOn, which sets the target group, inflates
 * missing views, fills them and adds them in list order. Listeners on switches, radio buttons and
 * edit fields write user input back into the same ListItem, so the items hold the form's state.
 * Companion helpers build items and turn bitmaps into scaled drawables but never refresh a view.
 */
package tech.selrilin.togoapp.ui.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import ru.tinkoff.decoro.watchers.MaskFormatWatcher

import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.ui.inspection.StaticSupport
import tech.selrilin.togoapp.ui.inspection.TwoTextRadioButton

/**
 * Serves as the click listener for every installed row; onClick reads the ListItem back from the
 * view's tag that installOn sets.
 */
class MyAdapter : View.OnClickListener {

    /**
     * Order here is display order, because installOn walks the list from front to back.
     */
    private var items = ArrayList<ListItem>()
    /**
     * Must be set, through the constructor or setLayoutInflater, before installOn, since inflation
     * dereferences it with !!.
     */
    private var layoutInflater: LayoutInflater? = null

    private var listener: OnFormItemListener? = null
    /**
     * The group last passed to installOn. reset clears it, inflateView takes layout params from
     * it, and radio items check themselves through it when it is a RadioGroup.
     */
    private var viewGroup: ViewGroup? = null

    fun setLayoutInflater(layoutInflater: LayoutInflater) {
        this.layoutInflater = layoutInflater
    }

    /**
     * Mutable record for one form row that carries both the display data and, after installOn, the
     * inflated view, so refreshing an item updates the row already on screen.
     */
    class ListItem {
        var tag: Any? = null //В это поле можно записать что угодно, поведение с ним не определено
        var type: ItemsTypes
        var text: String
        /**
         * Defaults to 0, so getItemByID(0) also finds any item that never had an id set.
         */
        var id: Int = 0
        var id_bonus: Int = 0
        var img: Drawable? = null
        var leftImg: Drawable? = null
        var bacground: Drawable? = null
        /**
         * Null until installOn inflates it, then kept, so reinstalling reuses the same view
         * instead of inflating a new one.
         */
        var view: View? = null
        /**
         * Second text of two-text rows and the current content of edit fields, which the field's
         * watcher overwrites while the user types.
         */
        var usertext: String = ""
        var checked: Boolean = false
        var enabled: Boolean = true
        /**
         * Marks a row as invalid: text rows and switches turn red, and edit fields show error_text
         * below them.
         */
        var is_red: Boolean = false
        var isPhotoTaken: Boolean = false
        var error_text: String? = null
        var inputType: Int = InputType.TYPE_CLASS_TEXT
        /**
         * Created by refreshView on the first refresh of an EDITTEXT item and reused on every
         * later refresh.
         */
        var textWatcher: TextWatcher? = null
        /**
         * Installed on the edit field only at the moment textWatcher is first created, so it is
         * applied once per item.
         */
        var mfw: MaskFormatWatcher? = null

        constructor(type: ItemsTypes, text: String) {
            this.type = type
            this.text = text
        }

        /**
         * Each setter returns the same item so calls can be chained, for example
         * createListItem(...).setID(5).setUserText("x").
         */
        fun setMFW(mfw: MaskFormatWatcher) : ListItem {
            this.mfw = mfw
            return this
        }

        fun setID(id : Int) : ListItem  {
            this.id = id
            return this
        }

        fun setUserText(text : String) : ListItem  {
            this.usertext = text
            return this
        }

        fun setTag_2(tag : Any) : ListItem  {
            this.tag = tag
            return this
        }

        fun setImage(image: Drawable) : ListItem {
            this.img = image
            return this
        }
    }

    /**
     * Each constant chooses both the layout to inflate and the refreshView branch that fills it.
     */
    enum class ItemsTypes {
        HEADER,
        TEXTVIEW_WITH_IMG,//Текст с картинкой, слева картинка, потом текст, текст продолжается до картинки справа
        EDITTEXT,
        SWITCH,
        TEXTVIEW_WITH_NARROW,
        BUTTON,
        LABEL_TEXT,
        SIMPLE_TEXT_VIEW,
        RADIO_HEADER,
        TEXTVIEW_MONO_WITH_IMG,
        TEXT_RADIO,
        IMG_WITH_TWO_TEXTVIEW,
        SMALL_SIMPLE_TEXT_VIEW,
        IMAGE,
        TWO_TV_NARROW,
        TWO_TV_SWITCH,
        REG_INFO,
        TWO_TV_SEEK,
        BIG_IMG,
        BIG_SELFIE,
        POWERED,
        CUSTOM_VIEW,
        HEADER_NEW,
        ADD_CARD_NEW,
        TEXTVIEW_MONO_WITH_IMG_CARD_NEW,
        BONUS_ADD,
        TEXTVIEW_MONO_WITH_IMG_CARD_2,
        BUTTON_PROMO;

        /**
         * Resolved by position in ids, so enum order and array order must stay in step; inserting
         * a constant anywhere but the end shifts every later type onto the wrong layout.
         */
        internal val layoutID: Int get() = getLayoutID(this.ordinal)

        companion object {
            // Index i holds the layout for the constant whose ordinal is i; several types share
            // one layout, such as TEXTVIEW_WITH_IMG and TEXTVIEW_WITH_NARROW at 1 and 4.
            private var ids = intArrayOf(
                    R.layout.legacy_list_view_header,               //Start from 0 - HEADER
                    R.layout.legacy_list_text_with_img,             //Start from 1 - TEXTVIEW_WITH_IMG
                    R.layout.legacy_list_edit_text_item,            //Start from 2 - EDITTEXT
                    R.layout.legacy_list_switch,                    //Start from 3 - SWITCH
                    R.layout.legacy_list_text_with_img,             //Start from 4 - TEXTVIEW_WITH_NARROW
                    R.layout.legacy_list_button,                    //Start from 5 - BUTTON
                    R.layout.legacy_list_text_field_with_label,     //Start from 6 - LABEL_TEXT
                    R.layout.legacy_list_simple_textview,           //Start from 7 - SIMPLE_TEXT_VIEW
                    R.layout.legacy_list_view_header_radio,         //Start from 8 - RADIO_HEADER
                    R.layout.legacy_list_textmono_with_img,         //Start from 9 - TEXTVIEW_MONO_WITH_IMG
                    R.layout.legacy_list_text_radio,                //Start from 10 - TEXT_RADIO
                    R.layout.legacy_list_img_with_two_textview,     //Start from 11 - IMG_WITH_TWO_TEXTVIEW
                    R.layout.legacy_list_small_simple_textview,     //Start from 12 - SMALL_SIMPLE_TEXT_VIEW
                    R.layout.legacy_list_img,                       //Start from 13 - IMAGE
                    R.layout.legacy_list_two_tv_narrow,             //Start from 14 - TWO_TV_NARROW
                    R.layout.legacy_list_two_tv_switch,             //Start from 15 - TWO_TV_SWITCH
                    R.layout.legacy_list_reg_info,                  //Start from 16 - REG_INFO
                    R.layout.legacy_list_two_tv_seek,               //Start from 17 - TWO_TV_SEEK
                    R.layout.legacy_list_inspection_image,          //Start from 18 - BIG_IMG
                    R.layout.legacy_list_inspection_selfie,         //Start from 19 - BIG_SELFIE
                    R.layout.legacy_list_powered,                   //Start from 20 - POWERED
                    R.layout.legacy_list_view_header_new_prof,      //Start from 21 - CUSTOM_VIEW
                    R.layout.legacy_list_view_header_new_prof,      //Start from 22 - HEADER_NEW
                    R.layout.legacy_list_button_add_card,           //Start from 23 - ADD_CARD_NEW
                    R.layout.legacy_list_textmono_with_img_card,    //Start from 24 - TEXTVIEW_MONO_WITH_IMG_CARD_NEW
                    R.layout.legacy_list_textmono_with_img_bonus,   //Start from 25 - BONUS_ADD
                    R.layout.legacy_list_textmono_with_img_card_2,  //Start from 26 - TEXTVIEW_MONO_WITH_IMG_CARD_2
                    R.layout.legacy_list_button_promo,              //Start from 27 - BUTTON_PROMO
                    R.layout.legacy_list_button_promo
            )

            // An index outside the array throws ArrayIndexOutOfBoundsException.
            internal fun getLayoutID(item: Int): Int = ids[item]
        }
    }

    /**
     * Only detaches views; items keep their inflated views and all entered values, so a later
     * installOn shows them again unchanged.
     */
    fun reset() {
        viewGroup?.removeAllViews()
    }

    /**
     * Clears the previously installed group, not the new one, before installing, so passing a
     * different group empties the old one first.
     */
    fun reinstallOn(viewGroup: ViewGroup) {
        reset()
        installOn(viewGroup)
    }

    fun installOn(viewGroup: ViewGroup) {
        // Assigned before the loop so inflateView and the RadioGroup check in refreshView see this
        // group.
        this.viewGroup = viewGroup
        for (item: ListItem in items) {
            if (item.view == null)
                item.view = inflateView(item.type)
            // Filled before adding, so a radio item marked checked can already select itself
            // through the group.
            refreshView(item)
            // A view can have only one parent, so an item whose view is still attached to another
            // group makes addView throw IllegalStateException.
            viewGroup?.addView(item.view)

            // A fresh separator is inflated after every TEXT_RADIO row on each install; it is not
            // stored on any item.
            if (item.type == ItemsTypes.TEXT_RADIO)
                viewGroup?.addView(
                    layoutInflater!!.inflate(
                        R.layout.legacy_list_separator,
                        viewGroup,
                        false
                    )
                )

            // The tag links the view back to its item for onClick; overwriting a row's tag
            // elsewhere makes that cast fail.
            item.view!!.tag = item
            item.view!!.setOnClickListener(this)
        }
    }

    constructor() {

    }

    /**
     * The array is copied into a new list, so later changes to the caller's array do not reach
     * this adapter.
     */
    constructor(layoutInflater: LayoutInflater, items: Array<ListItem>) {
        this.layoutInflater = layoutInflater
        this.items = ArrayList(items.asList())
    }

    /**
     * Called only from installOn for items without a view, and needs layoutInflater to be set.
     */
    private fun inflateView(type: ItemsTypes): View {
        // Inflated against viewGroup with attachToRoot false so layout params come from the group;
        // viewGroup would still be null on the first installOn call if inflation happened before
        // installOn sets it, but there it is assigned first.
        val view = layoutInflater!!.inflate(type.layoutID, viewGroup, false)
        // A generated unique id lets a RadioGroup check a radio row by id, since rows inflated
        // from one layout would otherwise share the same ids.
        view.id = View.generateViewId()
        return view
    }

    //Метод заполняет view данными, содержащимися в item
    fun refreshView(item: ListItem) {
        // Each branch looks up views by ids from the layout chosen for that type, so a view built
        // from another layout fails at the cast or at the first null lookup. Types with no branch,
        // such as IMAGE or POWERED, keep whatever their layout shows.
        when(item.type) {
            ItemsTypes.SIMPLE_TEXT_VIEW, ItemsTypes.SMALL_SIMPLE_TEXT_VIEW -> {
                (item.view as TextView).text = item.text //Фактически, тот же самый TextView, нужно только правильно разметить layout
            }
            ItemsTypes.HEADER -> {
                (item.view as TextView).text = item.text
            }
            ItemsTypes.LABEL_TEXT -> {
                val tv1 = item.view!!.findViewById<TextView>(R.id.label_text)
                val tv2 = item.view!!.findViewById<TextView>(R.id.value_text)
                tv1.text = item.text
                tv2.text = item.usertext
            }
            ItemsTypes.IMG_WITH_TWO_TEXTVIEW -> {
                val tv1 = item.view!!.findViewById<TextView>(R.id.label_text)
                val tv2 = item.view!!.findViewById<TextView>(R.id.value_text)
                val image = item.view!!.findViewById<ImageView>(R.id.image)

                tv1.text = item.text
                tv2.text = item.usertext
                image.setImageDrawable(item.img)
            }
            ItemsTypes.HEADER_NEW -> {
                val tv = item.view as TextView
                tv.text = item.text
            }
            ItemsTypes.TEXTVIEW_MONO_WITH_IMG, ItemsTypes.TEXTVIEW_WITH_IMG -> {
                val tv = item.view!!.findViewById<TextView>(R.id.text_view)
                // Recomputed on every refresh, so clearing is_red and refreshing turns the text
                // black again.
                tv.setTextColor(if (!item.is_red) Color.BLACK else Color.RED)
                tv.text = item.text
                // leftImg goes before the text and img after it; null leaves that side empty.
                tv.setCompoundDrawablesWithIntrinsicBounds(item.leftImg, null, item.img, null)
            }
            ItemsTypes.TEXTVIEW_MONO_WITH_IMG_CARD_NEW -> {
                val tv = item.view!!.findViewById<TextView>(R.id.text_view)
                val image = item.view!!.findViewById<ImageView>(R.id.image_card)

                image.setImageDrawable(item.img)
                tv.setTextColor(Color.parseColor("#FFFFFF"))
                tv.text = item.text
                tv.setCompoundDrawablesWithIntrinsicBounds(item.leftImg, null, null, null)
            }
            ItemsTypes.TEXTVIEW_MONO_WITH_IMG_CARD_2 -> {
                val tv = item.view!!.findViewById<TextView>(R.id.text_view)
                tv.setTextColor(Color.parseColor("#0EB20A"))
                val image = item.view!!.findViewById<ImageView>(R.id.image_card)
                image.setImageDrawable(item.leftImg)
                tv.text = item.text
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, item.img, null)
            }
            ItemsTypes.BONUS_ADD -> {
                val tv = item.view!!.findViewById<TextView>(R.id.text_view)
                val tv2 = item.view!!.findViewById<TextView>(R.id.text_view_2)
                tv.setTextColor(Color.parseColor("#B20A0A"))
                tv2.setTextColor(Color.parseColor("#2E3E60"))
                tv.text = item.text
                tv2.text = item.usertext
            }
            ItemsTypes.TEXTVIEW_WITH_NARROW -> {
                val tv = item.view!!.findViewById<TextView>(R.id.text_view)
                // ORing the flag is idempotent, so repeated refreshes keep a single underline.
                tv.paintFlags = tv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                tv.text = item.text
            }
            ItemsTypes.TWO_TV_NARROW -> {
                val tv1 = item.view!!.findViewById<TextView>(R.id.left_text)
                val tv2 = item.view!!.findViewById<TextView>(R.id.right_text)
                tv1.text = item.text
                tv2.text = item.usertext
            }
            ItemsTypes.TWO_TV_SWITCH -> {
                val switch = item.view!!.findViewById<SwitchCompat>(R.id.switch_view)
                switch.isChecked = item.checked
                // Replaces any listener from an earlier refresh and is attached after isChecked is
                // set, so restoring the saved state does not call this new listener. Toggling
                // clears error_text once and refreshes the row.
                switch.setOnCheckedChangeListener { _, isChecked ->
                    item.checked = isChecked
                    if (item.error_text != null) {
                        item.error_text = null
                        refreshView(item)
                    }
                }
                val tv1 = item.view!!.findViewById<TextView>(R.id.left_top_text)
                val tv2 = item.view!!.findViewById<TextView>(R.id.left_bottom_text)
                tv1.text = item.text
                tv2.text = item.usertext
            }
            ItemsTypes.TWO_TV_SEEK -> {
                val tv1 = item.view!!.findViewById<TextView>(R.id.top_text)
                val tv2 = item.view!!.findViewById<TextView>(R.id.bottom_text)
                tv1.text = item.text
                tv2.text = item.usertext
            }
            ItemsTypes.SWITCH -> {
                val switch = item.view!!.findViewById<SwitchCompat>(R.id.switch_view)
                switch.isChecked = item.checked
                switch.setOnCheckedChangeListener { _, isChecked ->
                    item.checked = isChecked
                    if (item.error_text != null) {
                        item.error_text = null
                        refreshView(item)
                    }
                }

                switch.setTextColor(if (!item.is_red) Color.BLACK else Color.RED)
                switch.text = item.text
            }
            ItemsTypes.RADIO_HEADER, ItemsTypes.TEXT_RADIO -> {
                val radioButton = item.view as RadioButton
                radioButton.text = item.text

                if (radioButton is TwoTextRadioButton) {
                    radioButton.setLeftText(item.usertext)
                }

                // Keeps item.checked in step with the button, including when the RadioGroup
                // unchecks it because a sibling was chosen.
                radioButton.setOnCheckedChangeListener {_, isChecked -> item.checked = isChecked}

                // Only a checked item calls check; an unchecked item does not clear a button
                // already selected in the group.
                if (item.checked && viewGroup is RadioGroup)
                    (viewGroup as RadioGroup).check(radioButton.id)
            }
            ItemsTypes.BIG_IMG, ItemsTypes.BIG_SELFIE -> {
                val iv = item.view!!.findViewById<ImageView>(R.id.ivImage)
                val cl = item.view!!.findViewById<ConstraintLayout>(R.id.photobg)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                iv.setImageDrawable(item.img)
                // A null bacground leaves whatever background the view already had.
                if (item.bacground != null) {
                    item.view!!.setBackground(item.bacground)
                }
            }
            ItemsTypes.BUTTON -> {
                item.view?.isEnabled = item.enabled
                // A null img keeps the current background instead of clearing it.
                if (item.img != null) item.view?.background = item.img
                (item.view as TextView).text = item.text
            }
            ItemsTypes.BUTTON_PROMO -> {
                item.view?.isEnabled = item.enabled
            }
            ItemsTypes.EDITTEXT -> {
                val et = item.view!!.findViewById<TextInputEditText>(R.id.text_input_edit_text)
                // The item view itself must be the TextInputLayout root of the EDITTEXT layout,
                // while the edit field is found inside it.
                val currentView = item.view as TextInputLayout

                // The watcher and mask are created once per item; recreating them on a later
                // refresh would stack masks on the same field.
                if (item.textWatcher == null) {
                    item.textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // setText below fires onTextChanged with the same text; this equality
                            // check keeps that from clearing the red state.
                            if (item.usertext == charSequence.toString()) return
                            item.usertext = charSequence.toString()
                            // Typing clears the red state once and removes the error below the
                            // field; the text is not set again while it changes.
                            if (item.is_red) {
                                item.is_red = false
                                currentView.error = null
                                currentView.isErrorEnabled = false
                            }
                        }

                        override fun afterTextChanged(editable: Editable) {}
                    }
                    if (item.mfw != null) {
                        item.mfw!!.installOn(et)
                    }
                }

                // Set item's text data to TextView
                currentView.hint = item.text
                // On the first refresh the watcher is not attached yet, so this initial text does
                // not reach it.
                et.setText(item.usertext)
                // Takes InputType flags from the item; the default is plain text.
                et.inputType = item.inputType
                et.addTextChangedListener(item.textWatcher)

                Log.d("MARK_RED", "item id ${item.id}, red + ${item.is_red}")
                // Shows error_text only while the item is red; a red item with null error_text
                // shows no message.
                if (item.is_red) {
                    currentView.error = item.error_text // The error message will be displayed below the EditText
                } else {
                    currentView.error = null
                    currentView.isErrorEnabled = false
                }
            }

            ItemsTypes.CUSTOM_VIEW -> {
                // Only asks the view to redraw; no item data is copied into it.
                item.view!!.invalidate()
            }

            ItemsTypes.REG_INFO -> {
            }
            else -> {
            }
        }
    }

    /**
     * A new item appears only after the next installOn or reinstallOn.
     */
    fun addItem(item: ListItem) {
        items.add(item)
    }

    /**
     * Indexes follow insertion order; an out-of-range index throws IndexOutOfBoundsException.
     */
    fun getItem(which: Int): ListItem {
        return items[which]
    }

    /**
     * Returns the live list, not a copy, so changes to it change what the next installOn shows.
     */
    fun getItems(): ArrayList<ListItem> {
        return items
    }

    /**
     * Keeps the caller's list itself as storage, so the caller and the adapter share every later
     * change.
     */
    fun setItems(items: ArrayList<ListItem>) {
        this.items = items
    }

    /**
     * Linear scan that returns the first match, so with duplicate ids later items are never found;
     * returns null when none matches.
     */
    fun getItemByID(id : Int) : ListItem? {
        for (item in items) {
            if (item.id == id) return item
        }
        return null
    }

    /**
     * With no listener set, clicks are ignored.
     */
    override fun onClick(view: View) {
        if (listener != null) {
            val item = view.tag as ListItem
            listener!!.onFormItemClick(item)
        }
    }

    fun setOnItemClickListener(listener: OnFormItemListener) {
        this.listener = listener
    }

    interface OnFormItemListener {
        fun onFormItemClick(item: ListItem)
    }

    companion object {
        /**
         * The initializer is given the new item before it is returned, so setters
         * inside it take effect on the returned item.
         */
        fun createListItem(type: ItemsTypes, text: String, initalizer: ((item: ListItem) -> Unit)? = null): ListItem {
            val item = ListItem(type, text)

            if (initalizer != null)
                initalizer(item)

            return item
        }

        /**
         * The id is set after the initializer runs, so it overrides any setID inside it:
         * createListItem(EDITTEXT, "Name", 7) { it.setID(3) } yields id 7.
         */
        fun createListItem(type: ItemsTypes, text: String, id: Int, initalizer: ((item: ListItem) -> Unit)? = null): ListItem {
            return createListItem(type, text, initalizer).setID(id)
        }

        /**
         * Integer division by 3 on each side: a 1000x750 bitmap becomes 333x250. Sides under 3 px
         * give a zero size, which createScaledBitmap rejects with IllegalArgumentException. The
         * item is marked as photographed and not red, but its view shows the image only after
         * refreshView.
         */
        fun setDrawableFromBitmap(context: Context, item: ListItem, bitmap: Bitmap) {
            val resized = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.getWidth() / 3,
                bitmap.getHeight() / 3,
                false
            )

            item.img = (BitmapDrawable(context.resources, resized))
            item.isPhotoTaken = true
            item.is_red = false
        }

        /**
         * Scales to a square whose side is the pixel count StaticSupport.spToPx returns for 30 sp,
         * so the aspect ratio is not kept. Like the helper above, it marks the photo taken and
         * clears is_red without refreshing the view.
         */
        fun setResizedDrawableFromBitmap(context: Context, item: ListItem, bitmap: Bitmap) {
            val dim = StaticSupport.spToPx(30f, context)
            val resized = Bitmap.createScaledBitmap(bitmap, dim, dim, false)
            item.img = (BitmapDrawable(context.resources, resized))
            item.isPhotoTaken = true
            item.is_red = false
        }
    }
}
