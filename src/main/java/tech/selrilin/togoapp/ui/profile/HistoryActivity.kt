/*
 * Shows the history screen by inflating its layout, with the exit button handling inherited from
 * ActivityWithExitButton.
 */
package tech.selrilin.togoapp.ui.profile

import android.os.Bundle

import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton

class HistoryActivity: ActivityWithExitButton() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)
    }
}
