/*
 * Dagger member injector for FinishInspectViewModel: it holds one Provider per injected field and,
 * in injectMembers, asks each provider for a value and assigns it straight to the view model's
 * package-level fields. The static create factory builds an injector, and the static inject
 * helpers let a caller set a single field.
 */
package tech.selrilin.togoapp.ui.inspection;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class FinishInspectViewModel_MembersInjector 
    implements MembersInjector<FinishInspectViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public FinishInspectViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<FinishInspectViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new FinishInspectViewModel_MembersInjector(
        userRepositoryProvider, carRepositoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(FinishInspectViewModel instance) {
    // Fields are set in the order user repository, car repository, location manager; each get()
    // happens at injection time, not when the injector is constructed.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCarRepository(instance, carRepositoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * These direct field writes work only from the same package as FinishInspectViewModel, because
   * its injected fields are not public.
   */
  public static void injectUserRepository(
      FinishInspectViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCarRepository(
      FinishInspectViewModel instance, CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectLocationManager(
      FinishInspectViewModel instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
