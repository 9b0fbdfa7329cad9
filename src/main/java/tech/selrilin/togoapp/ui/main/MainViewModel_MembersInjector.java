/*
 * Injects the LocationManager field of a MainViewModel. injectMembers takes one instance from the
 * provider on each call and assigns it through the static setter, which other code can also call
 * directly. The field is package-private, so this class must sit in the same package to reach it.
 */
package tech.selrilin.togoapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.LocationManager;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
    private final Provider<LocationManager> locationManagerProvider;

    public MainViewModel_MembersInjector(Provider<LocationManager> locationManagerProvider) {
        this.locationManagerProvider = locationManagerProvider;
    }

    public static MembersInjector<MainViewModel> create(Provider<LocationManager> locationManagerProvider) {
        return new MainViewModel_MembersInjector(locationManagerProvider);
    }

    public void injectMembers(MainViewModel instance) {
        injectLocationManager(instance, locationManagerProvider.get());
    }

    public static void injectLocationManager(MainViewModel instance, LocationManager locationManager) {
        instance.locationManager = locationManager;
    }
}
