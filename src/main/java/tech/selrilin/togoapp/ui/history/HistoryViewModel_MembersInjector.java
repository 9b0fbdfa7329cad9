/*
 * Dagger members injector for HistoryViewModel. It keeps a provider for the repository and, in
 * injectMembers, pulls a fresh value from it into the view model's package-private field, which
 * this class can reach because it shares the package.
 */
package tech.selrilin.togoapp.ui.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public HistoryViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HistoryViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new HistoryViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    // get is called on each injection, so the provider's scope decides sharing.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(HistoryViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
