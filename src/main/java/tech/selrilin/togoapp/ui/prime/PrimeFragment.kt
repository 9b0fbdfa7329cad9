/*
 * Shows a car rental catalogue: a ViewPager of car images fed by CarPagerAdapter, and below it a
 * form built by MyAdapter that describes the car on the current page. Data comes from
 * PrimeViewModel's modelsResult and citiesResult LiveData. Observers attached in onStart store the
 * models and cities and call refresh, which rebuilds the form for one model. Page swipes and city
 * picks from a popup menu call refresh or getModels again. onActivityCreated must set mViewModel
 * and carImageAdapter before onStart uses them, and onStop detaches the observers and drops stale
 * errors.
 */
package tech.selrilin.togoapp.ui.prime

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import tech.selrilin.togoapp.App
import tech.selrilin.togoapp.R
import tech.selrilin.togoapp.model.PrimeCity
import tech.selrilin.togoapp.model.PrimeModel
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.ui.profile.MyAdapter
import tech.selrilin.togoapp.ui.profile.WebViewActivity
import tech.selrilin.togoapp.utils.AlertManager
import tech.selrilin.togoapp.utils.FormatsStorage

class PrimeFragment : Fragment(), MyAdapter.OnFormItemListener, PopupMenu.OnMenuItemClickListener{

    companion object{
        fun newInstance(): PrimeFragment {
            return PrimeFragment()
        }

        /**
         * Ids put on form rows in refresh and matched in onFormItemClick; only the price and
         * select ids lead to an action there.
         */
        const val ITEM_ID_PRICE = 1
        const val ITEM_ID_INCLUDED = 2
        const val ITEM_ID_AGE = 3
        const val ITEM_ID_TRANSMISSION = 4
        const val ITEM_ID_SELECT = 5
    }

    /**
     * Set in onActivityCreated; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: PrimeViewModel
    private lateinit var carImageAdapter: CarPagerAdapter
    /**
     * One adapter for the fragment's lifetime; refresh resets and refills it on every call.
     */
    private val adapter: MyAdapter = MyAdapter()
    /**
     * Models from the latest successful result, in the same order as the pager pages, since the
     * same list is passed to carImageAdapter.setData.
     */
    private var models: ArrayList<PrimeModel>? = null
    var cities: ArrayList<PrimeCity>? = null
    /**
     * Default city; id 1 also works as a marker in the cities observer, which replaces the tvCity
     * label only while curCity.id is 1.
     */
    var curCity: PrimeCity = PrimeCity(1, "Москва")

