/*
 * Shows a payment screen with the user's balance, debt, bank cards, bonus packs and related
 * buttons, and starts card, debt and bonus actions through PaymentViewModel. Each onStart asks the
 * view model to reload user info, cards and bonus packs, then attaches LiveData observers. Every
 * result runs refresh, which rebuilds the whole item list in MyAdapter from curUser, mainCard,
 * othersCards and the current bonus pack value. Clicks come back through onFormItemClick by item
 * id, and card popups report through onMenuItemClick, which acts on selectedCard. onStop detaches
 * the observers and clears error results other than code 301, so those errors are not delivered
 * again on the next start.
 */
package tech.selrilin.togoapp.ui.payment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.SingletonClassApp
import tech.selrilin.togoapp.model.BankCard
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.ui.inspection.StaticSupport
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.ui.profile.UserInfoResult
import tech.selrilin.togoapp.ui.promcode.PromCodeActivity
import tech.selrilin.togoapp.utils.AlertManager
import tech.selrilin.togoapp.utils.FormatsStorage

/**
 * Acts as the adapter's item click listener and as the listener for the card popup menus, so both
 * kinds of click land in this fragment.
 */
class PaymentFragment : Fragment(), MyAdapter.OnFormItemListener, PopupMenu.OnMenuItemClickListener {

    private var mViewModel: PaymentViewModel? = null
    private val adapter = MyAdapter()
    /**
     * Cards other than the main one, in the order they were received; an item's id minus
     * ITEM_ID_ADJ_CARD is its index here, so this list must not change between refresh and a
     * click.
     */
    private var othersCards: ArrayList<BankCard> = ArrayList()
    private var mainCard: BankCard? = null
    /**
     * Set just before a card popup is shown, so onMenuItemClick knows which card the chosen action
     * applies to.
     */
    private var selectedCard: BankCard? = null
    private var progressBar: ProgressBar? = null
    private var loadingPanel: View? = null
    private var frameLayout: FrameLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setLayoutInflater(layoutInflater)

        progressBar = view.findViewById(tech.selrilin.togogeapp.R.id.progress_bar)
        // The loading panel and container are found on the activity, not in this fragment's view,
        // so both must exist in the host activity's layout.
        loadingPanel = activity!!.findViewById(tech.selrilin.togogeapp.R.id.loadingPanel)
        frameLayout = activity!!.findViewById(R.id.container)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment and gets its dependencies injected before
        // onStart, which relies on mViewModel being set.
        mViewModel = ViewModelProviders.of(this).get(PaymentViewModel::class.java)

