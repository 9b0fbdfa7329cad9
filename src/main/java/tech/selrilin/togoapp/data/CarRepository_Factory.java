package tech.selrilin.togoapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new CarRepository; the component scopes it as a singleton.
 */
public final class CarRepository_Factory implements Factory<CarRepository> {
  private final Provider<DataManager> dataManagerProvider;

  public CarRepository_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarRepository get() {
    // A new instance on each get(); only the component's scoping makes it one per app.
    return new CarRepository(dataManagerProvider.get());
  }

  public static CarRepository_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CarRepository_Factory(dataManagerProvider);
  }
}
