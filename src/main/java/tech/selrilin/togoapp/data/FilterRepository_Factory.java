/*
 * Lets Dagger build FilterRepository from a DataManager and a CarRepository taken from its two
 * providers.
 */
package tech.selrilin.togoapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepository_Factory implements Factory<FilterRepository> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public FilterRepository_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CarRepository> carRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public FilterRepository get() {
    // Each call makes a new FilterRepository, and each such instance registers its own forever
    // observer on the car list in its constructor.
    return new FilterRepository(dataManagerProvider.get(), carRepositoryProvider.get());
  }

  public static FilterRepository_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new FilterRepository_Factory(dataManagerProvider, carRepositoryProvider);
  }
}
