/*
 * Lets OkHttp keep a login session by saving two cookies from every response through DataManager
 * and rebuilding them for every request to the request's host. The DataManager is injected in the
 * constructor, so it is set before OkHttp can call either method.
 */
package tech.selrilin.togoapp.utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.data.DataManager;

public class SessionCookieJar implements CookieJar {
    @Inject
    DataManager dataManager;

    public SessionCookieJar() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            // Exact name match; any other cookie is dropped, and a later match in the same list
            // overwrites an earlier one.
            if(cookie.name().equals("laravel_session")) {
                String sessId = cookie.value();
                dataManager.saveSessId(sessId);
            }
            // Substring match, so the full name varies and is stored too for loadForRequest.
            if (cookie.name().contains("remember_client")) {
                String rc = cookie.value();
                dataManager.saveRC(rc);
                dataManager.saveRCName(cookie.name());
            }
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        Cookie cookie = new Cookie.Builder()
                .name("laravel_session")
                .value(dataManager.getSessId())
                .domain(url.host())
                .path("/")
                .httpOnly()
                .secure()
                .build();


        Cookie cookieremember = new Cookie.Builder()
            .name(dataManager.getRCName())
            .value(dataManager.getRC())
            .domain(url.host())
            .path("/")
            .httpOnly()
            .secure()
            .build();

        ArrayList<Cookie> cook = new ArrayList<>();
        cook.add(cookie);
        cook.add(cookieremember);

        return cook;
    }

}
