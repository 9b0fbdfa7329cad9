/*
 * Drives the map's vehicle card and rental page end to end against the stub server under
 * Robolectric. It covers picking car 10001 with its tariffs, the tariff chooser, the contract
 * before booking, the redirect of unregistered clients, and the rent's stages from booking through
 * inspection, drive and park to the finish. card waits until the tapped car's sheet is filled.
 * rent signs in and moves the rent to a given state straight through CarRepository, so a test can
 * start in the middle of a rental. Started screens come from MapScreen.started or Screens.started
 * and are built with Robolectric. state reads the order status from the stub, so each test checks
 * both the screen and what the server recorded.
 */
package tech.selrilin.togoapp.ui.carinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.ServerRule.await;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.Report;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.inspection.FinishInspectActivity;
import tech.selrilin.togoapp.ui.inspection.InspectionActivity;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.map.MapScreen;
import tech.selrilin.togoapp.ui.registration.RegActivity;
import tech.selrilin.togoapp.ui.tariff.ChooseTariffActivity;
import tech.selrilin.togoapp.utils.FormatsStorage;

/** The vehicle card: the free car with its tariff, the contract and the booking, then the rent. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoFragmentTest {

    /**
     * The stub's seed client, which signIn, rent and state use.
     */
    private static final String PHONE = StubServer.SEED_PHONE;

    /**
     * A fresh stub per test, so orders and commands from one test do not carry over to the next.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /** The map with the card of car 10001 picked on it. */
    private MapScreen card() {
        // The card loads without a sign-in. The wait needs both the default tariff name and all
        // four tariff rows, so tests start from a filled sheet.
        MapScreen screen = new MapScreen();
        screen.map.tapMarker(screen.car("10001"));
        idleUntil("the card with the tariffs", () -> "Поминутный".equals(screen.sheetText(R.id.text_name_terif))
                && ((RecyclerView) screen.sheetView(R.id.list_r)).getAdapter().getItemCount() == 4);
        return screen;
    }

    /** Signs in and has car 10001 rented, in this state, through the app's repositories; the map shows it. */
    @SuppressWarnings("unchecked")
    private MapScreen rent(Order.State state) {
        // The rent is moved forward through the repositories rather than the UI: book, then
        // inspect unless only BOOKED is wanted, then initDrive for DRIVE.
        rule.signIn(PHONE);
        CarRepository cars = ServerRule.carRepository();
        // book takes the server id 101, while the page then shows the car number 10001.
        Result<UserInfoResponse> booked = await(cars.book(101, null, null, MapScreen.LAT, MapScreen.LON));
        if (state != Order.State.BOOKED) await(cars.inspect());
        if (state == Order.State.DRIVE) {
            RentRequestModel inspection = new RentRequestModel();
            inspection.damages = new ArrayList<>();
            // initDrive needs the order id from the booking reply; an empty damages list is an
            // inspection that found nothing.
            await(cars.initDrive(((Result.Success<UserInfoResponse>) booked).getData().user.order.id, inspection));
        }
        // The MapScreen is built only after the server state is set, so it opens on the rental's
        // page instead of the free-car card.
        MapScreen screen = new MapScreen();
        idleUntil("the rental's page", () -> "10001".equals(screen.sheetText(R.id.carNum)));
        return screen;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early when the intent targets a different activity than the test expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Order.State state() {
        List<Order> orders = rule.server().user(PHONE).orders;
        // Returns null when the client has no orders, which is how tests tell that a rent ended or
        // never started; otherwise returns the first order's status.
        return orders.isEmpty() ? null : orders.get(0).status;
    }

    @Test
    public void showsTheTappedCarWithItsTariff() {
        MapScreen screen = card();
        // These values come from the stub's seed data for car 10001 and its default tariff.
        assertEquals("Segway Ninebot Max G30", screen.sheetText(R.id.carModel));
        assertEquals("95%", screen.sheetText(R.id.text_bat_level));
        assertEquals("0.35 ₾/мин", screen.sheetText(R.id.text_p1));
        assertEquals("0.1 ₾/мин", screen.sheetText(R.id.text_p2));
        // the model's picture from the server (240 px wide), in place of the layout's placeholder
        idleUntil("the car's photo", () -> ((BitmapDrawable) ((ImageView) screen.sheetView(R.id.carImage)).getDrawable())
                .getBitmap().getWidth() == 240);
    }

    @Test
    public void aTariffChosenInTheTariffsReplacesTheDefault() {
        MapScreen screen = card();
        RecyclerView tariffs = (RecyclerView) screen.sheetView(R.id.list_r);
        // The info icon on row 3 opens the tariff chooser.
        tariffs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image_info).performClick();
        Intent choose = screen.started();
        ChooseTariffActivity chooser = open(ChooseTariffActivity.class, choose);
        ViewGroup rows = chooser.findViewById(R.id.scrollable_layout);
        // The chooser must first show its preselected tariff before the test picks another one.
        idleUntil("the subscription preselected", () -> rows.getChildCount() > 0 && checked(rows).equals("Сутки, 40 км"));
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof RadioButton && "Дневной".equals(((RadioButton) rows.getChildAt(i)).getText().toString()))
                rows.getChildAt(i).performClick();
        // Hands the chooser's result intent to the map's host activity, as the framework would on
        // return.
        shadowOf(screen.host.get()).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        idleUntil("the chosen tariff", () -> "Дневной".equals(screen.sheetText(R.id.text_name_terif)));
        assertEquals("0.25 ₾/мин", screen.sheetText(R.id.text_p1));
    }

    /**
     * Returns the text of the first checked radio button among the rows, or an empty string while
     * none is checked.
     */
    private static String checked(ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i) instanceof RadioButton && ((RadioButton) rows.getChildAt(i)).isChecked())
                return ((RadioButton) rows.getChildAt(i)).getText().toString();
        return "";
    }

    @Test
    public void bookingNeedsTheContractAccepted() {
        // Booking needs a signed-in client, so the sign-in comes before the card.
        rule.signIn(PHONE);
        MapScreen screen = card();

        // Refused: the switch left off keeps the contract open; going back books nothing.
        screen.sheetView(R.id.cardButton).performClick();
        Intent contract = screen.started();
        SignContractActivity signing = open(SignContractActivity.class, contract);
        // With the switch off, OK only shows the sign-contract alert and the screen stays open.
        signing.findViewById(R.id.but_ok).performClick();
        assertEquals(signing.getString(R.string.sign_contract_popup), MapScreen.alert());
        signing.onBackPressed();
        // A cancelled result must leave the server without any order.
        shadowOf(screen.host.get()).receiveResult(contract, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(state());

        // Accepted: the contract is signed, then the car booked; the sheet shows its page at once.
        assertTrue(screen.dragSheetUpToShow(screen.sheetView(R.id.cardButton)));
        screen.sheetView(R.id.cardButton).performClick();
        contract = screen.started();
        signing = open(SignContractActivity.class, contract);
        ((SwitchCompat) signing.findViewById(R.id.switch_view)).setChecked(true);
        signing.findViewById(R.id.but_ok).performClick();
        shadowOf(screen.host.get()).receiveResult(contract, Activity.RESULT_OK, null);
        idleUntil("the booked car's page", () -> "Бронь".equals(screen.sheetText(R.id.firstTextView)));
        // A second of idling lets the sheet settle before the test checks that the car number is
        // fully visible.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(MapScreen.showsWhole(screen.sheetView(R.id.carNum)));
        assertEquals(Order.State.BOOKED, state());
        // After booking, the main button offers the inspection.
        assertEquals(screen.host.get().getString(R.string.car_inspect), screen.sheetText(R.id.cardButton));
    }

    @Test
    public void theCardAndTheRentalsPageScrollToTheirButtonOnTheHostsScreen() {
        MapScreen screen = card();
        // On the host's screen the button starts out of view on both the card and the rental's
        // page, and dragging the sheet up must bring it into view.
        assertFalse(MapScreen.showsWhole(screen.sheetView(R.id.cardButton)));
        assertTrue(screen.dragSheetUpToShow(screen.sheetView(R.id.cardButton)));

        MapScreen rental = rent(Order.State.BOOKED);
        assertFalse(MapScreen.showsWhole(rental.sheetView(R.id.cardButton)));
        assertTrue(rental.dragSheetUpToShow(rental.sheetView(R.id.cardButton)));
    }

    @Test
    public void aClientWhoMustRegisterIsSentToRegistrationInsteadOfTheBooking() {
        // This phone is set to NEW on the stub before sign-in, so the card's button must open
        // RegActivity instead of the contract.
        rule.server().setStatus("995555000002", tech.selrilin.togoapp.model.User.UserStatus.NEW);
        rule.signIn("995555000002");
        MapScreen screen = card();
        screen.sheetView(R.id.cardButton).performClick();
        assertEquals(RegActivity.class.getName(), screen.started().getComponent().getClassName());
    }

    @Test
    public void inspectionWithAPhotoAndACommentStartsTheDrive() throws IOException {
        MapScreen screen = rent(Order.State.BOOKED);
        screen.sheetView(R.id.cardButton).performClick();
        // Kept as a controller so the test can destroy the activity at the end.
        ActivityController<InspectionActivity> controller = Robolectric.buildActivity(InspectionActivity.class,
                Screens.started(InspectionActivity.class)).setup();
        InspectionActivity inspection = controller.get();
        ViewGroup photos = inspection.findViewById(R.id.scrollable_layout);
        // A photo in the first slot adds another slot, so there are two children.
        MapScreen.takePhoto(inspection, photos.getChildAt(0));
        assertEquals(2, photos.getChildCount());
        ((TextView) inspection.findViewById(R.id.text_input_edit_text)).setText("Царапина на руле");
        inspection.findViewById(R.id.but_next).performClick();
        idleUntil("the drive", inspection::isFinishing);
        assertEquals(Order.State.DRIVE, state());
        assertEquals("1: Царапина на руле", rule.server().inspection(PHONE));
        idleUntil("the page in the drive", () -> "В пути".equals(screen.sheetText(R.id.firstTextView)));

        // The closed screen's countdown stops with it.
        TextView time = inspection.findViewById(R.id.timerTW);
        String left = time.getText().toString();
        // After destroy, 301 s of idling must leave the timer's text unchanged, which shows the
        // countdown stopped together with the screen.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS);
        assertEquals(left, time.getText().toString());
    }

    /**
     * Polls MapScreen.started until it returns an intent, for screens that open only after a
     * server reply.
     */
    private static Intent waitStarted(MapScreen screen) {
        Intent[] started = new Intent[1];
        idleUntil("the next screen", () -> (started[0] = screen.started()) != null);
        return started[0];
    }

    @Test
    public void cancellingAnInspectionPastItsFreeTimeWithoutAPositionEndsTheRentAndItsTime() throws InterruptedException {
        rule.signIn(PHONE);
        CarRepository cars = ServerRule.carRepository();
        await(cars.book(101, null, null, MapScreen.LAT, MapScreen.LON));
        await(cars.inspect());
        // The map without the location permission: no position is known.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the rental's page", () -> main.findViewById(R.id.cardButton) != null && main.findViewById(R.id.cardButton).isShown());
        main.findViewById(R.id.cardButton).performClick();
        ActivityController<InspectionActivity> inspection = Robolectric.buildActivity(InspectionActivity.class,
                Screens.started(InspectionActivity.class)).setup();
        ShadowLooper.idleMainLooper(301, TimeUnit.SECONDS); // the free time is over: the time counts up
        // Back asks for confirmation to cancel, and the positive button confirms it.
        inspection.get().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Ending the rent opens the invoice, and the stub then holds no order.
        Screens.started(InvoiceActivity.class);
        assertNull(state());

        TextView time = inspection.get().findViewById(R.id.timerTW);
        inspection.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        String shown = time.getText().toString();
        // The real sleep lets wall-clock time pass as well, so a timer that still ran on the clock
        // would change the text.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, time.getText().toString());
    }

    @Test
    public void parksAndDrivesAgain() {
        MapScreen screen = rent(Order.State.DRIVE);
        // The fourth button switches between parking and driving; parking also opens
        // NoticeParkActivity.
        screen.sheetView(R.id.fourth_button).performClick();
        idleUntil("the park", () -> "Ожидание".equals(screen.sheetText(R.id.firstTextView)));
        assertEquals(NoticeParkActivity.class.getName(), screen.started().getComponent().getClassName());
        assertEquals(Order.State.PARK, state());

        screen.sheetView(R.id.fourth_button).performClick();
        idleUntil("the drive", () -> "В пути".equals(screen.sheetText(R.id.firstTextView)));
        assertEquals(Order.State.DRIVE, state());
    }

    @Test
    public void beepsLightsAndUnlocksTheRentedCar() {
        MapScreen screen = rent(Order.State.DRIVE);
        screen.sheetView(R.id.first_button).performClick();
        screen.sheetView(R.id.second_button).performClick();
        screen.sheetView(R.id.third_button).performClick();
        // The three taps are separate calls. The test waits on the stub's command log and compares
        // it as a set, because the calls may arrive in any order.
        idleUntil("three commands", () -> rule.server().carCommands().size() == 3);
        assertEquals(Set.of("beep 101", "light 101", "unlock 101"), new HashSet<>(rule.server().carCommands()));
    }

    @Test
    public void finishesWithPhotosAndShowsTheReceipt() throws IOException {
        MapScreen screen = rent(Order.State.DRIVE);
        screen.sheetView(R.id.cardButton).performClick();
        FinishInspectActivity finish = open(FinishInspectActivity.class, waitStarted(screen));

        // Without a photo the rent is not finished.
        finish.findViewById(R.id.but_next).performClick();
        // Without a photo the finish screen shows its error, and the server stays in DRIVE.
        assertEquals(finish.getString(R.string.inspection_error_scooter_and_lock), MapScreen.alert());
        assertEquals(Order.State.DRIVE, state());

        MapScreen.takePhoto(finish, ((ViewGroup) finish.findViewById(R.id.scrollable_layout)).getChildAt(0));
        finish.findViewById(R.id.but_next).performClick();
        Intent invoice = waitStarted(screen);
        assertNull(state());
        InvoiceActivity receipt = open(InvoiceActivity.class, invoice);
        Report report = (Report) invoice.getSerializableExtra(InvoiceActivity.EXTRA_TAG_RIDE_REPORT);
        // totalCost is kept in hundredths, and the receipt's third row shows it times 0.01 in
        // costFormat; for example, 250 is shown as costFormat.format(2.5).
        assertTrue(report.totalCost >= 100);
        assertEquals(FormatsStorage.costFormat.format(report.totalCost * 0.01), ((TextView) ((ViewGroup) receipt
                .findViewById(R.id.scrollable_layout)).getChildAt(2).findViewById(R.id.value_text)).getText().toString());
    }

    @Test
    public void cancellingTheInspectionEndsTheRentWithItsReceipt() {
        MapScreen screen = rent(Order.State.INSPECTION);
        screen.sheetView(R.id.cardButton).performClick();
        InspectionActivity inspection = open(InspectionActivity.class, waitStarted(screen));
        inspection.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] invoice = new Intent[1];
        // The receipt is started from the inspection activity itself, so the wait reads that
        // activity's started intents rather than the map's.
        idleUntil("the receipt", () -> (invoice[0] = shadowOf(inspection).getNextStartedActivity()) != null);
        assertEquals(InvoiceActivity.class.getName(), invoice[0].getComponent().getClassName());
        // Cancelling before any drive produces a receipt with totalCost 0 and leaves no order.
        assertEquals(0, ((Report) invoice[0].getSerializableExtra(InvoiceActivity.EXTRA_TAG_RIDE_REPORT)).totalCost);
        assertNull(state());
    }
}
