/*
 * Robolectric test that starts StartInfoActivity with a StartMessage under the extra "message". It
 * checks that the title, text and window background come from that message, and that OK records
 * the message as shown and finishes the screen.
 */
package tech.selrilin.togoapp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.model.StartMessage;
import tech.selrilin.togoapp.testing.ServerRule;

/** The start message screen, as the host starts it with the extra "message". */
@RunWith(RobolectricTestRunner.class)
public class StartInfoActivityTest {

    @Test
    public void showsTheMessageInItsColourAndMarksItShownOnOk() {
        // The message is built here rather than taken from the server, so the test controls every
        // field it checks.
        StartMessage message = new StartMessage();
        message.id = "start-2";
        message.title = "Новые самокаты";
        message.text = "В городе появились новые самокаты";
        message.color = "#43A047";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), StartInfoActivity.class)
                .putExtra("message", message);
        StartInfoActivity activity = Robolectric.buildActivity(StartInfoActivity.class, intent).setup().get();

        assertEquals("Новые самокаты", ((TextView) activity.findViewById(R.id.mes_title)).getText().toString());
        assertEquals("В городе появились новые самокаты", ((TextView) activity.findViewById(R.id.mes_text)).getText().toString());
        // The decor view's background must be a ColorDrawable whose color equals Color.parseColor
        // of the message's color string.
        assertEquals(Color.parseColor("#43A047"), ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        // Displaying the message alone does not mark it; only OK does.
        assertFalse(ServerRule.dataManager().wasMessageShown("start-2"));

        activity.findViewById(R.id.but_ok).performClick();
        assertTrue(ServerRule.dataManager().wasMessageShown("start-2"));
        // OK also closes the screen.
        assertTrue(activity.isFinishing());
    }
}
