/*
 * Dagger member injector for FiltersViewModel. It keeps one provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it straight to the view model's
 * public fields. The static inject methods set a single field from a value already in hand,
 * without a provider.
 */
package tech.selrilin.togoapp.ui.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.FilterRepository;

public final class FiltersViewModel_MembersInjector implements MembersInjector<FiltersViewModel> {
  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  public FiltersViewModel_MembersInjector(Provider<CarRepository> carRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  public static MembersInjector<FiltersViewModel> create(
      Provider<CarRepository> carRepositoryProvider,
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FiltersViewModel_MembersInjector(carRepositoryProvider, filterRepositoryProvider);
  }

  @Override
  public void injectMembers(FiltersViewModel instance) {
    // The providers are asked on every injection, so whether two view models share a repository
    // depends on the provider's scope, not on this class.
    injectCarRepository(instance, carRepositoryProvider.get());
    injectFilterRepository(instance, filterRepositoryProvider.get());
  }

  public static void injectCarRepository(FiltersViewModel instance, CarRepository carRepository) {
    instance.carRepository = carRepository;
  }

  public static void injectFilterRepository(FiltersViewModel instance,
      FilterRepository filterRepository) {
    instance.filterRepository = filterRepository;
  }
}
