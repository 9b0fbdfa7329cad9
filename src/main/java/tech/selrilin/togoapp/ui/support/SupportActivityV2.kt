/*
 * Shows a support screen with contact rows for a selected city and a popup for picking the city.
 * onStart shows a progress bar and asks the view model for support info. The contacts observer
 * then picks a city and puts it in currentCity. The currentCity observer updates the city button
 * and rebuilds the rows through refresh. Taps on rows are routed by item id in onFormItemClick,
 * and popup choices save the chosen city id and set currentCity again, which rebuilds the rows.
 */
package tech.selrilin.togoapp.ui.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.util.Locale
import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.SingletonClassApp
import tech.selrilin.togoapp.data.local.PreferencesHelper
import tech.selrilin.togoapp.databinding.ActivitySupportV2Binding
import tech.selrilin.togoapp.model.CitySupport
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.onbording.Onbording_1
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.ui.profile.WebViewActivity
import tech.selrilin.togoapp.utils.AlertManager

/**
 * Both adapter row taps and popup menu choices come back to this activity through the two listener
 * interfaces.
 */
class SupportActivityV2 : ActivityWithExitButton(), MyAdapter.OnFormItemListener, PopupMenu.OnMenuItemClickListener {

    private lateinit var binding : ActivitySupportV2Binding
    private var myAdapter: MyAdapter? = null
    /**
     * Row ids that refresh assigns to items and that onFormItemClick compares against.
     */
    private val ITEM_ID_CALL = 6
    private val ITEM_ID_MESSAGE = 7
    private val ITEM_ID_TELEGRAM_BOT = 8
    private val ITEM_ID_FAQ = 9
    private val FIRST_STEPS = 11

    /**
     * One list is reused across rebuilds, so refresh clears it before adding rows.
     */
    private val staticItems = ArrayList<MyAdapter.ListItem>()
    private lateinit var supportViewModel: SupportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        supportViewModel = ViewModelProviders.of(this).get(SupportViewModel::class.java)
        // Injection runs in onCreate, so it comes before the getSupInfo call in onStart.
        App.getInstance().component.inject(supportViewModel)

        // The adapter starts empty; its rows are filled in by refresh once a city is known.
        myAdapter = MyAdapter(layoutInflater, emptyArray())
        if (myAdapter != null)myAdapter!!.setOnItemClickListener(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =  getString(tech.selrilin.togoapp.R.string.title_activity_faq2)




        // Every new city value relabels the city button and rebuilds the list.
        supportViewModel.currentCity.observe(this, Observer { citySupport: CitySupport ->
            binding.cityButton.text = citySupport.city
            refresh(citySupport)
        })


        //load contacts data observer
        supportViewModel.contacts.observe(this, Observer<SupInfoResult?> { resultApi ->
            if (resultApi == null) {
                // A null result leaves the progress bar showing.
                return@Observer
            }

            // The progress bar is hidden for any non-null answer, whether it holds contacts or an
            // error.
            binding.progBar.visibility = View.GONE
            // An answer without cities leaves the city unset and the list empty.
            if (resultApi.success != null && resultApi.success!!.contacts.isNotEmpty()) {

            val contacts = resultApi.success!!.contacts

                //first load
                if (supportViewModel.citySupport == PreferencesHelper.NO_CITY_SUPPORT) {
                // With no saved city, the first contact is used. With a saved id that matches no
                // contact, find returns null and the first contact is used too: a saved id of 3
                // against contacts with ids 5 and 7 gives id 5.
                supportViewModel.currentCity.value = contacts[0]
                //city already applied
                } else {
                    supportViewModel.currentCity.value = contacts.find {
                        it.id == supportViewModel.citySupport
                    } ?: contacts[0]
                }

                if (supportViewModel.currentCity.value == null){
                    supportViewModel.currentCity.value = contacts[0]
                }
            }

            // This is checked apart from the success branch, so one answer can both set a city and
            // show an alert.
            if (resultApi.error != null) {
                AlertManager.showErrorAlert(this, resultApi.error!!.errorMessage)
            }
        })

        binding.title.visibility = View.GONE
        binding.title.setOnClickListener(View.OnClickListener { v: View? -> })
    }