    /**
     * Index of the selected pager page, kept by onPageSelected and used to pick the model for the
     * price and order screens.
     */
    private var position: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter needs an inflater before refresh calls installOn.
        adapter.setLayoutInflater(getLayoutInflater())
        return inflater.inflate(R.layout.fragment_prime, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps up to 100 pages on each side alive, so swiping does not recreate the image pages.
        requireView().findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 100

        requireView().findViewById<ViewPager>(R.id.view_pager).pageMargin = resources.getDimensionPixelOffset(R.dimen.view_pager)

        // Opens the rental terms in WebViewActivity, which reads the title and URL from these
        // extras.
        requireView().findViewById<ImageView>(R.id.docBtn).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("extraTitle", "Условия")
                intent.putExtra("extraURL", "https://carhire.example/pdf/viewer.html?file=%2Fcarhire_rental.pdf")
                startActivity(intent)
            }
        })
    }

    /**
     * Rebuilds the form for one model: header, price, three label rows and the select button. The
     * price is the last entry of the model's price list divided by 100, e.g. 250000 becomes 2500
     * before minCostPerDayFormat formats it; with a null model the whole chain is null.
     */
    fun refresh(primeModel: PrimeModel?) {
        // Both the current user and its status must be non-null here, or the double-bang operators
        // throw.
        val status = mViewModel.getCurUser()!!.status!!

        val buttonSelect = MyAdapter.ListItem(MyAdapter.ItemsTypes.BUTTON, "ВЫБРАТЬ").setID(
            ITEM_ID_SELECT)
        // The select button is enabled only for users with ACTIVE status.
        buttonSelect.enabled = status == User.UserStatus.ACTIVE

        val items = arrayListOf(
            MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, "АРЕНДА АВТОМОБИЛЯ"),

            MyAdapter.ListItem(MyAdapter.ItemsTypes.TWO_TV_NARROW, "Стоимость")
                .setID(ITEM_ID_PRICE)
                .setUserText(
                    FormatsStorage.minCostPerDayFormat.format(
                        primeModel?.price?.get(primeModel.price.size - 1)?.price?.div(
                            100
                        )
                    )
                ),
            MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, "Включено")
                .setID(ITEM_ID_INCLUDED)
                .setUserText(primeModel?.mileageIncluded.toString()),

            MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, "Возраст и стаж")
                .setID(ITEM_ID_AGE)
                .setUserText(primeModel?.ageAndExp.toString()),

            MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, "Коробка передач")
                .setID(ITEM_ID_TRANSMISSION)
                .setUserText(primeModel?.transmissionType.toString()),

            buttonSelect
        )

        val view = requireView().findViewById<LinearLayout>(R.id.scrollable_layout)
        if(view != null) {
            // reset comes first so the rows of the previous model are removed before the new items
            // are installed into scrollable_layout.
            adapter.reset()
            adapter.setItems(items)
            adapter.installOn(view)
            adapter.setOnItemClickListener(this)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to this fragment, and its dependencies are injected by the app
        // component before any request is made.
        mViewModel = ViewModelProviders.of(this).get(PrimeViewModel::class.java)
        App.getInstance().component.inject(mViewModel)

        carImageAdapter = CarPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = carImageAdapter

        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // With models still null, this calls refresh(null).
            override fun onPageSelected(position: Int) {
                this@PrimeFragment.position = position
                refresh(models?.get(position))
            }
        })
    }

    /**
     * A result can carry both success and error, since the two checks are independent. Success
     * stores the models, feeds the pager and shows the first model. Error 301 shows an empty form,
     * and any other error shows the first cached model from lastModels and an alert.
     */
    private fun setModelsObserver() {
        mViewModel.modelsResult.observe(this, object: Observer<PrimeModelsResult> {
            override fun onChanged(result: PrimeModelsResult?) {
                if(result == null)
                    return

                if(result.success != null) {
                    models = result.success!!.models
                    carImageAdapter.setData(models)

                    // An empty model list leaves the form as it was.
                    if(result.success!!.models.size > 0)
                        refresh(result.success!!.models[0])
                }

                if(result.error != null) {
                    if(result.error!!.errorCode != null && result.error!!.errorCode == 301) {
                        refresh(null)
                    } else {
                        // Falls back to the first model cached in lastModels, if there is one.
                        refresh(
                            mViewModel.lastModels?.models?.get(
                                0
                            ))
                        AlertManager.showErrorAlert(
                            getContext(),
                            result.error!!.errorMessage
                        )
                    }
                }
            }
        })
    }

    /**
     * On success, stores the cities, may set the city label and installs the popup click handler.
     * Errors are handled like those of the models observer, with the cached first city shown in
     * tvCity.
     */
    private fun setCitiesObserver() {
        mViewModel.citiesResult.observe(this, object: Observer<PrimeCitiesResult> {
            override fun onChanged(result: PrimeCitiesResult?) {
                if(result == null)
                    return

                if(result.success != null) {
                    cities = result.success!!.cities
                    // While the default city is selected, the label shows the first city from
                    // lastCities rather than the default name.
                    if(curCity.id == 1) {
                        requireView().findViewById<TextView>(R.id.tvCity)
                            .setText(
                                mViewModel.lastCities?.cities?.get(
                                    0
                                )?.name
                            )
                    }

                    // The handler is installed again on each success, and the popup lists the
                    // cities held at the moment of the click.
                    requireView().findViewById<LinearLayout>(R.id.llCity)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                if (context != null) {
                                    var popup = PopupMenu(context!!,
                                        requireView().findViewById<LinearLayout>(R.id.llCity)
                                    )
                                    cities?.forEach {
                                        popup.menu.add(it.name)
                                    }
                                    popup.setGravity(Gravity.START)
                                    // Picks from the popup go to onMenuItemClick.
                                    popup.setOnMenuItemClickListener(this@PrimeFragment)
                                    popup.show()
                                }
                            }
                        })
                }
                if(result.error != null) {
                    if(result.error!!.errorCode != null && result.error!!.errorCode == 301) {
                        // Error 301 on cities also clears the car form, not the city label.
                        refresh(null)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvCity)
                            .setText(
                                mViewModel.lastCities?.cities?.get(
                                    0
                                )?.name
                            )
                        AlertManager.showErrorAlert(
                            getContext(),
                            result.error!!.errorMessage
                        )
                    }

                }
            }
        })
    }

    /**
     * Resets to page 0, requests models for curCity and the city list, then observes. LiveData
     * hands a value it already holds to a newly active observer, so a result kept from before is
     * shown again.
     */
    override fun onStart() {
        super.onStart()
        // MainActivity shows its loading panel on each switch of tabs; the tab hides it.
        requireActivity().findViewById<View>(R.id.loadingPanel)?.visibility = View.GONE

        requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)

        mViewModel.getModels(curCity.id)
        mViewModel.getCities()
        setModelsObserver()
        setCitiesObserver()
    }

    override fun onStop() {
        super.onStop()

        // Removing the observers here stops onStart from adding duplicate observers on the next
        // start.
        mViewModel.modelsResult.removeObservers(this)
        mViewModel.citiesResult.removeObservers(this)
        // Nothing is cleared while a LiveData has never been set.
        // Error results other than 301 are cleared so a stale failure is not shown again on the
        // next start, while a 301 result is kept.
        if(mViewModel.modelsResult.value?.error != null && mViewModel.modelsResult.value!!.error!!.errorCode != 301 ) {
            mViewModel.modelsResult.value = null
        }
        if(mViewModel.citiesResult.value?.error != null && mViewModel.citiesResult.value!!.error!!.errorCode != 301 ) {
            mViewModel.citiesResult.value = null
        }
    }

    /**
     * Opens the price or order screen for the model on the current page; clicks on rows with other
     * ids do nothing.
     */
    override fun onFormItemClick(item: MyAdapter.ListItem) {
        when(item.id) {
            ITEM_ID_PRICE -> {
                if(models != null) {
                    val intent = Intent(getContext(), PrimePricesActivity::class.java)
                    // Depends on position being a valid index into models.
                    intent.putExtra("model", models!![position])
                    startActivity(intent)
                }
            }
            ITEM_ID_SELECT -> {
                if(models != null) {
                    val intent = Intent(getContext(), PrimeOrderActivity::class.java)
                    intent.putExtra("model", models!![position])
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Matches by title, so every city with that name triggers getModels, and curCity ends as the
     * last match.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        cities!!.forEach {
            if(it.name == item?.getTitle()) {
                mViewModel.getModels(it.id)
                requireView().findViewById<TextView>(R.id.tvCity).setText(it.name)
                // Back to the first page, as in onStart: the new models are shown from models[0].
                requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(0)
                curCity= it
            }
        }

        // Returning true marks the click as handled.
        return true
    }
}
