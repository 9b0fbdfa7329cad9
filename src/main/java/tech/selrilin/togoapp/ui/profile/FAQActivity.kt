/*
 * Loads the FAQ through ProfileViewModel and shows it in an expandable list, where each section
 * title is followed by its question-and-answer entries. onCreate injects the view model, attaches
 * the observer and then requests the data. The observer flattens the response into FAQAdapter's
 * list, hides the progress bar and shows an alert on error. After layout, onWindowFocusChanged
 * moves the group indicator to the end of the row.
 */
package tech.selrilin.togoapp.ui.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.ui.inspection.StaticSupport
import tech.selrilin.togoapp.utils.AlertManager

class FAQActivity : AppCompatActivity() {
    private lateinit var adapter: FAQAdapter
    private lateinit var mViewModel: ProfileViewModel
    private var expandableListView: ExpandableListView? = null

    /** Called when the activity is first created.  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        App.getInstance().component.inject(mViewModel)
        // Observing with this activity as owner delays delivery until the activity is started, so
        // the adapter assigned below exists before the observer touches it.
        setObserver()
        mViewModel.getFAQ()
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        adapter = FAQAdapter(this, findViewById(R.id.text_for_measuring))
        expandableListView = findViewById(R.id.expListView)
        if (expandableListView != null) expandableListView!!.setAdapter(adapter)
    }

    private fun setObserver() {
        mViewModel.faqResult.observe(this, Observer { result: FAQResult? ->
            if (result == null) return@Observer
            // The progress bar is hidden on both success and error.
            val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
            if (progressBar != null) progressBar.visibility = View.GONE
            if (result.getSuccess() != null) {
                val response = result.getSuccess()!!
                // Items are appended to whatever the list already holds, in response order: one
                // title item per section, then one question-and-answer item per entry.
                for (sectionItem in response.faq) {
                    adapter.list =
                        adapter.list + FAQAdapter.FAQItem(sectionItem.section_title)
                    for (item in sectionItem.list) adapter.list =
                        adapter.list + FAQAdapter.FAQItem(item.q, item.a)
                }
                adapter.notifyDataSetChanged()
            }
            if (result.getError() != null)
                AlertManager.showErrorAlert(this, result.getError()!!.getErrorMessage())
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (expandableListView != null) {
            // Runs on focus change because the list's width is only known after layout; the group
            // indicator goes in the last 40sp of the row (bounds in the list's own coordinates).
            val cSpToPxOffset = StaticSupport.spToPx(40f, this)
            expandableListView!!.setIndicatorBoundsRelative(
                expandableListView!!.width - cSpToPxOffset, expandableListView!!.width
            )
        }
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
