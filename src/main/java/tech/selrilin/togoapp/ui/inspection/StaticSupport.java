/*
 * Static helpers for the app's screens: sp-to-pixel conversion, card number masking and label
 * lookup, bitmap scaling and compression, colour blending, and posting to the UI thread only while
 * an activity lives. The inspection screen calls compressBitmapFile on each captured photo.
 */
package tech.selrilin.togoapp.ui.inspection;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

import java.io.File;
import java.io.FileOutputStream;

import tech.selrilin.togoapp.R;

public class StaticSupport {

    public static final String LOGCAT_TAG = "StaticSupport";

    /**
     * Uses the display's scaled density and truncates toward zero; at a scaled density of 2, 14 sp
     * gives 28 px.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @SuppressLint("DefaultLocale")
    public static String formatCardNumber(String input) {
        // Keeps the first six characters, masks the next two and prints everything from index 8
        // on, so "1234567890123456" becomes "1234 56•• •••• 90123456"; the input needs at least
        // eight characters.
        return String.format("%s %s•• •••• %s",
                input.substring(0, 4), input.substring(4, 6), input.substring(8));
    }

    public static int getResIdByCardNumber(String pan) {
        // Picks a label drawable from the first digit, 2, 4 or 5, falling back to ic_photo; pan
        // must not be empty.
        return switch (pan.charAt(0)) {
            case '2' -> R.drawable.ic_mir_label;
            case '4' -> R.drawable.ic_visa_label;
            case '5' -> R.drawable.ic_mc_label;
            default -> R.drawable.ic_photo;
        };
    }

    public static Bitmap getScaledBitmap(Bitmap b, double reqWidth, double reqHeight) {
        // getScale takes height before width, matching this call; the result keeps the aspect
        // ratio, with sizes truncated.
        double ratio = getScale(reqWidth, reqHeight, b.getHeight(), b.getWidth());
        return Bitmap.createScaledBitmap(b, (int) (b.getWidth() * ratio), (int) (b.getHeight() * ratio), false);
    }

    public static double getScale(double reqWidth, double reqHeight, double imHeight, double imWidth) {
        // Fits the image inside the box: a 400 high, 200 wide image in a 100 by 100 box gets
        // min(0.25, 0.5), so 0.25.
        return Math.min(reqHeight / imHeight, reqWidth / imWidth);
    }

    public static int colorInterpolation(int a, int b, double proportion) {
        int alphaStart = Color.alpha(a);
        int alphaEnd = Color.alpha(b);
        int redStart = Color.red(a);
        int redEnd = Color.red(b);
        int greenStart = Color.green(a);
        int greenEnd = Color.green(b);
        int blueStart = Color.blue(a);
        int blueEnd = Color.blue(b);

        // Blends each channel linearly and truncates: proportion 0 gives a, 1 gives b, and halfway
        // between red 0 and 255 gives 127.
        return Color.argb(
                (int)(alphaStart + (alphaEnd - alphaStart) * proportion),
                (int)(redStart + (redEnd - redStart) * proportion),
                (int)(greenStart + (greenEnd - greenStart) * proportion),
                (int)(blueStart + (blueEnd - blueStart) * proportion)
        );
    }

    public static void safeRunOnUiThread(Activity activity, Runnable runnable) {
        // Checked twice, because the activity can be destroyed between posting and running; a null
        // activity is logged and skipped.
        if(activity == null || activity.isDestroyed()) {
            Log.v(LOGCAT_TAG, "runOnUiThread decline, activity " + (activity == null ? "null" : activity.getClass().getSimpleName()) );
            return;
        }
        Log.v(LOGCAT_TAG, "runOnUiThread OK, " + activity.getClass().getSimpleName());
        activity.runOnUiThread(() -> {
            if(!activity.isDestroyed()) {
                runnable.run();
            } else {
                Log.v(LOGCAT_TAG, "runOnUiThread decline, start task, but activity is already destroyed");
            }
        });
    }

    public static void compressBitmapFile(File photo) {
        Log.v(LOGCAT_TAG, "request compress photo " + photo.getAbsolutePath());
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());

        // Images of at most 1920 pixels on both sides are left untouched.
        if(bitmap.getHeight() <= 1920 && bitmap.getWidth() <= 1920) {
            Log.v(LOGCAT_TAG, "photo is already small enough");
            return;
        } else {
            Log.v(LOGCAT_TAG, "photo need compression");
        }

        // Larger ones are scaled to fit 1919 by 1919 and written back over the same file as JPEG
        // at quality 95; a write failure is only logged.
        bitmap = getScaledBitmap(bitmap, 1919, 1919);
        try (FileOutputStream output = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, output);
        } catch (Exception e) {
            Log.e(LOGCAT_TAG, "compress photo error: " + e.getMessage());
        }
    }
}
