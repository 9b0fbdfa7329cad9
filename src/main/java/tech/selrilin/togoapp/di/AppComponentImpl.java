/*
 * Builds every provider once in the constructor, in dependency order, and reuses them for all
 * later inject calls. PreferencesHelper, CarRepository, UserRepository, FilterRepository,
 * ImageManager and LocationManager are wrapped in DoubleCheck, so each is created on its first
 * get() and then shared. ApiClient and DataManager are not, so nothing here caches them and each
 * get() goes straight to their factory. Each inject method builds a members injector over the
 * providers its target needs and fills the target's fields with them.
 */
package tech.selrilin.togoapp.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.CarRepository_Factory;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.DataManager_Factory;
import tech.selrilin.togoapp.data.FilterRepository;
import tech.selrilin.togoapp.data.FilterRepository_Factory;
import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.ImageManager_Factory;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.LocationManager_Factory;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.data.UserRepository_Factory;
import tech.selrilin.togoapp.data.local.PreferencesHelper;
import tech.selrilin.togoapp.data.local.PreferencesHelper_Factory;
import tech.selrilin.togoapp.data.remote.ApiClient;
import tech.selrilin.togoapp.data.remote.ApiClient_Factory;
import tech.selrilin.togoapp.ui.carinfo.CarInfoFragment;
import tech.selrilin.togoapp.ui.carinfo.CarInfoFragment_MembersInjector;
import tech.selrilin.togoapp.ui.carinfo.CarInfoViewModel;
import tech.selrilin.togoapp.ui.carinfo.CarInfoViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.detailing.DetailingViewModel;
import tech.selrilin.togoapp.ui.detailing.DetailingViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.filters.FiltersViewModel;
import tech.selrilin.togoapp.ui.filters.FiltersViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.getsms.GetSmsViewModel;
import tech.selrilin.togoapp.ui.getsms.GetSmsViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.history.HistoryViewModel;
import tech.selrilin.togoapp.ui.history.HistoryViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.inspection.FinishInspectViewModel;
import tech.selrilin.togoapp.ui.inspection.FinishInspectViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.inspection.InspectionViewModel;
import tech.selrilin.togoapp.ui.inspection.InspectionViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.main.MainViewModel;
import tech.selrilin.togoapp.ui.main.MainViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.main.SplashActivity;
import tech.selrilin.togoapp.ui.main.SplashActivity_MembersInjector;
import tech.selrilin.togoapp.ui.main.StartInfoActivity;
import tech.selrilin.togoapp.ui.main.StartInfoActivity_MembersInjector;
import tech.selrilin.togoapp.ui.map.MapViewModel;
import tech.selrilin.togoapp.ui.map.MapViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.payment.FondViewModel;
import tech.selrilin.togoapp.ui.payment.FondViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.payment.InsuranceViewModel;
import tech.selrilin.togoapp.ui.payment.InsuranceViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.payment.PaymentViewModel;
import tech.selrilin.togoapp.ui.payment.PaymentViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.prime.PrimeCarFragment;
import tech.selrilin.togoapp.ui.prime.PrimeCarFragment_MembersInjector;
import tech.selrilin.togoapp.ui.prime.PrimeOrderViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeOrderViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.prime.PrimeViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.profile.ProfileViewModel;
import tech.selrilin.togoapp.ui.profile.ProfileViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.registration.RegViewModel;
import tech.selrilin.togoapp.ui.registration.RegViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.sendsms.SendSmsActivity;
import tech.selrilin.togoapp.ui.sendsms.SendSmsActivity_MembersInjector;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.support.SupportViewModel;
import tech.selrilin.togoapp.ui.support.SupportViewModel_MembersInjector;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel_MembersInjector;
import tech.selrilin.togoapp.utils.SessionCookieJar;
import tech.selrilin.togoapp.utils.SessionCookieJar_MembersInjector;

