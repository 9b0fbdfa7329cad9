package tech.selrilin.togoapp;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;

/**
 * App-wide state that screens share without the component: the last known position, the GPS
 * state, the bonus balance (hundredths), the language and the map style.
 */
public class SingletonClassApp {

    /**
     * Created when the class loads, so getInstance never answers null.
     */
    private static final SingletonClassApp instance = new SingletonClassApp();

    /**
     * Null until a position has been set.
     */
    public LatLng my_location;
    /**
     * Whether the GPS provider is on; true until GPSBroadcastReceiver tells otherwise.
     */
    public boolean gps = true;
    /**
     * In hundredths: 1250 stands for 12.50.
     */
    public int bonus_user;
    /**
     * The language code ("ru", "en", "ka"); SplashActivity sets it, "en" as it falls back to.
     */
    public String lan = "en";
    /**
     * Null until some screen sets it.
     */
    public MapStyleOptions map_style;

    private SingletonClassApp() {
    }

    public static SingletonClassApp getInstance() {
        return instance;
    }
}
