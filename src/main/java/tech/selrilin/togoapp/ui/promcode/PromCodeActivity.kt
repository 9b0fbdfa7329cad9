/*
 * Takes a promo code from the user, sends it through ApiClient and reacts to the asynchronous
 * reply. A parsed success body opens DialogGoodPromo with the server message. An error body opens
 * ScanNoCompleteDialog and a toast with the parsed or fallback message. The two listeners decide
 * what closing each dialog does: after an error the input is only cleared so the user can retry,
 * and after success the input is cleared and the activity finishes.
 */
package tech.selrilin.togoapp.ui.promcode

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.SingletonClassApp
import tech.selrilin.togoapp.data.remote.ApiClient
import tech.selrilin.togoapp.model.Error
import tech.selrilin.togoapp.ui.promcode.model.Promcode

class PromCodeActivity : AppCompatActivity() {
    lateinit var img_logo: ImageView
    lateinit var listener: ScanNoDialogListener
    lateinit var listener_good: ScanNoDialogListener
    lateinit var text_promo: EditText
    lateinit var text_bonus: TextView
    lateinit var contentView: EditText
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prom_code)
        text_promo = findViewById(R.id.edit_promo)
        text_bonus = findViewById(R.id.textView2)
        // Shows the user's bonus from the app-wide singleton divided by 100.
        text_bonus.text = "" + SingletonClassApp.getInstance().bonus_user / 100
        val closeButton = findViewById<FrameLayout>(R.id.close_btn)
        closeButton.setOnClickListener { finish() }
        val button_promo = findViewById<Button>(R.id.button_promo)
        button_promo.setOnClickListener {
            // Codes of three characters or fewer are silently ignored, with no request sent.
            if (text_promo.length() > 3) {
                setPromo(text_promo.text.toString());
            }
        }
        // Used after an error, this clears the field but keeps the screen open for another
        // attempt.
        listener = object : ScanNoDialogListener {
            override fun onExitClick() {
                text_promo.setText("")
            }

            override fun onOptimizeClick() {}
        }
        // Used after success, this clears the field and closes the screen.
        listener_good = object : ScanNoDialogListener {
            override fun onExitClick() {
                text_promo.setText("")
                finish()
            }

            override fun onOptimizeClick() {}
        }
        KeyboardVisibilityEvent.setEventListener(
            this,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (isOpen) {
                        img_logo!!.setImageResource(R.drawable.ic_promo_red)
                    } else {
                        img_logo!!.setImageResource(R.drawable.ic_promo_red)
                    }
                }
            })
        img_logo = findViewById(R.id.imageView22)
    }

    private fun setPromo(code: String) {
        // The request runs asynchronously, and Retrofit delivers these callbacks on the main
        // thread, so they can touch views directly.
        val call = ApiClient().setPromo(code)
        call.enqueue(object : Callback<Promcode?> {
            override fun onResponse(call: Call<Promcode?>, response: Response<Promcode?>) {
                // For a successful HTTP status Retrofit fills body() and leaves errorBody() null.
                // For an error status it is the other way round.
                val bodysuccess = response.body()
                val body = response.errorBody()
                if (bodysuccess != null) {
                    callDialogGood(bodysuccess.codeMessage, listener_good)
                } else if (body != null) {
                    val error = getError(body)
                    // The error dialog gets an empty type string, and the actual server message is
                    // shown in the toast instead.
                    callOnBackDialog("", listener)
                    Toast.makeText(this@PromCodeActivity, error!!.codeMessage, Toast.LENGTH_LONG)
                        .show()
                }
            }

            override fun onFailure(call: Call<Promcode?>, t: Throwable) {
                // Network failures are only logged, and the user sees no dialog or toast.
                t.printStackTrace()
            }
        })
    }

    /**
     * Any parse failure, and an empty body (null from Gson), becomes a local Error with code -2 and
     * a generic server-error message, so this never returns null.
     */
    private fun getError(responseBody: ResponseBody): Error? {
        val gson = Gson()
        return try {
            gson.fromJson(responseBody.charStream(), Error::class.java)!!
        } catch (e: Exception) {
            val errorOb = Error()
            errorOb.code = -2
            errorOb.codeMessage = "Ошибка сервера"
            errorOb
        }
    }

    /**
     * Wraps the caller's listener so that only the exit action is forwarded and the optimize
     * action does nothing.
     */
    fun callOnBackDialog(type: String, listener: ScanNoDialogListener) {
        ScanNoCompleteDialog.display(
            supportFragmentManager,
            type,
            this,
            object : ScanNoDialogListener {
                override fun onExitClick() {
                    listener.onExitClick()
                }

                override fun onOptimizeClick() {}
            })
    }

    /**
     * type carries the server's success message to the dialog, and only the exit action reaches
     * the caller's listener.
     */
    fun callDialogGood(type: String, listener: ScanNoDialogListener) {
        DialogGoodPromo.display(supportFragmentManager, type, this, object : ScanNoDialogListener {
            override fun onExitClick() {
                listener.onExitClick()
            }

            override fun onOptimizeClick() {}
        })
    }
}
