/*
 * Robolectric tests that walk through the login flow against the stub server that ServerRule
 * provides. login() lets SplashActivity route to GetSmsActivity. askCode() types a number and
 * requests the SMS, which opens SendSmsActivity. enterCode() submits a code there. Tests chain
 * these three in that order, then check the started intents, error dialogs and stored data. The
 * SMS code is read back from the stub server under StubServer.SEED_PHONE, so it exists only after
 * askCode has sent the request.
 */
package tech.selrilin.togoapp.ui.getsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.Screens.dialog;
import static tech.selrilin.togoapp.testing.Screens.open;
import static tech.selrilin.togoapp.testing.Screens.started;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.countries.CountriesRecyclerAdapter;
import tech.selrilin.togoapp.ui.countries.Country;
import tech.selrilin.togoapp.ui.countries.CountryCodeActivity;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.main.SplashActivity;
import tech.selrilin.togoapp.ui.onbording.Onbording;
import tech.selrilin.togoapp.ui.sendsms.SendSmsActivity;

/** The login screens as the launcher opens them without a session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The rule supplies the stub server: tests read sent codes and push tokens through
     * rule.server() and make endpoints fail there.
     */
    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Setting up the splash runs its launch routing; open() then yields the GetSmsActivity it
     * started.
     */
    private static GetSmsActivity login() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return open(GetSmsActivity.class);
    }

    /** Types the number after the code, asks for the SMS and opens the code screen it starts. */
    private static SendSmsActivity askCode(GetSmsActivity login, String number) {
        ((EditText) login.findViewById(R.id.phoneInp)).getText().append(number);
        // The button is checked before the click, so a number that leaves it disabled fails here,
        // not later. askCode(login, "") relies on this with a number typed earlier.
        assertTrue(login.findViewById(R.id.getSmsButton).isEnabled());
        // Only a successful SMS request starts SendSmsActivity, so open() returns the code screen
        // only on that path.
        login.findViewById(R.id.getSmsButton).performClick();
        return open(SendSmsActivity.class);
    }

    /**
     * Like askCode, this asserts the button is enabled first, so a code of the wrong length fails
     * visibly instead of clicking a dead button.
     */
    private static void enterCode(SendSmsActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.smsInp)).getText().append(code);
        assertTrue(screen.findViewById(R.id.signInBtn).isEnabled());
        screen.findViewById(R.id.signInBtn).performClick();
    }

    @Test
    public void signsInWithTheSmsCodeThenOpensTheMapAndRegistersThePushToken() {
        GetSmsActivity login = login();
        // With the phone field empty the request button stays disabled.
        assertFalse(login.findViewById(R.id.getSmsButton).isEnabled());
        SendSmsActivity code = askCode(login, "555000001");
        // The typed nine digits get the country prefix, so "555000001" becomes "+995555000001" in
        // both the PHONE extra and the header.
        assertEquals("+995555000001", code.getIntent().getStringExtra("PHONE"));
        assertEquals("Код отправлен на номер +995555000001", ((TextView) code.findViewById(R.id.header_descr)).getText().toString());

        // The code is looked up under SEED_PHONE, so the test depends on the typed number being
        // that seeded client.
        enterCode(code, rule.server().lastSmsCode(StubServer.SEED_PHONE));
        // NEW_TASK | CLEAR_TASK opens the map in a fresh task, so back cannot return to the login
        // screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started(MainActivity.class).getFlags());
        started(Onbording.class);
        // The onboarding message "start-1" is recorded as shown once Onbording follows the map.
        assertTrue(ServerRule.dataManager().wasMessageShown("start-1"));
        // The push token reaches the server asynchronously, so the test idles until the server
        // holds one for the phone.
        ServerRule.idleUntil("the push token", () -> rule.server().pushToken(StubServer.SEED_PHONE) != null);
    }

    @Test
    public void aFailedRequestCanBeSentAgainAndTheButtonIsBackForTheReturn() {
        GetSmsActivity login = login();
        // api/sms now answers 503 with this text, which the screen must show in a dialog.
        rule.server().failOn("api/sms", 503, "Сервис СМС недоступен");
        ((EditText) login.findViewById(R.id.phoneInp)).getText().append("555000001");
        login.findViewById(R.id.getSmsButton).performClick();
        dialog("Сервис СМС недоступен");
        rule.server().stopFailing("api/sms");
        // The number typed before stays in the field, so the empty append resends it. The enabled
        // check inside askCode proves the failure left the button usable.
        askCode(login, "");
        // After the successful request the button is enabled again, ready for when the user comes
        // back from the code screen.
        assertTrue(login.findViewById(R.id.getSmsButton).isEnabled());
    }

    @Test
    public void withoutStartMessagesTheSignInOpensTheMapAlone() {
        GetSmsActivity login = login();
        Config config = ServerRule.dataManager().getConfig();
        // Emptying the saved config's messages before signing in leaves nothing for onboarding to
        // show.
        config.messages.clear();
        ServerRule.dataManager().saveConfig(config);
        enterCode(askCode(login, "555000001"), rule.server().lastSmsCode(StubServer.SEED_PHONE));
        started(MainActivity.class);
        // No other started intent remains after the map's, so no onboarding screen follows it.
        assertTrue(Screens.started().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        SendSmsActivity code = askCode(login(), "555000001");
        String right = rule.server().lastSmsCode(StubServer.SEED_PHONE);
        // Any wrong six-digit code will do: "000000", or "111111" when the real code happens to be
        // "000000".
        enterCode(code, right.equals("000000") ? "111111" : "000000");
        dialog("Неверный код из СМС");
        assertTrue(code.findViewById(R.id.signInBtn).isEnabled());
        // No intent started MainActivity, so the refusal keeps the user on the code screen.
        assertTrue(Screens.started().stream().noneMatch(i -> i.getComponent().getClassName().equals(MainActivity.class.getName())));
    }

    @Test
    public void theChosenCountryCodeMasksTheNumberAndIsKeptForNextTime() {
        GetSmsActivity login = login();
        // The flag field starts the country list for a result. Robolectric only records that
        // intent, so the test builds CountryCodeActivity from it.
        login.findViewById(R.id.phoneInp1).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, request.intent).setup().get();
        RecyclerView list = countries.findViewById(R.id.c_rec_view);
        assertEquals(233, list.getAdapter().getItemCount());
        List<Country> shown = ((CountriesRecyclerAdapter) list.getAdapter()).getCountries();
        // Collectors.toMap throws on a duplicate key, so this also requires every country name to
        // be unique.
        Map<String, String> codes = shown.stream().collect(Collectors.toMap(Country::getName, Country::getCode));
        assertEquals(Arrays.asList("961", "992", "1"), Arrays.asList(codes.get("Ливан"), codes.get("Таджикистан"), codes.get("Синт-Мартен")));
        int croatia = IntStream.range(0, shown.size()).filter(i -> shown.get(i).getName().equals("Хорватия")).findFirst().getAsInt();
        list.scrollToPosition(croatia);
        // Rows exist only after the RecyclerView lays them out following the scroll, so the test
        // waits for Croatia's view holder.
        ServerRule.idleUntil("Croatia", () -> list.findViewHolderForAdapterPosition(croatia) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(croatia).itemView;
        String dial = ((TextView) row.findViewById(R.id.code)).getText().toString();
        assertEquals("+385", dial);
        String flag = ((TextView) row.findViewById(R.id.emoji)).getText().toString();
        row.performClick();
        assertTrue(countries.isFinishing());
        // The chosen row's result goes back to the login screen by hand, since the two activities
        // were built separately.
        shadowOf(login).receiveResult(request.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());

        // The phone field gets the dial code plus a space, "+385 ", and the flag field gets the
        // row's emoji.
        assertEquals(dial + " ", ((EditText) login.findViewById(R.id.phoneInp)).getText().toString());
        assertEquals(flag, ((EditText) login.findViewById(R.id.phoneInp1)).getText().toString());
        // A newly built login screen starts with the same prefix, which shows the choice was
        // stored.
        GetSmsActivity next = Robolectric.buildActivity(GetSmsActivity.class).setup().get();
        assertEquals(dial + " ", ((EditText) next.findViewById(R.id.phoneInp)).getText().toString());
    }

    @Test
    public void showMapOpensTheMapAsAGuest() {
        GetSmsActivity login = login();
        // The show_map menu item opens MainActivity with no flags, so the login screen stays below
        // it.
        shadowOf(login).clickMenuItem(R.id.show_map);
        Intent guest = started(MainActivity.class);
        assertEquals(0, guest.getFlags());
        MainActivity map = Robolectric.buildActivity(MainActivity.class, guest).setup().get();
        ServerRule.idleUntil("the map", () -> map.getSupportFragmentManager().findFragmentByTag("MAP").isResumed());
    }
}
