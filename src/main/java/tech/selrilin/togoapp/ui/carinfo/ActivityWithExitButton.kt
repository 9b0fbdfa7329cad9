/*
 * Base activity that puts a custom exit icon in the action bar and closes with a slide-down
 * animation. Any options item, not only the up button, finishes it. The companion helper applies
 * the matching slide-up entry animation right after an activity is started.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import tech.selrilin.togoapp.R

open class ActivityWithExitButton : AppCompatActivity() {
    override fun finish() {
        super.finish()
        // Called after super.finish() so this exit animation replaces the default one.
        overridePendingTransition(R.anim.stay, R.anim.bottom_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.exit_button)
    }

    companion object {

        /**
         * A null activity is ignored.
         */
        fun verticalStartTransaction(activity: Activity?) {
            if (activity != null) {
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.stay)
            }
        }
    }
}
