/*
 * Exercises MainActivity's Profile tab and the FAQ and documents screens under Robolectric, with
 * the server's answers controlled through ServerRule. profile builds MainActivity, waits for the
 * map and then chooses the Profile tab; row and shows find a list row by any text it shows,
 * anywhere inside it. The tests cover the signed-in and guest headers, the language choice
 * surviving a restart, links that open WebViewActivity or an external view, sign-out with a
 * failing and then a working server, and the FAQ adapter's groups and answers.
 */
package tech.selrilin.togoapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tech.selrilin.togoapp.testing.Screens.text;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.getsms.GetSmsActivity;
import tech.selrilin.togoapp.ui.main.MainActivity;

/** MainActivity's Profile tab and the FAQ screen against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void signedInUserSeesNameStatusContactsVersionAndSocialLinks() {
        rule.signIn(StubServer.SEED_PHONE);
        MainActivity main = profile();
        idleUntil("the name", () -> "Петров Иван Сергеевич".equals(text(main, R.id.action_bar_full_name)));
        // The status text begins with a space; the assertion keeps it.
        assertEquals(" Active", text(main, R.id.action_bar_status));
        assertEquals(StubServer.SEED_PHONE, text(main, R.id.text_phone));
        assertEquals("ivan.petrov@mail.example", text(main, R.id.text_email));
        assertEquals(View.VISIBLE, main.findViewById(R.id.form_email).getVisibility());
        // The version row is expected to show the version name and code in this form.
        assertNotNull(row(main, "1.2.0 (24)"));
        assertNotNull(row(main, "Выйти"));
        assertNull(row(main, "Войти"));

        main.findViewById(R.id.view_social_vk).performClick();
        // The VK link goes out as an ACTION_VIEW intent, so it is matched by its action instead of
        // by a class.
        Intent link = Screens.started("the VK page", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(main.getString(R.string.account_contacts_link_vk), link.getDataString());
    }

    @Test
    public void guestSeesSignInWhichOpensLoginInANewTask() {
        MainActivity main = profile();
        // leaving the tab before the answer arrives, then coming back
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment tab = fragments.findFragmentByTag("PROFILE");
        // commitNow runs each transaction at once, so the tab's view is torn down and rebuilt
        // before the profile answer comes back, and the sign-in row must still appear in the new
        // view.
        fragments.beginTransaction().detach(tab).commitNow();
        fragments.beginTransaction().attach(tab).commitNow();
        idleUntil("the sign-in button", () -> row(main, "Войти") != null);
        assertEquals(" Sign in to your account", text(main, R.id.action_bar_status));
        assertEquals(View.GONE, main.findViewById(R.id.action_bar_full_name).getVisibility());
        assertNull(row(main, "Выйти"));

        row(main, "Войти").performClick();
        Intent login = Screens.started(GetSmsActivity.class);
        // The flags are a bit mask, so the test checks only that CLEAR_TASK is set, not the whole
        // value.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndOfferedAgainAfterTheRestart() {
        rule.signIn(StubServer.SEED_PHONE);
        MainActivity main = profile();
        idleUntil("the list", () -> row(main, "Язык") != null);
        row(main, "Язык").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Before the change the third entry is checked; picking index 1 switches to Russian.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().performItemClick(null, 1, 1);

        // The choice is stored both in the data manager and in the app singleton, and MainActivity
        // finishes and starts again to apply it.
        assertEquals("ru", ServerRule.dataManager().getLocale());
        assertEquals("ru", SingletonClassApp.getInstance().lan);
        assertTrue(main.isFinishing());
        Screens.started(MainActivity.class);

        // A fresh MainActivity must read the saved choice, so both the row text and the checked
        // entry reflect Russian.
        MainActivity again = profile();
        idleUntil("the list", () -> row(again, "Язык") != null);
        assertNotNull(row(again, "Русский"));
        row(again, "Язык").performClick();
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void documentsAndThePartnerPageOpenInTheWebView() {
        rule.signIn(StubServer.SEED_PHONE);
        MainActivity main = profile();
        idleUntil("the list", () -> row(main, "Документы") != null);
        main.findViewById(R.id.button_partner).performClick();
        Intent partner = Screens.started(WebViewActivity.class);
        assertEquals(main.getString(R.string.partner_text), partner.getStringExtra("extraTitle"));

        row(main, "Документы").performClick();
        // The documents screen uses the same scrollable_layout, so row works on it as well.
        DocsActivity docs = Screens.open(DocsActivity.class);
        row(docs, "Договор аренды").performClick();
        Intent page = Screens.started(WebViewActivity.class);
        assertEquals(docs.getString(R.string.docs_laws_contract_url), page.getStringExtra("extraURL"));
        assertEquals(docs.getString(R.string.docs_laws_contract_title), page.getStringExtra("extraTitle"));
    }

    @Test
    public void signOutShowsTheServersErrorThenEndsTheSessionAndOpensLogin() {
        rule.signIn(StubServer.SEED_PHONE);
        MainActivity main = profile();
        idleUntil("the sign-out button", () -> row(main, "Выйти") != null);
        // Every call to this path now answers 500 with the given message until stopFailing is
        // called.
        rule.server().failOn("api/logout", 500, "Сервер недоступен");
        row(main, "Выйти").performClick();
        Screens.dialog("Сервер недоступен");
        // Intents without a component, such as ACTION_VIEW links, are skipped before the class
        // name is compared.
        assertFalse(Screens.started().stream().anyMatch(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(GetSmsActivity.class.getName())));

        rule.server().stopFailing("api/logout");
        row(main, "Выйти").performClick();
        Screens.started(GetSmsActivity.class);
        // Once signed out, a profile request is expected to fail with error code 301.
        Result.Error noSession = (Result.Error) ServerRule.await(ServerRule.userRepository().updateUserInfo());
        assertEquals(301, (int) noSession.getErrorCode());
    }

    @Test
    public void faqListsSectionsWithQuestionsThatExpandToTheirAnswers() {
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.expListView);
        // Six groups come from the server; sections such as "Аренда" have no children, while
        // questions hold their answers as children.
        idleUntil("the questions", () -> list.getExpandableListAdapter().getGroupCount() == 6);
        FAQAdapter adapter = (FAQAdapter) list.getExpandableListAdapter();
        assertEquals("Аренда", adapter.getGroup(0).getName());
        assertEquals(0, adapter.getChildrenCount(0));
        assertEquals("Как начать поездку?", adapter.getGroup(1).getName());
        assertEquals("Сколько длится бесплатная бронь?", adapter.getGroup(2).getName());
        assertEquals("Время брони указано в тарифе.", adapter.getChild(2, 0));
        assertEquals("Оплата", adapter.getGroup(3).getName());
    }

    /** MainActivity with its Profile tab chosen in the bottom navigation. */
    private static MainActivity profile() {
        // The Profile tab is chosen only after the map fragment is resumed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil("the map", () -> main.getSupportFragmentManager().findFragmentByTag("MAP").isResumed());
        Screens.tab(main, R.id.navigation_profile, "PROFILE");
        return main;
    }

    /** The list row that shows this text, or null. */
    private static View row(Activity activity, String text) {
        ViewGroup list = activity.findViewById(R.id.scrollable_layout);
        for (int i = 0; i < list.getChildCount(); i++)
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    private static boolean shows(View view, String text) {
        // Unlike PrimeTest's version, only TextView text is compared; input hints are not matched.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }
}
