/*
 * Robolectric tests of the Payment tab and the screens it leads to, run against the stub server
 * from ServerRule. openPayment signs in the seed phone, opens MainActivity, waits for the map,
 * switches to the payment tab and stores host, fragment and list. row, cards and text all read
 * that list, so the list has to be set first, either by openPayment or, in the insurance test,
 * directly. The tests cover the balance, a debt, card management, a bonus pack, promo codes, a
 * fund donation and insurance, and check both the screen and the server's record of the user.
 */
package tech.selrilin.togoapp.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.promcode.DialogGoodPromo;
import tech.selrilin.togoapp.ui.promcode.PromCodeActivity;
import tech.selrilin.togoapp.ui.promcode.ScanNoCompleteDialog;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.utils.FormatsStorage;

/** The Payment tab with its fund entry, the promo code, the fund and insurance. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The seeded client used by every test.
     */
    private static final String PHONE = StubServer.SEED_PHONE;

    @Rule
    public final ServerRule rule = new ServerRule();

    /**
     * Set by openPayment; the insurance test sets list on its own so that row works on that
     * screen.
     */
    private MainActivity host;
    private PaymentFragment fragment;
    private ViewGroup list;

    @Test
    public void theBalanceIsShownAndBroadcastToTheMainHeader() {
        // Zeroed so the value asserted below must come from opening the tab.
        SingletonClassApp.getInstance().bonus_user = 0;
        openPayment();
        // The seed balance shows as 125.5 and is stored as 12550, in hundredths, in the singleton;
        // the main header shows the whole part, 125.
        assertEquals(FormatsStorage.costFormat.format(125.5), text(fragment.requireView().findViewById(R.id.action_bar_money)));
        assertEquals(12550, SingletonClassApp.getInstance().bonus_user);
        assertEquals("125", text(host.findViewById(R.id.bonus_user)));
    }

    @Test
    public void aDebtIsPaidOnlyWhenTheBankAcceptsAndADeclineIsShown() {
        // A debit of 3000 appears as 30 in the button label, the same factor of 100.
        rule.server().setDebit(PHONE, 3000);
        openPayment();
        row("Погасить долг " + FormatsStorage.costFormat.format(30)).performClick();
        // Payments are not yet accepted, so the bank declines and the debit stays at 3000.
        Screens.dialog("Платёж отклонён банком");
        assertEquals(3000, rule.server().user(PHONE).debit);

        rule.server().setPaymentsAccepted(true);
        row("Погасить долг").performClick();
        // The debt button disappears once the debit reaches 0.
        idleUntil("the debt button gone", () -> row("Погасить долг") == null);
        assertEquals(0, rule.server().user(PHONE).debit);
    }

    @Test
    public void cardsAreListedMadeMainDeletedAndAddedOnTheServersPage() {
        rule.server().setPaymentsAccepted(true);
        // bindCard must succeed so that the seed card ending 1234 gets a second card beside it.
        assertTrue(rule.server().bindCard(PHONE, "5536 9137 0000 5678"));
        openPayment();
        // Cards are listed masked to their first and last four digits, with the main card first.
        idleUntil("both cards", () -> cards().equals(List.of("4276 •••• •••• 1234", "5536 •••• •••• 5678")));

        row("5678").performClick();
        // menuItem inflates the menu separately, and its item goes straight to the fragment's
        // listener in place of a pop-up click.
        fragment.onMenuItemClick(menuItem(R.menu.card_options, R.id.card_set_main));
        idleUntil("the new main card", () -> cards().equals(List.of("5536 •••• •••• 5678", "4276 •••• •••• 1234")));

        row("1234").performClick();
        fragment.onMenuItemClick(menuItem(R.menu.card_options, R.id.card_delete));
        idleUntil("one card left", () -> cards().equals(List.of("5536 •••• •••• 5678")));

        row("5678").performClick();
        // The only card left is the main one, so its menu is card_options_for_main.
        fragment.onMenuItemClick(menuItem(R.menu.card_options_for_main, R.id.card_delete));
        // With no cards left, the list shows the row holding imageViewMC for adding a first card.
        idleUntil("the row for a first card", () -> cards().isEmpty() && list.findViewById(R.id.imageViewMC) != null);

        row("Добавить карту").performClick();
        Intent page = Screens.started("the add-card page", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        // The add-card page is the server's bind path, carrying the user's id.
        assertEquals(App.APP_SERVER + "/api/cp_bind_card?client_id=" + rule.server().user(PHONE).id,
                page.getDataString());
    }

    @Test
    public void aBonusPackIsBoughtAfterTheConfirmation() {
        rule.server().setPaymentsAccepted(true);
        openPayment();
        row("100 бонусов").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Купить 100 бонусов?", text(dialog.findViewById(R.id.text_bonus_dialog)));
        dialog.findViewById(R.id.button_yes).performClick();
        TextView balance = fragment.requireView().findViewById(R.id.action_bar_money);
        // 100 bonuses on a balance of 125.5 give 225.5, and 22550 on the server.
        idleUntil("the new balance", () -> text(balance).equals(FormatsStorage.costFormat.format(225.5)));
        assertEquals(22550, rule.server().user(PHONE).bonus);
    }

    @Test
    public void aPromoCodeIsAcceptedOnceAndAnUnknownOneRefused() {
        rule.signIn(PHONE);
        PromCodeActivity promo = Robolectric.buildActivity(PromCodeActivity.class).setup().get();
        EditText code = promo.findViewById(R.id.edit_promo);
        // A 502 on the promo call makes the first try end in the refusal dialog with a
        // server-error toast.
        rule.server().failOn("api/promo", 502, null);
        code.setText("togo50");
        promo.findViewById(R.id.button_promo).performClick();
        idleForDialog(promo, ScanNoCompleteDialog.class).requireView().findViewById(R.id.cancel_button).performClick();
        assertEquals("Ошибка сервера", ShadowToast.getTextOfLatestToast());
        // From here on the promo endpoint answers normally.
        rule.server().stopFailing("api/promo");

        code.setText("NOPE1");
        promo.findViewById(R.id.button_promo).performClick();
        ScanNoCompleteDialog refused = (ScanNoCompleteDialog) idleForDialog(promo, ScanNoCompleteDialog.class);
        assertEquals("Промокод не найден", ShadowToast.getTextOfLatestToast());
        refused.requireView().findViewById(R.id.cancel_button).performClick();
        // Cancelling a refused code clears the entry and keeps the screen open.
        assertEquals("", code.getText().toString());
        assertFalse(promo.isFinishing());

        code.setText("togo50");
        promo.findViewById(R.id.button_promo).performClick();
        DialogGoodPromo good = (DialogGoodPromo) idleForDialog(promo, DialogGoodPromo.class);
        assertEquals("Начислено бонусов: 50", text(good.requireView().findViewById(R.id.title2)));
        good.requireView().findViewById(R.id.cancel_button).performClick();
        assertTrue(promo.isFinishing());
        // The 50 bonuses count as 5000 in the server's units, so 12550 becomes 17550.
        assertEquals(17550, rule.server().user(PHONE).bonus);
    }

    @Test
    public void aDonationFromTheFundItemNeedsAnAmount() {
        rule.server().setPaymentsAccepted(true);
        openPayment();
        row("Благотворительный фонд").performClick();
        // The fund row starts FondActivity, which is opened from that intent.
        FondActivity fond = Screens.open(FondActivity.class);
        fond.findViewById(R.id.button).performClick();
        // Pressing the button with no amount gives this dialog.
        Screens.dialog("Введите сумму");

        ((EditText) fond.findViewById(R.id.text_input_edit_text)).setText("25");
        fond.findViewById(R.id.button).performClick();
        ((androidx.appcompat.app.AlertDialog) Screens.dialog("Успешно")).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The confirming button closes the fund screen, possibly after the click returns, so the
        // test waits.
        idleUntil("the fund screen closed", fond::isFinishing);
    }

    @Test
    public void insuranceIsBoughtThenCancelled() {
        rule.signIn(PHONE);
        rule.server().setPaymentsAccepted(true);
        // Both extras are 0, and the button then carries the connect label asserted below.
        Intent start = new Intent(App.getContext(), InsuranceActivity.class)
                .putExtra(InsuranceActivity.TAG_ACTIVE, 0).putExtra(InsuranceActivity.TAG_PROLONGATION, 0);
        InsuranceActivity insurance = Robolectric.buildActivity(InsuranceActivity.class, start).setup().get();
        TextView button = insurance.findViewById(R.id.button);
        assertEquals("Подключить страховку", text(button));
        list = insurance.findViewById(R.id.scrollable_layout);
        // Insurance rows are found by a price of 19 formatted with intCostFormat.
        idleUntil("the insurances", () -> row(FormatsStorage.intCostFormat.format(19)) != null);

        row(FormatsStorage.intCostFormat.format(19)).performClick();
        button.performClick();
        idleUntil("the cancel button", () -> text(button).equals("Отключить страховку"));

        button.performClick();
        // After cancelling, the button is disabled and goes back to the connect label.
        idleUntil("the button disabled", () -> !button.isEnabled());
        assertEquals("Подключить страховку", text(button));
    }

    /** MainActivity's Payment tab for the seeded client, once its cards and bonus packs are listed. */
    private void openPayment() {
        rule.signIn(PHONE);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The map tab has to be resumed before switching tabs.
        idleUntil("the map", () -> host.getSupportFragmentManager().findFragmentByTag("MAP").isResumed());
        fragment = (PaymentFragment) Screens.tab(host, R.id.navigation_payment, "PAYMENT");
        list = fragment.requireView().findViewById(R.id.scrollable_layout);
        // The tab is ready once the seed card ending 1234 and a bonus pack row are both listed.
        idleUntil("the cards and packs", () -> row("1234") != null && row("бонусов") != null);
    }

    /** The row of the list showing the text (or a text starting with it), or null. */
    private View row(String text) {
        // Returns the first top-level row whose subtree holds a TextView containing text; the
        // match is on a substring, so a prefix also works.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        // Searches depth first through nested groups.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The card numbers listed, the main card first. */
    private List<String> cards() {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows whose text_view holds the mask count as cards, kept in list order.
            TextView number = list.getChildAt(i).findViewById(R.id.text_view);
            if (number != null && number.getText().toString().contains("••••")) cards.add(text(number));
        }
        return cards;
    }

    /** The item of the card pop-up that the user picks. */
    private MenuItem menuItem(int menu, int item) {
        // The pop-up is anchored on list only so the menu resource can be inflated; it is never
        // shown.
        PopupMenu popup = new PopupMenu(host, list);
        popup.inflate(menu);
        return popup.getMenu().findItem(item);
    }

    private static Fragment idleForDialog(AppCompatActivity activity, Class<?> type) {
        // The one-element array lets the lambda store its find. A fragment counts only once its
        // view exists, and the last such one in the manager's list wins.
        Fragment[] found = new Fragment[1];
        idleUntil(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View view) {
        // Assumes the view is a TextView.
        return ((TextView) view).getText().toString();
    }
}
