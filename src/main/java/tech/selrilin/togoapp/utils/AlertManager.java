/*
 * Builds Android alert dialogs and funnels every one through showAlert(AlertDialog), which
 * remembers the last dialog in a static field and hides it before showing the next, so callers on
 * any screen share that single slot.
 */
package tech.selrilin.togoapp.utils;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.carinfo.FinishResult;

public class AlertManager {
    /**
     * Most recently shown dialog, shared by all callers; null until the first show.
     */
    private static AlertDialog lastAlert;
    public static void showErrorAlert(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Ошибка").setMessage(message);
        showAlert(builder.create());

    }

    /**
     * The dialog body is the inflated bonus layout alone, with no title or message set.
     */
    public static void showFinishAlert(Context context, FinishResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_bay_bonus,null);
        builder.setView(view);

        TextView text_bonus_dialog = view.findViewById(R.id.text_bonus_dialog);
        Button button_yes = view.findViewById(R.id.button_yes);
        Button button_no = view.findViewById(R.id.button_no);

        showAlert(builder.create());
    }

    public static void showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message);
        showAlert(builder.create());
    }

    // Hides the previously shown alert so only one is visible at a time.
    public static void showAlert(AlertDialog alert) {
        if(lastAlert != null) {

            lastAlert.hide();
        }
        // Stored before show so the next call can hide this dialog.
        lastAlert = alert;
        alert.show();
    }
}
