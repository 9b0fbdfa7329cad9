/*
 * Declares the contract for storing small pieces of app state: session and RC strings, locale,
 * city support flag, country code and emoji, shown message ids, and whole Config, CameraPosition
 * and Filter objects. Each value has a matching save and read method.
 */
package tech.selrilin.togoapp.data.local;

import com.google.android.gms.maps.model.CameraPosition;

import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.Filter;

public interface IPreferencesHelper {
    String getRC();
    void saveRC(String RC);

    String getSessId();
    void saveSessId(String sessId);

    String getRCName();
    void saveRCName(String rcName);

    String getLocale();
    void saveLocale(String locale);

    int getCitySupport();
    void saveCitySupport(int citySupport);

    /**
     * A later wasMessageShown call with the same id reports whether addMessageId recorded it; how
     * repeated ids are stored is left to the implementation.
     */
    void addMessageId(String id);
    boolean wasMessageShown(String id);

    void writeCountryCode(String code);
    void writeCountryEmoji(String emoji);

    String getWrittenCountryCode();
    String getWrittenCountryEmoji();

    void saveConfig(Config config);
    Config getConfig();

    void saveCameraPosition(CameraPosition camera);
    CameraPosition getCameraPosition();

    void saveFilterLocal(Filter filter);
    Filter getFilterLocal();
}
