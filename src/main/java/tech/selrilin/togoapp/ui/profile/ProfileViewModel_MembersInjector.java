/*
 * Sets ProfileViewModel's repository field from a Provider. The injector stores the provider, and
 * injectMembers() calls get() and passes the instance to the static setter, which writes the field
 * directly.
 */
package tech.selrilin.togoapp.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public ProfileViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<ProfileViewModel> create(Provider<UserRepository> userRepositoryProvider) {
        return new ProfileViewModel_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(ProfileViewModel instance) {
        // A new get() is made on each injection, so instance sharing follows the provider's
        // binding.
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectUserRepository(ProfileViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
