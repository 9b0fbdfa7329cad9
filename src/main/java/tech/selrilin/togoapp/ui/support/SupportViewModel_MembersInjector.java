/*
 * Fills the userRepository field of a SupportViewModel built elsewhere: injectMembers takes a
 * UserRepository from the stored Provider and passes it to the static injectUserRepository, which
 * assigns the field directly.
 */
package tech.selrilin.togoapp.ui.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.UserRepository;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public SupportViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MembersInjector<SupportViewModel> create(Provider<UserRepository> userRepositoryProvider) {
        return new SupportViewModel_MembersInjector(userRepositoryProvider);
    }

    @Override
    public void injectMembers(SupportViewModel instance) {
        // The provider is asked again on every injection, so whether instances are shared depends
        // on how it is bound.
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    public static void injectUserRepository(SupportViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
