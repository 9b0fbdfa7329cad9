/*
 * Fills the dataManager field of a SendSmsActivity: injectMembers takes a value from the Provider
 * on each call and passes it to the static injectDataManager, which sets the public field directly
 * and can also be used alone with an instance already at hand.
 */
package tech.selrilin.togoapp.ui.sendsms;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;

public final class SendSmsActivity_MembersInjector implements MembersInjector<SendSmsActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SendSmsActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SendSmsActivity> create(Provider<DataManager> dataManagerProvider) {
    return new SendSmsActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SendSmsActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SendSmsActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
