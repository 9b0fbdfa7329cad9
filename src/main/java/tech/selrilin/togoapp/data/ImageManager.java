/*
 * Builds map marker bitmaps by drawing vector drawables onto ARGB_8888 canvases at dp-based sizes,
 * and loads vehicle model pictures over the network into LiveData. Scooter markers are picked by a
 * fuel level and redrawn on every call. Point-of-interest dots are drawn once per type and kept in
 * fields. Model images live in two maps keyed by model id, filled by getCarImage and
 * getPrimeCarImage through DataManager requests. Callers observe the returned LiveData, which
 * receives its bitmap asynchronously once a response body is decoded.
 */
package tech.selrilin.togoapp.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.selrilin.togoapp.R;

@Singleton
public class ImageManager {

    private DataManager dataManager;
    /**
     * Maps a model id to its image holder for regular vehicles; entries are added on the first
     * request and never removed, so each id keeps one LiveData for the life of this object.
     */
    private Map<Integer, MutableLiveData<Bitmap>> images = new HashMap<>();
    /**
     * Same layout as images but filled only by getPrimeCarImage, so one model id can hold a
     * different picture in each map.
     */
    private Map<Integer, MutableLiveData<Bitmap>> primeImages = new HashMap<>();
    /**
     * Holds the last bitmap built by getDefaultMarkerBitmap; it is overwritten on every call
     * rather than reused.
     */
    private Bitmap defMarker = null;
    private Bitmap discountMarker = null;
    /**
     * Holds the last bitmap built by getDefaultMarkerReadyBitmap, also overwritten on every call.
     */
    private Bitmap defMarkerReady = null;
    private Bitmap noamppMarker = null;
    private Bitmap noamppMarkerReady = null;

    /**
     * Per-type dot caches for getDotBitmapByType, where null means the dot has not been drawn yet.
     */
    private Bitmap barMarker = null;
    private Bitmap coffeeMarker = null;
    private Bitmap flowersMarker = null;
    private Bitmap foodMarker = null;

    private Bitmap funMarker = null;
    private Bitmap gymMarker = null;
    private Bitmap hairMarker = null;
    private Bitmap hostelMarker = null;
    private Bitmap hotelMarker = null;
    private Bitmap mallMarker = null;
    private Bitmap parkMarker = null;
    private Bitmap pharmaMarker = null;
    private Bitmap speedLimitMarker = null;
    private Bitmap stopMarker = null;


