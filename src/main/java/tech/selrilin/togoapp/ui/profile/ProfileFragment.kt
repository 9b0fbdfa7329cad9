/*
 * Shows the user's profile screen: a header with name, status, phone and email, and menu rows that
 * MyAdapter draws into a scrollable container. onCreateView builds the rows that never change and
 * inflates the layout, and onViewCreated binds the header views. onActivityCreated obtains and
 * injects the ProfileViewModel, then onStart requests fresh user info and observes userInfoResult.
 * Every emission of that result calls refresh, which picks rows and header content from the
 * current user's status and reinstalls the adapter. Row taps return through onFormItemClick and
 * link taps through onClick; the language row opens a dialog that saves the choice and restarts
 * the host activity.
 */
package tech.selrilin.togoapp.ui.profile

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.util.Locale

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.SingletonClassApp
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.ui.carinfo.RentResult
import tech.selrilin.togoapp.ui.getsms.GetSmsActivity
import tech.selrilin.togoapp.ui.profile.MyAdapter.ItemsTypes
import tech.selrilin.togoapp.ui.profile.MyAdapter.ListItem
import tech.selrilin.togoapp.ui.registration.RegActivity
import tech.selrilin.togoapp.utils.AlertManager

/**
 * One instance listens both to adapter rows and to the social link views inflated in onCreateView,
 * so every tap on this screen is dispatched here.
 */
class ProfileFragment : Fragment(), MyAdapter.OnFormItemListener, View.OnClickListener {

    /**
     * Created with the fragment rather than with its view, so the same adapter is reset and
     * reinstalled whenever a view is created or a new result arrives.
     */
    private val adapter = MyAdapter()
    /**
     * Stays null until onActivityCreated; onStart and setUserObserver dereference it with !!, so
     * they rely on that callback having run first.
     */
    private var mViewModel: ProfileViewModel? = null

    companion object {
        /**
         * Ids are compared in onFormItemClick; the values must stay distinct, and a row reacts to
         * a tap only if its id has a branch there.
         */
        const val ITEM_ID_SIGN_OUT = 1
        const val ITEM_ID_SIGN_IN = 2
        const val ITEM_ID_REG = 3
        const val ITEM_ID_SHOW_LAWS = 4
        const val ITEM_ID_SHOW_ABOUT = 5
        const val ITEM_ID_CALL = 6
        const val ITEM_ID_MESSAGE = 7
        const val ITEM_ID_TELEGRAM_BOT = 8
        const val ITEM_ID_FAQ = 9
        const val ITEM_ID_HISTORY = 10
        const val ITEM_ID_LANG = 11
    }

    /**
     * Filled in onCreateView in display order: social links, documents header, laws, language,
     * about. Each status branch of refresh copies these rows first, so they appear above any
     * sign-in or sign-out row.
     */
    private lateinit var staticItems: Array<MyAdapter.ListItem>
    private lateinit var staticItemsList: List<MyAdapter.ListItem>
    /**
     * Appended after the static rows only for the signed-in statuses; NO_AUTHED gets a sign-in
     * button row instead.
     */
    private var signOutItem: MyAdapter.ListItem? = null

    private var text_phone: TextView? = null
    private var text_email: TextView? = null
    private var textView_you_prof: TextView? = null
    private var textViewFullName: TextView? = null
    private var textViewStatus: TextView? = null
    private var form_phone: ConstraintLayout? = null
    private var form_email: ConstraintLayout? = null
    private var button_partner: Button? = null
    /**
     * Looked up in the host activity's layout, not in this fragment's view; setUserObserver hides
     * it, and sign-out shows it until logout answers.
     */
    private var loadingPanel: View? = null
    private var progressBar: ProgressBar? = null

    private var view_root: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        loadingPanel = activity!!.findViewById(tech.selrilin.togogeapp.R.id.loadingPanel)

