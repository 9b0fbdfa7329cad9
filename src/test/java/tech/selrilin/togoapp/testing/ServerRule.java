package tech.selrilin.togoapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;
import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.SendSmsResponse;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel;
import tech.selrilin.togoapp.ui.tariff.TariffsViewModel;

/**
 * Runs each test against a fresh server replacement (stubserver.StubServer, in its seed state) on
 * the port of the app_server setting (App.APP_SERVER): started before the test, stopped after it.
 * Network answers arrive on the main looper: wait for them with idleUntil or await.
 *
 * <pre>
 * &#64;RunWith(RobolectricTestRunner.class)
 * public class SomeScreenTest {
 *     &#64;Rule public final ServerRule rule = new ServerRule();
 *
 *     &#64;Test public void showsTheCars() {
 *         rule.signIn(StubServer.SEED_PHONE);       // the session cookie is now in the app's prefs
 *         rule.server().setPaymentsAccepted(true);  // arrange a case through the server's own calls
 *         SomeActivity activity = Robolectric.buildActivity(SomeActivity.class).setup().get();
 *         ServerRule.idleUntil("the cars", () -> list.getAdapter().getItemCount() == 6);
 *     }
 * }
 * </pre>
 */
public class ServerRule extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        // Another checkout's test on this machine may hold the port for a while: wait for it.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                // The port comes from App.APP_SERVER, so the app's calls reach the stub unchanged.
                server = new StubServer(URI.create(App.APP_SERVER).getPort()).start();
                return;
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        // One server per test, so its state does not carry into the next test.
        server.stop();
    }

    public StubServer server() {
        return server;
    }

    /** Idles the main looper until the condition holds; fails after 10 s, naming what it waited for. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        // The 5 ms sleep between checks gives the network threads time to post their answers.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles first, so work already posted runs before the first check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes the LiveData until it holds a value, and returns that value. */
    public static <T> T await(LiveData<T> data) {
        // A LiveData with no active observer may never start its load.
        Observer<T> observer = value -> { };
        data.observeForever(observer);
        // A null value counts as no answer yet, so a LiveData that answers null times out.
        idleUntil("an answer", () -> data.getValue() != null);
        data.removeObserver(observer);
        return data.getValue();
    }

    /**
     * Signs in through the app's own path: UserRepository.getSms, the code from the server's SMS
     * log, sendSms. The session cookies land in the app's preferences, the client in
     * UserRepository.getCurUser(); returns that client.
     */
    @SuppressWarnings("unchecked")
    public User signIn(String phone) {
        UserRepository users = userRepository();
        await(users.getSms(phone));
        // The code is read from the stub's SMS log, so the last getSms for this phone decides it.
        Result<SendSmsResponse> result = await(users.sendSms(server.lastSmsCode(phone)));
        if (result instanceof Result.Error)
            throw new AssertionError("Sign-in failed: " + ((Result.Error) result).getErrorMessage());
        return ((Result.Success<SendSmsResponse>) result).getData().user;
    }

    /** The app's UserRepository, as its component holds it. */
    public static UserRepository userRepository() {
        return injected().userRepository;
    }

    /** The app's DataManager, as its component makes it. */
    public static DataManager dataManager() {
        return injected().dataManager;
    }

    /** The app's CarRepository, as its component holds it. */
    public static CarRepository carRepository() {
        // TariffsViewModel is only a carrier for the injected CarRepository.
        TariffsViewModel viewModel = new TariffsViewModel();
        App.getInstance().getComponent().inject(viewModel);
        return viewModel.carRepository;
    }

    private static SendSmsViewModel injected() {
        // Likewise for UserRepository and DataManager: the view model is injected and then
        // discarded.
        SendSmsViewModel viewModel = new SendSmsViewModel();
        App.getInstance().getComponent().inject(viewModel);
        return viewModel;
    }
}
