/*
 * Fills both injected fields of a SendSmsViewModel from their Providers. injectMembers takes a
 * value from each Provider on every call and sets userRepository first, then dataManager, through
 * the static inject methods, which can also be called alone with ready instances.
 */
package tech.selrilin.togoapp.ui.sendsms;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.UserRepository;

public final class SendSmsViewModel_MembersInjector implements MembersInjector<SendSmsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SendSmsViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SendSmsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SendSmsViewModel_MembersInjector(userRepositoryProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SendSmsViewModel instance) {
    // Both fields are set before injectMembers returns, so any view model method may rely on
    // either once injection is done.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectUserRepository(SendSmsViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDataManager(SendSmsViewModel instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
