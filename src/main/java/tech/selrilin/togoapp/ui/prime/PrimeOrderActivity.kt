/*
 * Lets the user book a prime car for a date range with optional extras and then places the order.
 * onCreate reads the PrimeModel from the intent, sets the start to tomorrow at midnight and the
 * end to two days later, builds the fixed form rows and asks PrimeOrderViewModel for the car's
 * options. The options observer rebuilds the form through refresh and wires a switch to each
 * option. The date and time pickers rewrite startDate, endDate and daysCount, and these drive
 * updateTotalCost and the pay button's label. The pay button shows only while delivery is on; it
 * asks for confirmation and sends a PrimeRentModel, and the order observer closes the screen on
 * success.
 */
package tech.selrilin.togoapp.ui.prime

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.PrimeModel
import tech.selrilin.togoapp.model.PrimeOption
import tech.selrilin.togoapp.model.PrimeRentModel
import tech.selrilin.togoapp.ui.carinfo.ActivityWithExitButton
import tech.selrilin.togoapp.ui.custom.LoadingPanel
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.utils.AlertManager
import tech.selrilin.togoapp.utils.FormatsStorage

class PrimeOrderActivity : ActivityWithExitButton(), MyAdapter.OnFormItemListener {

    /**
     * Fixed rows kept so that refresh can rebuild the whole list on each call: a header, the start
     * row, the end row and the delivery header. That makes four rows, so the delivery switch that
     * follows them sits at index 4.
     */
    private lateinit var staticItems: ArrayList<MyAdapter.ListItem>
    private lateinit var mViewModel: PrimeOrderViewModel
    val adapter = MyAdapter()
    /**
     * Held in hundredths of the displayed currency unit, because the button divides it by 100.
     * updateTotalCost recomputes it from scratch, while the extra-option switches add or subtract
     * their own cost.
     */
    var totalCost = 0
    /**
     * Stays null until the view model delivers options; updateTotalCost skips option costs while
     * it is null.
     */
    private var options: ArrayList<PrimeOption>? = null
    /**
     * Starts at 2 to price the default two-day rental; updateDaysCount later replaces it with the
     * whole days between the dates.
     */
    var daysCount = 2

    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private lateinit var  primeModel: PrimeModel

    /**
     * Ids of the switched-on options, delivery included. The list is read by updateTotalCost and
     * sent with the order.
     */
    val optionIds = ArrayList<Int>()

    /**
     * Row ids used to find rows through getItemByID and to route clicks in onFormItemClick.
     */
    companion object {
        const val ITEM_ID_START = 1
        const val ITEM_ID_END = 2
        const val ITEM_ID_NEED_DELIVERY = 3
        const val ITEM_ID_ADDRESS = 4
        const val ITEM_ID_BUTTON = 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prime_order)

        // A missing extra or one of another type makes this cast throw.
        primeModel = (intent.getSerializableExtra("model") as PrimeModel)
        // Priced for the default two days before any option loads, for example a range price of
        // 500000 gives 1000000, shown as 10000 ₽.
        totalCost = (getPriceByDaysCount()) * daysCount

        supportActionBar?.let {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(primeModel.name)
        }

        // generateEndDate counts forward from startDate, so it must run second.
        generateStartDate()
        generateEndDate()

        mViewModel = ViewModelProviders.of(this).get(PrimeOrderViewModel::class.java)
        // The view model gets its dependencies here, before getOptions is called on it.
        App.getInstance().component.inject(mViewModel)

        adapter.setLayoutInflater(layoutInflater)

