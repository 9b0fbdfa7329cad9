/*
 * Sets the injected data manager of a StartInfoActivity. The constructor and create only store the
 * provider. injectMembers takes one instance from it on each call and assigns it through the
 * static setter, which can also be called alone with any instance.
 */
package tech.selrilin.togoapp.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.DataManager;

public final class StartInfoActivity_MembersInjector implements MembersInjector<StartInfoActivity> {
    private final Provider<DataManager> dataManagerProvider;

    public StartInfoActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<StartInfoActivity> create(Provider<DataManager> dataManagerProvider) {
        return new StartInfoActivity_MembersInjector(dataManagerProvider);
    }

    public void injectMembers(StartInfoActivity instance) {
        injectDataManager(instance, dataManagerProvider.get());
    }

    public static void injectDataManager(StartInfoActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }
}
