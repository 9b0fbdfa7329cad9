/*
 * Robolectric tests of MainActivity's frame: tab switching, the bonus label and its refresh, and
 * the location permission and settings flow. The tests share state through SingletonClassApp's
 * bonus_user and my_location fields. They reset those fields first, so only the code under test
 * can set them again.
 */
package tech.selrilin.togoapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.Screens.open;
import static tech.selrilin.togoapp.testing.Screens.started;
import static tech.selrilin.togoapp.testing.Screens.tab;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;

/** MainActivity's frame: the tabs, the bonus label and its refresh broadcast, the location permission. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * The splash routes a signed-in client to MainActivity; open() returns that started screen.
     */
    private static MainActivity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(MainActivity.class);
    }

    @Test
    public void theTabsSwitchAndTheBonusLabelFollowsTheUserRefreshBroadcast() {
        rule.signIn(StubServer.SEED_PHONE);
        MainActivity main = launch();
        TextView bonus = main.findViewById(R.id.bonus_user);
        int balance = rule.server().user(StubServer.SEED_PHONE).bonus;
        // The label shows the bonus in whole units by integer division by 100: a balance of 1250
        // shows "12".
        assertEquals(String.valueOf(balance / 100), bonus.getText().toString());
        Fragment map = main.getSupportFragmentManager().findFragmentByTag("MAP");
        ServerRule.idleUntil("the map", map::isResumed);

        tab(main, R.id.navigation_history, "HISTORY");
        // Switching tabs detaches the map fragment instead of removing it.
        assertTrue(map.isDetached());
        SingletonClassApp.getInstance().bonus_user = 0;
        // The singleton and the label are both zeroed, so only a refresh can bring the balance
        // back.
        bonus.setText("0");
        // the payment tab reads the user again and tells the frame
        tab(main, R.id.navigation_payment, "PAYMENT");
        ServerRule.idleUntil("the bonus", () -> bonus.getText().toString().equals(String.valueOf(balance / 100)));
        tab(main, R.id.navigation_profile, "PROFILE");
        // The remaining tabs switch in turn, ending back on the map.
        tab(main, R.id.navigation_map, "MAP");
    }

    @Test
    public void aFrameGoneOnARotationNoLongerFollowsTheUserRefresh() {
        rule.signIn(StubServer.SEED_PHONE);
        SingletonClassApp.getInstance().bonus_user = 0;
        ActivityController<MainActivity> frame = Robolectric.buildActivity(MainActivity.class).setup();
        // Holds the label of the first instance so it can be checked after the rotation.
        TextView gone = frame.get().findViewById(R.id.bonus_user);
        // recreate() replaces the activity with a new instance, as a rotation does.
        frame.recreate();
        tab(frame.get(), R.id.navigation_payment, "PAYMENT");
        String shown = String.valueOf(rule.server().user(StubServer.SEED_PHONE).bonus / 100);
        ServerRule.idleUntil("the bonus", () -> Screens.text(frame.get(), R.id.bonus_user).equals(shown));
        // The old label still reads "0": only the new instance took the refresh.
        assertEquals("0", gone.getText().toString());
    }

    @Test
    public void asksForTheLocationAndItsSettingsAndFollowsItOnceGranted() {
        // Clears the stored position so that only a location update can set it.
        SingletonClassApp.getInstance().my_location = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // GPS is off, so granting the permission should lead to the location settings prompt.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // On creation the screen requests the fine location permission with request code 0.
        assertEquals(0, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fine location granted while coarse is denied is enough for the screen to go on. With GPS
        // off it opens the location settings.
        main.onRequestPermissionsResult(0,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        started("the location settings", i -> Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(i.getAction()));

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.7151);
        here.setLongitude(44.8271);
        // With GPS enabled, a simulated fix should reach the stored position asynchronously.
        shadowOf(locations).simulateLocation(here);
        ServerRule.idleUntil("the position", () -> SingletonClassApp.getInstance().my_location != null);
        // The 1e-9 tolerance requires the stored position to be the simulated coordinates
        // unchanged.
        assertEquals(41.7151, SingletonClassApp.getInstance().my_location.latitude, 1e-9);
        assertEquals(44.8271, SingletonClassApp.getInstance().my_location.longitude, 1e-9);
    }
}
