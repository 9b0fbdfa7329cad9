/*
 * Drives RegActivity for a phone the server marks NEW, filling its form by child position in the
 * scrollable_layout. The index constants name those positions, and fill relies on the name through
 * e-mail rows being consecutive. One test sends a full form with a selfie and checks the server's
 * stored user; the other checks field errors, how they clear while typing, and the server's
 * refusal leaving the user NEW and the form on screen.
 */
package tech.selrilin.togoapp.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static tech.selrilin.togoapp.testing.ServerRule.idleUntil;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.map.MapScreen;

/** Registration: the form, the selfie, and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {

    /**
     * A phone used only here, so its status can be set freely.
     */
    private static final String PHONE = "995555000003";
    /**
     * Child positions in the form's list: NAME to EMAIL must stay consecutive for fill, and the
     * rows read by error must be TextInputLayouts.
     */
    private static final int NAME = 1, SURNAME = 2, BIRTH_DATE = 3, EMAIL = 4, SELFIE = 5, SEND = 6;

    @Rule
    public final ServerRule rule = new ServerRule();

    private ViewGroup rows;

    private RegActivity open() {
        // The status is set before signIn so the signed-in user is already NEW.
        rule.server().setStatus(PHONE, User.UserStatus.NEW);
        rule.signIn(PHONE);
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        rows = reg.findViewById(R.id.scrollable_layout);
        return reg;
    }

    private void fill(String name, String birthDate, String email) {
        // The surname is fixed; texts[row - NAME] maps rows 1 to 4 onto indexes 0 to 3.
        String[] texts = {name, "Смирнова", birthDate, email};
        for (int row = NAME; row <= EMAIL; row++)
            ((TextView) rows.getChildAt(row).findViewById(R.id.text_input_edit_text)).setText(texts[row - NAME]);
    }

    private CharSequence error(int row) {
        return ((TextInputLayout) rows.getChildAt(row)).getError();
    }

    @Test
    public void registersANewClientWithTheSelfie() throws IOException {
        RegActivity reg = open();
        fill("Анна", "01021990", "anna@mail.example");
        rows.getChildAt(SEND).performClick();
        // Sending without a selfie only shows this alert.
        assertEquals("Сделайте селфи с паспортом", MapScreen.alert());

        MapScreen.takePhoto(reg, rows.getChildAt(SELFIE));
        rows.getChildAt(SEND).performClick();
        // The confirmation view appears once the server accepts, showing the e-mail to confirm.
        idleUntil("the e-mail to confirm", () -> reg.findViewById(R.id.getSmsButton) != null);
        assertEquals("anna@mail.example", ((TextView) reg.findViewById(R.id.textView9)).getText().toString());
        User user = rule.server().user(PHONE);
        // The server keeps the user ON_CHECK with the name sent in the form.
        assertEquals(User.UserStatus.ON_CHECK, user.status);
        assertEquals("Анна", user.name);
    }

    @Test
    public void marksWrongFieldsAndShowsTheServersRefusal() throws IOException {
        RegActivity reg = open();
        fill("", "3102", "anna@");
        rows.getChildAt(SEND).performClick();
        // An empty name, a four-digit date and an e-mail without a domain each get their own
        // error.
        assertEquals("Заполните поле", error(NAME));
        assertEquals("Дата в виде ДД.ММ.ГГГГ", error(BIRTH_DATE));
        assertEquals("Неверный e-mail", error(EMAIL));
        // typing into a red field takes its error away and leaves the cursor after the letter
        EditText name = rows.getChildAt(NAME).findViewById(R.id.text_input_edit_text);
        // Inserting at 0 into the empty field gives one letter; its error clears and the cursor
        // ends at position 1.
        name.getText().insert(0, "А");
        assertNull(error(NAME));
        assertEquals(1, name.getSelectionStart());

        fill("Анна", "01022015", "anna@mail.example");
        MapScreen.takePhoto(reg, rows.getChildAt(SELFIE));
        rows.getChildAt(SEND).performClick();
        // The refusal is awaited by the progress bar hiding, since the form stays on screen either
        // way.
        idleUntil("the refusal", () -> reg.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE);
        assertEquals("Аренда доступна с 18 лет", MapScreen.alert());
        assertEquals(User.UserStatus.NEW, rule.server().user(PHONE).status);
        assertNotNull(reg.findViewById(R.id.scrollable_layout));
    }
}
