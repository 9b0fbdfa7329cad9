package tech.selrilin.togoapp.ui.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.main.MainActivity;

/** The map tab as the tests drive it: shown, with the device at a position, its map and its sheet. */
public class MapScreen {

    /** Inside the first finish zone of the server's seed. */
    public static final double LAT = 43.5880, LON = 39.7290;

    public final ActivityController<MainActivity> host;
    public final MapFragment fragment;
    public final MapViewModel viewModel;
    public GoogleMap map;

    /** MainActivity with its first tab, the map; the location permission granted and GPS on. */
    public MapScreen() {
        // Both are set before setup(), so MainActivity starts with the permission and GPS already
        // in place.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        host = Robolectric.buildActivity(MainActivity.class).setup();
        // The map tab is added after setup(), so it is waited for by its tag "MAP".
        ServerRule.idleUntil("the map tab", () -> host.get().getSupportFragmentManager().findFragmentByTag("MAP") != null);
        fragment = (MapFragment) host.get().getSupportFragmentManager().findFragmentByTag("MAP");
        viewModel = ViewModelProviders.of(fragment).get(MapViewModel.class);
        setPosition(LAT, LON);
        ServerRule.idleUntil("the map", () -> fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout) != null);
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout)).getMapAsync(m -> map = m);
        // Waits for the map and at least one car marker.
        ServerRule.idleUntil("the cars", () -> map != null && !cars().isEmpty());
    }

    /** The device's position, through Android's LocationManager. */
    public void setPosition(double lat, double lon) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        // Five metres of accuracy, with the current time.
        location.setAccuracy(5);
        shadowOf(locationManager()).simulateLocation(location);
        // Only the latitude is compared, so a new position is awaited only if its latitude
        // differs.
        ServerRule.idleUntil("the position", () -> viewModel.locationManager.getLastLocation().getValue() != null
                && viewModel.locationManager.getLastLocation().getValue().getLatitude() == lat);
    }

    public static android.location.LocationManager locationManager() {
        return (android.location.LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The vehicles' markers on the map. */
    public List<Marker> cars() {
        List<Marker> cars = new ArrayList<>();
        // Markers tagged as Dot (the points) are left out.
        for (Marker marker : map.getMarkers()) if (marker.getTag() instanceof Car) cars.add(marker);
        return cars;
    }

    public Marker car(String number) {
        for (Marker marker : cars()) if (((Car) marker.getTag()).gosnomer.equals(number)) return marker;
        // Fails the test with the number instead of returning null.
        throw new AssertionError("No marker of " + number);
    }

    public View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The shown view with this id in the sheet (the picked vehicle's card, or the current rental's page). */
    public View sheetView(int id) {
        // Only shown views count; the first found depth-first wins, so a hidden page's view with
        // the same id is skipped.
        return shown(view(R.id.car_info_sheet_fragment), id);
    }

    public String sheetText(int id) {
        View text = sheetView(id);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /**
     * A finger drawn up over the sheet, through the window, from just above the bottom navigation
     * to the sheet's top, a few times at most until the view shows whole; tells whether it does.
     */
    public boolean dragSheetUpToShow(View view) {
        View window = host.get().getWindow().getDecorView();
        int[] navigation = new int[2], sheet = new int[2];
        host.get().findViewById(R.id.navigation).getLocationInWindow(navigation);
        view(R.id.car_info_sheet_fragment).getLocationInWindow(sheet);
        // For example, a navigation top at 1800 and a sheet top at 600 give a drag from 1790 up to
        // 610. A sheet above the window counts as 0.
        int x = window.getWidth() / 2, from = navigation[1] - 10, to = Math.max(sheet[1], 0) + 10;
        // At most 5 drags, and none if the view already shows whole.
        for (int drag = 0; drag < 5 && !showsWhole(view); drag++) {
            long start = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                // The clock advances 16 ms before each of 10 moves, 160 ms in all, matching the
                // event times. The y step uses integer division.
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                window.dispatchTouchEvent(MotionEvent.obtain(start, start + 16 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(start, start + 160, MotionEvent.ACTION_UP, x, to, 0));
            // A second of idling lets the sheet settle after the finger lifts.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return showsWhole(view);
    }

    /** Whether the whole view shows on the screen (the map tab ends at the bottom navigation). */
    public static boolean showsWhole(View view) {
        Rect shown = new Rect();
        // False when nothing of the view shows. Equal heights mean no row is cut off; the width is
        // not checked.
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    private static View shown(View root, int id) {
        // isShown() is false if the view or any ancestor is not visible.
        if (root.getId() == id && root.isShown()) return root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Takes a photo through the camera app the screen asks for: the host, with a camera and external
     * storage, writes a picture into the file the screen made for it.
     */
    public static void takePhoto(Activity activity, View button) throws IOException {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // getExternalMediaDirs()[0] is read below, so one directory must exist.
        if (activity.getExternalMediaDirs().length == 0) ShadowEnvironment.addExternalDir("sdcard");
        // FileProvider keeps its paths from the first use in a static; each test has other folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        button.performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric also keeps it among the started screens: taken from there too, so that a
        // wait for the next screen does not find the camera instead.
        shadowOf(activity).getNextStartedActivity();
        for (File dir : new File[]{activity.getExternalMediaDirs()[0], activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)})
            for (File file : dir.listFiles()) if (file.length() == 0) ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg", file);
        // No data comes back; the screen reads the file it made.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The message of the alert shown last. */
    public static String alert() {
        // Idled first, so that a dialog posted to the looper is the latest.
        ShadowLooper.idleMainLooper();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The screen the map (or its card) started last. */
    public Intent started() {
        // Each call takes the next started intent off the queue, or gives null when none is left.
        return shadowOf(host.get()).getNextStartedActivity();
    }
}
