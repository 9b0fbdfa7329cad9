/*
 * Robolectric tests that launch SplashActivity against the stub server held by ServerRule and
 * check which screen it opens next. With a session it opens the map and the onboarding, without
 * one it opens the login, a failed config call gives a retry-or-leave dialog, and a server minimum
 * above this build gives an update prompt. Each splash() call is one fresh launch, and settle()
 * waits for the splash's background threads so that later checks see every screen they start.
 */
package tech.selrilin.togoapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tech.selrilin.togoapp.testing.Screens.dialog;
import static tech.selrilin.togoapp.testing.Screens.started;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.getsms.GetSmsActivity;
import tech.selrilin.togoapp.ui.onbording.Onbording;

/** The launcher loads the config and the user, then opens the next screen once its GIF ends. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Text that dialog() looks up in both launches of aServerErrorOffersToRetryOrToLeave, so it
     * has to match the shown message exactly.
     */
    private static final String NO_CONNECTION = "Не удалось установить соединение с сервером. Повторить попытку?";

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Builds and sets up a new SplashActivity each time, which is how the tests model a second and
     * third app start.
     */
    private static Activity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Idles until each of the splash's threads (SplashActivity.startNext) has ended, or waits (for
     * an animation that has not ended).
     */
    private static void settle() {
        // Only threads whose class name starts with SplashActivity's name plus '$' are checked.
        // The condition holds when each of them is WAITING, and also when none is alive, since
        // allMatch on an empty stream is true.
        ServerRule.idleUntil("the splash's threads", () -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getClass().getName().startsWith(SplashActivity.class.getName() + "$"))
                .allMatch(t -> t.getState() == Thread.State.WAITING));
    }

    @Test
    public void withASessionOpensTheMapAndTheOnboardingOncePerNewStartMessage() {
        // Signing in first sends the splash down the session branch.
        rule.signIn(StubServer.SEED_PHONE);
        splash();
        // The map must carry NEW_TASK and CLEAR_TASK together.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started(MainActivity.class).getFlags());
        started(Onbording.class);
        // The server's bonus for the user is expected in the app singleton after the launch.
        assertEquals(rule.server().user(StubServer.SEED_PHONE).bonus, SingletonClassApp.getInstance().bonus_user);

        // seen: the next start opens the map alone
        settle();
        // Cleared so the loop below checks only what the second launch started.
        Screens.started().clear();
        splash();
        started(MainActivity.class);
        // Settling before the loop makes sure starts made late by the threads are counted too.
        settle();
        for (Intent i : Screens.started()) assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());

        // A new start message id is expected to bring the onboarding back on the next launch.
        rule.server().addStartMessage("start-2", "Новые самокаты", "В городе новые самокаты", "#43A047");
        splash();
        started(Onbording.class);
    }

    @Test
    public void withoutASessionOpensTheLogin() {
        splash();
        started(GetSmsActivity.class);
        // Even without a session the config is loaded before the login opens.
        assertNotNull(ServerRule.dataManager().getConfig());
    }

    @Test
    public void aServerErrorOffersToRetryOrToLeave() {
        rule.server().failOn("api/config", 503, "Сервер на обслуживании");
        Activity first = splash();
        ((AlertDialog) dialog(NO_CONNECTION)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The finish may come after the click, so the test waits for it instead of asserting at
        // once.
        ServerRule.idleUntil("the splash to close", first::isFinishing);

        splash();
        AlertDialog retry = (AlertDialog) dialog(NO_CONNECTION);
        // With the failure still set, the second launch shows the dialog again and no config is
        // stored.
        assertNull(ServerRule.dataManager().getConfig());
        // Resetting removes the failure, so the retry behind the positive button can load the
        // config.
        rule.server().reset();
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.idleUntil("the config", () -> ServerRule.dataManager().getConfig() != null);
    }

    @Test
    public void aBuildBelowTheServersMinimumIsAskedToUpdate() {
        rule.signIn(StubServer.SEED_PHONE);
        // Expected to be above this build's version code, so that the update dialog appears.
        rule.server().setMinVersionCode(25);
        splash();
        ((AlertDialog) dialog("Обновите приложение")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button starts a VIEW intent to the store page of the app's package.
        Intent store = started("the store", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals("market://details?id=tech.selrilin.togoapp", store.getDataString());
        settle();
        // Once the threads settle, no other screen may have been started over the update prompt.
        assertTrue("no screen opens over it", Screens.started().isEmpty());
    }
}
