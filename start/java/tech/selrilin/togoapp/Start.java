package tech.selrilin.togoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import stubserver.StubServer;
import tech.selrilin.togoapp.testing.ServerRule;
import tech.selrilin.togoapp.ui.main.SplashActivity;

/**
 * README's start command, kept apart from the tests (surefire runs it only when asked, with
 * -Dtest=Start): runs the app as its host does. It starts the server replacement, launches the
 * launcher (SplashActivity) through Robolectric, idles the main looper until the splash opens the
 * next screen, shows that screen, prints its name and visible texts, and writes a PNG of it to
 * target/start/. With -Dstart.signIn=true it first signs in with the seed phone through the
 * server's SMS log, so that the splash finds a session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Rule
    public final ServerRule rule = new ServerRule();

    @Test
    public void start() throws Exception {
        // Signs in before the splash is built, since the splash looks for a session when it
        // starts.
        if (Boolean.getBoolean("start.signIn")) rule.signIn(StubServer.SEED_PHONE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Peeking leaves the intent queued, so the next line can still take it.
        ServerRule.idleUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The screen is built from the splash's own intent, so it gets that intent's extras as on
        // a device.
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // the screen's own requests
        long end = System.currentTimeMillis() + 2000;
        // Runs for the full two seconds rather than until idle. The sleeps give work done off the
        // main thread time to post back before the next idle.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen: " + screen.getClass().getSimpleName() + texts);
        Set<String> over = new LinkedHashSet<>();
        // Drains what the splash started besides the screen. The set keeps each other activity
        // once, in start order.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && !i.getComponent().equals(next.getComponent())) over.add(i.getComponent().getShortClassName());
        }
        for (String name : over) System.out.println("Over it: " + name);

        // Needs the laid-out size; a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
