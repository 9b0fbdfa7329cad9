/*
 * Shows the tariffs and subscriptions for one car as a radio list and returns the one picked to
 * the caller. onCreate reads the car id and any current RateView from the Intent, asks
 * TariffsViewModel to load, and observes its LiveData. onGetRates fills MyAdapter with a radio
 * header and detail rows per entry, appending each entry to tariffs as its header is numbered.
 * PreselectThread then checks the current entry and only afterwards attaches the click listener.
 * Back, a menu item or a header click all go through setAndFinish, which wraps the checked entry
 * in a RateView as the result.
 */
package tech.selrilin.togoapp.ui.tariff;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import kotlin.Unit;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Abonebent;
import tech.selrilin.togoapp.model.Tariff;
import tech.selrilin.togoapp.model.response.TariffsResponse;
import tech.selrilin.togoapp.ui.profile.MyAdapter;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.FormatsStorage;

public class ChooseTariffActivity extends AppCompatActivity {
    public static final String EXTRA_TAG_CAR_ID ="extraCarId";
    public static final String EXTRA_TAG_CAR_ID_T ="extraCarIdT";
    public static final String EXTRA_TAG_IMMEDIATELY_FINISH ="extraImmediatelyFinish";
    public static final String EXTRA_TAG_CURRENT_RATE ="extraCurrentRate";
    public static final String EXTRA_RESULT_TARIFF = "extraResTariff";
    public static final String EXTRA_RATE_VIEW = "EXTRA_RATE_VIEW";

    private String curRatePackId = null;
    private TariffsViewModel mViewModel;
    private ProgressBar progressBar;
    /**
     * Header id to check once the list is built; it stays 0 when nothing matches the incoming
     * RateView, so the first header is then preselected.
     */
    int radioButtonIdToChecked = 0;
    /**
     * Running count that numbers radio headers; reset for each response.
     */
    private int tariffsCount = 0;
    /**
     * Tariff and Abonebent objects in the order their headers were numbered, so a header id looks
     * up its entry in setAndFinish.
     */
    private ArrayList<Object> tariffs;

    /**
     * Selection passed in by the caller, used only to decide which header to preselect.
     */
    private RateView rateView;
    private int select_t;

    MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_tariff);

        // Orientation is left free on API 26 only; every other level is locked to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mViewModel = ViewModelProviders.of(this).get(TariffsViewModel.class);
        // The repository must be injected before getTariffs runs on the view model, so this comes
        // first.
        App.getInstance().getComponent().inject(mViewModel);
        progressBar = findViewById(tech.selrilin.togogeapp.R.id.progress_bar);
        tariffsCount = 0;
        tariffs = new ArrayList<Object>();

        // Both ids default to 1 when the caller passes none.
        int carId = getIntent().getIntExtra(EXTRA_TAG_CAR_ID, 1);
        select_t = getIntent().getIntExtra(EXTRA_TAG_CAR_ID_T, 1);
        // May be null when the caller has no current selection; then only the default index 0
        // drives preselection.
        rateView = (RateView) getIntent().getSerializableExtra(EXTRA_RATE_VIEW);

        this.adapter = new MyAdapter(this.getLayoutInflater(), new MyAdapter.ListItem[]{});

        // observe tariffs
        mViewModel.getTariffs(carId);
        // The spinner shows until the first non-null result; a null value is ignored and leaves it
        // visible.
        progressBar.setVisibility(View.VISIBLE);
        mViewModel.getTariffsResult().observe(this, tariffsResult -> {
            if (tariffsResult == null)
                return;
            else {
                progressBar.setVisibility(View.GONE);
            }
            // Success and error are checked separately; a TariffsResult carries at most one of
            // them.
            if (tariffsResult.getSuccess() != null) {
                onGetRates(tariffsResult.getSuccess());
            }
            if (tariffsResult.getError() != null) {
                AlertManager.showErrorAlert(this, getResources().getString(R.string.error_connection));
            }
        });
    }

    /**
     * Builds the list with every tariff first, then every subscription of every tariff, so with
     * two tariffs the headers are 0 and 1 and subscriptions start at 2. Returns null, which Unit
     * allows; a null response changes nothing.
     */
    private Unit onGetRates(TariffsResponse response) {
        if (response != null) {
            tariffsCount = 0;
            // Old rows are cleared so a repeated result does not duplicate them.
            adapter.getItems().clear();
            Resources r = getResources();
            if (response.tariffs != null) {
                for (Tariff tariff : response.tariffs) {
                    tariffs.add(tariff);
                    // Matches by id, so an entry counts as current even when it is a different
                    // object from the caller's rate.
                    if ((rateView != null) && (rateView .rate != null) && (rateView.rate.id == tariff.id))
                        radioButtonIdToChecked = tariffsCount;
                    // The id is taken before the count advances, so the first tariff gets 0.
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.RADIO_HEADER, tariff.name).setID(tariffsCount++));
                    // Prices are divided by 100 for display: a drive price of 1250 is formatted
                    // from 12.5.
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_drive)).setUserText(FormatsStorage.costPerMinuteFormat.format(tariff.current.d * 0.01)));
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_park)).setUserText(FormatsStorage.costPerMinuteFormat.format(tariff.current.p * 0.01)));
                    // Integer division truncates: 900 gives 15 and 90 gives 1.
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_book_free_time)).setUserText(tariff.freeBookTime/60 + " мин"));
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_include_distance)).setUserText(r.getString(R.string.choose_tariff_unlimited_distance)));
                    adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, getString(R.string.sm_car_sheet_label_activation)).setUserText(FormatsStorage.costSumFormatOnSheet.format(tariff.activationCost *0.01)));
                }
                for (Tariff tariff : response.tariffs) {
                    if ((tariff.abonements != null) && (tariff.abonements.size() != 0)) {
                        for (Abonebent abonebent : tariff.abonements) {
                            tariffs.add(abonebent);
                            if ((rateView != null) && (rateView.abonebent != null) && (rateView.abonebent.id == abonebent.id))
                                radioButtonIdToChecked = tariffsCount;
                            adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.RADIO_HEADER, abonebent.displayName).setID(tariffsCount++));
                            // Dividing by 100. keeps the fraction: a cost of 4550 shows as 45.5 ₾.
                            adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_cost)).setUserText(abonebent.cost / 100. + " ₾"));
                            adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_book_free_time)).setUserText(tariff.freeBookTime/60 + " мин"));
                            // A zero overrun price shows unlimited distance; otherwise the prepaid
                            // km and the per-km overrun price, divided by 100, each get a row.
                            if (abonebent.overrunPrice == 0) {
                                adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_include_distance)).setUserText(r.getString(R.string.choose_tariff_unlimited_distance)));
                            } else {
                                adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_include_distance)).setUserText(abonebent.prepaidKm + " км"));
                                adapter.addItem(new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, r.getString(R.string.choose_tariff_over_cost_distance)).setUserText(FormatsStorage.costPerKmFormat.format(abonebent.overrunPrice *0.01)));
                            }
                            MyAdapter.ListItem item = new MyAdapter.ListItem(MyAdapter.ItemsTypes.CUSTOM_VIEW, "");
                            // Inflated with the list as parent for layout params but not attached
                            // here; it is added as a list item.
                            item.setView(this.getLayoutInflater().inflate(R.layout.text_tariff_footer, findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout), false));
                            adapter.addItem(item);
                        }
                    }
                }
            }

            // The views are rebuilt first and the preselect step started after, so the header
            // views exist when it runs.
            runOnUiThread(() -> {
                adapter.reinstallOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout));
                new PreselectThread(this).start();
            });
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        setAndFinish();
        return true;
    }

    /**
     * Only header clicks finish the screen; detail rows are ignored.
     */
    final void onFormItemClick(final MyAdapter.ListItem listItem) {
        if (listItem.getType() == MyAdapter.ItemsTypes.RADIO_HEADER) {
            setAndFinish();
        }
    }

    @Override
    public void onBackPressed() {
        setAndFinish();
    }

    /**
     * Scans every item and keeps the last checked one; its id indexes tariffs to tell a Tariff
     * from an Abonebent. With nothing checked the result is RESULT_OK with a null RateView;
     * RESULT_CANCELED is set only when the adapter or its items are null.
     */
    void setAndFinish() {
        if ((adapter != null) && (adapter.getItems() != null)) {
            RadioGroup rg = findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout);
            rg.getCheckedRadioButtonId();
            RateView rateView = null;
            for (MyAdapter.ListItem item: adapter.getItems()) {
                if (item.getChecked() == true) {
                    if (tariffs.get(item.getId()) instanceof Tariff) {
                        Tariff tariff = (Tariff) tariffs.get(item.getId());
                        // A tariff result carries a Rate and no Abonebent; a subscription result
                        // is the reverse.
                        rateView= new RateView(tariff, null);
                    } else if (tariffs.get(item.getId()) instanceof Abonebent) {
                        Abonebent abonebent = (Abonebent) tariffs.get(item.getId());
                        rateView = new RateView(null, abonebent);
                    }
                }
            }

            Intent output = new Intent();
            output.putExtra(EXTRA_RESULT_TARIFF, rateView);
            setResult(RESULT_OK, output);
        } else setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Waits 100 ms off the main thread, then on the UI thread clicks the chosen header so it is
     * checked.
     */
    static class PreselectThread extends Thread {
        final ChooseTariffActivity activity;

        PreselectThread(ChooseTariffActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void run() {
            try {
                // An interrupt only shortens the wait; the preselect still runs.
                sleep(100);
            } catch (InterruptedException e) {
            }
            activity.runOnUiThread(
                    () -> {
                        // Nothing is clicked when no header has that id, such as with an empty
                        // list.
                        if (activity.adapter.getItemByID(this.activity.radioButtonIdToChecked) != null)
                            activity.adapter.getItemByID(activity.radioButtonIdToChecked).getView().performClick();
                        MyAdapter adapter = activity.adapter;
                        // The listener is attached after the programmatic click, so that click
                        // happens before onFormItemClick is wired in.
                        adapter.setOnItemClickListener(listItem -> activity.onFormItemClick(listItem));
                    }
            );
        }
    }
}
