/*
 * Sets PaymentViewModel's repository field from a Provider. The constructor and create() keep the
 * provider, and injectMembers() calls get() and passes the instance to the static setter, which
 * writes the field directly.
 */
package tech.selrilin.togoapp.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

/**
 * Dagger members injector that sets PaymentViewModel.userRepository.
 */
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<PaymentViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentViewModel instance) {
    // get() runs on every injection, so each injected ViewModel gets whatever instance the
    // provider binding yields.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(PaymentViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
