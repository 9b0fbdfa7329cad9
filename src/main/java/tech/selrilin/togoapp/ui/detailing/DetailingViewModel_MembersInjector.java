/*
 * Fills the two @Inject fields of DetailingViewModel: injectMembers takes one instance from each
 * Provider and assigns userRepository, then imageManager. The static inject methods each set one
 * field directly, which works because the fields are package-visible within this package. create
 * is a factory that does the same as the constructor.
 */
package tech.selrilin.togoapp.ui.detailing;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailingViewModel_MembersInjector implements MembersInjector<DetailingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public DetailingViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<DetailingViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new DetailingViewModel_MembersInjector(userRepositoryProvider, imageManagerProvider);
  }

  // A provider's get is called on every injection, so whether instances are shared depends on how
  // that provider is scoped.
  @Override
  public void injectMembers(DetailingViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectUserRepository(DetailingViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectImageManager(DetailingViewModel instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