        // Chooses the label for the language row: Russian, English and Georgian map to their own
        // strings, and any other language, for example fr, keeps the lang_en default.
        val currentLocale = resources.configuration.locale
        val rLocale = Locale("ru")
        val eLocale = Locale("en")
        val kLocale = Locale("ka")
        var lang = R.string.lang_en

        if (currentLocale.language == rLocale.language) {
            lang = R.string.lang_ru
        } else if (currentLocale.language == eLocale.language) {
            lang = R.string.lang_en
        } else if (currentLocale.language == kLocale.language) {
            lang = R.string.lang_ka
        }

        // A custom-view row holding the three social link views; their clicks reach onClick in
        // this fragment, not onFormItemClick.
        val item = ListItem(ItemsTypes.CUSTOM_VIEW, "")
        item.view = layoutInflater.inflate(R.layout.item_circle_links, null)
        item.view?.findViewById<View>(R.id.view_social_vk)?.setOnClickListener(this)
        item.view?.findViewById<View>(R.id.view_social_facebook)?.setOnClickListener(this)
        item.view?.findViewById<View>(R.id.view_social_instagram)?.setOnClickListener(this)

        staticItems = arrayOf(
            item,
            ListItem(ItemsTypes.HEADER_NEW, getString(R.string.account_docs_section_header)),
            ListItem(ItemsTypes.TEXTVIEW_WITH_NARROW, getString(R.string.account_docs_laws))
                .setID(ITEM_ID_SHOW_LAWS),
            ListItem(ItemsTypes.LABEL_TEXT, getString(R.string.lang_text))
                .setID(ITEM_ID_LANG)
                .setUserText(getString(lang)),
            ListItem(ItemsTypes.LABEL_TEXT, getString(R.string.account_docs_about))
                .setID(ITEM_ID_SHOW_ABOUT)
                .setUserText("1.2.0 (24)")
        )

        // asList wraps the array, so every refresh reuses these same ListItem objects instead of
        // building new ones.
        staticItemsList = staticItems.asList()
        adapter.setLayoutInflater(layoutInflater)
        // Built once and kept in a field, so each refresh appends this same item together with its
        // inflated button view.
        signOutItem = ListItem(ItemsTypes.CUSTOM_VIEW, "")
            .setID(ITEM_ID_SIGN_OUT)
        signOutItem?.view = layoutInflater.inflate(R.layout.button_signout, null)

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view_root = inflater.inflate(R.layout.fragment_profile, container, false)

        textView_you_prof = view_root!!.findViewById<TextView>(R.id.textView_you_prof)
        form_email = view_root!!.findViewById(R.id.form_email)
        text_email = view_root!!.findViewById(R.id.text_email)
        form_phone = view_root!!.findViewById(R.id.form_phone)
        text_phone = view_root!!.findViewById(R.id.text_phone)
        button_partner = view_root!!.findViewById(R.id.button_partner)

        // Both contact forms start hidden; refresh only switches a form to visible when the user
        // has that value.
        form_phone!!.visibility = View.GONE
        form_email!!.visibility = View.GONE

