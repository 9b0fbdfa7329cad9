/*
 * Sets FondViewModel's repository field from a Provider. create() or the constructor keeps the
 * provider, and injectMembers() asks it for an instance and hands that to the static setter, which
 * writes the field directly.
 */
package tech.selrilin.togoapp.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

/**
 * Dagger members injector that sets FondViewModel.userRepository.
 */
public final class FondViewModel_MembersInjector implements MembersInjector<FondViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public FondViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<FondViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new FondViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(FondViewModel instance) {
    // get() is called on every injectMembers(), so whether instances are shared depends on how the
    // provider is bound.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Being static, this lets a component set the field with an instance it already holds, without
   * building an injector.
   */
  public static void injectUserRepository(FondViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
