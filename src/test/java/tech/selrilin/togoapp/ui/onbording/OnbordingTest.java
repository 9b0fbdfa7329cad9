/*
 * Robolectric tests of the onboarding chain, Onbording followed by Onbording_1 to Onbording_6.
 * Each next button finishes its page and starts the following one, while the last page finishes
 * without starting anything. Back finishes a page and returns to the one before, and the show_map
 * menu item starts MainActivity.
 */
package tech.selrilin.togoapp.ui.onbording;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.selrilin.togoapp.testing.Screens.open;
import static tech.selrilin.togoapp.testing.Screens.started;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.testing.Screens;
import tech.selrilin.togoapp.ui.main.MainActivity;

/** The onboarding pages, one at a time, as the splash or the login opens the first. */
@RunWith(RobolectricTestRunner.class)
public class OnbordingTest {

    @Test
    public void nextLeadsThroughTheSevenPagesAndTheLastClosesTheOnboarding() {
        Activity page = Robolectric.buildActivity(Onbording.class).setup().get();
        // open(next) takes the page that the finished one started, so each pass of the loop checks
        // one link of the chain.
        for (Class<? extends Activity> next : List.of(Onbording_1.class, Onbording_2.class, Onbording_3.class,
                Onbording_4.class, Onbording_5.class, Onbording_6.class)) {
            page.findViewById(R.id.button_next_1).performClick();
            assertTrue(page.isFinishing());
            page = open(next);
        }
        // The seventh page finishes and leaves nothing started.
        page.findViewById(R.id.button_next_1).performClick();
        assertTrue(page.isFinishing());
        assertTrue(Screens.started().isEmpty());
    }

    @Test
    public void backReturnsToThePreviousPageAndShowMapLeavesForTheMap() {
        Activity last = Robolectric.buildActivity(Onbording_6.class).setup().get();
        // Back finishes the last page, and open then expects the page before it to have been
        // started.
        last.onBackPressed();
        assertTrue(last.isFinishing());
        Activity page = open(Onbording_5.class);

        // The show_map item starts MainActivity and finishes the page it was chosen on.
        shadowOf(page).clickMenuItem(R.id.show_map);
        started(MainActivity.class);
        assertTrue(page.isFinishing());
    }
}
