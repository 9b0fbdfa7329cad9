/*
 * Fills both repository fields of PrimeViewModel from two Providers. The constructor and create()
 * store the providers together. injectMembers() calls each provider's get() once per call and
 * hands the results to the static setters. Either setter can also be called directly with an
 * instance already at hand.
 */
package tech.selrilin.togoapp.ui.prime;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.UserRepository;

/**
 * Dagger members injector that sets PrimeViewModel.carRepository and userRepository.
 */
public final class PrimeViewModel_MembersInjector implements MembersInjector<PrimeViewModel> {
  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PrimeViewModel_MembersInjector(Provider<CarRepository> carRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PrimeViewModel> create(
      Provider<CarRepository> carRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PrimeViewModel_MembersInjector(carRepositoryProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(PrimeViewModel instance) {
    // The car repository is set before the user repository; each get() is called on every
    // injection.
    injectCarRepository(instance, carRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so that field must be reachable from this package.
   */
  public static void injectCarRepository(PrimeViewModel instance, CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectUserRepository(PrimeViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
