/*
 * Dagger members injector for CarInfoViewModel: it keeps one provider per injected field, and
 * injectMembers pulls an instance from each in turn and writes it into the matching
 * package-private field through a static inject method. The static create factory and each inject
 * method can also be called on their own.
 */
package tech.selrilin.togoapp.ui.carinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class CarInfoViewModel_MembersInjector implements MembersInjector<CarInfoViewModel> {
  /**
   * Only providers are stored; get() is called when injectMembers runs, not at construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public CarInfoViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<CarRepository> carRepositoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<CarInfoViewModel> create(
      Provider<UserRepository> userRepositoryProvider, Provider<CarRepository> carRepositoryProvider,
      Provider<ImageManager> imageManagerProvider, Provider<LocationManager> locationManagerProvider) {
    return new CarInfoViewModel_MembersInjector(userRepositoryProvider, carRepositoryProvider, imageManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(CarInfoViewModel instance) {
    // Fields are set in declaration order, but each setter is an independent assignment, so the
    // order has no effect on the result.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCarRepository(instance, carRepositoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * A plain field write that does no null check, usable to set this one field by hand.
   */
  public static void injectUserRepository(CarInfoViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCarRepository(CarInfoViewModel instance,
      CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectImageManager(CarInfoViewModel instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectLocationManager(CarInfoViewModel instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
