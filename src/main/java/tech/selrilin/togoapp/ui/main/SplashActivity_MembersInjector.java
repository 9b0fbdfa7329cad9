/*
 * Fills SplashActivity's two injected fields, the user repository and the data manager, from their
 * providers. create and the constructor only keep the providers, and nothing is fetched until
 * injectMembers runs. Each call of injectMembers takes one get from each provider, repository
 * first. The static setters each assign a single field and can be called on their own, for example
 * to set just one dependency.
 */
package tech.selrilin.togoapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
   private final Provider<UserRepository> userRepositoryProvider;

   private final Provider<DataManager> dataManagerProvider;

   public SplashActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider) {
      this.userRepositoryProvider = userRepositoryProvider;
      this.dataManagerProvider = dataManagerProvider;
   }

   public static MembersInjector<SplashActivity> create(Provider<UserRepository> userRepositoryProvider, Provider<DataManager> dataManagerProvider) {
      return new SplashActivity_MembersInjector(userRepositoryProvider, dataManagerProvider);
   }

   public void injectMembers(SplashActivity instance) {
      injectUserRepository(instance, userRepositoryProvider.get());
      injectDataManager(instance, dataManagerProvider.get());
   }

   public static void injectUserRepository(SplashActivity instance, UserRepository userRepository) {
      instance.userRepository = userRepository;
   }

   public static void injectDataManager(SplashActivity instance, DataManager dataManager) {
      instance.dataManager = dataManager;
   }
}
