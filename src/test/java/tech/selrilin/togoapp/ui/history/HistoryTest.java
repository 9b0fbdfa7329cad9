/*
 * Robolectric tests of the History tab and the ride details it opens. ride() creates finished
 * rides directly through CarRepository. passTime advances the stub server's clock between booking
 * and finishing, which keeps durations and costs predictable. showHistory() then builds
 * MainActivity and selects the History tab. It sets the fields host and list, which rowsByPlate
 * and the assertions read, so it must run before them. Two tests hold the server object's lock
 * while switching tabs to hold back its answer until the UI is where they need it.
 */
package tech.selrilin.togoapp.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static tech.selrilin.togoapp.testing.ServerRule.await;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.detailing.DetailingActivity;
import tech.selrilin.togoapp.ui.main.MainActivity;

/** The History tab and the ride details it opens, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // all rows on the screen
public class HistoryTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * The MainActivity built by showHistory; the placeholder view is looked up in it.
     */
    private Activity host;
    /**
     * The history RecyclerView of the current tab fragment; it is reassigned whenever the tab is
     * shown again.
     */
    private RecyclerView list;

    @Test
    public void historyAfterTwoFinishedRidesShowsARowForEach() {
        rule.signIn(StubServer.SEED_PHONE); // one ride in the past already (car 102)
        ride(101, 60, 600); // 1.00 activation + 10 min × 0.35
        ride(103, 60, 300); // 1.00 + 5 min × 0.35

        showHistory();
        // Four children are the header row plus three rides: the seeded one and the two made here.
        idleUntil("three rows", () -> list.getChildCount() == 4);

        Map<String, View> rows = rowsByPlate();
        // rowsByPlate skips the header, which has no plate view, leaving the three rides.
        assertEquals(3, rows.size());
        // 1.00 + 10 × 0.35 = 4.50, shown without the trailing zero as "4.5 ₾". The other ride is
        // 1.00 + 5 × 0.35 = 2.75.
        assertEquals("4.5 ₾", text(rows.get("10001"), R.id.right_text));
        assertEquals("2.75 ₾", text(rows.get("10003"), R.id.right_text));
        // ISO date "yyyy-MM-dd" with the dashes swapped for dots, matching the row's date format.
        String today = LocalDateTime.now().toLocalDate().toString().replace('-', '.');
        assertEquals(today, text(rows.get("10001"), R.id.left_bottom_text));
        assertTrue(text(rows.get("10001"), R.id.left_bottom_text_2).matches("\\d\\d:\\d\\d"));
        assertEquals(View.GONE, host.findViewById(R.id.history_placeholder).getVisibility());
    }

    @Test
    public void historyLeftAndShownAgainBeforeItsAnswersShowsEachRideOnce() throws InterruptedException {
        rule.signIn(StubServer.SEED_PHONE); // one ride in the past already (car 102)
        ride(101, 60, 600);
        // The first history request is still unanswered when the tab is left and shown again, so
        // both requests' answers can reach the list.
        synchronized (rule.server()) { // it answers nothing until the tab is shown again
            showHistory();
            Screens.tab((MainActivity) host, R.id.navigation_map, "MAP");
            list = Screens.tab((MainActivity) host, R.id.navigation_history, "HISTORY").getView().findViewById(R.id.recyclerView);
        }
        idleUntil("two rows", () -> list.getChildCount() >= 3);
        // Sleeping, then draining the main looper, gives a late second answer time to land. The
        // count must still be 3 (header plus two rides), not duplicated rows.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyHistoryShowsThePlaceholder() {
        rule.signIn("995555000123"); // a new client: no rides
        RecyclerView.LayoutManager first;
        synchronized (rule.server()) { // it answers nothing until the tab is shown
            showHistory();
            // The layout manager is captured under the lock, before any answer can replace it.
            first = list.getLayoutManager();
        }
        // The history answer sets a new layout manager on the list.
        idleUntil("the history answer", () -> list.getLayoutManager() != first);

        // Only the header item remains when the client has no rides.
        assertEquals(1, list.getAdapter().getItemCount()); // the header alone
        assertEquals(View.VISIBLE, host.findViewById(R.id.history_placeholder).getVisibility());
    }

    @Test
    public void detailsOfAnAfternoonRideShowTwentyFourHourTimesAndCostsByPart() {
        rule.signIn(StubServer.SEED_PHONE);
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime at = now.toLocalDate().atTime(LocalTime.of(15, 30));
        // If 15:30 today has already passed, the next 15:30 is tomorrow's.
        if (!at.isAfter(now)) at = at.plusDays(1);
        // Advancing the server clock to one second past 15:30 makes the booking start then. At
        // 10:00, for example, it passes 19801 seconds.
        rule.server().passTime((int) Duration.between(now, at).getSeconds() + 1);
        // Booked at 15:30 for 11 min (1 past the free 10), inspected, then driven 20 min: 16:01.
        int orderId = ride(101, 660, 1200);

        showHistory();
        idleUntil("the rows", () -> list.getChildCount() == 3);
        View row = rowsByPlate().get("10001");
        // The list shows the booking start in 24-hour form, not "3:30".
        assertEquals("15:30", text(row, R.id.left_bottom_text_2));
        row.performClick();
        Intent intent = Screens.started(DetailingActivity.class);
        // Clicking the row starts DetailingActivity with the ride's order id as an extra.
        assertEquals(orderId, intent.getIntExtra(DetailingActivity.TAG_EXTRA_ORDER_ID, 0));

        Activity details = Robolectric.buildActivity(DetailingActivity.class, intent).setup().get();
        // The details load asynchronously; the progress spinner hides once the order arrives.
        idleUntil("the order", () -> details.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        String time = Screens.text(details, R.id.text_time);
        // 15:30 plus 11 minutes of booking and 20 of driving ends at 16:01.
        assertTrue(time, time.endsWith(" 15:30—16:01"));
        assertEquals("Segway Ninebot Max G30", Screens.text(details, R.id.carModel));
        assertEquals("10001", Screens.text(details, R.id.carNum));
        // 1.00 activation + 0.10 booking + 7.00 driving, all paid by bonus.
        assertEquals("8.1 ₾", Screens.text(details, R.id.text_summ_h));
        assertEquals("8.1 ₾", Screens.text(details, R.id.text_bonud_h));
        assertEquals("0 ₾", Screens.text(details, R.id.text_card_h));
        // 11 minutes of booking cost 0.10: one minute past the free ten. 20 minutes of driving at
        // 0.35 cost 7.00.
        assertEquals("11 мин / 0.10 ₾", Screens.text(details, R.id.text_1));
        assertEquals("0 мин / 0.00 ₾", Screens.text(details, R.id.text_2));
        assertEquals("0 мин / 0.00 ₾", Screens.text(details, R.id.text_3));
        assertEquals("20 мин / 7.00 ₾", Screens.text(details, R.id.text_4));
        assertEquals("1.0 км", Screens.text(details, R.id.text_5));
    }

    /** A ride through the app's repositories: book, inspect, drive, finish in the finish zone. */
    @SuppressWarnings("unchecked")
    private int ride(int carId, int bookSeconds, int driveSeconds) {
        // Books the car at a fixed point and advances the server clock by bookSeconds. It then
        // inspects, starts the drive, advances by driveSeconds and finishes at a point in the
        // finish zone. The order id it returns identifies the ride in the details screen.
        CarRepository cars = ServerRule.carRepository();
        Result<UserInfoResponse> booked = await(cars.book(carId, 1, null, 43.589, 39.731));
        // The unchecked cast fails with ClassCastException if the booking did not succeed.
        int orderId = ((Result.Success<UserInfoResponse>) booked).getData().user.order.id;
        rule.server().passTime(bookSeconds);
        await(cars.inspect());
        RentRequestModel inspection = new RentRequestModel();
        // An empty damage list reports the inspection as having found no damage.
        inspection.damages = new ArrayList<>();
        await(cars.initDrive(orderId, inspection));
        rule.server().passTime(driveSeconds);
        assertTrue(await(cars.finish(orderId, null, 43.5950, 39.7400)) instanceof Result.Success);
        return orderId;
    }

    /** The History tab of MainActivity, chosen in its bottom navigation. */
    private void showHistory() {
        // A new MainActivity is built on each call. The map must resume before the History tab is
        // chosen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the map", () -> main.getSupportFragmentManager().findFragmentByTag("MAP").isResumed());
        host = main;
        list = Screens.tab(main, R.id.navigation_history, "HISTORY").getView().findViewById(R.id.recyclerView);
    }

    /**
     * Only children laid out at the moment are read; the h1000dp screen keeps all rows on it. Rows
     * are keyed by plate, and a later row with the same plate overwrites the earlier one.
     */
    private Map<String, View> rowsByPlate() {
        Map<String, View> rows = new HashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView plate = list.getChildAt(i).findViewById(R.id.right_text2);
            if (plate != null) rows.put(plate.getText().toString(), list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View view, int id) {
        // A missing row, for example an absent plate from rowsByPlate, fails here with a clear
        // assertion.
        assertNotNull(view);
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