    override fun onFormItemClick(item: MyAdapter.ListItem) {

        // This is null when no city has loaded yet, and in that case the FAQ page gets a null URL
        // extra.
        val faq = supportViewModel.currentCity.value?.faq

        val id = item.id

        if (id == ITEM_ID_MESSAGE) {
            val emailIntent = Intent(
                Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@mail.example", null
                )
            )
            startActivity(emailIntent)
        } else if (id ==ITEM_ID_TELEGRAM_BOT){
           try {
                val telegramBot = "@example_support_bot"
                // Removing "@" leaves only the bot name as the link path.
                val uri = "https://t.me/" + telegramBot.replace("@".toRegex(), "")
                // If no app can open the link, the ActivityNotFoundException is caught and the tap
                // does nothing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }catch (e : ActivityNotFoundException){

            }
        }
        // Open FAQ webview
        else if (id ==ITEM_ID_FAQ) {
            val i = Intent(this, WebViewActivity::class.java)
            i.putExtra("extraTitle", getString(R.string.title_activity_faq))
            i.putExtra("extraURL", faq)
            startActivity(i)
        } else if (id == ITEM_ID_CALL) {
            val pm = packageManager
            try {

                // The lookup throws NameNotFoundException when WhatsApp is not installed, which
                // sends control to the toast instead of opening the chat link.
                pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)

                val number = "+15550100000"
                val i = Intent(Intent.ACTION_VIEW)
                i.setData(Uri.parse("https://wa.me/$number"))
                startActivity(i)

            } catch (e: PackageManager.NameNotFoundException) {
                Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onStart() {
        super.onStart()

        // The data is fetched again each time the screen starts, and the contacts observer hides
        // this progress bar.
        binding.progBar.visibility = View.VISIBLE

        supportViewModel.getSupInfo()

        val res = this.resources
        val dm = res.displayMetrics
        val conf = res!!.configuration
        // The resources are switched to the language held by the app singleton.
        conf.setLocale(Locale(SingletonClassApp.getInstance().lan))
        res.updateConfiguration(conf, dm)
    }

    private fun refresh(citySupport: CitySupport) {

        // The listeners are attached again on each refresh, and each new one replaces the previous
        // one.
        binding.buttonPartner3!!.setOnClickListener {
            val i = Intent(this, WebViewActivity::class.java)
            i.putExtra("extraTitle", getString(R.string.title_activity_faq))
            i.putExtra("extraURL", "https://partners.example/business")
            i.putExtra("extraTitle", "Как стать партнером")
            startActivity(i)
        }

        binding.buttonStartOnbording.setOnClickListener{
            val i = Intent(this, Onbording_1::class.java)
            startActivity(i)
        }



        // refresh runs on every city change, so without this clear the rows would pile up.
        staticItems.clear()

        staticItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, "Acme"))


        staticItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, getString(R.string.account_support_email_label)).setID(ITEM_ID_MESSAGE)
            .setUserText("support@mail.example"))

        staticItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, getString(R.string.account_support_call_us_label)).setID(ITEM_ID_CALL)
            .setUserText("+15550100000"))

        staticItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, getString(R.string.account_support_telegram_label)).setID(ITEM_ID_TELEGRAM_BOT)
            .setUserText("@example_support_bot"))

        staticItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.TEXTVIEW_WITH_NARROW, getString(R.string.account_support_faq)).setID(ITEM_ID_FAQ))





        // The old rows are reset before the new list is set and installed into the scrolling
        // layout.
        myAdapter?.reset()

        myAdapter?.setItems(staticItems)

        myAdapter?.installOn(binding.scrollableLayout)

    }

    override fun onDestroy() {
        super.onDestroy()

        // The observers are removed explicitly when the activity is destroyed.
        supportViewModel.currentCity.removeObservers(this)
        supportViewModel.contacts.removeObservers(this)

    }

    override fun onStop() {
        super.onStop()
        binding.title.visibility = View.GONE
        // The rows are dropped on stop. On the next start, getSupInfo leads to a new currentCity
        // value, and that value rebuilds the rows.
        myAdapter?.reset()
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {


        // Menu item ids are contact ids, as showPopupMenu sets them, so a matching id picks that
        // city. The choice is saved, and setting currentCity triggers refresh.
        supportViewModel.contacts.value?.success?.contacts?.forEach {
            if (it.id == menuItem?.itemId)
            {
                supportViewModel.saveCitySupport(it.id)
                binding.cityButton.text = it.city
                supportViewModel.currentCity.value = it
            }
         }
         // Returning true marks the menu click as handled.
         return true
    }

    fun showPopupMenu(view: View) {

        val popup = PopupMenu(this, view)
        // The order argument is the list index, so cities appear in the same order as the
        // contacts.
        supportViewModel.contacts.value?.success?.contacts?.forEachIndexed { index, support ->
            popup.menu.add(0,support.id,index, support.city)
        }

        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

}
