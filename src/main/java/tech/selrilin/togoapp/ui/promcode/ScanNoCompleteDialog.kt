/*
 * Shows a promo-code result dialog whose second line can be replaced by a message and whose one
 * button closes it and notifies a listener. The companion display sets type and listener on the
 * instance and only then calls show, so onCreateView, through bind, already sees them. A subclass
 * overrides onCreateView only to inflate another layout and hand its views to bind.
 */
package tech.selrilin.togoapp.ui.promcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import tech.selrilin.togoapp.databinding.DialogPromCodeNotFoundBinding

/**
 * "Promo code not found" (and, as DialogGoodPromo, "promo code accepted"): type, when not empty,
 * replaces the second line; the button closes the dialog and calls onExitClick.
 */
open class ScanNoCompleteDialog : DialogFragment() {

    /**
     * Empty keeps the layout's own text in the second line.
     */
    private var type = ""
    /**
     * Kept only in a field, not in the fragment's arguments, so a dialog the system recreates has
     * an empty type and no listener, and its button then only dismisses.
     */
    private var listener: ScanNoDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPromCodeNotFoundBinding.inflate(inflater, container, false)
        return bind(binding.root, binding.title2, binding.cancelButton)
    }

    protected fun bind(root: View, title2: TextView, button: View): View {
        if (type.isNotEmpty()) title2.text = type
        button.setOnClickListener {
            dismiss()
            listener?.onExitClick()
        }
        return root
    }

    companion object {
        fun display(fm: FragmentManager, type: String, ctx: Context, listener: ScanNoDialogListener) =
            display(ScanNoCompleteDialog(), fm, type, listener)

        internal fun display(dialog: ScanNoCompleteDialog, fm: FragmentManager, type: String, listener: ScanNoDialogListener) {
            dialog.type = type
            dialog.listener = listener
            // The tag is the concrete class's simple name, so this dialog and DialogGoodPromo get
            // different tags.
            dialog.show(fm, dialog.javaClass.simpleName)
        }
    }
}
