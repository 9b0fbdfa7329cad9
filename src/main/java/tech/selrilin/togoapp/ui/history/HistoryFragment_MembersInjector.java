/*
 * Dagger members injector for HistoryFragment. It holds one provider for each injected field and,
 * on each injectMembers call, pulls a value from each provider and assigns it straight into the
 * fragment's public fields.
 */
package tech.selrilin.togoapp.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are stored unread; nothing is fetched until injectMembers runs.
   */
  public HistoryFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<DataManager> dataManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new HistoryFragment_MembersInjector(dataManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each injection calls get again, so whether the fragment shares an instance depends on the
    // provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The static setters can also be used alone, for example to hand in a test double.
   */
  public static void injectDataManager(HistoryFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectUserRepository(HistoryFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
