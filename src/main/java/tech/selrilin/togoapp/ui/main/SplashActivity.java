/*
 * Decides where the app goes after the splash GIF. It applies the user's saved locale, fetches the
 * server config and checks it against a minimum version code, then fetches the user info. Success
 * opens the main screen, plus the onboarding screen when unseen start messages exist. Error code
 * 301 opens the SMS screen, and other errors offer a retry. Navigation runs on a background thread
 * that blocks on this activity's monitor until the GIF listener reports the animation finished, so
 * the next screen never opens before the animation ends.
 */
package tech.selrilin.togoapp.ui.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.StartMessage;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.getsms.GetSmsActivity;
import tech.selrilin.togoapp.ui.onbording.Onbording;
import tech.selrilin.togoapp.utils.AlertManager;

import timber.log.Timber;

public class SplashActivity extends AppCompatActivity {
    private final static String TAG = "SplashScreen";
    @Inject
    public UserRepository userRepository;
    @Inject
    public DataManager dataManager;
    private GifDrawable gifDrawable;
    private VideoView videoView;

    /**
     * A null result is ignored. On success the config is saved before anything else, so startNext
     * can later read its messages through dataManager.
     */
    void getConfig(){
        userRepository.getConfig().observe(this, result -> {
            if (result == null)
                return;
            if (result instanceof Result.Success) {
                Config config = ((Result.Success<Config>) result).getData();
                dataManager.saveConfig(config);
                // 24 is this build's version code
                if (24 < config.minVersionCode) {
                    runOnUiThread(this::showVersionError);
                } else callUserInfo();
            } else {
                Integer errorCode = ((Result.Error) result).getErrorCode();
                Log.d(TAG, "callUserInfo: " + errorCode);
                // Code 301 sends the user to the SMS screen without start messages, both here and
                // in callUserInfo.
                if (errorCode == 301) {
                    startNext(GetSmsActivity.class,false);
                } else {

                    // Any other error shows a non-cancelable dialog: its positive button calls
                    // getConfig again, and its negative button finishes the activity.
                    AlertDialog alertDialog = new AlertDialog
                            .Builder(this)
                            .setMessage("Не удалось установить соединение с сервером. Повторить попытку?")
                            .setPositiveButton("Повторить", (dialog, which) -> {
                                dialog.dismiss();
                                getConfig();
                            })
                            .setNegativeButton("Выйти", (dialog, which) -> finish())
                            .setCancelable(false)
                            .create();
                    AlertManager.showAlert(alertDialog);
                }
            }
        });
    }

    /**
     * Offers an update through the store app's market link, and falls back to the web store page
     * when no activity handles that scheme. Nothing here goes on to callUserInfo.
     */
    private void showVersionError() {
        new AlertDialog.Builder(SplashActivity.this)
                .setMessage("Обновите приложение")
                .setPositiveButton("Обновить", (dialog, which) -> {
                    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                })
                .show();
    }

    /**
     * Handles results the same way as getConfig, but success starts MainActivity with start
     * messages and stores the user's bonus in the singleton that the main screen reads. Its retry
     * calls callUserInfo again.
     */
    void callUserInfo() {
        userRepository.updateUserInfo().observe(this, result -> {
            if (result == null)
                return;
            if (result instanceof Result.Success) {
                startNext(MainActivity.class,true);
                UserInfoResponse userInfo = ((Result.Success<UserInfoResponse>) result).getData();
                SingletonClassApp.getInstance().bonus_user=userInfo.user.bonus;
                Timber.d( "updateUserInfo in SplashActivity");
            } else {
                Integer errorCode = ((Result.Error) result).getErrorCode();
                Log.d(TAG, "callUserInfo: " + errorCode);
                if (errorCode == 301) {
                    startNext(GetSmsActivity.class,false);
                } else {

                    AlertDialog alertDialog = new AlertDialog
                            .Builder(this)
                            .setMessage("Не удалось установить соединение с сервером. Повторить попытку?")
                            .setPositiveButton("Повторить", (dialog, which) -> {
                                dialog.dismiss();
                                callUserInfo();
                            })
                            .setNegativeButton("Выйти", (dialog, which) -> finish())
                            .setCancelable(false)
                            .create();
                    AlertManager.showAlert(alertDialog);
                }
            }
        });
    }
    /**
     * Set only by the GIF listener, under the activity's monitor.
     */
    volatile boolean isAnimCompleted = false;
    /**
     * Blocks the calling thread until isAnimCompleted is set; in the shown code only startNext's
     * own thread calls it. wait releases the monitor so the listener can take it, and the loop
     * re-checks the flag after each wake-up. Any exception from wait is swallowed, and the loop
     * continues.
     */
    synchronized void waitAnimation(){
        while (!isAnimCompleted){
            try{wait();}catch (Exception e){}

        }
    }
    /**
     * Each call starts its own thread. FLAG_ACTIVITY_NEW_TASK together with
     * FLAG_ACTIVITY_CLEAR_TASK makes the started activity the root of a fresh task, which ends the
     * splash.
     */
    void startNext(Class activity,Boolean showMessages){
        new Thread(){
            @Override
            public void run() {
                super.run();
                waitAnimation();
                Intent i = new Intent(SplashActivity.this, activity);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                if(showMessages) {
                    // A subList of the whole list is a view, not a copy, so reversing it also
                    // reorders the list from the first getConfig call. Index 0 then holds the last
                    // message in config order.
                    List<StartMessage> startMessages = dataManager.getConfig().messages.subList(0,dataManager.getConfig().messages.size());
                    Collections.reverse(startMessages);
                    // Only that first entry is checked. If the list is empty, or that id was shown
                    // already, nothing more opens. Otherwise every message id is recorded and the
                    // onboarding screen is started after the chosen activity.
                    if (!startMessages.isEmpty() && !dataManager.wasMessageShown(startMessages.get(0).id)) {
                        for (StartMessage m : startMessages) {
                            dataManager.addMessageId(m.id);
                        }

                        startActivity(new Intent(SplashActivity.this, Onbording.class));
                    }
                }
            }
        }.start();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        App.getInstance().getComponent().inject(this);
        Resources res = this.getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Falls back to "en" when the repository has no saved locale, and the chosen code is also
        // kept in the singleton.
        String lang = userRepository.getLocale();
        if(lang==null) {lang="en";}
        conf.setLocale(new Locale(lang));
        res.updateConfiguration(conf, dm);
        SingletonClassApp.getInstance().lan=lang;
            // The user info is asked for once the config allows this build (getConfig's success).
            getConfig();

        gifDrawable = (GifDrawable) ((GifImageView) findViewById(R.id.gifImage)).getDrawable();
        // On animation end the GIF is stopped and every thread blocked in waitAnimation is
        // released by notifyAll on the same monitor.
        gifDrawable.addAnimationListener(listener -> {
            gifDrawable.stop();
            synchronized (SplashActivity.this){
                isAnimCompleted = true;
                SplashActivity.this.notifyAll();

            }
        });

    }

    /**
     * Sets or clears the given bits in the window's layout flags and reapplies them; for example,
     * flags 0x1 with bits 0x4 become 0x5 when on, and flags 0x5 become 0x1 when off.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