        // Daggers
        App.getInstance().component.inject(mViewModel)
    }

    override fun onStart() {
        super.onStart()
        // Requests go out before the observers are attached; observing a LiveData delivers its
        // current value at once, so data kept from a previous start shows right away and fresh
        // data arrives later.
        mViewModel!!.updateUserInfo()
        mViewModel!!.updateBankCards()
        mViewModel!!.updateBonusPacks()
        setUserObserver()
        setCardsObserver()
        setBonusPacksObserver()

        // Covers the screen for one second even if no result arrives in that time.
        setTimerLoad()

    }

    override fun onStop() {
        super.onStop()
        mViewModel!!.bankCardsResult.removeObservers(this)
        mViewModel!!.userInfoResult.removeObservers(this)
        mViewModel!!.bonusPacksResult.removeObservers(this)
        // When userInfoResult holds no value, the !! throws and the catch ignores it, so there is
        // nothing to clear.
        try {
            if (mViewModel?.userInfoResult?.value!!.error != null) {
                if (mViewModel?.userInfoResult?.value!!.error!!.errorCode != 301) {
                    // Clearing the error stops the observer attached in the next onStart from
                    // receiving the same error again and showing another alert; errors with code
                    // 301 are kept.
                    mViewModel?.userInfoResult?.value = null
                }
            }
        } catch (exc: java.lang.Exception) {

        }
        if (mViewModel?.bankCardsResult?.value?.error != null) {
            if (mViewModel?.bankCardsResult?.value!!.error!!.errorCode != 301) {
                mViewModel?.bankCardsResult?.value = null
            }
        }
        if (mViewModel?.bonusPacksResult?.value?.error != null) {
            if (mViewModel?.bonusPacksResult?.value!!.error!!.errorCode != 301) {
                mViewModel?.bonusPacksResult?.value = null
            }
        }

    }

    /**
     * Shows the loading panel, then after 1000 ms hides it and shows the container. Each result
     * observer calls this too, so every result starts another timer and the panel stays up for at
     * least a second after the latest one.
     */
    private fun setTimerLoad() {
        this.loadingPanel!!.visibility = View.VISIBLE
        object: CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                loadingPanel!!.visibility = View.GONE
                frameLayout!!.visibility = View.VISIBLE
            }
        }.start()
    }

    private fun setInsuranceObserver() {
        val insuranceObserver = Observer<InsuranceResult> { result ->
            if (result == null) {
                // A null value is the cleared state set in onStop and is skipped.
                return@Observer
            }
            loadingPanel?.visibility = View.GONE
            if (result.success != null) {
                refresh()
            }
            if (result.error != null) {
                if (result.error!!.errorCode != 301) {
                    AlertManager.showErrorAlert(context, result.error!!.errorMessage)
                }
            }
        }
        mViewModel!!.insuranceResult.observe(this, insuranceObserver)
    }

    private fun setCardsObserver() {
        val cardsObserver = Observer<BankCardsResult> { result ->
            if (result == null) {
                return@Observer
            }
            setTimerLoad()
            if (result.success != null) {
                val success = result.success
                // The main card is the last card whose main field is 1, so if two are marked, the
                // later one wins.
                othersCards = success?.cards!!
                mainCard = null
                for (crd: BankCard in success!!.cards!!) {
                    if (crd.main == 1) {
                        mainCard = crd
                    }
                }
                // othersCards is the same list object as success.cards, so removing the main card
                // here also changes the list held by the result. A list with no card marked main
                // removes nothing and leaves no main card.
                othersCards.remove(mainCard)
            }

            // refresh runs for errors too, so the list is rebuilt from whatever card state is
            // already held.
            refresh()

            if (result.error != null) {
                if (result.error!!.errorCode != 301) {
                    AlertManager.showErrorAlert(context, result.error!!.errorMessage)
                }
            }
        }
        mViewModel!!.bankCardsResult.observe(this, cardsObserver)
    }

    private fun setBonusPacksObserver() {
        val bonusPacksObserver = Observer<BonusPacksResult> { result ->
            if (result == null) {
                return@Observer
            }
            setTimerLoad()
            if (result.success != null) {
                refresh()
            }
            if (result.error != null) {
                if (result.error!!.errorCode != 301) {
                    AlertManager.showErrorAlert(context, result.error!!.errorMessage)
                }
            }
        }
        mViewModel!!.bonusPacksResult.observe(this, bonusPacksObserver)
    }

    private fun setUserObserver() {
        // True when no user result existed when the observer was attached. In that case every
        // result hides the progress bar. Otherwise the first result, which is the stale value
        // delivered on attach, only flips the flag, and later results hide the bar.
        var isFirstInit = mViewModel!!.userInfoResult.value == null
        val userObserver = Observer<UserInfoResult> { result ->
            if (result == null) {
                return@Observer
            }
            setTimerLoad()
            if (isFirstInit) {
                progressBar?.visibility = View.GONE
            } else {
                isFirstInit = true
            }
            refresh()
            if (result.success != null) {
                val userInfo = result.success
                // Keeps the bonus in the app-wide singleton and sends a local broadcast with
                // message "bonus", so other screens listening for "custom-event-user_refresh" can
                // update.
                SingletonClassApp.getInstance().bonus_user = userInfo!!.user.bonus

                val mIntentFil = Intent("custom-event-user_refresh")
                mIntentFil.putExtra("message", "bonus")
                LocalBroadcastManager.getInstance(context!!).sendBroadcast(mIntentFil)
            }
            if (result.error != null) {
                if (result.error!!.errorCode != 301) {
                    AlertManager.showErrorAlert(context, result.error!!.errorMessage)
                }
            }
        }
        mViewModel!!.userInfoResult.observe(this, userObserver)
    }

    fun refresh() {
        // curUser is read before the view check, so a null user throws even when the view is gone.
        val curUser = this.mViewModel?.curUser!!
        this.view ?: return

        val balanceTextView = this.view?.findViewById<TextView>(R.id.action_bar_money)

        val itemsList: MutableList<MyAdapter.ListItem> = ArrayList()

        // The bonus is divided by 100 for display; for example, 12345 shows as the formatted value
        // of 123.45.
        balanceTextView?.text = FormatsStorage.costFormat.format(curUser.bonus * 0.01)

        // The debt button appears only while debit is above zero, with the amount also divided by
        // 100.
        if (curUser.debit > 0) {
            itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.BUTTON, getString(R.string.payment_pay_debt_button) + " " + FormatsStorage.costFormat.format(curUser.debit * 0.01), ITEM_ID_PAY_DEBT_BUTTON) {
                item -> item.img = this.resources.getDrawable(R.drawable.background_button_red, activity?.theme)
            })
        }

        itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.BUTTON_PROMO, "", ITEM_ID_PROMO_BUTTON) {
            item -> item.img = this.resources.getDrawable(R.drawable.ic_btn_oll_promo, activity?.theme)
        })

        // Теперь карты
        val mainCard = this.mainCard
        // Without a main card, a custom placeholder view takes the place of the whole card
        // section, and othersCards is not shown.
        if (mainCard == null) {
            val customViewItem = MyAdapter.ListItem(MyAdapter.ItemsTypes.CUSTOM_VIEW, "")
            customViewItem.view = (layoutInflater.inflate(R.layout.legacy_list_custom_pay_large_ic,
                view?.findViewById<ViewGroup>(tech.selrilin.togogeapp.R.id.scrollable_layout), false))
            itemsList.add(customViewItem)
        } else {
            itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.TEXTVIEW_MONO_WITH_IMG_CARD_NEW, getFormatedCardDigits(mainCard.digits), ITEM_ID_MAIN_CARD) {
                item -> item.img = resources.getDrawable(StaticSupport.getResIdByCardNumber(mainCard.digits))
            })
            // Extra cards get ids 101, 102 and so on in list order; the click handler maps them
            // back with id minus 101, so the third extra card (id 103) is index 2.
            var i = ITEM_ID_ADJ_CARD
            if (this.othersCards.size > 0) {
                for (card:BankCard in this.othersCards) {
                    itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.TEXTVIEW_MONO_WITH_IMG_CARD_2, getFormatedCardDigits(card.digits), i) {
                        item -> item.img = resources.getDrawable(R.drawable.ic_three_dots)
                        item.leftImg = resources.getDrawable(StaticSupport.getResIdByCardNumber(card.digits))
                    })
                    i += 1
                }
            }
        }

        val addCardItem = MyAdapter.ListItem(MyAdapter.ItemsTypes.ADD_CARD_NEW, this.getString(R.string.payment_add_card_button)).setID(ITEM_ID_ADD_CARD_BUTTON)
        val status = curUser.status!!
        // Adding a card is enabled only for these four statuses; any other status shows the item
        // disabled.
        addCardItem.enabled = ((status == User.UserStatus.ACTIVE)
                || (status == User.UserStatus.BLOCKED)
                || (status == User.UserStatus.ON_CHECK)
                || (status == User.UserStatus.NEED_DOCS))
        itemsList.add(addCardItem)

        val bonusPacks = this.mViewModel!!.bonusPacksResult?.value?.success?.bonusPacks

        if (bonusPacks != null && bonusPacks.size > 0)
            for (i in 0 until bonusPacks.size) {
                // These header views are set on each pass of the loop, so they end up showing the
                // last pack's bonus and cost.
                val bonusCount: AppCompatTextView = view!!.findViewById(R.id.bonusCount)
                val bonusPack = bonusPacks.get(i)

                bonusCount.text = (bonusPack.bonus/100).toString() + resources.getString(R.string.bonus_text)

                val bonusCost: AppCompatTextView = view!!.findViewById(R.id.bonusCost)
                bonusCost.text = "За ${(bonusPacks.get(i).cost/100).toString()} ₾"


                    // Every pack item shares ITEM_ID_BUY_BONUS; id_bonus holds the pack's index,
                    // which the click handler uses to find the pack again.
                    itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.BONUS_ADD, (bonusPack.bonus/100).toString() + resources.getString(R.string.bonus_text), ITEM_ID_BUY_BONUS) {
                        item ->
                        item.img = resources.getDrawable(R.drawable.ic_three_dots)
                        item.usertext = "${(bonusPack.cost/100).toString()} ₾"
                        item.id_bonus = i
                        item.leftImg = null
                    })
            }

        itemsList.add(MyAdapter.createListItem(MyAdapter.ItemsTypes.BUTTON, getString(R.string.activity_fond_big_header_title), ITEM_ID_FOND))
        // The adapter is reset and reinstalled on every refresh, so the list always reflects the
        // latest state rather than adding to the old items.
        this.adapter.reset()
        this.adapter.setItems(ArrayList(itemsList))
        this.adapter.installOn(this.view?.findViewById<ViewGroup>(tech.selrilin.togogeapp.R.id.scrollable_layout)!!)
        this.adapter.setOnItemClickListener(this)
    }

    private fun getFormatedCardDigits(digits: String): String {
        // Needs at least 16 characters, or substring throws. For example, "1234********5678"
        // becomes "1234 •••• •••• 5678".
        return (digits.substring(0, 4) + " " + digits.substring(4, 8) + " " + digits.substring(8, 12) + " " + digits.substring(12, 16)).replace("*", "•")
    }

    override fun onFormItemClick(item: MyAdapter.ListItem) {
        when(item.id) {
            ITEM_ID_ADD_CARD_BUTTON -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // Opens the card binding page on the server in an external viewer, passing the
                // current user's id as client_id.
                intent.data = Uri.parse(App.APP_SERVER + "/api/cp_bind_card?client_id=${mViewModel?.curUser!!.id}")
                startActivity(intent)
            }

            ITEM_ID_BUY_BONUS ->  {
                // The pack is looked up again from the current value, so if the list changed after
                // refresh, id_bonus may point to a different pack.
                val bonusPacks = this.mViewModel!!.bonusPacksResult?.value?.success?.bonusPacks
                if (bonusPacks != null && bonusPacks.size > 0) {
                    val bonusPack = bonusPacks[item.id_bonus]

                    val builder = AlertDialog.Builder(this.context)
                    val dialogLayout = layoutInflater.inflate(R.layout.dialog_bay_bonus, null)
                    builder.setView(dialogLayout)

                    val text_bonus_dialog = dialogLayout.findViewById<TextView>(R.id.text_bonus_dialog)
                    val button_yes = dialogLayout.findViewById<Button>(R.id.button_yes)
                    val button_no = dialogLayout.findViewById<Button>(R.id.button_no)

                    text_bonus_dialog.text = this.getString(R.string.payment_bonus_are_you_sure, (bonusPack.bonus / 100))

                    val alertDialog = builder.create()
                    // A transparent window background lets the custom dialog layout draw its own
                    // shape.
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    button_no.setOnClickListener {
                        alertDialog.dismiss()
                    }
                    button_yes.setOnClickListener {
                        alertDialog.dismiss()
                        loadingPanel?.visibility = View.VISIBLE
                        // After the purchase request, sendMessage attaches the user observer again.
                        // That observer gets the current value right away and also later updates.
                        mViewModel!!.buyBonusPacks(bonusPack.id)
                        sendMessage()
                    }

                    alertDialog.show()
                }
            }

            ITEM_ID_PAY_DEBT_BUTTON -> {
                this.loadingPanel?.visibility = View.VISIBLE
                // The loading panel stays visible until a result observer runs setTimerLoad, which
                // hides it after a second.
                this.mViewModel?.payDebt()
            }

            ITEM_ID_PROMO_BUTTON -> {
                val intent = Intent(context, PromCodeActivity::class.java)
                startActivity(intent)
            }

            ITEM_ID_MAIN_CARD -> {
                // The main card gets its own menu resource, different from the one used for the
                // other cards.
                this.selectedCard = this.mainCard
                val context = this.context ?: return
                val view = item.view ?: return
                val menuBuilder = PopupMenu(context, view)
                menuBuilder.inflate(R.menu.card_options_for_main)
                menuBuilder.gravity = Gravity.END
                menuBuilder.setOnMenuItemClickListener(this)
                menuBuilder.show()
            }

            in ITEM_ID_ADJ_CARD..998 -> {
                val context = this.context ?: return
                val view = item.view ?: return
                // Reverses the id numbering from refresh; the range stops at 998, so it can never
                // overlap ITEM_ID_MAIN_CARD (100).
                this.selectedCard = this.othersCards[item.id - ITEM_ID_ADJ_CARD]
                val menuBuilder = PopupMenu(context, view)
                menuBuilder.inflate(R.menu.card_options)
                menuBuilder.gravity = Gravity.END
                menuBuilder.setOnMenuItemClickListener(this)
                menuBuilder.show()
            }

            ITEM_ID_FOND -> {
                val intent = Intent(context, FondActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Attaches the user observer again, in place of the one attached before. Observers are removed
     * in bulk in onStop.
     */
    fun sendMessage() {
        mViewModel!!.userInfoResult.removeObservers(this)
        setUserObserver()
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Returns true only when a card is selected and the item is delete or set-main; in every
        // other case it returns false.
        if (this.selectedCard != null) {
            when (menuItem.itemId) {
                R.id.card_delete -> {
                    this.loadingPanel?.visibility = View.VISIBLE
                    // Shows the loading panel while the request runs; the result comes back
                    // through the view model, not through this method.
                    this.mViewModel?.deleteCard(this.selectedCard!!.id)
                }

                R.id.card_set_main -> {
                    this.loadingPanel?.visibility = View.VISIBLE
                    this.mViewModel?.setMainCard(this.selectedCard!!.id)
                }

                else -> return false
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * Button ids are small numbers, kept apart from the card ids, which start at 100 and are
         * counted upward per card.
         */
        private const val ITEM_ID_FOND = 10
        private const val ITEM_ID_ADD_CARD_BUTTON = 4
        private const val ITEM_ID_PAY_DEBT_BUTTON = 5
        private const val ITEM_ID_INSURANCE_BUTTON = 9
        private const val ITEM_ID_BONUS = 1000
        private const val ITEM_ID_SHARE_BONUS = 8
        private const val ITEM_ID_BUY_BONUS = 7

        private const val ITEM_ID_PROMO_BUTTON = 22

        private const val ITEM_ID_MAIN_CARD = 100
        private const val ITEM_ID_ADJ_CARD = 101
    }
}
