/*
 * Forwards location start and stop requests from the main activity to a LocationManager. That
 * manager is injected into the field after construction, so neither method may run before
 * injection.
 */
package tech.selrilin.togoapp.ui.main;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.LocationManager;

public class MainViewModel extends ViewModel {
    @Inject
    LocationManager locationManager;

    void startLocationUpdate(Activity activity) {
        locationManager.startUpdate(activity);
    }

    void stopLocationUpdate() {
        locationManager.stopUpdate();
    }
}