/**
 * AppComponent written by hand in the way Dagger would generate it: the graph is built from the
 * *_Factory classes, the @Singleton bindings wrapped in DoubleCheck, and each inject goes through
 * the target's *_MembersInjector.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Holds the Context given to the constructor; every get() returns that same object.
   */
  private final Provider<Context> contextProvider;

  /**
   * Not wrapped in DoubleCheck, so this class keeps no ApiClient of its own; whatever the factory
   * returns is what DataManager gets.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Unscoped like ApiClient: targets that ask for DataManager each get what this provider's get()
   * yields, and nothing here shares one instance among them.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Scoped: the map, filters, tariffs, inspection and prime view models all receive this one
   * CarRepository.
   */
  private final Provider<CarRepository> carRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Scoped so every screen that asks for location gets the same LocationManager.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * appContext is the application Context that PreferencesHelper and LocationManager get.
   */
  public AppComponentImpl(Context appContext) {
    // InstanceFactory.create rejects a null Context, so a null appContext fails here, not at a
    // later injection.
    this.contextProvider = InstanceFactory.create(appContext);
    // The lines run in dependency order: each factory takes providers assigned above it, and the
    // compiler rejects reading a final field before it is assigned.
    this.apiClientProvider = ApiClient_Factory.create();
    // DoubleCheck makes the first get() build the PreferencesHelper under a lock and return that
    // instance ever after, even across threads.
    this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(contextProvider));
    // DataManager combines the unscoped ApiClient with the single PreferencesHelper.
    this.dataManagerProvider = DataManager_Factory.create(apiClientProvider, preferencesHelperProvider);
    this.carRepositoryProvider = DoubleCheck.provider(CarRepository_Factory.create(dataManagerProvider));
    // UserRepository and FilterRepository both take carRepositoryProvider, so they work with the
    // same CarRepository the view models get.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(dataManagerProvider, carRepositoryProvider));
    // Scoped here so that one FilterRepository observes the car list.
    this.filterRepositoryProvider = DoubleCheck.provider(FilterRepository_Factory.create(dataManagerProvider, carRepositoryProvider));
    // ImageManager gets its data from DataManager and, once created, is shared.
    this.imageManagerProvider = DoubleCheck.provider(ImageManager_Factory.create(dataManagerProvider));
    // LocationManager gets only the application Context.
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(contextProvider));
  }

  @Override
  public void inject(SessionCookieJar sessionCookieJar) {
    // Each inject call creates a new injector and keeps nothing; the providers are the only state
    // shared between calls.
    SessionCookieJar_MembersInjector.create(dataManagerProvider).injectMembers(sessionCookieJar);
  }

  @Override
  public void inject(MainViewModel mainViewModel) {
    // MainViewModel needs only LocationManager.
    MainViewModel_MembersInjector.create(locationManagerProvider).injectMembers(mainViewModel);
  }

  @Override
  public void inject(GetSmsViewModel getSmsViewModel) {
    GetSmsViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(getSmsViewModel);
  }

  @Override
  public void inject(SendSmsViewModel sendSmsViewModel) {
    // SendSmsViewModel gets both the shared UserRepository and a DataManager from the unscoped
    // provider.
    SendSmsViewModel_MembersInjector.create(userRepositoryProvider, dataManagerProvider).injectMembers(sendSmsViewModel);
  }

  @Override
  public void inject(StartInfoActivity startInfoActivity) {
    StartInfoActivity_MembersInjector.create(dataManagerProvider).injectMembers(startInfoActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // SplashActivity gets the same pair of providers as SendSmsViewModel.
    SplashActivity_MembersInjector.create(userRepositoryProvider, dataManagerProvider).injectMembers(splashActivity);
  }

  @Override
  public void inject(SendSmsActivity sendSmsActivity) {
    SendSmsActivity_MembersInjector.create(dataManagerProvider).injectMembers(sendSmsActivity);
  }

  @Override
  public void inject(MapViewModel mapViewModel) {
    // MapViewModel takes six providers; each has a different type argument, so passing them in the
    // wrong order fails to compile.
    MapViewModel_MembersInjector.create(carRepositoryProvider, userRepositoryProvider,
        filterRepositoryProvider, locationManagerProvider, imageManagerProvider, dataManagerProvider).injectMembers(mapViewModel);
  }

  @Override
  public void inject(CarInfoViewModel carInfoViewModel) {
    // CarInfoViewModel shares the repositories and managers the map uses, so car and location data
    // stay the same between the two screens.
    CarInfoViewModel_MembersInjector.create(userRepositoryProvider, carRepositoryProvider,
        imageManagerProvider, locationManagerProvider).injectMembers(carInfoViewModel);
  }

  @Override
  public void inject(CarInfoFragment carInfoFragment) {
    // The fragment gets only LocationManager, the same instance its view model receives.
    CarInfoFragment_MembersInjector.create(locationManagerProvider).injectMembers(carInfoFragment);
  }

  @Override
  public void inject(RegViewModel regViewModel) {
    RegViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(regViewModel);
  }

  @Override
  public void inject(TariffsViewModel tariffsViewModel) {
    TariffsViewModel_MembersInjector.create(carRepositoryProvider).injectMembers(tariffsViewModel);
  }

  @Override
  public void inject(InspectionViewModel inspectionViewModel) {
    // InspectionViewModel and FinishInspectViewModel take the same three providers in the same
    // order.
    InspectionViewModel_MembersInjector.create(userRepositoryProvider, carRepositoryProvider,
        locationManagerProvider).injectMembers(inspectionViewModel);
  }

  @Override
  public void inject(FinishInspectViewModel finishInspectViewModel) {
    FinishInspectViewModel_MembersInjector.create(userRepositoryProvider, carRepositoryProvider,
        locationManagerProvider).injectMembers(finishInspectViewModel);
  }

  @Override
  public void inject(HistoryViewModel historyViewModel) {
    HistoryViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(historyViewModel);
  }

  @Override
  public void inject(DetailingViewModel detailingViewModel) {
    DetailingViewModel_MembersInjector.create(userRepositoryProvider, imageManagerProvider).injectMembers(detailingViewModel);
  }

  @Override
  public void inject(FiltersViewModel filtersViewModel) {
    // FiltersViewModel receives the same scoped FilterRepository that MapViewModel reads, so the
    // filter set there is the one the map sees.
    FiltersViewModel_MembersInjector.create(carRepositoryProvider, filterRepositoryProvider).injectMembers(filtersViewModel);
  }

  @Override
  public void inject(SupportViewModel supportViewModel) {
    SupportViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(supportViewModel);
  }

  @Override
  public void inject(PrimeViewModel primeViewModel) {
    // PrimeViewModel takes the car and user repositories, in that order.
    PrimeViewModel_MembersInjector.create(carRepositoryProvider, userRepositoryProvider).injectMembers(primeViewModel);
  }

  @Override
  public void inject(PaymentViewModel paymentViewModel) {
    PaymentViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(paymentViewModel);
  }

  @Override
  public void inject(InsuranceViewModel insuranceViewModel) {
    InsuranceViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(insuranceViewModel);
  }

  @Override
  public void inject(FondViewModel fondViewModel) {
    FondViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(fondViewModel);
  }

  @Override
  public void inject(ProfileViewModel profileViewModel) {
    ProfileViewModel_MembersInjector.create(userRepositoryProvider).injectMembers(profileViewModel);
  }

  @Override
  public void inject(PrimeOrderViewModel primeOrderViewModel) {
    // PrimeOrderViewModel needs only CarRepository.
    PrimeOrderViewModel_MembersInjector.create(carRepositoryProvider).injectMembers(primeOrderViewModel);
  }

  @Override
  public void inject(PrimeCarFragment primeCarFragment) {
    // PrimeCarFragment gets the shared ImageManager.
    PrimeCarFragment_MembersInjector.create(imageManagerProvider).injectMembers(primeCarFragment);
  }
}
