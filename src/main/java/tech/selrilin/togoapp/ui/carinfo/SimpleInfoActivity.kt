/*
 * Base for one-button info screens. It sets the shared layout, labels the OK button with
 * buttonTextId, makes a tap on it close the screen, and exposes the scrollable container to
 * subclasses.
 */
package tech.selrilin.togoapp.ui.carinfo

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import tech.selrilin.togoapp.R

open class SimpleInfoActivity(private val buttonTextId: Int = 0) : ActivityWithExitButton() {

    /**
     * Set only at the end of onCreate, so subclasses must call super.onCreate before they use it.
     */
    protected lateinit var adapterRootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_info)

        (findViewById(R.id.but_ok) as TextView).also {
            it.setText(buttonTextId)
            it.setOnClickListener {
                finish()
            }
        }

        adapterRootView = findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout)
    }
}
