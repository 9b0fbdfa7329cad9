/*
 * Collects a code typed one character per box across five EditTexts and returns it to the calling
 * activity. Each box's watcher moves focus to the next box once it holds text, and a character
 * typed into a later box while the first is empty is moved into the first box. Changes in the last
 * box copy the joined boxes into smsET, whose watcher enables the confirm button when it is
 * non-empty. The delete key moves focus one box back. The confirm button joins the boxes again and
 * finishes with RESULT_OK and the code under the extra "num".
 */
package tech.selrilin.togoapp.ui.scanner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.ui.sendsms.SendSmsViewModel;

public class ScooterCodeActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "SendSmsActivity";
    /**
     * Receives the joined code; its text decides whether the confirm button is enabled, and it is
     * what onClick returns.
     */
    private EditText smsET;
    /**
     * The five single-character boxes, first to last: telcode_confirm_digit, then the ones
     * suffixed 1 to 4.
     */
    private EditText telcode_confirm_digit,telcode_confirm_digit1,telcode_confirm_digit2,telcode_confirm_digit3,
            telcode_confirm_digit4;
    private Button sendSmsBtn;

    private ImageView back_scann;

private SendSmsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scooter_code);

        // ViewModelProviders keeps one SendSmsViewModel per activity across configuration changes;
        // the app component then fills its injected fields.
        mViewModel = ViewModelProviders.of(this).get(SendSmsViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);
        TextView bonusUserTv = findViewById(R.id.bonus_user);
        // Shows the shared bonus_user value divided by 100; the empty-string prefix makes the
        // argument a String, so setText shows it as text.
        bonusUserTv.setText(""+SingletonClassApp.getInstance().bonus_user/100);
        back_scann = findViewById(R.id.image_back_scann);
        telcode_confirm_digit = findViewById(R.id.telcode_confirm_digit);
        telcode_confirm_digit1 = findViewById(R.id.telcode_confirm_digit1);
        telcode_confirm_digit2 = findViewById(R.id.telcode_confirm_digit2);
        telcode_confirm_digit3 = findViewById(R.id.telcode_confirm_digit3);
        telcode_confirm_digit4 = findViewById(R.id.telcode_confirm_digit4);
        sendSmsBtn = findViewById(R.id.signInBtn);
        smsET = findViewById(R.id.smsInp);
        sendSmsBtn.setOnClickListener(this);
        back_scann.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling setResult, so the caller receives RESULT_CANCELED and no
                // code.
                finish();
            }
        });
        smsET.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Reads smsET itself rather than s, which holds the same text here; any
                        // non-empty text enables the button, not only a full five-character code.
                        sendSmsBtn.setEnabled(!smsET.getText().toString().isEmpty());
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                }
        );

        telcode_confirm_digit.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Any text in the first box sends focus to the second; this box needs no move-back
                // step because it is where the others send stray characters.
                if (telcode_confirm_digit.getText().length()!=0){
                    telcode_confirm_digit1.requestFocus();

                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {



            }

        });
        telcode_confirm_digit1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {
                if (telcode_confirm_digit1.getText().length()!=0){
                    telcode_confirm_digit2.requestFocus();
                }
                // If the first box is still empty, the character just typed here is moved into it,
                // this box is cleared, and focus goes to the second box. Clearing re-enters this
                // watcher, but with this box empty and the first filled neither branch runs, so it
                // stops. Example: tapping the second box first and typing 7 leaves 7 in the first
                // box and the cursor in the second.
                if (telcode_confirm_digit.getText().length()==0){
                    telcode_confirm_digit.setText(s);
                    telcode_confirm_digit1.setText("");
                    telcode_confirm_digit1.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });
        telcode_confirm_digit2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {
                if (telcode_confirm_digit2.getText().length()!=0){
                    telcode_confirm_digit3.requestFocus();
                }
                // Same redirect as the second box: a character typed here while the first box is
                // empty goes into the first box, this box is cleared and focus lands on the second
                // box.
                if (telcode_confirm_digit.getText().length()==0){
                    telcode_confirm_digit.setText(s);
                    telcode_confirm_digit2.setText("");
                    telcode_confirm_digit1.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });
        telcode_confirm_digit3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {
                if (telcode_confirm_digit3.getText().length()!=0){
                    telcode_confirm_digit4.requestFocus();
                }
                // Same redirect as the earlier boxes, again sending focus to the second box.
                if (telcode_confirm_digit.getText().length()==0){
                    telcode_confirm_digit.setText(s);
                    telcode_confirm_digit3.setText("");
                    telcode_confirm_digit1.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });
        telcode_confirm_digit4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) {
                // The last box hides the keyboard instead of moving focus, because there is no
                // next box; the mode alone would hide it only when the window next gets focus.
                if (telcode_confirm_digit4.getText().length()!=0){
                    getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            telcode_confirm_digit4.getWindowToken(), 0);
                }
                // When the first box is empty the character moves there too, but here focus
                // returns to the first box rather than the second.
                if (telcode_confirm_digit.getText().length()==0){
                    telcode_confirm_digit.setText(s);
                    telcode_confirm_digit4.setText("");
                    telcode_confirm_digit.requestFocus();
                }

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


                // Only edits in the last box refresh smsET, so a change to an earlier box after
                // the last is filled shows up only when onClick joins the boxes again. Example: 1,
                // 2, 3, 4 in the first boxes and 5 here set smsET to 12345 and enable the button.
                smsET.setText(telcode_confirm_digit.getText().toString() +
                        telcode_confirm_digit1.getText().toString() +
                        telcode_confirm_digit2.getText().toString() +
                        telcode_confirm_digit3.getText().toString() +
                        telcode_confirm_digit4.getText().toString());

            }
        });

//key
        telcode_confirm_digit1.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On a delete key press in the second box, focus moves back to the first;
                // returning false leaves the event unconsumed, so other key handling still runs.
                // Only ACTION_DOWN is handled, so one press moves focus once.
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (event.getKeyCode())
                    {
                        case KeyEvent.KEYCODE_DEL:
                            telcode_confirm_digit.requestFocus();
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // Delete in the third box moves focus to the second.
        telcode_confirm_digit2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (event.getKeyCode())
                    {
                        case KeyEvent.KEYCODE_DEL:

                            telcode_confirm_digit1.requestFocus();
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // Delete in the fourth box moves focus to the third.
        telcode_confirm_digit3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (event.getKeyCode())
                    {
                        case KeyEvent.KEYCODE_DEL:

                            telcode_confirm_digit2.requestFocus();
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        // Delete in the last box moves focus to the fourth; the first box gets no such listener
        // since nothing precedes it.
        telcode_confirm_digit4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_DOWN){
                    switch (event.getKeyCode())
                    {
                        case KeyEvent.KEYCODE_DEL:

                            telcode_confirm_digit3.requestFocus();
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signInBtn) {
            // Joins the boxes again so the result matches what they show now, even if an earlier
            // box changed after smsET was last set.
            smsET.setText(telcode_confirm_digit.getText().toString() +
                    telcode_confirm_digit1.getText().toString() +
                    telcode_confirm_digit2.getText().toString() +
                    telcode_confirm_digit3.getText().toString() +
                    telcode_confirm_digit4.getText().toString());
            Intent resultIntent = new Intent();
            resultIntent.putExtra("num", smsET.getText().toString());
            // The caller gets the code only if it started this activity for a result; finish then
            // delivers it.
            setResult(Activity.RESULT_OK, resultIntent);
            finish();

        }

    }
}
