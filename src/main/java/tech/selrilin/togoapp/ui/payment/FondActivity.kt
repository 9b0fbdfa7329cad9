/*
 * Screen for entering a donation amount, sending it through FondViewModel and reporting the result
 * in a dialog. onCreate fills the header texts, limits input to numbers and wires the button. The
 * button shows the loading panel and calls donate with the amount in hundredths. The donateResult
 * observer is attached in onStart and detached in onStop, and null values are skipped by the
 * observer.
 */
package tech.selrilin.togoapp.ui.payment

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.custom.LoadingPanel
import tech.selrilin.togoapp.ui.inspection.MeizuTextInput
import tech.selrilin.togoapp.utils.AlertManager

class FondActivity : ActivityWithExitButton() {

    private lateinit var mViewModel: FondViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fond)
        // The ViewModel gets its dependencies from the app component right after creation, before
        // the button can trigger donate.
        mViewModel = ViewModelProviders.of(this).get(FondViewModel::class.java)
        App.getInstance().component.inject(mViewModel)
        findViewById<TextView>(R.id.big_header_text)
            .text = getString(R.string.activity_fond_big_header_title)
        findViewById<TextView>(R.id.small_header_text)
            .text = getString(R.string.activity_fond_big_header_descr)
        findViewById<AppCompatTextView>(R.id.header_text_view)
            .text = getString(R.string.activity_fond_header)

        findViewById<MeizuTextInput>(R.id.text_input_edit_text).hint = getString(R.string.fond_et_placeholdrt)
        // Number-only input, so toIntOrNull below gets digits; a value too large for Int is null.
        findViewById<MeizuTextInput>(R.id.text_input_edit_text).inputType = InputType.TYPE_CLASS_NUMBER

        findViewById<TextView>(R.id.content)
            .text = getString(R.string.activity_fond_content)
        findViewById<AppCompatButton>(R.id.button).setOnClickListener {
            val sum = findViewById<MeizuTextInput>(R.id.text_input_edit_text).text.toString().toIntOrNull()
            // An amount that is empty, or too large for Int in hundredths, is asked for again.
            if (sum == null || sum > Int.MAX_VALUE / 100){
                AlertManager.showErrorAlert(this,"Введите сумму")
            } else {
                // The panel stays visible until a non-null result arrives in the observer set up
                // in setDonateObserver.
                findViewById<LoadingPanel>(R.id.loadingPanel)?.visibility = View.VISIBLE
                // The entered amount is multiplied by 100 before sending, e.g. 25 becomes 2500.
                mViewModel.donate(sum * 100)
            }
        }

    }

    private fun setDonateObserver() {
        mViewModel.donateResult.observe(this, object: Observer<FondDonateResult?> {
            override fun onChanged(result: FondDonateResult?) {
                // Null is the reset value written in onStop, so it is skipped without hiding the
                // loading panel.
                if (result == null) {
                    return
                }
                findViewById<LoadingPanel>(R.id.loadingPanel)?.visibility = View.GONE
                // Success and error are checked separately, so a result with both set shows the
                // success dialog and may also show an error alert.
                if (result.success != null) {
                    // The dialog cannot be dismissed by back or an outside tap, so pressing OK,
                    // which closes the screen, is the only way out.
                    val builder: AlertDialog = AlertDialog.Builder(this@FondActivity)
                        .setMessage("Успешно")
                        .setPositiveButton("ОК",  object :
                            DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                this@FondActivity.finish()
                            }

                        })
                        .setCancelable(false)
                        .create()
                    AlertManager.showAlert(builder)
                }
                if (result.error != null) {
                    when (result.error!!.errorCode) {
                        // For this code the only visible effect is that the loading panel has
                        // already been hidden above.
                        301 -> {
                            // ошибку 301 не показываем
                        }
                        else -> AlertManager.showErrorAlert(
                            this@FondActivity,
                            result.error!!.errorMessage
                        )
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Observing again in every onStart pairs with the removal in onStop, so only one observer
        // is registered at a time.
        setDonateObserver()
    }

    override fun onStop() {
        super.onStop()
        mViewModel.donateResult.removeObservers(this)
        // LiveData delivers its latest value to each new observer. Clearing the value means an
        // already-handled result is not shown again when onStart registers the observer next time.
        mViewModel.donateResult.value = null
    }
}
