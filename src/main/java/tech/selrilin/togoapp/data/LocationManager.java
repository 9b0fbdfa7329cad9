/*
 * Streams the device position into a LiveData and a shared app-wide field through the fused
 * location provider. startUpdate checks location settings and registers a single callback; if the
 * settings fall short, it asks the activity to show the system dialog that lets the user fix them.
 * stopUpdate unregisters that callback. Each fix is written to SingletonClassApp's my_location and
 * posted to lastLocation, which observers reach through getLastLocation.
 */
package tech.selrilin.togoapp.data;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;
import javax.inject.Singleton;

import tech.selrilin.togoapp.SingletonClassApp;

@Singleton
public class LocationManager {

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Created in the constructor, so it is never null, but it holds no value until the first fix
     * arrives.
     */
    private MutableLiveData<Location> lastLocation;

    public MutableLiveData<Location> getLastLocation() {
        return lastLocation;
    }

    @Inject
    public LocationManager(Context context) {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        lastLocation = new MutableLiveData<>();
    }

    /**
     * Calling stopUpdate first means each start begins with mLocationCallback unregistered, so
     * repeated calls do not stack registrations.
     */
    public void startUpdate(Activity activity) {

        stopUpdate();

        LocationRequest locationRequest = LocationRequest.create();
        // Updates aim for every 10 s, may arrive as often as every 1 s, and are skipped unless the
        // device has moved at least 15 m.
        locationRequest.setInterval(10*1000);
        locationRequest.setFastestInterval(1*1000);
        locationRequest.setSmallestDisplacement(15);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        SettingsClient client = LocationServices.getSettingsClient(activity);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        // Updates are requested right away, alongside the settings check rather than after it
        // succeeds.
        mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, null);

        // Passing the activity ties the listener to its lifecycle, so the listener is removed when
        // the activity stops.
        task.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        ResolvableApiException resolvable = (ResolvableApiException) e;
                        // Request code 1 is the code the activity's onActivityResult receives
                        // after the dialog closes.
                        resolvable.startResolutionForResult(activity,
                                1);
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Ignore the error.
                    }
                }
            }
        });

    }

    public void stopUpdate() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    /**
     * Runs for each batch of fixes and keeps only the newest location in the batch; postValue lets
     * it deliver from whatever thread the callback runs on.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            Location location = locationResult.getLastLocation();
            SingletonClassApp.getInstance().my_location =
                    new LatLng(location.getLatitude(), location.getLongitude());
            lastLocation.postValue(location);
        }
    };

}
