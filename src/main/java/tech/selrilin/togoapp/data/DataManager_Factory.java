/*
 * Builds DataManager for Dagger, taking one ApiClient and one PreferencesHelper from the supplied
 * providers on each request.
 */
package tech.selrilin.togoapp.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.local.PreferencesHelper;
import tech.selrilin.togoapp.data.remote.ApiClient;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DataManager_Factory(Provider<ApiClient> apiClientProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Constructs a new DataManager on every call. Any sharing of instances comes from the
    // providers or the component using this factory, not from here.
    return new DataManager(apiClientProvider.get(), preferencesHelperProvider.get());
  }

  public static DataManager_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DataManager_Factory(apiClientProvider, preferencesHelperProvider);
  }
}