    @Inject
    public ImageManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Renders the drawable at its intrinsic pixel size. A drawable with no intrinsic size reports
     * -1, and Bitmap.createBitmap throws IllegalArgumentException for a non-positive width or
     * height.
     */
    private static Bitmap getBitmapFromVector(Context context, int drawableId) {
        Drawable drawable = context.getResources().getDrawable(drawableId);

        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Renders the drawable stretched to width by height, given in dp, converted with
     * convertDpToPixel and truncated to int.
     */
    private static Bitmap getBitmapFromVectorResiz(Context context, int drawableId, float width, float height) {
        Drawable drawable = context.getResources().getDrawable(drawableId);

        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap( (int) convertDpToPixel(width, context), (int) convertDpToPixel(height, context), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, (int) convertDpToPixel(width, context), (int) convertDpToPixel(height, context));
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline: at 480 dpi the factor is 3, so 25 dp becomes
     * 75 px. The result stays a float, and the bitmap helpers truncate it with an int cast.
     */
    public static float convertDpToPixel(float dp, Context context){
        return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi the factor is 3, so 90 px becomes 30 dp.
     */
    public static float convertPixelsToDp(float px, Context context){
        return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
    }


    /**
     * Draws the unselected scooter at 25 by 30 dp times scale; with scale 1.0 at 480 dpi that is
     * 75 by 90 px. The size is converted twice, once for the bitmap and once for the bounds, and
     * both give the same integers.
     */
    private static Bitmap getBitmapFromVectorScooter(Context context, int drawableId, float scale) {
        Drawable drawable = context.getResources().getDrawable(drawableId);

        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap((int)convertDpToPixel(25f * scale, context),(int)convertDpToPixel(30f*scale, context), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, (int)convertDpToPixel(25f * scale, context), (int)convertDpToPixel(30f*scale, context));
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Draws the selected variant at 35 by 42 dp times scale, which is 1.4 times the unselected
     * size on each side; at scale 1.0 and 480 dpi it is 105 by 126 px.
     */
    private static Bitmap getBitmapFromVectorScooterSelect(Context context, int drawableId, float scale) {
        Drawable drawable = context.getResources().getDrawable(drawableId);

        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap((int)convertDpToPixel(35f * scale, context),(int)convertDpToPixel(42f*scale, context), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, (int)convertDpToPixel(35f * scale, context), (int)convertDpToPixel(42f*scale, context));
        drawable.draw(canvas);

        return bitmap;
    }


    /**
     * Tests the fuel bands from the top down, so the first threshold met wins: fuel 75 selects the
     * second drawable and fuel 20 the fourth. Every value under 20, including negatives, maps to
     * the same fifth drawable. A fresh bitmap is drawn on each call.
     */
    public Bitmap getDefaultMarkerBitmap(Context context, int fuel, float scale) {

        if (fuel >= 80){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_1_new, scale);
        } else if (fuel >= 60){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_2_new, scale);
        } else if (fuel >= 40){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_3_new, scale);
        } else if (fuel >= 20){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_4_new, scale);
        } else if (fuel >= 10){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_5_new, scale);
        } else if (fuel >= 5){
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_5_new, scale);
        } else {
            defMarker = getBitmapFromVectorScooter(context, R.drawable.ic_scooter_5_new, scale);
        }
        return defMarker;
    }

    /**
     * A known type draws its drawable on the first request and returns the stored bitmap
     * afterwards. Any other string falls through to an unselected scooter with fuel 0 and scale 1,
     * which is redrawn each time. A null type throws NullPointerException from the string switch.
     */
    public Bitmap getDotBitmapByType(Context context, String type) {

        switch (type) {
            case "bar":
                if (barMarker == null) {
                    barMarker = getBitmapFromVector(context, R.drawable.ic_group_bar);
                }
                return barMarker;
            case "coffee":
                if (coffeeMarker == null) {
                    coffeeMarker = getBitmapFromVector(context, R.drawable.ic_group_coffee);
                }
                return coffeeMarker;
            case "flowers":
                if (flowersMarker == null) {
                    flowersMarker = getBitmapFromVector(context, R.drawable.ic_group_flowers);
                }
                return flowersMarker;
            case "food":
                if (foodMarker == null) {
                    foodMarker = getBitmapFromVector(context, R.drawable.ic_group_food);
                }
                return foodMarker;
            case "fun":
                if (funMarker == null) {
                    funMarker = getBitmapFromVector(context, R.drawable.ic_fun_with_shadow);
                }
                return funMarker;
            case "gym":
                if (gymMarker == null) {
                    gymMarker = getBitmapFromVector(context, R.drawable.ic_group_gym);
                }
                return gymMarker;
            case "hair":
                if (hairMarker == null) {
                    hairMarker = getBitmapFromVector(context, R.drawable.ic_group_hair);
                }
                return hairMarker;
            case "hostel":
                if (hostelMarker == null) {
                    hostelMarker = getBitmapFromVector(context, R.drawable.ic_hostel_with_shadow);
                }
                return hostelMarker;
            case "hotel":
                if (hotelMarker == null) {
                    hotelMarker = getBitmapFromVector(context, R.drawable.ic_group_hotel);
                }
                return hotelMarker;
            case "mall":
                if (mallMarker == null) {
                    mallMarker = getBitmapFromVector(context, R.drawable.ic_group_mall);
                }
                return mallMarker;
            case "park":
                if (parkMarker == null) {
                    // Park is the only dot drawn at a fixed 19 by 23 dp instead of at the
                    // drawable's own size.
                    parkMarker = getBitmapFromVectorResiz(context, R.drawable.ic_group_park, 19, 23);
                }
                return parkMarker;
            case "pharma":
                if (pharmaMarker == null) {
                    pharmaMarker = getBitmapFromVector(context, R.drawable.ic_group_pharma);
                }
                return pharmaMarker;
            case "nodriving":
                if (stopMarker == null) {
                    stopMarker = getBitmapFromVector(context, R.drawable.ic_stop);
                }
                return stopMarker;
            case "speedlimit":
                if (speedLimitMarker == null) {
                    speedLimitMarker = getBitmapFromVector(context, R.drawable.ic_speed_15);
                }
                return speedLimitMarker;
        }

        return getDefaultMarkerBitmap(context, 0, 1.0f);
    }

    /**
     * Uses the same fuel bands as getDefaultMarkerBitmap but with the selected drawables and the
     * larger size, and logs the fuel at debug level on each call.
     */
    public Bitmap getDefaultMarkerReadyBitmap(Context context, int fuel, float scale) {
        Log.d("click_marker-","" + fuel);
        if(fuel >= 80){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_1_new, scale);
        } else if (fuel >= 60){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_2_new, scale);
        } else if (fuel >= 40){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_3_new, scale);
        } else if (fuel >= 20){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_4_new, scale);
        } else if (fuel >= 10){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_5_new, scale);
        } else if (fuel >= 5){
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_5_new, scale);
        } else {
            defMarkerReady = getBitmapFromVectorScooterSelect(context, R.drawable.ic_scooter_s_5_new, scale);
        }
        return defMarkerReady;
    }

    /**
     * Returns the map's LiveData for modelId at once; it holds null until a response has been
     * decoded into it.
     */
    public LiveData<Bitmap> getCarImage(final int modelId){
        MutableLiveData<Bitmap> image = images.get(modelId);
        // A cached entry is reused once it holds a bitmap. An entry that is still loading, or
        // whose request failed, is requested again, so repeated calls before a response arrives
        // each start a new request, all answering on the one entry that every caller got.
        if (image == null || image.getValue() == null){
            // A first call puts a fresh LiveData before enqueueing so the callback and the return
            // below both find this same entry.
            if (image == null) images.put(modelId, new MutableLiveData<>());
            dataManager.getCarImage(modelId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit gives a null body for a non-2xx response, so nothing is posted and
                    // the entry stays empty until a later call sends the request again.
                    ResponseBody body = response.body();
                    if (body != null){
                        Bitmap bmp = BitmapFactory.decodeStream(body.byteStream());
                        // postValue is used because the callback may run off the main thread.
                        // decodeStream yields null for undecodable data, which leaves the entry
                        // eligible for a retry.
                        images.get(modelId).postValue(bmp);
                    }
                }

                // A network failure posts nothing, so the entry stays empty and the next call for
                // this id sends a new request.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {}
            });
        }
        return images.get(modelId);
    }

    /**
     * Mirrors getCarImage against the prime request and the primeImages map, with the same reuse,
     * retry and empty-body behaviour.
     */
    public LiveData<Bitmap> getPrimeCarImage(final int modelId){
        MutableLiveData<Bitmap> image = primeImages.get(modelId);
        if (image == null || image.getValue() == null){
            if (image == null) primeImages.put(modelId, new MutableLiveData<>());
            dataManager.getPrimeCarImage(modelId).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    ResponseBody body = response.body();
                    if (body != null){
                        Bitmap bmp = BitmapFactory.decodeStream(body.byteStream());
                        primeImages.get(modelId).postValue(bmp);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {}
            });
        }
        return primeImages.get(modelId);
    }

}
