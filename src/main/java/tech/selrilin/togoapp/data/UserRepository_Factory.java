/*
 * Dagger Factory for UserRepository: each get call pulls a DataManager and a CarRepository from
 * their providers, in that order, and passes them to a new UserRepository, while create only wraps
 * the two providers without building anything yet.
 */
package tech.selrilin.togoapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CarRepository> carRepositoryProvider;

  public UserRepository_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CarRepository> carRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(dataManagerProvider.get(), carRepositoryProvider.get());
  }

  public static UserRepository_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CarRepository> carRepositoryProvider) {
    return new UserRepository_Factory(dataManagerProvider, carRepositoryProvider);
  }
}
