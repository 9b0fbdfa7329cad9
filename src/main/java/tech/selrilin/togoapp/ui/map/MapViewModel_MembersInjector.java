/*
 * Fills MapViewModel's six injected fields from javax.inject Providers. The constructor or create
 * stores one Provider per dependency. injectMembers calls get() on each in a fixed order and
 * assigns the results through the static inject methods. Those static methods can also set a
 * single field alone, which works because MapViewModel's fields are package-visible within this
 * package.
 */
package tech.selrilin.togoapp.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.FilterRepository;
import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class MapViewModel_MembersInjector implements MembersInjector<MapViewModel> {
  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Stores the Providers only. Nothing is resolved until injectMembers runs.
   */
  public MapViewModel_MembersInjector(Provider<CarRepository> carRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ImageManager> imageManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<MapViewModel> create(
      Provider<CarRepository> carRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ImageManager> imageManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new MapViewModel_MembersInjector(carRepositoryProvider, userRepositoryProvider, filterRepositoryProvider, locationManagerProvider, imageManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MapViewModel instance) {
    injectCarRepository(instance, carRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectFilterRepository(instance, filterRepositoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null argument leaves the field null, and
   * MapViewModel then fails on first use.
   */
  public static void injectCarRepository(MapViewModel instance, CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectUserRepository(MapViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFilterRepository(MapViewModel instance,
      FilterRepository filterRepository) {
    instance.filterRepository = filterRepository;
  }

  public static void injectLocationManager(MapViewModel instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectImageManager(MapViewModel instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectDataManager(MapViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
