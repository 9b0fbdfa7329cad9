package tech.selrilin.togoapp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.selrilin.togoapp.data.remote.ApiService;
import tech.selrilin.togoapp.di.AppComponent;
import tech.selrilin.togoapp.di.AppComponentImpl;
import tech.selrilin.togoapp.utils.SessionCookieJar;

/**
 * The Application: builds the component first, then the server clients when first asked for.
 */
public class App extends Application {

    /**
     * The server's base address, from the app_server setting.
     */
    public static String APP_SERVER;

    /**
     * Null until onCreate runs, so getInstance answers null before then and getContext would throw
     * a NullPointerException.
     */
    private static App instance;

    private AppComponent component;
    private OkHttpClient httpClient;
    private ApiService api;
    private ApiService api2;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Set before any client exists, because createApi reads it for the base URL when first
        // called.
        APP_SERVER = getString(R.string.app_server);
        component = new AppComponentImpl(this);
    }

    public AppComponent getComponent() {
        return component;
    }

    public synchronized ApiService getApi() {
        // Created under the object's lock, so two threads asking at once still get one instance.
        if (api == null) api = createApi();
        return api;
    }

    /**
     * A second client on the same server; only the support contacts go through it.
     */
    public synchronized ApiService getApi2() {
        if (api2 == null) api2 = createApi();
        return api2;
    }

    /**
     * Built when first needed, since the cookie jar injects itself through the component. Replies
     * are handed to the callbacks on the main thread.
     */
    private ApiService createApi() {
        // Both clients share this OkHttpClient and so one cookie jar: a session set through getApi
        // also goes with getApi2.
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .cookieJar(new SessionCookieJar())
                    .build();
        }
        // Callbacks are posted to the main thread, which LiveData.setValue in ResultCallback
        // requires.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The trailing "/" lets relative paths such as "api/cars" append to the server address;
        // Retrofit rejects a base URL whose path lacks it.
        return new Retrofit.Builder()
                .baseUrl(APP_SERVER + "/")
                .client(httpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
