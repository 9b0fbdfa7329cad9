/*
 * Runs the main screen, where a bottom navigation bar switches five tab fragments in one container
 * and a label shows the user's bonus from the shared singleton. onCreate first takes over
 * fragments that the fragment manager restored under the tab tags, then shows the map. Later taps
 * go through onNavigationItemSelected, which posts replaceFragment. currentFragment is shared by
 * these methods and must be the fragment attached last, since replaceFragment detaches it.
 * Location updates run through the view model from onStart to onStop, once a location permission
 * is held.
 */
package tech.selrilin.togoapp.ui.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.Helper;
import tech.selrilin.togoapp.R;
import tech.selrilin.togoapp.SingletonClassApp;
import tech.selrilin.togoapp.ui.history.HistoryFragment;
import tech.selrilin.togoapp.ui.map.MapFragment;
import tech.selrilin.togoapp.ui.payment.PaymentFragment;
import tech.selrilin.togoapp.ui.prime.PrimeFragment;
import tech.selrilin.togoapp.ui.profile.ProfileFragment;

/**
 * Hosts five tabs (map, history, payment, profile, prime) in one container; switching detaches the
 * current fragment and attaches the chosen one, so each tab keeps its instance instead of being
 * recreated.
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "MainActivity";
    private static final String MAP_TAG = "MAP";
    private static final String HISTORY_TAG = "HISTORY";
    private static final String PAYMENT_TAG = "PAYMENT";
    private static final String PROFILE_TAG = "PROFILE";
    private static final String PRIME_TAG = "PRIME";
    private MainViewModel mViewModel;
    private final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Each tab fragment is built with the activity; getFragments replaces it with the instance
     * restored under its tag, so a restored tab is not added a second time.
     */
    private Fragment map = MapFragment.newInstance();
    private Fragment history = HistoryFragment.newInstance();
    private Fragment payment = new PaymentFragment();
    private Fragment profile = new ProfileFragment();
    private Fragment prime = new PrimeFragment();
    /**
     * Holds a placeholder until onCreate's first replaceFragment, or getFragments after a restore,
     * puts a tab fragment here.
     */
    private Fragment currentFragment = new Fragment();
    private View loadingPanel;
    private FrameLayout frameLayout;
    /**
     * Menu ids not matched below fall back to the map. Returning true lets the bar mark the item
     * as selected. Returning false happens while the current tab is not resumed; it keeps the old
     * selection and drops the tap.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment selectedFragment;
        String selectedTag;
        switch (item.getItemId()) {

            case R.id.navigation_history:
                selectedFragment = history;
                selectedTag = HISTORY_TAG;
                break;
            case R.id.navigation_payment:
                frameLayout.setVisibility(View.GONE);
                selectedFragment = payment;
                selectedTag = PAYMENT_TAG;
                break;
            case R.id.navigation_profile:
                loadingPanel.setVisibility(View.VISIBLE);
                selectedFragment = profile;
                selectedTag = PROFILE_TAG;
                break;
            case R.id.navigation_prime:
                selectedFragment = prime;
                selectedTag = PRIME_TAG;
                break;
            default:
                selectedFragment = map;
                selectedTag = MAP_TAG;
                break;
        }
       if(!currentFragment.isResumed()){return false;}
       // Only the map short-circuits on reselection; reselecting another tab that is already shown
       // still detaches and reattaches it.
       if(currentFragment instanceof MapFragment &&selectedFragment instanceof MapFragment){return true;}
        // The switch is posted 10 ms later on this thread's Handler, so this method returns before
        // the fragments change.
        new Handler().postDelayed(() -> {
            loadingPanel.setVisibility(View.VISIBLE);
            replaceFragment(selectedFragment, selectedTag);
        }, 10);
        Log.d(TAG, "onNavigationItemSelected: " + fragmentManager.getFragments().size());
        return true;
    }
    /**
     * Reads the bonus from the singleton rather than from the intent; the message extra is only
     * logged.
     */
    private BroadcastReceiver receiver_user = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            TextView bonus = findViewById(R.id.bonus_user);
            // Divides by 100 and appends an empty string to get text; if bonus_user is an integer
            // type the division truncates, so 250 shows as 2.
            bonus.setText(SingletonClassApp.getInstance().bonus_user / 100+"");
            Log.d("click", message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        getWindow().setStatusBarColor(getResources().getColor(R.color.mainGradientTop));


        TextView bonus = findViewById(R.id.bonus_user);
        loadingPanel = findViewById(R.id.loadingPanel);
        frameLayout=findViewById(R.id.container);
        bonus.setText(SingletonClassApp.getInstance().bonus_user / 100+"");
        mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // Injection must happen here, before onStart calls startLocationUpdate.
        App.getInstance().getComponent().inject(mViewModel);
        // Restored tabs are taken over first, so a restored map is reused rather than added again;
        // the map is then shown whichever tab getFragments made current.
        getFragments();
        replaceFragment(map, MAP_TAG);
        SingletonClassApp.getInstance().map_style = Helper.LoadMapStyle(getBaseContext());
        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(this);
        // Refreshes the bonus label when a "custom-event-user_refresh" local broadcast arrives,
        // until onDestroy.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(receiver_user,
                        new IntentFilter("custom-event-user_refresh"));
    }

    /**
     * On a fresh start no fragment carries these tags, and the fields keep their new instances.
     */
    private void getFragments() {
        // Only fragments tagged with one of the five tab tags are picked up; the last match in the
        // list becomes currentFragment.
        for(Fragment f:fragmentManager.getFragments()){
            switch (f.getTag()){
                case (MAP_TAG):
                    map=f;
                    currentFragment=f;
                    break;
                case (HISTORY_TAG):
                    history=f;
                    currentFragment=f;
                    break;
                case (PAYMENT_TAG):
                    payment=f;
                    currentFragment=f;
                    break;
                case (PROFILE_TAG):
                    profile=f;
                    // A restored profile tab shows the loading panel, just as a profile tap does.
                    loadingPanel.setVisibility(View.VISIBLE);
                    currentFragment=f;
                    break;
                case (PRIME_TAG):
                    prime=f;
                    currentFragment=f;
                    break;
            }
        }
    }

    /**
     * Adding and switching are separate transactions; the manager runs them in commit order, so a
     * new fragment is added before it is attached. Detach removes the old tab's view but keeps the
     * fragment in the manager. currentFragment is set before the transactions run, so the next
     * call detaches this fragment.
     */
    private void replaceFragment(@NonNull Fragment fragment, String tag) {
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.container, fragment, tag).commitAllowingStateLoss();
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.detach(currentFragment);
        fragmentTransaction.attach(fragment);
        fragmentTransaction.commit();
        currentFragment = fragment;

    }

    /**
     * Returns true if fine or coarse location is already granted. Otherwise it asks for both with
     * request code 0 and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private boolean checkAndGetPermission() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    0);
            return false;
        } else return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a bonus that changed while another screen was in front is
        // shown.
        TextView bonus = findViewById(R.id.bonus_user);

        bonus.setText(SingletonClassApp.getInstance().bonus_user / 100+"");

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (checkAndGetPermission()) {
            mViewModel.startLocationUpdate(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart, so location updates run only while the activity is visible.
        mViewModel.stopLocationUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver_user);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted entry starts updates, so granting both permissions calls
        // startLocationUpdate twice, and denying both starts nothing.
        for (int g : grantResults) {
            if (g == PackageManager.PERMISSION_GRANTED) {
                mViewModel.startLocationUpdate(this);
            }
        }
    }
}
