package tech.selrilin.togoapp.ui.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.testing.ServerRule;

/** The map tab as the tests drive it: shown, with the device at a position, its map and its sheet. */
public class MapScreen {

    /** Inside the first finish zone of the server's seed. */
    public static final double LAT = 43.5880, LON = 39.7290;

    public final ActivityController<AppCompatActivity> host;
    public final MapFragment fragment;
    public final MapViewModel viewModel;
    public GoogleMap map;

    public MapScreen() {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        fragment = MapFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        viewModel = ViewModelProviders.of(fragment).get(MapViewModel.class);
        viewModel.locationManager.startUpdate(host.get());
        setPosition(LAT, LON);
        ServerRule.idleUntil("the map", () -> fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout) != null);
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.frameLayout)).getMapAsync(m -> map = m);
        ServerRule.idleUntil("the cars", () -> map != null && !cars().isEmpty());
    }

    /** The device's position, through Android's LocationManager. */
    public void setPosition(double lat, double lon) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(5);
        shadowOf((android.location.LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        ServerRule.idleUntil("the position", () -> viewModel.locationManager.getLastLocation().getValue() != null
                && viewModel.locationManager.getLastLocation().getValue().getLatitude() == lat);
    }

    /** The vehicles' markers on the map. */
    public List<Marker> cars() {
        List<Marker> cars = new ArrayList<>();
        for (Marker marker : map.getMarkers()) if (marker.getTag() instanceof Car) cars.add(marker);
        return cars;
    }

    public Marker car(String number) {
        for (Marker marker : cars()) if (((Car) marker.getTag()).gosnomer.equals(number)) return marker;
        throw new AssertionError("No marker of " + number);
    }

    public View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The text shown in the sheet's view with this id (the card's, or the current rental's page). */
    public String sheetText(int id) {
        TextView text = shown(view(R.id.car_info_sheet_fragment), id);
        return text == null ? null : text.getText().toString();
    }

    private static TextView shown(View root, int id) {
        if (root.getId() == id && root.isShown() && root instanceof TextView) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the map (or its card) started last. */
    public Intent started() {
        return shadowOf(host.get()).getNextStartedActivity();
    }
}
