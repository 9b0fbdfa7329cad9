/*
 * Shows the details of one order, identified by an int id passed in the launching Intent; without
 * a non-zero id the screen closes at once. onCreate gets the DetailingViewModel, injects its
 * dependencies and observes the order LiveData. When a result arrives, the progress bar is hidden
 * and either setContent fills in the time range, car info, costs and mileage, or an error alert is
 * shown. The close icon, the exit button, back and any options item all just finish the activity.
 */
package tech.selrilin.togoapp.ui.detailing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.OrderDetails;
import tech.selrilin.togoapp.ui.profile.MyAdapter;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.FormatsStorage;

// Детализация заказа
public class DetailingActivity extends AppCompatActivity {

    private static final String LOGCAT_TAG = "DetailingActivity";
    /**
     * Intent extra key for the order id; a 0 value or a missing extra both mean there is no order.
     */
    public static final String TAG_EXTRA_ORDER_ID = "extraOrderId";

    private DetailingViewModel mViewModel;
    private MyAdapter adapter;
    private ProgressBar progressBar;

    private ImageView image_close_h;
    private Button button_h_exit;
    private TextView text_summ_h;
    private TextView text_bonud_h;
    private TextView text_card_h;
    private TextView text_time;
    private TextView text_1;
    private TextView text_2;
    private TextView text_3;
    private TextView text_4;
    private TextView text_5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailing);
        mViewModel = ViewModelProviders.of(this).get(DetailingViewModel.class);
        // Injection must happen before getOrder, since the view model uses its injected repository
        // there.
        App.getInstance().getComponent().inject(mViewModel);
        progressBar = findViewById(R.id.progress_circular);

        Intent intent = getIntent();
        // getIntExtra returns 0 when the extra is missing, so a missing id and a zero id are
        // treated alike.
        if (intent == null || intent.getIntExtra(TAG_EXTRA_ORDER_ID, 0) == 0) {
            finish();
            return;
        }

        image_close_h = findViewById(R.id.image_close_h);
        button_h_exit = findViewById(R.id.button_h_exit);

        image_close_h.setOnClickListener(v -> {
            finish();
        });

        button_h_exit.setOnClickListener(v -> {
            finish();
        });

        adapter = new MyAdapter(getLayoutInflater(), new MyAdapter.ListItem[0]);

        mViewModel.getOrder(intent.getIntExtra(TAG_EXTRA_ORDER_ID, 0)).observe(this, orderResult -> {
            // A null value leaves the progress bar showing and does nothing else.
            if (orderResult == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // Success and error are checked separately; an OrderResult built by either constructor
            // has only that field set.
            if (orderResult.getSuccess() != null) {
                setContent(orderResult.getSuccess());
            }
            if (orderResult.getError() != null) {
                AlertManager.showErrorAlert(this, orderResult.getError().getErrorMessage());
            }
        });
    }

    // установка деталей заказа
    private void setContent(OrderDetails order) {
        text_summ_h = findViewById(R.id.text_summ_h);
        text_bonud_h = findViewById(R.id.text_bonud_h);
        text_card_h = findViewById(R.id.text_card_h);
        text_1 = findViewById(R.id.text_1);
        text_2 = findViewById(R.id.text_2);
        text_3 = findViewById(R.id.text_3);
        text_4 = findViewById(R.id.text_4);
        text_5 = findViewById(R.id.text_5);
        // Formatting the time range is wrapped so that any exception here is only logged and the
        // rest of the details still get filled.
        try {
            text_time = findViewById(R.id.text_time);
            final String firstString = getFormatedDate(order.startTime);
            // The end time is cut down to its time alone when it falls on the same day and month
            // as the start, and the two halves are joined with an em dash.
            final String secondString = getSecondFormatedDate(firstString, getFormatedDate(order.finishTime));
            text_time.setText(firstString + '—' + secondString);

        } catch (Exception e) {
            Log.e(LOGCAT_TAG, "error when set title. " + e.getMessage());
        }

        // Car image, model and plate are set only when the order has a car; the model line also
        // needs a model.
        if (order.car != null) {
            if (order.car.model != null) {
                mViewModel.getCarImage(order.car.model.id).observe(this, bitmap -> {
                    if (bitmap != null) {
                        ((ImageView) findViewById(R.id.carImage)).setImageResource(R.drawable.ic_scooter_green);
                    }
                });
            }
            ((ImageView) findViewById(R.id.carImage)).setImageResource(R.drawable.ic_scooter_green);
            if (order.car.model != null) {
                ((TextView) findViewById(R.id.carModel)).setText(order.car.model.brand +" " + order.car.model.model);
            }
            ((TextView) findViewById(R.id.carNum)).setText(order.car.gosnomer);
        }

        // Money amounts are held in hundredths and multiplied by 0.01 for display, e.g. 12345
        // becomes 123.45 before costFormat applies.
        text_summ_h.setText(FormatsStorage.costFormat.format(order.totalCost * 0.01) );
        text_bonud_h.setText(FormatsStorage.costFormat.format(order.payment.sumBonus * 0.01) );
        text_card_h.setText(FormatsStorage.costFormat.format(order.payment.sumCard * 0.01) );
        // Each line gets the phase duration divided by 60 and its cost scaled down from
        // hundredths, e.g. 120 and 5000 become 2 and 50.0, formatted with detailingFormatTime in
        // the device locale.
        text_1.setText(String.format(Locale.getDefault(), FormatsStorage.detailingFormatTime,order.bookTime/60, order.bookCost * 0.01));
        text_2.setText(String.format(Locale.getDefault(), FormatsStorage.detailingFormatTime,order.inspectTime/60, order.inspectCost * 0.01));
        text_3.setText(String.format(Locale.getDefault(), FormatsStorage.detailingFormatTime,order.parkTime/60, order.parkCost * 0.01));
        text_4.setText(String.format(Locale.getDefault(), FormatsStorage.detailingFormatTime,order.driveTime/60, order.driveCost * 0.01));
        text_5.setText(order.mileage +" км");

    }

    /**
     * Converts a server timestamp in yyyy-MM-dd HH:mm:ss to day, full month name and time in the
     * default locale; an unparsable string yields an empty string.
     */
    private String getFormatedDate(String dateString) {
        // The server's times are 24-hour (HH), and so is the text shown.
        DateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat shownFormat = new SimpleDateFormat("d MMMM HH:mm");
        try {
            return shownFormat.format(serverFormat.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    // if the end date is on the same day as the start, only the time is kept
    private String getSecondFormatedDate(String firstString, String secondString) {
        // Splits "d MMMM HH:mm" into day, month and time; if both dates start with the same "day
        // month", only the end time is kept, e.g. "5 марта 10:00—12:30".
        final String[] split = secondString.split(" ");
        // Fewer than three parts means the end string is not in day-month-time shape, for example
        // the empty string after a parse failure, so it is returned whole.
        if (split.length <= 2 || !firstString.contains(split[0] + " " + split[1])) {
            return secondString;
        }
        // Same day and month, so only the time part, e.g. 12:30, is kept.
        return split[2];
    }

    /**
     * Any menu item closes the screen and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Turns a loosely formatted number into a double: null gives 0, commas become dots and every
     * character other than a digit or dot is removed, e.g. "1 234,5" becomes "1234.5" and so
     * 1234.5; an empty result gives 0, while more than one dot makes Double.parseDouble throw
     * NumberFormatException.
     */
    private static double parseDouble(String string) {
        if (string == null) {
            return 0.0d;
        }
        string = string.replace(',', '.').replaceAll("[^.\\d]", "");
        if (string.length() == 0) {
            return 0.0d;
        }
        return Double.parseDouble(string);
    }
}
