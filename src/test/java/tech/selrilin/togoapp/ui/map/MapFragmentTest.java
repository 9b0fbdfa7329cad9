/*
 * Robolectric tests of the map tab, driven through MapScreen, which opens MainActivity at a fixed
 * position and waits for vehicle markers. They cover the fuel filter and the zone and point
 * toggles, opening a vehicle card by tapping a marker or typing its number, switching between
 * current rentals, the weather, the GPS panel and the support screen's city choice. Each screen
 * the map starts is built by hand from the started intent, and results are fed back with
 * receiveResult. filter() is the shared round trip through FiltersActivity.
 */
package tech.selrilin.togoapp.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.Marker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import stubserver.StubServer;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Dot;
import tech.selrilin.togoapp.model.Filter;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.filters.FiltersActivity;
import tech.selrilin.togoapp.ui.scanner.ScannerActivity;
import tech.selrilin.togoapp.ui.scanner.ScooterCodeActivity;
import tech.selrilin.togoapp.ui.support.SupportActivityV2;

/** The map tab: vehicles, zones and points as the filter says, picking a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * Supplies the stub server: seed vehicles, zones, points, weather and support contacts.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /** Opens the filters from the map, changes them there, and comes back to the map. */
    private void filter(MapScreen screen, boolean zonesAndPoints, int fuelSteps) {
        // The filters button has to start FiltersActivity, which is then built from that intent.
        screen.view(R.id.map_button_filters).performClick();
        Intent intent = screen.started();
        assertEquals(FiltersActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<FiltersActivity> filters = Robolectric.buildActivity(FiltersActivity.class, intent).setup();
        ViewGroup rows = filters.get().findViewById(R.id.scrollable_layout);
        // Every row is scanned. Rows with a switch get zonesAndPoints and rows with a seek bar get
        // fuelSteps, so all switches end up with the same value.
        for (int i = 0; i < rows.getChildCount(); i++) {
            SwitchCompat toggle = rows.getChildAt(i).findViewById(R.id.switch_view);
            if (toggle != null) toggle.setChecked(zonesAndPoints);
            SeekBar fuel = rows.getChildAt(i).findViewById(R.id.seek_bar);
            if (fuel != null) fuel.setProgress(fuelSteps);
        }
        // The filters are closed and the map is then paused and resumed, so the map's resume runs
        // after the change, which is when the tests expect the new filter to apply.
        filters.pause().stop().destroy();
        screen.host.pause().resume();
    }

    private static long dots(MapScreen screen, boolean visible) {
        // Counts only markers tagged with a Dot whose visibility equals visible; vehicle markers
        // carry a Car tag instead.
        return screen.map.getMarkers().stream().filter(m -> m.getTag() instanceof Dot && m.isVisible() == visible).count();
    }

    @Test
    public void showsTheCarsAsMarkersAndHidesThoseBelowTheFilterFuel() {
        MapScreen screen = new MapScreen();
        // All six seed vehicles show before any filter.
        assertEquals(6, screen.cars().size());

        // Five fuel steps, with the check below expecting every remaining car to have fuel of at
        // least 50; three of the six qualify.
        filter(screen, true, 5);
        // Waited for, since the markers are redrawn after the filter applies rather than at once.
        idleUntil("the filtered cars", () -> screen.cars().size() == 3);
        for (Marker marker : screen.cars()) assertTrue(((Car) marker.getTag()).fuel >= 50);
    }

    @Test
    public void aSavedFilterHoldsForCarsLoadedBeforeTheMapOpens() {
        Filter saved = new Filter();
        // The same minimum of 50 that five steps give in the test above.
        saved.minFuel = 50;
        ServerRule.dataManager().saveFilterLocal(saved);
        CarRepository cars = ServerRule.carRepository();
        // Loads and awaits the cars through the repository before any map exists.
        cars.updateCars();
        ServerRule.await(cars.getCars());
        // The map's own reload fails, so it keeps the list loaded before.
        rule.server().failOn("api/cars", 503, "Сервер на обслуживании");
        // Three cars show, so the saved filter was applied to the list loaded earlier.
        assertEquals(3, new MapScreen().cars().size());
    }

    @Test
    public void switchesZonesAndPointsOffAndOnAsTheFilterSays() {
        MapScreen screen = new MapScreen();
        // Three zone polygons and six visible point markers before any filter.
        idleUntil("zones and points", () -> screen.map.getPolygons().size() == 3 && dots(screen, true) == 6);

        // Switching off removes the polygons but keeps the point markers on the map, hidden.
        filter(screen, false, 0);
        assertEquals(0, screen.map.getPolygons().size());
        assertEquals(6, dots(screen, false));

        // Switching back on restores all three polygons and shows the six points again.
        filter(screen, true, 0);
        assertEquals(3, screen.map.getPolygons().size());
        assertEquals(6, dots(screen, true));
    }

    @Test
    public void aTappedMarkerAndATypedNumberOpenThatVehiclesCard() {
        MapScreen screen = new MapScreen();
        // Tapping the marker of 10001 opens its card; sheetText reads only the shown view with
        // that id.
        screen.map.tapMarker(screen.car("10001"));
        idleUntil("the tapped car's card", () -> "10001".equals(screen.sheetText(R.id.carNum)));

        // The scanner, its camera the host's, and the number typed instead of scanned.
        App app = App.getInstance();
        // A camera feature and one camera with id 0 are registered on the shadows before the
        // scanner screen is built.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        screen.view(R.id.iv_qr).performClick();
        Intent scan = screen.started();
        ActivityController<ScannerActivity> scanner = Robolectric.buildActivity(ScannerActivity.class, scan).setup();
        scanner.get().findViewById(R.id.iv_code).performClick();
        // The scanner's iv_code starts ScooterCodeActivity, and the test takes that intent from
        // the scanner's started list.
        Intent code = shadowOf(scanner.get()).getNextStartedActivity();
        ScooterCodeActivity typing = Robolectric.buildActivity(ScooterCodeActivity.class, code).setup().get();
        int[] boxes = {R.id.telcode_confirm_digit, R.id.telcode_confirm_digit1, R.id.telcode_confirm_digit2,
                R.id.telcode_confirm_digit3, R.id.telcode_confirm_digit4};
        // Box i gets substring(i, i + 1) of 10003, so the first box gets 1 and the fifth gets 3.
        for (int i = 0; i < boxes.length; i++) ((EditText) typing.findViewById(boxes[i])).setText("10003".substring(i, i + 1));
        typing.findViewById(R.id.signInBtn).performClick();
        // Results travel back by hand: first from the typing screen to the scanner, then from the
        // scanner to the map, both with RESULT_OK.
        shadowOf(scanner.get()).receiveResult(code, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        shadowOf(screen.host.get()).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
        idleUntil("the typed car's card", () -> "10003".equals(screen.sheetText(R.id.carNum)));

        // A number no vehicle on the map has.
        screen.view(R.id.iv_qr).performClick();
        // The scanner is skipped and a result with num 99999 goes straight to the map; no vehicle
        // has that number, which gives the alert below.
        shadowOf(screen.host.get()).receiveResult(screen.started(), Activity.RESULT_OK, new Intent().putExtra("num", "99999"));
        assertEquals("Транспорт с номером 99999 не найден", MapScreen.alert());
    }

    @Test
    public void switchesBetweenTheUsersCurrentRentals() {
        rule.signIn(StubServer.SEED_PHONE);
        // Two rentals, of vehicles 101 and 103, are booked at the map's own position before the
        // map opens.
        ServerRule.await(ServerRule.carRepository().book(101, null, null, MapScreen.LAT, MapScreen.LON));
        ServerRule.await(ServerRule.carRepository().book(103, null, null, MapScreen.LAT, MapScreen.LON));
        MapScreen screen = new MapScreen();
        RecyclerView plates = (RecyclerView) screen.view(R.id.recyclerView);
        // Two plates plus the add tile make three items. The test also waits for a holder at
        // position 1, so that the plates are laid out before they are read.
        idleUntil("two plates and the add tile", () -> plates.getAdapter().getItemCount() == 3
                && plates.findViewHolderForAdapterPosition(1) != null);
        // The second plate shows 10003, the vehicle booked second.
        assertEquals("10003", ((TextView) plates.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        plates.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil("the second rental's card", () -> "10003".equals(screen.sheetText(R.id.carNum)));
        plates.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil("the first rental's card", () -> "10001".equals(screen.sheetText(R.id.carNum)));

        // The add tile leaves the rentals to pick another vehicle on the map; back to them from there.
        plates.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the posted UI work before visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.view(R.id.llCurrentOrders).getVisibility());
        screen.view(R.id.back_to_orders).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.view(R.id.llCurrentOrders).getVisibility());
    }

    @Test
    public void showsTheWeather() {
        MapScreen screen = new MapScreen();
        // Polls until the weather text shows the seed's +18°.
        idleUntil("the weather", () -> "+18°".equals(((TextView) screen.view(R.id.text_pogoda)).getText().toString()));
    }

    @Test
    public void showsTheGpsPanelWhileGpsIsOff() {
        MapScreen screen = new MapScreen();
        ShadowLocationManager gps = shadowOf(MapScreen.locationManager());
        // MapScreen turned GPS on, so the panel starts hidden.
        assertEquals(View.GONE, screen.view(R.id.gps_off_panel).getVisibility());
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Turning the provider off shows the panel, and turning it back on hides it again.
        idleUntil("the GPS panel", () -> screen.view(R.id.gps_off_panel).getVisibility() == View.VISIBLE);
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        idleUntil("no GPS panel", () -> screen.view(R.id.gps_off_panel).getVisibility() == View.GONE);
    }

    @Test
    public void showsTheSupportContactsAndSavesTheChosenCity() {
        MapScreen screen = new MapScreen();
        screen.view(R.id.support_button_v2).performClick();
        Intent intent = screen.started();
        // The support screen is built from the intent the map started.
        SupportActivityV2 support = Robolectric.buildActivity(SupportActivityV2.class, intent).setup().get();
        TextView city = support.findViewById(R.id.city_button);
        // Тбилиси is expected as the first city of the seed's contacts.
        idleUntil("the first city", () -> "Тбилиси".equals(city.getText().toString()));

        city.performClick();
        PopupMenu cities = ShadowPopupMenu.getLatestPopupMenu();
        // The seed has two cities.
        assertEquals(2, cities.getMenu().size());
        // Calls the screen's own listener with the item of id 2, which makes Батуми the chosen
        // city.
        shadowOf(cities).getOnMenuItemClickListener().onMenuItemClick(cities.getMenu().findItem(2));
        assertEquals("Батуми", city.getText().toString());

        // A new screen built from the same intent shows Батуми, so the choice is stored outside
        // the activity.
        TextView again = Robolectric.buildActivity(SupportActivityV2.class, intent).setup().get().findViewById(R.id.city_button);
        idleUntil("the saved city", () -> "Батуми".equals(again.getText().toString()));

        // With no contacts, the screen is expected to hide its progress bar and leave the city
        // button empty.
        rule.server().clearSupportContacts();
        SupportActivityV2 none = Robolectric.buildActivity(SupportActivityV2.class, intent).setup().get();
        idleUntil("an answer without cities", () -> none.findViewById(R.id.prog_bar).getVisibility() == View.GONE);
        assertEquals("", ((TextView) none.findViewById(R.id.city_button)).getText().toString());
    }
}
