/*
 * Dagger member injector for GetSmsViewModel. injectMembers asks the provider for a UserRepository
 * and assigns it to the view model's public field. The static injectUserRepository sets that field
 * from a value already in hand.
 */
package tech.selrilin.togoapp.ui.getsms;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

public final class GetSmsViewModel_MembersInjector implements MembersInjector<GetSmsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetSmsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<GetSmsViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSmsViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(GetSmsViewModel instance) {
    // A value is taken from the provider on each call, so injecting the same view model again
    // replaces the field with whatever the provider returns at that time.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(GetSmsViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
