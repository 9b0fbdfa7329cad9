/*
 * Sets PrimeCarFragment's imageManager field from a Provider. The injector stores the provider
 * and, on injectMembers(), calls get() and passes the result to the static setter, which writes
 * the field directly.
 */
package tech.selrilin.togoapp.ui.prime;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.ImageManager;

/**
 * Dagger members injector that sets PrimeCarFragment.imageManager.
 */
public final class PrimeCarFragment_MembersInjector implements MembersInjector<PrimeCarFragment> {
  private final Provider<ImageManager> imageManagerProvider;

  public PrimeCarFragment_MembersInjector(Provider<ImageManager> imageManagerProvider) {
    this.imageManagerProvider = imageManagerProvider;
  }

  public static MembersInjector<PrimeCarFragment> create(Provider<ImageManager> imageManagerProvider) {
    return new PrimeCarFragment_MembersInjector(imageManagerProvider);
  }

  @Override
  public void injectMembers(PrimeCarFragment instance) {
    // A fresh get() is made for each fragment injected, so sharing follows the provider's binding.
    injectImageManager(instance, imageManagerProvider.get());
  }

  public static void injectImageManager(PrimeCarFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}
