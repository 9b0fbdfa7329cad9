/*
 * Drives MainActivity's Prime tab under Robolectric. openPrime signs in or stays a guest, waits
 * for the map and then the tab's models, and keeps the tab's PrimeFragment in the prime field that
 * the other helpers read. Rows are found by the label they show through row and shows, and value
 * reads the price text beside that label, so the tests depend on the visible Russian labels, not
 * on row positions. A click that opens a screen is captured as an intent, and the next activity is
 * built from that intent by hand. One test shifts the JVM's default time zone, and restoreZone
 * puts it back after every test.
 */
package tech.selrilin.togoapp.ui.prime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.PrimeModel;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.main.SplashActivity;
import tech.selrilin.togoapp.testing.ServerRule;

/** The Prime tab of MainActivity, its prices and the order, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class PrimeTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * JUnit 4 builds a new instance for each test, so this captures the zone that was in force
     * before that test could change it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private PrimeFragment prime;

    @After
    public void restoreZone() {
        // TimeZone.setDefault is JVM-wide, so without this the shifted zone would leak into every
        // later test in the same run.
        TimeZone.setDefault(zone);
    }

    @Test
    public void aChosenCityShowsItsModelsFromTheFirstPage() {
        // The seeded client's city is the one asserted below, Moscow.
        openPrime(StubServer.SEED_PHONE);
        assertEquals("Москва", ((TextView) prime.requireView().findViewById(R.id.tvCity)).getText().toString());
        assertEquals(View.GONE, prime.requireActivity().findViewById(R.id.loadingPanel).getVisibility());
        // TreeSet makes the comparison ignore the order in which the pager created its pages.
        idleUntil("the car pages", () -> pageNames().equals(new TreeSet<>(Set.of("Kia Rio", "Hyundai Solaris"))));
        idleUntil("the car image", () -> carImageWidth() == 240);
        assertEquals("от 2500 ₽/сутки", value(row(rows(prime), "Стоимость")));
        assertTrue(row(rows(prime), "ВЫБРАТЬ").isEnabled());

        // The "от" figure on page 1 equals the lowest tier, "От 30 суток", asserted in
        // thePricesOfTheModelOnTheShownPage.
        pager().setCurrentItem(1);
        assertEquals("от 2700 ₽/сутки", value(row(rows(prime), "Стоимость")));

        // The menu item is matched by its title, so a RoboMenuItem carrying only the city name is
        // enough to switch cities.
        prime.onMenuItemClick(new RoboMenuItem().setTitle("Санкт-Петербург"));
        idleUntil("the new city's pages", () -> pageNames().equals(new TreeSet<>(Set.of("Kia Rio", "Skoda Octavia"))));
        assertEquals("Санкт-Петербург", ((TextView) prime.requireView().findViewById(R.id.tvCity)).getText().toString());
        // After a city change the pager is expected back on its first page, so the price and the
        // chosen model are those of Kia Rio.
        assertEquals(0, pager().getCurrentItem());
        assertEquals("от 2500 ₽/сутки", value(row(rows(prime), "Стоимость")));
        // The order screen receives the shown page's model as the Serializable "model" extra,
        // which modelOf reads back.
        assertEquals("Kia Rio", modelOf(started(row(rows(prime), "ВЫБРАТЬ"), PrimeOrderActivity.class)).name);
    }

    @Test
    public void thePricesOfTheModelOnTheShownPage() {
        openPrime(StubServer.SEED_PHONE);
        pager().setCurrentItem(1);
        Intent intent = started(row(rows(prime), "Стоимость"), PrimePricesActivity.class);

        // Robolectric only records started activities, so the prices screen is built here from the
        // captured intent.
        Activity prices = Robolectric.buildActivity(PrimePricesActivity.class, intent).setup().get();
        ViewGroup list = prices.findViewById(R.id.scrollable_layout);
        assertEquals("3700 ₽/сутки", value(row(list, "2–6 суток")));
        assertEquals("3200 ₽/сутки", value(row(list, "7–29 суток")));
        assertEquals("2700 ₽/сутки", value(row(list, "От 30 суток")));
    }

    @Test
    public void anOrderWithDatesDeliveryAndOptionsIsPaidForItsTotal() {
        // In the afternoon (here, in a zone where it is 15 h now) the default start is still 00:00.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // The offset is chosen so local time is 15 h. UTC 10 gives (15-10+36)%24-12 = 5, "GMT+5",
        // and 10+5 = 15; UTC 20 gives 31%24-12 = -5, "GMT-5", and 20-5 = 15. Adding 36 keeps the
        // dividend positive for every hour 0 to 23, the offsets stay within -12..+11, and %+d
        // writes the sign so the ID is "GMT+5", not "GMT5".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", ((15 - utcHour + 36) % 24) - 12)));
        openPrime(StubServer.SEED_PHONE);
        Intent intent = started(row(rows(prime), "ВЫБРАТЬ"), PrimeOrderActivity.class);
        Activity order = Robolectric.buildActivity(PrimeOrderActivity.class, intent).setup().get();
        ViewGroup list = order.findViewById(R.id.scrollable_layout);
        idleUntil("the options", () -> row(list, "Детское кресло") != null);

        // Calendar.getInstance and SimpleDateFormat both use the default zone just set, so the
        // expected text is computed in the same zone as the screen's clock.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM, HH:mm");
        assertEquals(format.format(start.getTime()), value(row(list, "Аренда с")));
        assertEquals("ОПЛАТИТЬ 7000 ₽", payButton(list).getText().toString());

        // A week: the 7–29 days price, 3000 a day.
        row(list, "Аренда по").performClick();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 7);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, the same as Calendar.MONTH, so the fields
        // pass straight through.
        picker.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        press(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(format.format(end.getTime()), value(row(list, "Аренда по")));
        assertEquals("ОПЛАТИТЬ 21000 ₽", payButton(list).getText().toString());

        // Delivery once (1500), the child seat by the day (300 x 7); the pay button shows with the delivery.
        assertEquals(View.GONE, payButton(list).getVisibility());
        row(list, "Доставка автомобиля").findViewById(R.id.switch_view).performClick();
        assertEquals(View.VISIBLE, payButton(list).getVisibility());
        // 21000 for the week plus the single 1500 delivery gives 22500.
        assertEquals("ОПЛАТИТЬ 22500 ₽", payButton(list).getText().toString());
        SwitchCompat seat = row(list, "Детское кресло").findViewById(R.id.switch_view);
        assertEquals("300 ₽/сутки", value(row(list, "Детское кресло")));
        seat.performClick();
        // The seat adds 300 x 7 = 2100, so 22500 + 2100 = 24600.
        assertEquals("ОПЛАТИТЬ 24600 ₽", payButton(list).getText().toString());
        ((EditText) row(list, "Адрес доставки").findViewById(R.id.text_input_edit_text)).setText("Тверская, 1");

        // The billing stand-in declines until the test lets it accept.
        confirmPayment(list);
        Screens.dialog("Платёж отклонён банком");
        // A declined payment leaves the order screen open, so the same form can be paid again.
        assertFalse(order.isFinishing());

        // The same form is confirmed again without being refilled.
        rule.server().setPaymentsAccepted(true);
        confirmPayment(list);
        Dialog accepted = Screens.dialog("Заказ принят. Менеджер свяжется с вами в ближайшее время");
        press(((AlertDialog) accepted).getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the OK of the acceptance dialog closes the order screen.
        assertTrue(order.isFinishing());
    }

    @Test
    public void aGuestSeesTheModelsWithTheSelectButtonDisabled() {
        // as every user who is not active
        openPrime(null);
        // Without a signed-in active user the models still load, but the select row is disabled.
        assertFalse(row(rows(prime), "ВЫБРАТЬ").isEnabled());
    }

    // The Prime tab of a signed-in client, or of a guest who opened the map, with its models and cities loaded.
    private void openPrime(String phone) {
        // The signed-in path runs SplashActivity first and takes MainActivity from what it opens;
        // the guest path builds MainActivity directly.
        MainActivity main;
        if (phone != null) {
            rule.signIn(phone);
            Robolectric.buildActivity(SplashActivity.class).setup();
            main = Screens.open(MainActivity.class);
        } else {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // The Prime tab is chosen only after the map fragment is resumed.
        ServerRule.idleUntil("the map", () -> main.getSupportFragmentManager().findFragmentByTag("MAP").isResumed());
        prime = (PrimeFragment) Screens.tab(main, R.id.navigation_prime, "PRIME");
        // Loading is over only when both the select row and a non-empty city name are shown, since
        // these can arrive separately.
        idleUntil("the models and cities", () -> row(rows(prime), "ВЫБРАТЬ") != null
                && ((TextView) prime.requireView().findViewById(R.id.tvCity)).length() > 0);
    }

    private ViewPager pager() {
        return prime.requireView().findViewById(R.id.view_pager);
    }

    /**
     * Only child fragments that currently have a view are read, because requireView throws for the
     * others.
     */
    private Set<String> pageNames() {
        Set<String> names = new TreeSet<>();
        for (Fragment page : prime.getChildFragmentManager().getFragments())
            if (page.getView() != null) names.add(((TextView) page.requireView().findViewById(R.id.name)).getText().toString());
        return names;
    }

    /**
     * Reads the bitmap of the first child fragment's car image; the test expects a width of 240
     * once it has loaded.
     */
    private int carImageWidth() {
        ImageView image = prime.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.carImage);
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    /**
     * Clicks the row and returns the intent recorded for the given activity class.
     */
    private static Intent started(View row, Class<? extends Activity> screen) {
        row.performClick();
        return Screens.started(screen);
    }

    private static PrimeModel modelOf(Intent intent) {
        return (PrimeModel) intent.getSerializableExtra("model");
    }

    /**
     * Both PrimeFragment and the Prime activities keep their rows in a scrollable_layout.
     */
    private static ViewGroup rows(Fragment fragment) {
        return fragment.requireView().findViewById(R.id.scrollable_layout);
    }

    /**
     * The pay button opens a confirmation dialog; its positive button sends the payment.
     */
    private static void confirmPayment(ViewGroup list) {
        payButton(list).performClick();
        press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    // A dialog's button answers through the main looper.
    private static void press(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Any Button is a TextView, so it is matched by its text prefix; it fails with an
     * AssertionError instead of returning null, so a missing button reads as a test failure.
     */
    private static TextView payButton(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (list.getChildAt(i) instanceof TextView && ((TextView) list.getChildAt(i)).getText().toString().startsWith("ОПЛАТИТЬ"))
                return (TextView) list.getChildAt(i);
        throw new AssertionError("no pay button");
    }

    // The row of the list that shows this label (a text or an input's hint).
    private static View row(ViewGroup list, String label) {
        // Returns the direct child of the list whose subtree shows the label, or null, which the
        // idleUntil conditions use as "not loaded yet".
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), label)) return list.getChildAt(i);
        return null;
    }

    /**
     * Depth-first: an exact text or hint match ends the search. TextInputLayout is a ViewGroup, so
     * when its hint does not match its inner views are searched too. A null hint becomes "null"
     * and matches no label.
     */
    private static boolean shows(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof TextInputLayout && label.equals(String.valueOf(((TextInputLayout) view).getHint()))) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), label)) return true;
        return false;
    }

    private static String value(View row) {
        // The first of these ids found in the row wins, so the order decides which text is read
        // when a row has more than one; null means none of them is present.
        for (int id : new int[] {R.id.value_text, R.id.right_text, R.id.left_bottom_text}) {
            TextView text = row.findViewById(id);
            if (text != null) return text.getText().toString();
        }
        return null;
    }
}
