/*
 * Fills the userRepository field of a RegViewModel from a Provider: injectMembers takes a value
 * from the provider on each call and hands it to the static injectUserRepository, which sets the
 * field directly and can also be called on its own with an instance already at hand.
 */
package tech.selrilin.togoapp.ui.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

public final class RegViewModel_MembersInjector implements MembersInjector<RegViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RegViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RegViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RegViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(RegViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(RegViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
