package tech.selrilin.togoapp.ui.promcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import tech.selrilin.togoapp.databinding.DialogPromCodeNotFoundBinding

/**
 * "Promo code not found": type, when not empty, replaces the second line; the button closes the
 * dialog and calls onExitClick.
 */
class ScanNoCompleteDialog : DialogFragment() {

    private var type = ""
    private var listener: ScanNoDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPromCodeNotFoundBinding.inflate(inflater, container, false)
        if (type.isNotEmpty()) binding.title2.text = type
        binding.cancelButton.setOnClickListener {
            dismiss()
            listener?.onExitClick()
        }
        return binding.root
    }

    companion object {
        private const val TAG = "ScanNoCompleteDialog"

        fun display(fm: FragmentManager, type: String, ctx: Context, listener: ScanNoDialogListener) {
            val dialog = ScanNoCompleteDialog()
            dialog.type = type
            dialog.listener = listener
            dialog.show(fm, TAG)
        }
    }
}