        staticItems = arrayListOf(MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, "БРОНИРОВАНИЕ"),
                MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, "Аренда с").setID(6).setUserText(getFormattedDate(startDate)).setID(ITEM_ID_START),
                MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, "Аренда по").setID(7).setUserText(getFormattedDate(endDate)).setID(ITEM_ID_END),
                MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, "ПЕРЕДАЧА АВТОМОБИЛЯ"))


        // Draws the static rows and registers both observers before the options request goes out.
        setObserver()

        mViewModel.getOptions(primeModel.id)

        // refresh(null) added no button row, so this has nothing to update until options arrive.
        updateTotalCostOnButton()
    }

    /**
     * Rebuilds the form from staticItems plus rows for the given options; null gives the static
     * rows only. A non-null list is read at index 0 without a check, so it is expected to hold the
     * delivery option.
     */
    private fun refresh(options: ArrayList<PrimeOption>?) {
        val allItems = ArrayList<MyAdapter.ListItem>()

        allItems.addAll(staticItems)



        this.options = options

        options?.let {
            // The first option is the delivery option, shown with the address field
            allItems.addAll(arrayListOf(MyAdapter.ListItem(MyAdapter.ItemsTypes.TWO_TV_SWITCH, options[0].name).setUserText(FormatsStorage.intCostFormat.format(options[0].cost / 100)).setID(ITEM_ID_NEED_DELIVERY),
                    MyAdapter.ListItem(MyAdapter.ItemsTypes.EDITTEXT, "Адрес доставки").setID(ITEM_ID_ADDRESS),
                    MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, "ОПЦИИ")
            ))

            // Builds a price label for each option but adds rows only for index 1 onward, since
            // index 0 already has the delivery row. An option with payOnce 1 uses the one-time
            // format, and any other value uses the per-day format. Integer division drops the
            // remainder, so a cost of 149900 shows as 1499.
            for(i in 0 until options.count()) {
                val option = options[i]

                var cost = ""
                if(option.payOnce == 1) {
                    cost = FormatsStorage.intCostFormat.format(option.cost / 100)
                } else {
                    cost = FormatsStorage.costPerDayFormat.format(option.cost / 100)
                }

                if(i != 0) {
                    allItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.TWO_TV_SWITCH, option.name).setUserText(cost))
                }
            }

            // The pay button is added last, after every option row.
            allItems.add(MyAdapter.ListItem(MyAdapter.ItemsTypes.BUTTON, getButtontext()).setID(ITEM_ID_BUTTON))

        }

        // Switch listeners are attached only after installOn, because they read each row's view
        // from the adapter; view!! throws if a row has no view.
        findViewById<LinearLayout>(R.id.scrollable_layout)?.let { scrollable_layout ->
            adapter.reset()
            adapter.setItems(allItems)
            adapter.installOn(scrollable_layout)
            adapter.setOnItemClickListener(this)

            options?.let {

                // The button stays hidden until the delivery switch is turned on.
                adapter.getItemByID(ITEM_ID_BUTTON)?.view?.visibility = View.GONE

                val deliveryOption = options[0]
                // Index 4 is the first row after the four static rows, which is the delivery
                // switch.
                val view = adapter.getItem(4).view!!

                val optionSwitch = view.findViewById<SwitchCompat>(R.id.switch_view)
                optionSwitch.setOnCheckedChangeListener { _, _ ->

                    if(optionSwitch.isChecked) {
                        optionIds.add(deliveryOption.id)
                        // The total is rebuilt as after a change of dates, so a delivery paid by
                        // the day counts for each day.
                        updateTotalCost()
                        adapter.getItemByID(ITEM_ID_BUTTON)?.view?.visibility = View.VISIBLE
                    } else{
                        optionIds.remove(deliveryOption.id)
                        updateTotalCost()
                        adapter.getItemByID(ITEM_ID_BUTTON)?.view?.visibility = View.GONE
                    }
                    updateTotalCostOnButton()
                }

                // Each extra switch adjusts totalCost by its own cost instead of recomputing it. A
                // per-day option (payOnce 0) costing 30000 adds 90000 over 3 days, and any other
                // option adds its cost once. The cost uses daysCount at the moment of the toggle.
                for(i in 0 until options.count()) {

                    if(i != 0) {

                        val oneOption = options[i]

                        // Option rows follow the six fixed rows before them
                        val view = adapter.getItem(7 + i - 1).view!!

                        val optionSwitch2 = view.findViewById<SwitchCompat>(R.id.switch_view)
                        optionSwitch2.setOnCheckedChangeListener { _, _ ->

                            var costPerOption = 0
                            costPerOption = if (oneOption.payOnce == 0)
                                oneOption.cost*daysCount
                            else
                                oneOption.cost


                            if(optionSwitch2.isChecked) {

                                optionIds.add(oneOption.id)
                                totalCost += costPerOption
                            } else{
                                optionIds.remove(oneOption.id)
                                totalCost -= costPerOption
                            }
                            updateTotalCostOnButton()
                        }
                    }
                }





            }
        }

    }

    /**
     * Rewrites the pay button's text from totalCost and redraws that row, if the row exists.
     */
    fun updateTotalCostOnButton() {
        adapter.getItemByID(ITEM_ID_BUTTON)?.let {
            it.text = getButtontext()
            adapter.refreshView(it)
        }
    }

    /**
     * A totalCost of 1234567 reads "ОПЛАТИТЬ 12345 ₽", because the remainder is dropped.
     */
    private fun getButtontext(): String {
        return "ОПЛАТИТЬ ${totalCost / 100} ₽"
    }

    private fun setObserver() {
        refresh(null)

        // Null results are skipped. Any other result hides the progress bar, then rebuilds the
        // form on success and shows an alert on error; if both fields are set, both happen.
        mViewModel.getOptionsResult().observe(this, Observer {
            it ?: return@Observer

            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

            if(it.success != null) {
                refresh(it.success!!.options)
            }

            it.error?.let {
                AlertManager.showErrorAlert(this, it.errorMessage)
            }
        })

        // Every non-null result hides the loading panel. On success a dialog that cannot be
        // cancelled is shown, and its OK button finishes the activity.
        mViewModel.getPrimeOrderResult().observe(this, Observer {
            it ?: return@Observer

            findViewById<LoadingPanel>(R.id.loadingPanel).visibility = View.GONE

            if(it.success != null) {

                AlertDialog.Builder(this)
                        .setMessage("Заказ принят. Менеджер свяжется с вами в ближайшее время")
                        .setPositiveButton("ОК"){ _, _ ->
                            finish()
                        }
                        .setCancelable(false)
                        .create()
                        .also { dialog ->
                            AlertManager.showAlert(dialog)
                        }
            }

            it.error?.let {
                AlertManager.showErrorAlert(this, it.errorMessage)
            }
        })
    }

    /**
     * Clicks are routed by row id, and rows with other ids are ignored.
     */
    override fun onFormItemClick(item: MyAdapter.ListItem) {
        when (item.id) {
            ITEM_ID_BUTTON -> {
                AlertDialog.Builder(this)
                        .setMessage("Подтверждаете заказ?")
                        .setPositiveButton("Да"){ dialogInterface, _ ->
                            dialogInterface.dismiss()

                            // The request is sent first and then the loading panel is shown; the
                            // order observer hides the panel again.
                            mViewModel.startPrimeRent(getPrimeRentModel())
                            findViewById<LoadingPanel>(R.id.loadingPanel).visibility = View.VISIBLE
                        }
                        .setNegativeButton("Нет"){ dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .setCancelable(true)
                        .create()
                        .also { dialog ->
                            AlertManager.showAlert(dialog)
                        }
            }
            ITEM_ID_END -> {
                callEndDatePicker()
            }
            ITEM_ID_START -> {
                callStartDatePicker()
            }
        }
    }

    /**
     * The picker opens on the current start date, and minDate blocks days before now. The chosen
     * day keeps the previous time of day. The end date is then corrected, days and cost are
     * recounted, and the time picker opens.
     */
    private fun callStartDatePicker() {
        val datePickerCalendar = Calendar.getInstance()
        datePickerCalendar.time = startDate

        val year = datePickerCalendar.get(Calendar.YEAR)
        val month = datePickerCalendar.get(Calendar.MONTH)
        val day = datePickerCalendar.get(Calendar.DAY_OF_MONTH)


        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            datePickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            datePickerCalendar.set(Calendar.MONTH, month)
            datePickerCalendar.set(Calendar.YEAR, year)

            startDate = datePickerCalendar.time

            compareDates()
            updateDaysCount()
            callStartTimePicker()

        }, year, month, day)
        datePickerDialog.datePicker.minDate = Date().time

        datePickerDialog.show()
    }


    /**
     * Pushes the end to start plus two days whenever it is not later than start plus one day. For
     * example, with the start on the 10th at 00:00, an end on the 11th at 00:00 becomes the 12th,
     * while an end on the 11th at 12:00 is kept.
     */
    private fun compareDates() {
        val dateNameStart = Calendar.getInstance()
        dateNameStart.time = startDate

        val dateNameEnd = Calendar.getInstance()
        dateNameEnd.time = endDate

        dateNameStart.add(Calendar.DAY_OF_MONTH, 1)

        // Keeps the rental at least two days long
        if(!dateNameStart.before(dateNameEnd)) {
            val startPlusTwoDays = Calendar.getInstance()
            startPlusTwoDays.time = startDate
            startPlusTwoDays.add(Calendar.DAY_OF_MONTH, 2)
            endDate = startPlusTwoDays.time
        }
    }

    /**
     * Opens on the current end date, and no day before start plus two days can be picked. The
     * chosen day keeps the end's previous time, and days, cost and row labels are then refreshed.
     */
    private fun callEndDatePicker() {
        val datePickerCalendar = Calendar.getInstance()
        datePickerCalendar.time = endDate

        val year = datePickerCalendar.get(Calendar.YEAR)
        val month = datePickerCalendar.get(Calendar.MONTH)
        val day = datePickerCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            datePickerCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            datePickerCalendar.set(Calendar.MONTH, month)
            datePickerCalendar.set(Calendar.YEAR, year)

            endDate = datePickerCalendar.time
            updateDaysCount()
            setDates()
        }, year, month, day)

        val startPlusTwoDays = Calendar.getInstance()
        startPlusTwoDays.time = startDate
        startPlusTwoDays.add(Calendar.DAY_OF_MONTH, 2)

        datePickerDialog.datePicker.minDate = startPlusTwoDays.time.time

        datePickerDialog.show()
    }

    /**
     * Opens a 24-hour picker at the start's hour and minute. The picked time is applied to the
     * start and copied to the end, and both labels are redrawn; daysCount was already counted in
     * the date listener.
     */
    private fun callStartTimePicker() {
        val datePickerCalendar = Calendar.getInstance()
        datePickerCalendar.time = startDate

        val hour = datePickerCalendar.get(Calendar.HOUR_OF_DAY)
        val minute = datePickerCalendar.get(Calendar.MINUTE)

        TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
            datePickerCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            datePickerCalendar.set(Calendar.MINUTE, minute)

            startDate = datePickerCalendar.time
            updateEndDateTime()
            setDates()
        }, hour, minute, true).show()
    }

    private fun updateDaysCount() {
        // The count is truncated to whole days, so 2 days and 23 hours counts as 2.
        daysCount = TimeUnit.DAYS.convert(endDate.time - startDate.time, TimeUnit.MILLISECONDS).toInt();
        updateTotalCost()
        updateTotalCostOnButton()
    }

    /**
     * Recomputes the total from scratch as the range price times daysCount plus every option in
     * optionIds. With a price of 500000, 3 days, a per-day option of 30000 and a one-time option
     * of 100000, the total is 1500000 + 90000 + 100000 = 1690000.
     */
    private fun updateTotalCost() {
        var total = (getPriceByDaysCount()) * daysCount

        options?.let { options ->
            for(i in 0 until options.count()) {
                if(optionIds.contains(options[i].id)) {
                    if(options[i].payOnce == 0) {
                        total += options[i].cost*daysCount
                    } else {
                        total += options[i].cost
                    }
                }
            }
        }
        totalCost = total
    }

    /**
     * Returns the price of the first range whose start and end, both inclusive, hold daysCount. An
     * empty price list makes the fallback index -1 and throws.
     */
    private fun getPriceByDaysCount(): Int {
        for(i in 0 until primeModel.price.count()) {
            val rangeCost = primeModel.price[i]

            if(daysCount >= rangeCost.start && daysCount <= rangeCost.end) {
                return rangeCost.price
            }
        }
        // Falls back to the last price range
        return primeModel.price[primeModel.price.count()-1].price
    }

    /**
     * Copies the start's hour and minute onto the end's day, so both dates share the same time of
     * day.
     */
    private fun updateEndDateTime() {
        val calendarStart = Calendar.getInstance()
        calendarStart.time = startDate

        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = endDate


        val hour = calendarStart.get(Calendar.HOUR_OF_DAY)
        val minute = calendarStart.get(Calendar.MINUTE)

        calendarEnd.set(Calendar.HOUR_OF_DAY, hour)
        calendarEnd.set(Calendar.MINUTE, minute)

        endDate = calendarEnd.time
        setDates()
    }

    /**
     * Sets the start to tomorrow at hour 0, minute 0; the seconds and milliseconds of the current
     * time are left as they are.
     */
    private fun generateStartDate() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)

        startDate = calendar.time
    }

    /**
     * Sets the end to daysCount days after the start, which is two days on first load.
     */
    private fun generateEndDate() {


        val calendar2 = Calendar.getInstance()
        calendar2.time = startDate

        calendar2.add(Calendar.DAY_OF_MONTH, daysCount)

        endDate = calendar2.time
    }


    /**
     * Uses the device's default locale, so in English a date reads like "05 March, 14:30".
     */
    @SuppressLint("SimpleDateFormat")
    private fun getFormattedDate(date: Date): String {
        return SimpleDateFormat("dd MMMM, HH:mm").format(date)
    }

    /**
     * Writes both formatted dates into their rows and redraws those rows through the adapter.
     */
    private fun setDates() {
        adapter.getItemByID(ITEM_ID_START)?.let {
            it.usertext = getFormattedDate(startDate)
            adapter.refreshView(it)
        }

        adapter.getItemByID(ITEM_ID_END)?.let {
            it.usertext = getFormattedDate(endDate)
            adapter.refreshView(it)
        }
    }

    /**
     * Builds the order from the car id, the chosen option ids, both dates and the address row's
     * text; the address is null if that row is absent.
     */
    private fun getPrimeRentModel(): PrimeRentModel {
        val model = PrimeRentModel()

        model.carModelId = primeModel.id
        model.options = optionIds
        model.startDate = startDate
        model.finishDate = endDate
        model.deliveryAddr = adapter.getItemByID(ITEM_ID_ADDRESS)?.usertext

        return model
    }
}
