/*
 * Checks the six-digit code the user received by SMS for the phone number passed in the PHONE
 * extra. A mask on the input and the request state feed an EnableController that drives the submit
 * button; onClick starts the request through SendSmsViewModel, and the observer on
 * getSendSmsResult handles the reply. A reply carrying a user opens MainActivity in a fresh task,
 * may start Onbording, and sends the Firebase token from a background thread; a reply without a
 * user, or an error, shows an alert. The options menu offers a way to open MainActivity directly.
 */
package tech.selrilin.togoapp.ui.sendsms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.tinkoff.decoro.FormattedTextChangeListener;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.StartMessage;
import tech.selrilin.togoapp.ui.getsms.EnableController;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.onbording.Onbording;
import tech.selrilin.togoapp.utils.AlertManager;

public class SendSmsActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "SendSmsActivity";
    private static final int EN_TEXT = 0;
    private static final int EN_NETWORK = 1;

    private EditText smsET;
    private Button sendSmsBtn;
    /**
     * Two slots, indexed by EN_TEXT for a filled mask and EN_NETWORK for no request in progress;
     * its change listener sets the button's enabled state.
     */
    private EnableController enableController = new EnableController(2, true);

    private ProgressBar progressBar;

    private SendSmsViewModel mViewModel;
    @Inject
    public DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_sms);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(((LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_actionbar, null));

        mViewModel = ViewModelProviders.of(this).get(SendSmsViewModel.class);
        App.getInstance().getComponent().inject(mViewModel);
        // Fills dataManager, which the result observer uses when recording message ids.
        App.getInstance().getComponent().inject(this);

        String phone = getIntent().getStringExtra("PHONE");

        progressBar = findViewById(tech.selrilin.togogeapp.R.id.progress_bar);
        sendSmsBtn = findViewById(R.id.signInBtn);
        smsET = findViewById(R.id.smsInp);

        sendSmsBtn.setOnClickListener(this);
        final TextView textView = findViewById(R.id.header_descr);
        // The phone number from the PHONE extra is formatted into the header text.
        textView.setText(getResources().getString(R.string.sms_descr_text, phone));

        // Six digit slots; a terminated mask takes no characters past the sixth.
        MaskImpl mask = MaskImpl.createTerminated(new UnderscoreDigitSlotsParser().parseSlots("______"));
        final MaskFormatWatcher formatWatcher = new MaskFormatWatcher(mask);
        formatWatcher.setCallback(new FormattedTextChangeListener() {
            @Override
            public boolean beforeFormatting(String oldValue, String newValue) {
                return false;
            }

            @Override
            public void onTextFormatted(FormatWatcher watcher, String newFormattedText) {
                Log.d(TAG, "onTextFormatted: "+formatWatcher.getMask().filled());
                // filled() is true only once all six slots hold a digit, so entering 12345 keeps
                // the text slot off and 123456 turns it on.
                if (formatWatcher.getMask().filled()) {
                    enableController.setState(EN_TEXT, true);
                } else {
                    enableController.setState(EN_TEXT, false);
                }
            }
        });

        enableController.setOnChangeStateListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isEnable) {
                sendSmsBtn.setEnabled(isEnable);
                return null;
            }
        });
        // Attached after the callback and the state listener are set, so formatting from here on
        // already updates the button.
        formatWatcher.installOnAndFill(smsET);

        mViewModel.getSendSmsResult().observe(this, authResult -> {
            // A null value carries no outcome and is ignored.
            if (authResult == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // The network slot is turned back on for every reply, so the user can retry after a
            // wrong code or an error.
            enableController.setState(EN_NETWORK, true);
            if (authResult.getSuccess() != null) {
                // A reply without a user is treated as a wrong code, and the else branch shows the
                // incorrect-code alert.
                if (authResult.getSuccess().user != null) {
                    Intent i = new Intent(this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes this activity and the rest of the old task,
                    // so Back from MainActivity does not return to code entry.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    Config config = mViewModel.getConfig();
                    // subList shares storage with config.messages, so the reverse below also
                    // reorders the config's own list.
                    List<StartMessage> messages = config.messages.subList(0, config.messages.size());
                    Collections.reverse(messages);
                    // After reversing, the last configured message decides whether onboarding is
                    // shown; with no message it is not.
                    if (!messages.isEmpty() && !mViewModel.wasMessageShown(messages.get(0).id)) {
                        // Every configured id is passed to addMessageId before Onbording starts; a
                        // failure for one id is ignored and the loop goes on.
                        for (StartMessage sm : messages) {
                            try {
                                dataManager.addMessageId(sm.id);
                            } catch (Exception e) {

                            }
                        }
                        startActivity(new Intent(this, Onbording.class));
                    }

                    // getToken blocks until a token is available, so it runs on its own thread;
                    // any failure is only logged and does not undo the login already handled
                    // above.
                    new Thread(() -> {
                            try {
                                String token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
                                Log.i(TAG, "firebase_token: $token");
                                mViewModel.sendFirebaseToken(token);
                            } catch (Exception e) {
                                Log.d(TAG, "onCreate: ");
                                e.printStackTrace();
                            }
                    }).start();
                } else {
                    String errorMsg = getResources().getString(R.string.error_incorrect_code);
                    AlertManager.showErrorAlert(this, errorMsg);
                }
            }
            // Checked separately from success, though each SendSmsResult sets only one of the two.
            if (authResult.getError() != null) {
                AlertManager.showErrorAlert(this, authResult.getError().getErrorMessage());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.three_dots, menu); //Menu Resource, Menu
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // show_map opens MainActivity on top of this screen without clearing it; any other item
        // returns false for default handling.
        if (id == R.id.show_map) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else {

            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.signInBtn) {
            // Shows progress and turns the network slot off until the observer sees a reply.
            progressBar.setVisibility(View.VISIBLE);
            enableController.setState(EN_NETWORK, false);

            mViewModel.sendSms(smsET.getText().toString());
            Log.d(TAG, "onClick: "+smsET.getText().toString());
        }


    }
}
