package tech.selrilin.togoapp.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.main.MainActivity;

/** The screens that the app starts (by whatever thread), and the dialogs it shows. */
public final class Screens {

    /**
     * Static, so it is cleared whenever the application differs from startedIn.
     */
    private static final List<Intent> started = new ArrayList<>();
    private static Application startedIn;

    private Screens() {
    }

    /** The intents started in this test and not yet taken by started(...), oldest first. */
    public static List<Intent> started() {
        Application app = ApplicationProvider.getApplicationContext();
        // Each test gets a new Application; intents left over from the previous test are dropped.
        if (startedIn != app) {
            started.clear();
            startedIn = app;
        }
        // Robolectric hands them out newest first
        List<Intent> fresh = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) fresh.add(0, i);
        // Appended after the older intents that are still untaken.
        started.addAll(fresh);
        return started;
    }

    /** Idles until an intent that matches is started, and takes it. */
    public static Intent started(String what, Predicate<Intent> matches) {
        // An array, so the lambda can hand the match back out.
        Intent[] found = new Intent[1];
        ServerRule.idleUntil(what, () -> {
            for (Iterator<Intent> it = started().iterator(); it.hasNext(); ) {
                Intent i = it.next();
                if (matches.test(i)) {
                    // Taken from the list: waiting twice for the same screen needs two starts.
                    it.remove();
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static Intent started(Class<? extends Activity> screen) {
        // Matches by explicit component only; an implicit intent never matches.
        return started(screen.getSimpleName(), i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(screen.getName()));
    }

    /** Idles until the screen is started, and shows it. */
    public static <T extends Activity> T open(Class<T> screen) {
        // Runs the full create, start and resume with the intent the app sent.
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** Chooses the tab in MainActivity's bottom navigation, and idles until its fragment is resumed. */
    public static Fragment tab(MainActivity main, int item, String tag) {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(item);
        // A short idle lets the work posted by the selection run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        FragmentManager fragments = main.getSupportFragmentManager();
        // Waits for resumed, not merely added, so its views and observers are up.
        ServerRule.idleUntil(tag, () -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).isResumed());
        return fragments.findFragmentByTag(tag);
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles until a dialog with this message shows. */
    public static Dialog dialog(String message) {
        ServerRule.idleUntil("the dialog \"" + message + "\"", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked; an older dialog with this message does not count.
            return d != null && d.isShowing()
                    && message.equals(((TextView) d.findViewById(android.R.id.message)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
