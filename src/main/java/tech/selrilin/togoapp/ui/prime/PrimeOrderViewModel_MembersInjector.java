/*
 * Sets PrimeOrderViewModel's carRepository field from a Provider. The injector holds the provider
 * and, on injectMembers(), calls get() and passes the instance to the static setter, which assigns
 * the field directly.
 */
package tech.selrilin.togoapp.ui.prime;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;

/**
 * Dagger members injector that sets PrimeOrderViewModel.carRepository.
 */
public final class PrimeOrderViewModel_MembersInjector implements MembersInjector<PrimeOrderViewModel> {
  private final Provider<CarRepository> carRepositoryProvider;

  public PrimeOrderViewModel_MembersInjector(Provider<CarRepository> carRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
  }

  public static MembersInjector<PrimeOrderViewModel> create(
      Provider<CarRepository> carRepositoryProvider) {
    return new PrimeOrderViewModel_MembersInjector(carRepositoryProvider);
  }

  @Override
  public void injectMembers(PrimeOrderViewModel instance) {
    // get() runs once per injection, so whether instances are shared depends on the provider's
    // binding.
    injectCarRepository(instance, carRepositoryProvider.get());
  }

  public static void injectCarRepository(PrimeOrderViewModel instance, CarRepository carRepository) {
    instance.carRepository = carRepository;
  }
}
