/*
 * Dagger members injector for SessionCookieJar: injectMembers pulls one DataManager from the
 * provider and writes it into the jar's package-private field, while the static injectDataManager
 * does the same write with a given instance.
 */
package tech.selrilin.togoapp.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;

public final class SessionCookieJar_MembersInjector implements MembersInjector<SessionCookieJar> {
  private final Provider<DataManager> dataManagerProvider;

  public SessionCookieJar_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SessionCookieJar> create(Provider<DataManager> dataManagerProvider
  ) {
    return new SessionCookieJar_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SessionCookieJar instance) {
    // One get() per injection; whether jars share a DataManager depends on the provider's scope.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SessionCookieJar instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
