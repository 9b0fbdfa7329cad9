/*
 * Phone-entry screen that requests an SMS code. The user picks a country in CountryCodeActivity
 * and types digits into a field masked with that country's prefix; the button sends the number
 * through GetSmsViewModel. The mask is built in onCreate from the saved code and emoji, and
 * createMask rebuilds it whenever the view model's country LiveData changes. An EnableController
 * keyed by the EN_ indices drives the button's enabled state. A successful response opens
 * SendSmsActivity with the number, and an error shows an alert.
 */
package tech.selrilin.togoapp.ui.getsms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber;

import ru.tinkoff.decoro.FormattedTextChangeListener;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.ui.countries.Country;
import tech.selrilin.togoapp.ui.countries.CountryCodeActivity;
import tech.selrilin.togoapp.ui.main.MainActivity;
import tech.selrilin.togoapp.ui.sendsms.SendSmsActivity;
import tech.selrilin.togoapp.utils.AlertManager;
import tech.selrilin.togoapp.utils.PhoneValidateResponse;

import timber.log.Timber;

public class GetSmsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the country picker; onActivityResult acts only on results that carry it.
     */
    private static final int COUNTRY_CODE = 3;
    private static final String TAG = "GetSmsActivity";

    /**
     * Slot indices into enableController, which is created with three slots.
     */
    private static final int EN_TEXT = 0;
    private static final int EN_NETWORK = 1;
    private static final int EN_TIMER = 2;
    private GetSmsViewModel mViewModel;
    private EditText phoneET;
    private EditText phoneET1;
    private TextInputLayout til1;

    private Button getSmsBtn;
    private ProgressBar progressBar;
    private EnableController enableController = new EnableController(3, true);
    private MaskFormatWatcher formatWatcher;
    private String code_new;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_sms);

        mViewModel = ViewModelProviders.of(this).get(GetSmsViewModel.class);
        // The repository has to be injected here, before getWrittenCountryCode below reads through
        // userRepository.
        App.getInstance().getComponent().inject(mViewModel);

        progressBar = findViewById(tech.selrilin.togogeapp.R.id.progress_bar);
        getSmsBtn = findViewById(R.id.getSmsButton);
        phoneET = findViewById(R.id.phoneInp);
        phoneET1 = findViewById(R.id.phoneInp1);
        til1 = findViewById(R.id.phoneInpLayout1);

        // The country field only shows the flag and acts as a button, so its cursor is hidden.
        phoneET1.setCursorVisible(false);

        phoneET1.setOnClickListener((v)->{
            Timber.d("KEK нажали на флаг");
            startActivityForResult(new Intent(this, CountryCodeActivity.class), COUNTRY_CODE);
            // Disabled so a second tap cannot open another picker; onResume enables it again when
            // this screen returns, even if the picker was cancelled.
            v.setEnabled(false);
        });

        getSmsBtn.setOnClickListener(this);

        // Runs after onActivityResult calls setCountry. Because LiveData keeps its last value, the
        // observer also receives the chosen country again when the activity is recreated with the
        // same view model.
        mViewModel.getCountryCode().observe(this, (country) -> {
            createMask(country);
        });

        // LiveData does not deliver to the country observer until the activity is started, so
        // during creation the first mask comes from this block.
        if(formatWatcher == null) {
            String code = mViewModel.getWrittenCountryCode();
            String emoji = mViewModel.getWrittenCountryEmoji();
            // If either saved value is missing, the mask falls back to the fixed +995 prefix and
            // the fixed flag text. In each pattern, every underscore becomes one digit slot after
            // the prefix.
            if (code == null || emoji == null) {
                Timber.d("KEK ставим код +995");
                Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots("+995 ____________________");
                formatWatcher = new MaskFormatWatcher(
                        MaskImpl.createTerminated(slots)
                );
                // installOnAndFill writes the prefix into phoneET straight away, so the user only
                // types the digit slots.
                formatWatcher.installOnAndFill(phoneET);

                phoneET1.setText("\uD83C\uDDEC\uD83C\uDDEA");
            } else {
                Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots("+" + code + " ____________________");
                formatWatcher = new MaskFormatWatcher(
                        MaskImpl.createTerminated(slots)
                );
                formatWatcher.installOnAndFill(phoneET);
                phoneET1.setText(emoji);
            }
        }

        // The send button is enabled only while the user has typed digits beyond the fixed prefix
        // and no request is in flight.
        enableController.setOnChangeStateListener(isEnable -> {
            getSmsBtn.setEnabled(isEnable);
            return null;
        });
        // This callback stays on the watcher when createMask swaps masks. hasUserInput is false
        // while the field holds only the prefix, and then it clears the EN_TEXT slot.
        formatWatcher.setCallback(new FormattedTextChangeListener() {
            @Override
            public boolean beforeFormatting(@NonNull String s, @NonNull String s1) {
                return false;
            }

            @Override
            public void onTextFormatted(@NonNull FormatWatcher watcher, @NonNull String s) {
                Log.d(TAG, "onTextFormatted: "+ formatWatcher.getMask().filled());
                if(formatWatcher.getMask().hasUserInput()){
                    enableController.setState(EN_TEXT, true);
                } else {
                    enableController.setState(EN_TEXT, false);
                }
            }

        });

        mViewModel.getGetSmsResult().observe(this, (getSmsResult -> {
            // Null is ignored. Any other result ends the request: the spinner is hidden and the
            // network slot is released before success or error is handled.
            if(getSmsResult == null) return;

            progressBar.setVisibility(View.GONE);
            enableController.setState(EN_NETWORK, true);

            if(getSmsResult.getSuccess() != null){
                // Only a response whose isSuccess flag is set moves on to the code-entry screen.
                if(getSmsResult.getSuccess().isSuccess){
                    Intent sendSmsIntent = new Intent(this, SendSmsActivity.class);
                    // Only the spaces are removed, so the plus sign and country code stay: for
                    // example, '+995 555123' becomes '+995555123'.
                    sendSmsIntent.putExtra("PHONE", phoneET.getText().toString().replace(" ", ""));
                    startActivity(sendSmsIntent);
                }
            }

            if(getSmsResult.getError() != null){
                AlertManager.showErrorAlert(GetSmsActivity.this,getSmsResult.getError().getErrorMessage());
            }
        }));

        ActionBar actionBar = getSupportActionBar();
        LayoutInflater mInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mInflater.inflate(R.layout.custom_actionbar,null);
        // With DISPLAY_SHOW_CUSTOM as the only option, the action bar shows just the inflated
        // custom layout.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(customView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        phoneET1.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.getSmsButton){
            progressBar.setVisibility(View.VISIBLE);
            enableController.setState(EN_NETWORK, false);

            // Everything except letters and digits is stripped, so '+995 555123' is sent as
            // '995555123', without the plus sign that the PHONE extra keeps.
            mViewModel.getSms(phoneET.getText().toString().replaceAll("[^a-zA-Z0-9]", "").replace(" ", ""));
            Log.d(TAG, "onClick: "+phoneET.toString().replaceAll("[^a-zA-Z0-9]", ""));

            // The button is greyed out at once; the result observer sets EN_NETWORK back to true
            // when a response arrives.
            v.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.three_dots, menu);
        return  true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other menu item returns false so the default handling still runs.
        if(item.getItemId() == R.id.show_map) {
            startActivity(new Intent(GetSmsActivity.this, MainActivity.class));
            return true;
        }
        return  false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result is applied only when both extras are present; it is also saved so the next
        // launch restores it.
        if(requestCode == COUNTRY_CODE) {
            if (resultCode == RESULT_OK && (data.getStringExtra("COUNTRY_CODE") != null) && (data.getStringExtra("COUNTRY_EMOJI") != null)) {
                // setCountry triggers the country observer, which rebuilds the mask. The two
                // writes save the pair so a later onCreate restores it.
                mViewModel.setCountry(data.getStringExtra("COUNTRY_CODE"), data.getStringExtra("COUNTRY_EMOJI"));
                mViewModel.writeCountryCode(data.getStringExtra("COUNTRY_CODE"));
                mViewModel.writeCountryEmoji(data.getStringExtra("COUNTRY_EMOJI"));

            }
        }
    }

    /**
     * The existing watcher is reused, keeping the callback that was set in onCreate; a new watcher
     * is created only if none exists yet. setMask and refreshMask swap in the new prefix, and
     * installOnAndFill reapplies the mask to phoneET, then the flag text is updated.
     */
    private void createMask(Country country) {
        Timber.d("KEK from createMask "+country.getCode());
        Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots("+" + country.getCode() + " ____________________");
        if (formatWatcher == null) formatWatcher = new MaskFormatWatcher(MaskImpl.createTerminated(slots));
        formatWatcher.setMask(MaskImpl.createTerminated(
            slots
        ));
        formatWatcher.refreshMask();

        formatWatcher.installOnAndFill(phoneET);
        phoneET1.setText(country.getEmoji());
    }

    /**
     * Parses phone in the region that libphonenumber assigns to the numeric codeCountry. If
     * parsing succeeds, the parsed country code and national number are copied into the response.
     * valid becomes true only if the number is valid and its type is MOBILE or
     * FIXED_LINE_OR_MOBILE. A parse failure, a non-numeric codeCountry or a null input prints the
     * exception and skips the copying, and valid is never set true.
     */
    public static PhoneValidateResponse isPhoneNumberValidate(String phone, String codeCountry) {
        PhoneValidateResponse phoneValidateResponse = new PhoneValidateResponse();
        boolean isValid = false;

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        PhoneNumberType numberType = null;

        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(phone, phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(codeCountry)));
            isValid = phoneUtil.isValidNumber(number);
            numberType = phoneUtil.getNumberType(number);
            phoneValidateResponse.setCode(String.valueOf(number.getCountryCode()));
            phoneValidateResponse.setPhone(String.valueOf(number.getNationalNumber()));
            // Set to false here; only the type check below can turn it to true.
            phoneValidateResponse.setValid(false);
        } catch (NumberParseException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        } catch (NumberFormatException nfe){
            nfe.printStackTrace();
        }

        if (isValid && numberType != null &&
                (PhoneNumberType.MOBILE == numberType ||
                        PhoneNumberType.FIXED_LINE_OR_MOBILE == numberType)) {
            phoneValidateResponse.setValid(true);
        }

        return phoneValidateResponse;
    }

}
