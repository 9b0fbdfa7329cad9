/*
 * Dagger Factory for ImageManager: get builds a new ImageManager around whatever DataManager the
 * provider supplies at that moment, and create is a static shorthand for the constructor.
 */
package tech.selrilin.togoapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageManager_Factory implements Factory<ImageManager> {
  private final Provider<DataManager> dataManagerProvider;

  public ImageManager_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ImageManager get() {
    return new ImageManager(dataManagerProvider.get());
  }

  public static ImageManager_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ImageManager_Factory(dataManagerProvider);
  }
}
