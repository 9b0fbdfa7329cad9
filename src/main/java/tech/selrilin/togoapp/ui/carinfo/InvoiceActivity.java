/*
 * Shows a summary of a finished ride. onCreate reads a Report from the Intent extra under
 * EXTRA_TAG_RIDE_REPORT and formats duration, total cost and mileage as strings. It then feeds
 * them as rows to MyAdapter, which installs itself into the scrollable layout. The toolbar home
 * button, the OK button and back press each just finish the activity.
 */
package tech.selrilin.togoapp.ui.carinfo;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Report;
import tech.selrilin.togoapp.ui.profile.MyAdapter;
import tech.selrilin.togoapp.utils.FormatsStorage;

/**
 * Экран с информацией о заказе
 */
public class InvoiceActivity extends AppCompatActivity {

    private MyAdapter adapter;
    /**
     * Key under which the caller puts a Serializable Report; onCreate reads the extra with this
     * key and casts it.
     */
    public static final String EXTRA_TAG_RIDE_REPORT = "extraRideReport";

    /**
     * Обработка нажатия на кнопку "Домой" в тулбаре
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen, not only home, since item is never inspected.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Метод создания экрана. Берет из Intent Report, из которого берет информацию.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.exit_button);
        }

        findViewById(R.id.but_ok).setOnClickListener(v -> finish());
        Resources res = getResources();

        Report rideReport = (Report) getIntent().getSerializableExtra(EXTRA_TAG_RIDE_REPORT);

        // totalCost is scaled by 0.01 before formatting, so 12345 becomes 123.45.
        String price = FormatsStorage.costFormat.format(rideReport.totalCost * 0.01);
        String rideDuration = (rideReport.duration / 60) + " мин";
        String distRun = rideReport.mileage + " км";

        // Rows show in array order: header, then duration, cost and mileage; setUserText returns
        // the ListItem, so it can be chained inside the array.
        adapter = new MyAdapter(getLayoutInflater(), new MyAdapter.ListItem[]{
                new MyAdapter.ListItem(MyAdapter.ItemsTypes.HEADER, res.getString(R.string.invoice_info_section_header)),
                new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, res.getString(R.string.invoice_info_duration)).setUserText(rideDuration),
                new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, res.getString(R.string.invoice_info_tota_cost)).setUserText(price),
                new MyAdapter.ListItem(MyAdapter.ItemsTypes.LABEL_TEXT, res.getString(R.string.invoice_info_run)).setUserText(distRun)
        });

        adapter.installOn(findViewById(tech.selrilin.togogeapp.R.id.scrollable_layout));
    }
}
