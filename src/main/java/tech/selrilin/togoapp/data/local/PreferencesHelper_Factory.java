/*
 * Dagger factory that builds PreferencesHelper instances from a Provider of the application
 * Context.
 */
package tech.selrilin.togoapp.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> appContextProvider;

  public PreferencesHelper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // The provider is queried on every get, and each call returns a new PreferencesHelper, because
    // this factory caches nothing.
    return new PreferencesHelper(appContextProvider.get());
  }

  /**
   * Only wraps the provider without calling it, so the Context is resolved later, when get runs.
   */
  public static PreferencesHelper_Factory create(Provider<Context> appContextProvider) {
    return new PreferencesHelper_Factory(appContextProvider);
  }

  /** Proxies {@link PreferencesHelper#PreferencesHelper(Context)}. */
  public static PreferencesHelper newPreferencesHelper(Context appContext) {
    return new PreferencesHelper(appContext);
  }
}
