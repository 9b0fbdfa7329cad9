/*
 * Holds the number and date formatters shared across the app. The static DecimalFormat fields are
 * built once, when the class is first touched, from pattern strings in the resources of the App
 * context, so that context must be available before any first use. The getters instead build a new
 * DecimalFormat from an Activity's resources on each call, picking up that activity's
 * configuration. formatTime and parseLocale convert durations to text and user-entered numbers to
 * doubles.
 */
package tech.selrilin.togoapp.utils;

import android.app.Activity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;

public class FormatsStorage {
    public static final DecimalFormat costFormat = new DecimalFormat(App.getContext().getString(R.string.costFormat));
    public static final DecimalFormat intCostFormat = new DecimalFormat(App.getContext().getString(R.string.intCostFormat));
    public static final DecimalFormat costFormatOnSheet = new DecimalFormat(App.getContext().getString(R.string.costFormatOnSheet));
    public static final DecimalFormat costSumFormatOnSheet = new DecimalFormat(App.getContext().getString(R.string.costSumFormatOnSheet));
    public static final DecimalFormat costPerMinuteFormat = new DecimalFormat(App.getContext().getString(R.string.costPerMinuteFormat));
    public static final DecimalFormat costPerDayFormat = new DecimalFormat(App.getContext().getString(R.string.costPerDayFormat));
    public static final DecimalFormat minCostPerDayFormat = new DecimalFormat(App.getContext().getString(R.string.minCostPerDayFormat));
    public static final DecimalFormat costPerKmFormat = new DecimalFormat(App.getContext().getString(R.string.costPerKmFormat));
    /**
     * Kept as raw pattern strings, not format objects, unlike the fields above.
     */
    public static final String detailingFormatTime = App.getContext().getString(R.string.detailingFormatTime);
    public static final String detailingFormatRun = App.getContext().getString(R.string.detailingFormatRun);
    public static final SimpleDateFormat timerFormat = new SimpleDateFormat("mm:ss", Locale.US);
    static {
        // A duration, not a time of day: no zone offset may shift its minutes.
        timerFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public static final SimpleDateFormat dateFormatForSignUp = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
    public static final SimpleDateFormat dateFormatLogcat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * Uses the device locale so the month name in the MMM part is localized; the other date
     * formats pin Locale.US.
     */
    public static final SimpleDateFormat detailingBeginTime = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());
    public static final SimpleDateFormat detailingCartrekTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
    public static final SimpleDateFormat reportTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
    public static final SimpleDateFormat detailingEndTime = new  SimpleDateFormat("HH:mm", Locale.US);

    /**
     * Each call returns a fresh instance, so a caller may change it without affecting other
     * callers.
     */
    public static DecimalFormat getCostFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costFormat));
    }

    public static DecimalFormat getIntCostFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.intCostFormat));
    }

    public static DecimalFormat getCostFormatOnSheet(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costFormatOnSheet));
    }

    public static DecimalFormat getCostSumFormatOnSheet(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costSumFormatOnSheet));
    }

    public static DecimalFormat getCostPerMinuteFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costPerMinuteFormat));
    }

    public static DecimalFormat getCostPerDayFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costPerDayFormat));
    }

    public static DecimalFormat getMinCostPerDayFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.minCostPerDayFormat));
    }

    public static DecimalFormat getCostPerKmFormat(Activity activity) {
        return new DecimalFormat(activity.getString(R.string.costPerKmFormat));
    }

    public static String getDetailingFormatTime(Activity activity) {
        return activity.getString(R.string.detailingFormatTime);
    }

    // Prefixes the hour count when the duration is an hour or longer.
    public static String formatTime(long runTimerInMillis) {
        // Example: 3,725,000 ms is at least an hour, so 3725000 / 3600000 = 1 and timerFormat
        // gives 02:05, producing 1:02:05; 125,000 ms gives just 02:05. The mm field of timerFormat
        // only runs from 00 to 59, which is why the hours are prefixed separately.
        return runTimerInMillis < MILLIS_IN_HOUR ? timerFormat.format(runTimerInMillis) :
                runTimerInMillis / MILLIS_IN_HOUR + ":" + timerFormat.format(runTimerInMillis);
    }

    /**
     * A compile-time constant, so formatTime can use it above its declaration without depending on
     * static init order.
     */
    private static final int MILLIS_IN_HOUR = 60 * 60 * 1000;

    public static double parseLocale(String num) {
        // Every comma becomes a dot, so 12,5 parses as 12.5, but 1.234,5 becomes 1.234.5 and
        // Double.parseDouble throws NumberFormatException; a null argument throws
        // NullPointerException at replace.
        num = num.replace(',', '.');
        return Double.parseDouble(num);
    }

}
