/*
 * Shows the accepted-promo dialog by reusing ScanNoCompleteDialog's handling of type and its
 * button, and swapping only the inflated layout.
 */
package tech.selrilin.togoapp.ui.promcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import tech.selrilin.togoapp.databinding.DialogPromCodeGoodBinding

/**
 * "Promo code accepted": ScanNoCompleteDialog in its own layout; type is the server's message.
 */
class DialogGoodPromo : ScanNoCompleteDialog() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPromCodeGoodBinding.inflate(inflater, container, false)
        // bind puts type into title2 when it is not empty and wires cancelButton to dismiss and
        // call onExitClick, so this layout must have both views.
        return bind(binding.root, binding.title2, binding.cancelButton)
    }

    companion object {
        /**
         * Goes through the parent's internal display, which sets type and listener on this
         * instance before showing it.
         */
        fun display(fm: FragmentManager, type: String, ctx: Context, listener: ScanNoDialogListener) =
            ScanNoCompleteDialog.display(DialogGoodPromo(), fm, type, listener)
    }
}
