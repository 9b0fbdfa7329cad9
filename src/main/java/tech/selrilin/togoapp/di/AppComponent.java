/*
 * Lists the objects whose @Inject fields the object graph fills: each method is void and takes an
 * already-built object, so a screen, view model or helper hands itself in and AppComponentImpl
 * assigns its fields. The fields stay null until that call has run, so a target must call inject
 * before it touches any of them. Java picks the overload by the argument's static type.
 */
package tech.selrilin.togoapp.di;

import tech.selrilin.togoapp.ui.carinfo.CarInfoFragment;
import tech.selrilin.togoapp.ui.carinfo.CarInfoViewModel;
import tech.selrilin.togoapp.ui.detailing.DetailingViewModel;
import tech.selrilin.togoapp.ui.filters.FiltersViewModel;
import tech.selrilin.togoapp.ui.getsms.GetSmsViewModel;
import tech.selrilin.togoapp.ui.history.HistoryViewModel;
import tech.selrilin.togoapp.ui.inspection.FinishInspectViewModel;
import tech.selrilin.togoapp.ui.inspection.InspectionViewModel;
import tech.selrilin.togoapp.ui.main.MainViewModel;
import tech.selrilin.togoapp.ui.main.SplashActivity;
import tech.selrilin.togoapp.ui.main.StartInfoActivity;
import tech.selrilin.togoapp.ui.map.MapViewModel;
import tech.selrilin.togoapp.ui.payment.FondViewModel;
import tech.selrilin.togoapp.ui.payment.InsuranceViewModel;
import tech.selrilin.togoapp.ui.payment.PaymentViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeCarFragment;
import tech.selrilin.togoapp.ui.prime.PrimeOrderViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeViewModel;
import tech.selrilin.togoapp.ui.profile.ProfileViewModel;
import tech.selrilin.togoapp.ui.registration.RegViewModel;
import tech.selrilin.togoapp.ui.sendsms.SendSmsActivity;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel;
import tech.selrilin.togoapp.ui.support.SupportViewModel;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel;
import tech.selrilin.togoapp.utils.SessionCookieJar;

/**
 * The app's object graph (singleton in scope): fills the @Inject fields of the screens, view
 * models and helpers that cannot be built through it. App.getComponent() returns it.
 */
public interface AppComponent {

    /**
     * SessionCookieJar is the one target outside the ui packages; AppComponentImpl gives it
     * DataManager.
     */
    void inject(SessionCookieJar sessionCookieJar);

    /**
     * A subclass passed here resolves to its parent's overload and gets only the parent's fields
     * filled.
     */
    void inject(MainViewModel mainViewModel);

    void inject(GetSmsViewModel getSmsViewModel);

    void inject(SendSmsViewModel sendSmsViewModel);

    void inject(StartInfoActivity startInfoActivity);

    void inject(SplashActivity splashActivity);

    void inject(SendSmsActivity sendSmsActivity);

    void inject(MapViewModel mapViewModel);

    void inject(CarInfoViewModel carInfoViewModel);

    void inject(CarInfoFragment carInfoFragment);

    void inject(RegViewModel regViewModel);

    void inject(TariffsViewModel tariffsViewModel);

    void inject(InspectionViewModel inspectionViewModel);

    void inject(FinishInspectViewModel finishInspectViewModel);

    void inject(HistoryViewModel historyViewModel);

    void inject(DetailingViewModel detailingViewModel);

    void inject(FiltersViewModel filtersViewModel);

    void inject(SupportViewModel supportViewModel);

    void inject(PrimeViewModel primeViewModel);

    void inject(PaymentViewModel paymentViewModel);

    void inject(InsuranceViewModel insuranceViewModel);

    void inject(FondViewModel fondViewModel);

    void inject(ProfileViewModel profileViewModel);

    void inject(PrimeOrderViewModel primeOrderViewModel);

    /**
     * A new target needs a method here and an override in AppComponentImpl, which the compiler
     * demands because that class implements this interface.
     */
    void inject(PrimeCarFragment primeCarFragment);
}