        return view_root
    }




    /**
     * Rebuilds the header and the row list from mViewModel.curUser; it runs on each userInfoResult
     * emission and after an error with code 301. curUser and the views from onCreateView are
     * dereferenced with !!, so both must exist. For each listed status the list is the static rows
     * followed by a sign-out or sign-in row; other statuses leave it empty.
     */
    private fun refresh() {
        val items = ArrayList<ListItem>()
        val curUser = mViewModel?.curUser!!

        // Reassigned on every refresh; opens WebViewActivity with a title and URL passed as
        // extras.
        button_partner!!.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("extraTitle", getString(R.string.title_activity_faq))
            intent.putExtra("extraURL", "https://www.company.example/business")
            intent.putExtra("extraTitle", resources.getString(R.string.partner_text))
            startActivity(intent)
        }

        // The raw status string is shown first; the two checks below may replace it with a label
        // chosen by the device language, and any other status string stays as it is.
        if (textViewStatus != null) textViewStatus!!.text = mViewModel?.curUser?.status?.stringStatus


        // Matches the exact stored string. Russian, English and Georgian get a label with a
        // leading space, while any other language gets the English text without it.
        if (mViewModel?.curUser?.status?.stringStatus == "Активный") {


            val currentLocale = resources.configuration.locale
            val rLocale = Locale("ru")
            val eLocale = Locale("en")
            val kLocale = Locale("ka")

            if (currentLocale.language == rLocale.language) {
                textViewStatus?.text = " Активный"
            } else if (currentLocale.language == eLocale.language) {
                textViewStatus?.text = " Active"
            } else if (currentLocale.language == kLocale.language) {
                textViewStatus?.text = " აქტიური"
            } else {
                textViewStatus?.text = "Active"
            }


        }

        // Same scheme for the signed-out status string.
        if (mViewModel?.curUser?.status?.stringStatus == "Войдите в аккаунт") {
            val currentLocale = resources.configuration.locale
            val rLocale = Locale("ru")
            val eLocale = Locale("en")
            val kLocale = Locale("ka")

            if (currentLocale.language == rLocale.language) {
                textViewStatus?.text = " Войдите в аккаунт"
            } else if (currentLocale.language == eLocale.language) {
                textViewStatus?.text = " Sign in to your account"
            } else if (currentLocale.language == kLocale.language) {
                textViewStatus?.text = " შედით თქვენს ანგარიშში"
            } else {
                textViewStatus?.text = "Sign in to your account"
            }
        }


            // Branches on the enum, not on the string. BLOCKED, ON_CHECK, ACTIVE and NEED_DOCS are
            // handled alike: forms for the values present, then static rows, the sign-out row and
            // the full name.
            when (curUser.status) {

            User.UserStatus.BLOCKED -> {
                if (curUser.phone != null) {
                    form_phone!!.visibility = View.VISIBLE
                    text_phone!!.text = curUser.phone
                }
                if (curUser.email != null) {
                    form_email!!.visibility = View.VISIBLE
                    text_email!!.text = curUser.email
                }
                items.addAll(staticItemsList)
                if (signOutItem != null) {
                    items.add(signOutItem!!)
                }
                // The name is built from the parts present. Example: surname A, name B and a null
                // middle name give "A B " with a trailing space, because surname and name each
                // append one.
                val name = StringBuilder()
                if (curUser.surname != null) name.append(curUser.surname + " ")
                if (curUser.name != null) name.append(curUser.name + " ")
                if (curUser.middleName != null) name.append(curUser.middleName)
                textViewFullName?.text = name.toString()
            }



            User.UserStatus.ON_CHECK -> {
                if (curUser.phone != null) {
                    form_phone!!.visibility = View.VISIBLE
                    text_phone!!.setText(curUser.phone)
                }
                if (curUser.email != null) {
                    form_email!!.visibility = View.VISIBLE
                    text_email!!.setText(curUser.email)
                }
                items.addAll(staticItemsList)
                if (signOutItem != null) {
                    items.add(signOutItem!!)
                }
                val name = StringBuilder()
                if (curUser.surname != null) name.append(curUser.surname + " ")
                if (curUser.name != null) name.append(curUser.name + " ")
                if (curUser.middleName != null) name.append(curUser.middleName)
                textViewFullName?.text = name.toString()
            }


            User.UserStatus.ACTIVE -> {

                if (curUser.phone != null) {
                    form_phone!!.visibility = View.VISIBLE
                    text_phone!!.text = curUser.phone
                }
                if (curUser.email != null) {
                    form_email!!.visibility = View.VISIBLE
                    text_email!!.text = curUser.email
                }



                items.addAll(staticItemsList)
                if (signOutItem != null) {
                    items.add(signOutItem!!)
                }
                val name = StringBuilder()
                if (curUser.surname != null) name.append(curUser.surname + " ")
                if (curUser.name != null) name.append(curUser.name + " ")
                if (curUser.middleName != null) name.append(curUser.middleName)
                textViewFullName?.text = name.toString()
            }



            User.UserStatus.NEED_DOCS -> {
                if (curUser.phone != null) {
                    form_phone!!.visibility = View.VISIBLE
                    text_phone!!.text = curUser.phone
                }
                if (curUser.email != null) {
                    form_email!!.visibility = View.VISIBLE
                    text_email!!.text = curUser.email
                }
                items.addAll(staticItemsList)
                if (signOutItem != null) {
                    items.add(signOutItem!!)
                }
                val name = StringBuilder()
                if (curUser.surname != null) name.append(curUser.surname + " ")
                if (curUser.name != null) name.append(curUser.name + " ")
                if (curUser.middleName != null) name.append(curUser.middleName)
                textViewFullName?.text = name.toString()
            }


            // NEW shows the phone form without a null check and puts the placeholder in place of a
            // name.
            User.UserStatus.NEW -> {
                form_phone!!.visibility = View.VISIBLE
                text_phone!!.text = curUser.phone
                items.addAll(staticItemsList)
                if (signOutItem != null) {
                    items.add(signOutItem!!)
                }
                textViewFullName?.setText(R.string.account_profile_fio_placeholder)
            }


            // Signed-out users get both header texts hidden and a sign-in row tagged
            // ITEM_ID_SIGN_IN in place of the sign-out row.
            User.UserStatus.NO_AUTHED -> {
                textView_you_prof!!.visibility = View.GONE
                textViewFullName!!.visibility = View.GONE
                items.addAll(staticItemsList)
                items.add(ListItem(ItemsTypes.BUTTON, getString(R.string.account_sign_in_button))
                        .setID(ITEM_ID_SIGN_IN))
                textViewFullName?.setText(R.string.account_profile_fio_placeholder)
            }

            else -> {
            }

        }


        // view is null before onCreateView returns or after the view is destroyed; then the rows
        // are not reinstalled and only the header fields above change.
        val container = view?.findViewById<ViewGroup>(tech.selrilin.togogeapp.R.id.scrollable_layout)
        if (container != null) {
            // Reset, items, install, listener, in that order on every refresh, so the container
            // shows the rows for the latest status.
            adapter.reset()
            adapter.setItems(items)
            adapter.installOn(container)
            adapter.setOnItemClickListener(this@ProfileFragment)
        }

    }


    private fun onClickWhatsApp() {
        val pm = context!!.packageManager
        try {
            val toNumber = "9990000000"
            val uri = Uri.parse("smsto:$toNumber")

            // Create the intent and set the data for the
            // intent as the phone number.
            val i = Intent(Intent.ACTION_SENDTO, uri)
            i.setPackage("com.whatsapp")
            startActivity(Intent.createChooser(i, ""))
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Installs the adapter before any items exist, then binds the header views that refresh writes
     * to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.reset()
        adapter.installOn(view.findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout))
        textViewFullName = view.findViewById(R.id.action_bar_full_name)
        textViewStatus = view.findViewById(R.id.action_bar_status)
        progressBar = view.findViewById(tech.selrilin.togogeapp.R.id.progress_bar)

        // On an instance's first view, mViewModel is still null because onActivityCreated runs
        // after onViewCreated, so these lines show the placeholder and an empty status until
        // refresh runs.
        textViewFullName?.text = mViewModel?.curUser?.name ?: getString(R.string.account_profile_fio_placeholder)
        textViewStatus?.text = mViewModel?.curUser?.status?.stringStatus
    }

    /**
     * ViewModelProviders.of(this) scopes the model to this fragment, so it survives configuration
     * changes; inject supplies its dependencies before onStart calls updateUserInfo.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        App.getInstance().component.inject(mViewModel)
    }

    /**
     * Each start requests fresh user info, shows the progress bar and attaches a new observer;
     * onStop removes it again, so observers do not pile up across start/stop cycles.
     */
    override fun onStart() {
        super.onStart()
        mViewModel!!.updateUserInfo()
        progressBar?.visibility = View.VISIBLE
        setUserObserver()
    }

    /**
     * Clears an error result unless its code is 301, so the next start's observer does not replay
     * it and show the same alert again. Example: code 500 or a null code sets the value to null,
     * while code 301 or a result without error is kept.
     */
    override fun onStop() {
        super.onStop()
        mViewModel?.userInfoResult?.removeObservers(this)
        // Nothing to clear when the fragment stops before the first result arrives.
        val result = mViewModel?.userInfoResult?.value ?: return
        if (result.error != null) {
            if (result.error!!.errorCode == null || result.error!!.errorCode != 301)
                mViewModel?.userInfoResult?.value = null
        }
    }

    /**
     * skipFirst records whether a result was already stored when observing starts. Stored value
     * present: the replayed value sets skipFirst to true and leaves the spinner on, and the next
     * emission hides it. Nothing stored: the first non-null result hides it.
     */
    private fun setUserObserver() {
        var skipFirst = mViewModel!!.userInfoResult.value == null
        mViewModel!!.userInfoResult.observe(this, Observer { result : UserInfoResult? ->
            refresh()
            if (result == null) return@Observer
            if (skipFirst) {
                progressBar?.visibility = View.GONE
                loadingPanel!!.visibility = View.GONE
            } else skipFirst = true
            // Code 301 triggers another refresh instead of an alert; any other error shows its
            // message.
            if (result.error != null) {
                if (result.error!!.errorCode != null &&
                    result.error!!.errorCode == 301)
                    refresh()
                else
                    AlertManager.showErrorAlert(context, result.error!!.errorMessage)
            }
        })
    }



    /**
     * Dispatches on ListItem.id; an id with no branch here does nothing.
     */
    override fun onFormItemClick(item: ListItem) {
        when (item.id) {

            ITEM_ID_SIGN_IN -> {
                val intent = Intent(this.context, GetSmsActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task, so back does not return to
                // this screen once the sign-in flow starts.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            ITEM_ID_SIGN_OUT -> {
                // The loading panel covers the wait for logout; it is hidden on the first non-null
                // result, whether that result is a success or an error.
                loadingPanel!!.visibility = View.VISIBLE
                mViewModel?.logout()?.observe(this, Observer { result : RentResult? ->
                    if (result == null) return@Observer

                    loadingPanel!!.visibility = View.GONE
                    if (result.success != null) {
                        val intent = Intent(this.context, GetSmsActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    // As in setUserObserver, code 301 leads to refresh and any other error to an
                    // alert.
                    if (result.error != null) {
                        if (result.error!!.errorCode != null &&
                            result.error!!.errorCode == 301)
                            refresh()
                        else
                            AlertManager.showErrorAlert(context, result.error!!.errorMessage)

                    }

                })
            }

            ITEM_ID_LANG -> {
                showAlertDialog()


            }


            // A mailto URI with the address from resources lets a mail app open a new message to
            // it.
            ITEM_ID_MESSAGE -> {
                startActivity(
                    Intent(
                        Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto", getString(R.string.account_contacts_email), null
                        )
                    )
                )
            }


            ITEM_ID_CALL -> {
                // getPackageInfo throws NameNotFoundException when the package is not installed;
                // that is the only case caught, and it shows a toast instead of opening the link.
                val pm = context!!.packageManager
                try {
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+79990000000")))
                } catch (e: PackageManager.NameNotFoundException) {
                    Toast.makeText(context, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
                }
            }


            ITEM_ID_SHOW_LAWS -> startActivity(Intent(context, DocsActivity::class.java))

            ITEM_ID_REG -> startActivity(Intent(activity, RegActivity::class.java))

            ITEM_ID_TELEGRAM_BOT -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.account_contacts_link_tg_bot))
                )
            )


            // WebViewActivity reads the page title and address from the extraTitle and extraURL
            // extras.
            ITEM_ID_FAQ -> {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra(
                    "extraTitle",
                    getString(R.string.title_activity_faq)
                )
                intent.putExtra(
                    "extraURL",
                    getString(R.string.faq_url)
                )
                startActivity(intent)
            }

            ITEM_ID_HISTORY -> startActivity(Intent(context, HistoryActivity::class.java))
        }
    }


    //                /** Диалог с выбором языка **/
    private fun showAlertDialog() {
        // Single-choice dialog whose indices follow languageArray: 0 Georgian, 1 Russian, 2
        // English.
        val alertDialog = AlertDialog.Builder(
            context!!
        )
        alertDialog.setTitle(getString(R.string.lang_alert_title))
        val languageArray = arrayOf<CharSequence>(
            getString(R.string.lang_ka),
            getString(R.string.lang_ru),
            getString(R.string.lang_en)
        )
        val checkedItem: Int
        // A saved choice wins; only when none is saved is the device language used. Example:
        // nothing saved and device language de give en and index 2, while a saved ka or any
        // unlisted code gives index 0.
        var lang: String? = mViewModel!!.getLocale()
        if (lang == null) {
            val currentLocale = resources.configuration.locale
            val rLocale = Locale("ru")
            val eLocale = Locale("en")
            val kLocale = Locale("ka")

            lang = when {
                currentLocale.language == rLocale.language -> "ru"
                currentLocale.language == eLocale.language -> "en"
                currentLocale.language == kLocale.language -> "ka"
                else -> "en"
            }
        }
        checkedItem = when (lang) {
            "ru" -> 1
            "en" -> 2
            else -> 0
        }

        // Picking a row applies it at once, with no confirm button: the code is stored in
        // SingletonClassApp and through the ViewModel, the resources configuration is updated, and
        // then the activity restarts so onCreateView reads its strings again.
        alertDialog.setSingleChoiceItems(languageArray, checkedItem) { dialog, which ->
            val contextComp = (context)!!
            val display = contextComp.resources.displayMetrics
            val config = contextComp.resources.configuration

            when (which) {

                0 -> {
                    SingletonClassApp.getInstance().lan = "ka"
                    config.setLocale(Locale("ka"))
                    mViewModel!!.saveLocale("ka")
                    resources.updateConfiguration(config, display)
                    dialog.dismiss()
                    restartActivity()
                }
                1 -> {
                    SingletonClassApp.getInstance().lan = "ru"
                    config.setLocale(Locale("ru"))
                    mViewModel!!.saveLocale("ru")
                    resources.updateConfiguration(config, display)
                    dialog.dismiss()
                    restartActivity()
                }

                2 -> {
                    SingletonClassApp.getInstance().lan = "en"
                    config.setLocale(Locale("en"))
                    mViewModel!!.saveLocale("en")
                    resources.updateConfiguration(config, display)
                    dialog.dismiss()

                    restartActivity()
                }
            }
        }

        val alert = alertDialog.create();
        alert.show();
    }


    /**
     * Reuses the host's own launch intent: finish ends the current instance, and startActivity
     * opens a new one that builds its views under the configuration set just before.
     */
    private fun restartActivity() {
        val intent = activity!!.intent
        activity!!.finish()
        startActivity(intent)
    }



    /**
     * Handles only the three social link views from onCreateView; any other id returns before
     * startActivity, which lets intent stay a val assigned in exactly one branch.
     */
    override fun onClick(view: View) {
        val intent: Intent

        when (view.id) {

            R.id.view_social_vk -> {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.account_contacts_link_vk))
                )
            }

            R.id.view_social_facebook -> {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.account_contacts_link_facebook))
                )
            }

            R.id.view_social_instagram -> {
                intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        getString(R.string.account_contacts_link_inst)
                    )
                )
            }

            else -> return
        }

        startActivity(intent)
    }
}
