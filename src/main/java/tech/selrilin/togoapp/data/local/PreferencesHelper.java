/*
 * Each getter reads one key of a private SharedPreferences file, and each setter writes it back
 * with apply(), which updates memory at once and writes to disk in the background. Objects go
 * through putJson and getJson. The ids of messages already shown live in one string set that
 * addMessageId grows and wasMessageShown checks.
 */
package tech.selrilin.togoapp.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.Filter;

/**
 * Keeps the settings in the app's SharedPreferences; Config, Filter and CameraPosition are stored
 * as Gson JSON. The session cookie values read as "" until saved; the other strings as null.
 */
@Singleton
public class PreferencesHelper implements IPreferencesHelper {

    /**
     * Renaming the file or any key leaves the old values unread, and the getters then answer their
     * defaults.
     */
    private static final String PREFS_NAME = "togo_prefs";
    private static final String KEY_RC = "rc";
    private static final String KEY_RC_NAME = "rc_name";
    private static final String KEY_SESS_ID = "sess_id";
    private static final String KEY_LOCALE = "locale";
    private static final String KEY_CITY_SUPPORT = "city_support";
    private static final String KEY_MESSAGE_IDS = "message_ids";
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_COUNTRY_EMOJI = "country_emoji";
    private static final String KEY_CONFIG = "config";
    private static final String KEY_CAMERA_POSITION = "camera_position";
    private static final String KEY_FILTER = "filter";

    /**
     * What getCitySupport answers while no city was saved.
     */
    public static final int NO_CITY_SUPPORT = -69;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    @Inject
    public PreferencesHelper(Context appContext) {
        // Android hands out one shared instance per file name, so any other code that opens
        // togo_prefs sees the same values.
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getRC() {
        return prefs.getString(KEY_RC, "");
    }

    @Override
    public void saveRC(String RC) {
        prefs.edit().putString(KEY_RC, RC).apply();
    }

    @Override
    public String getSessId() {
        return prefs.getString(KEY_SESS_ID, "");
    }

    @Override
    public void saveSessId(String sessId) {
        prefs.edit().putString(KEY_SESS_ID, sessId).apply();
    }

    @Override
    public String getRCName() {
        return prefs.getString(KEY_RC_NAME, "");
    }

    @Override
    public void saveRCName(String rcName) {
        prefs.edit().putString(KEY_RC_NAME, rcName).apply();
    }

    @Override
    public String getLocale() {
        return prefs.getString(KEY_LOCALE, null);
    }

    @Override
    public void saveLocale(String locale) {
        prefs.edit().putString(KEY_LOCALE, locale).apply();
    }

    @Override
    public int getCitySupport() {
        // Answers NO_CITY_SUPPORT until saveCitySupport runs; any int saved, -69 included, comes
        // back as it was saved.
        return prefs.getInt(KEY_CITY_SUPPORT, NO_CITY_SUPPORT);
    }

    @Override
    public void saveCitySupport(int citySupport) {
        prefs.edit().putInt(KEY_CITY_SUPPORT, citySupport).apply();
    }

    @Override
    public void addMessageId(String id) {
        // The stored set must not be changed in place, so a copy is written back.
        Set<String> ids = new HashSet<>(prefs.getStringSet(KEY_MESSAGE_IDS, new HashSet<>()));
        // A repeated id leaves the set unchanged, though it is still written back; nothing here
        // ever removes an id.
        ids.add(id);
        prefs.edit().putStringSet(KEY_MESSAGE_IDS, ids).apply();
    }

    @Override
    public boolean wasMessageShown(String id) {
        // Only reads the stored set, so no copy is needed; an unknown id or an empty store gives
        // false.
        return prefs.getStringSet(KEY_MESSAGE_IDS, new HashSet<>()).contains(id);
    }

    @Override
    public void writeCountryCode(String code) {
        prefs.edit().putString(KEY_COUNTRY_CODE, code).apply();
    }

    @Override
    public void writeCountryEmoji(String emoji) {
        prefs.edit().putString(KEY_COUNTRY_EMOJI, emoji).apply();
    }

    @Override
    public String getWrittenCountryCode() {
        return prefs.getString(KEY_COUNTRY_CODE, null);
    }

    @Override
    public String getWrittenCountryEmoji() {
        return prefs.getString(KEY_COUNTRY_EMOJI, null);
    }

    @Override
    public void saveConfig(Config config) {
        putJson(KEY_CONFIG, config);
    }

    @Override
    public Config getConfig() {
        return getJson(KEY_CONFIG, Config.class);
    }

    @Override
    public void saveCameraPosition(CameraPosition camera) {
        // Gson writes CameraPosition's fields by reflection, so the saved camera restores its
        // target, zoom, tilt and bearing.
        putJson(KEY_CAMERA_POSITION, camera);
    }

    @Override
    public CameraPosition getCameraPosition() {
        return getJson(KEY_CAMERA_POSITION, CameraPosition.class);
    }

    @Override
    public void saveFilterLocal(Filter filter) {
        putJson(KEY_FILTER, filter);
    }

    @Override
    public Filter getFilterLocal() {
        return getJson(KEY_FILTER, Filter.class);
    }

    private void putJson(String key, Object value) {
        // A null value goes in as putString(key, null), which removes the key, so getJson then
        // answers null.
        prefs.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    private <T> T getJson(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        // Text that Gson cannot parse into the type throws JsonSyntaxException out to the caller
        // of getConfig, getCameraPosition or getFilterLocal.
        return json == null ? null : gson.fromJson(json, type);
    }
}
