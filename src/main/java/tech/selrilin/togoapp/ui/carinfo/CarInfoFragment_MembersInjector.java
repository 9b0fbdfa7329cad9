/*
 * Dagger members injector for CarInfoFragment: injectMembers takes a LocationManager from the
 * stored provider and writes it into the fragment's locationManager field through the static
 * injectLocationManager.
 */
package tech.selrilin.togoapp.ui.carinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.LocationManager;

public final class CarInfoFragment_MembersInjector implements MembersInjector<CarInfoFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public CarInfoFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<CarInfoFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new CarInfoFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(CarInfoFragment instance) {
    // The provider is asked on each call, so whether the instance is shared is up to the provider.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(CarInfoFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
