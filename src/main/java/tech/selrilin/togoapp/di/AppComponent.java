package tech.selrilin.togoapp.di;

import tech.selrilin.togoapp.ui.carinfo.CarInfoViewModel;
import tech.selrilin.togoapp.ui.detailing.DetailingViewModel;
import tech.selrilin.togoapp.ui.filters.FiltersViewModel;
import tech.selrilin.togoapp.ui.getsms.GetSmsViewModel;
import tech.selrilin.togoapp.ui.history.HistoryViewModel;
import tech.selrilin.togoapp.ui.inspection.FinishInspectViewModel;
import tech.selrilin.togoapp.ui.inspection.InspectionViewModel;
import tech.selrilin.togoapp.ui.main.MainViewModel;
import tech.selrilin.togoapp.ui.map.MapViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeCarFragment;
import tech.selrilin.togoapp.ui.prime.PrimeOrderViewModel;
import tech.selrilin.togoapp.ui.prime.PrimeViewModel;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel;
import tech.selrilin.togoapp.ui.support.SupportViewModel;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel;
import tech.selrilin.togoapp.utils.SessionCookieJar;

/**
 * The app's object graph (singleton in scope): fills the @Inject fields of the screens, view
 * models and helpers that cannot be built through it. App.getComponent() returns it.
 */
public interface AppComponent {

    void inject(SessionCookieJar sessionCookieJar);

    void inject(MainViewModel mainViewModel);

    void inject(GetSmsViewModel getSmsViewModel);

    void inject(SendSmsViewModel sendSmsViewModel);

    void inject(MapViewModel mapViewModel);

    void inject(CarInfoViewModel carInfoViewModel);

    void inject(TariffsViewModel tariffsViewModel);

    void inject(InspectionViewModel inspectionViewModel);

    void inject(FinishInspectViewModel finishInspectViewModel);

    void inject(HistoryViewModel historyViewModel);

    void inject(DetailingViewModel detailingViewModel);

    void inject(FiltersViewModel filtersViewModel);

    void inject(SupportViewModel supportViewModel);

    void inject(PrimeViewModel primeViewModel);

    void inject(PrimeOrderViewModel primeOrderViewModel);

    void inject(PrimeCarFragment primeCarFragment);
}
