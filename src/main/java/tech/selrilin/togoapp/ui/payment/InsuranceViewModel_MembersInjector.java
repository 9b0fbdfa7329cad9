/*
 * Sets InsuranceViewModel's repository field from a Provider. The injector stores the provider
 * and, on injectMembers(), calls get() once and passes the result to the static setter, which
 * assigns the field directly.
 */
package tech.selrilin.togoapp.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

/**
 * Dagger members injector that sets InsuranceViewModel.userRepository.
 */
public final class InsuranceViewModel_MembersInjector implements MembersInjector<InsuranceViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public InsuranceViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<InsuranceViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new InsuranceViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(InsuranceViewModel instance) {
    // A new get() call happens on each injection, so sharing of instances follows the provider's
    // binding.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(InsuranceViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
