/*
 * Fills the three injected fields of an InspectionViewModel from providers, assigning each field
 * directly, which works because the fields are package-private and this class shares their
 * package. create and the constructor only store the providers; nothing is fetched until
 * injectMembers calls get.
 */
package tech.selrilin.togoapp.ui.inspection;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class InspectionViewModel_MembersInjector implements MembersInjector<InspectionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public InspectionViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<InspectionViewModel> create(
      Provider<UserRepository> userRepositoryProvider, Provider<CarRepository> carRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new InspectionViewModel_MembersInjector(userRepositoryProvider, carRepositoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(InspectionViewModel instance) {
    // Each call asks every provider anew, in the order user repository, car repository, location
    // manager; whether the same instance comes back is up to the provider.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCarRepository(instance, carRepositoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Static setters let a generated component assign one field without building this injector.
   */
  public static void injectUserRepository(InspectionViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCarRepository(InspectionViewModel instance,
      CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectLocationManager(InspectionViewModel instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
