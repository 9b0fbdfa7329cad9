package tech.selrilin.togoapp.ui.promcode

/**
 * The buttons of the promo-code result dialogs.
 */
interface ScanNoDialogListener {
    /**
     * Called after the dialog's button has dismissed it.
     */
    fun onExitClick()

    fun onOptimizeClick()
}
