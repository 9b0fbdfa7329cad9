package tech.selrilin.togoapp.data.remote;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.response.BankCardsResponse;
import tech.selrilin.togoapp.model.response.BonusPacksResponse;
import tech.selrilin.togoapp.model.response.CarsResponse;
import tech.selrilin.togoapp.model.response.DefRateResponse;
import tech.selrilin.togoapp.model.response.DotsResponse;
import tech.selrilin.togoapp.model.response.FAQResponse;
import tech.selrilin.togoapp.model.response.FinishRentResponse;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;
import tech.selrilin.togoapp.model.response.GetSmsResponse;
import tech.selrilin.togoapp.model.response.HistoryResponse;
import tech.selrilin.togoapp.model.response.InsuranceItemsResponse;
import tech.selrilin.togoapp.model.response.InsuranceResponse;
import tech.selrilin.togoapp.model.response.ModelsResponse;
import tech.selrilin.togoapp.model.response.OrderResponse;
import tech.selrilin.togoapp.model.response.Pogoda;
import tech.selrilin.togoapp.model.response.PrimeCitiesResponse;
import tech.selrilin.togoapp.model.response.PrimeModelsResponse;
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse;
import tech.selrilin.togoapp.model.response.SendSmsResponse;
import tech.selrilin.togoapp.model.response.SupportInfoResponse;
import tech.selrilin.togoapp.model.response.TariffsResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.promcode.model.Promcode;

/**
 * The server's HTTP API, relative to App.APP_SERVER. Bodies are JSON (Gson, field names as
 * keys). The client is known by its session cookies (laravel_session, remember_client*), so no
 * call names it. A failed call answers a non-2xx status with a model.Error body
 * {"code": ..., "codeMessage": ...}; code 301 means "not signed in".
 * Multipart bodies are built by ApiClient; their part names are given here.
 */
public interface ApiService {

    // ACCOUNT

    /** Applies a promo code to the client's account. */
    @FormUrlEncoded
    @POST("api/promo")
    Call<Promcode> setPromo(@Field("promo") String promo);

    /** The weather shown on the map. */
    @GET("api/pogoda")
    Call<Pogoda> getPogoda(@Query("cnt") String cnt);

    /** The signed-in client, under "client". */
    @GET("api/client")
    Call<UserInfoResponse> getUserInfo(@Header("Accept") String accept);

    /** Sends a login code by SMS to the phone (digits only, with the country code). */
    @FormUrlEncoded
    @POST("api/sms")
    Call<GetSmsResponse> getSms(@Field("phone") String phone);

    /** Signs in with the phone and the code it got; sets the session cookies. */
    @FormUrlEncoded
    @POST("api/login")
    Call<SendSmsResponse> sendSms(@Field("phone") String phone, @Field("code") String code,
                                  @Header("Accept") String accept);

    /** Parts: name, surname, birth_date ("yyyy-MM-dd HH:mm:ss"), email. */
    @POST("api/client/registration")
    Call<UserInfoResponse> registration(@Body MultipartBody body);

    /** Parts: selfie (an image file). */
    @POST("api/client/docs")
    Call<UserInfoResponse> uploadDocs(@Body MultipartBody body);

    /** Signs the rental contract. */
    @POST("api/client/contract")
    Call<UserInfoResponse> signDogovor();

    /** Parts: token (the push token). */
    @POST("api/client/token")
    Call<ResponseBody> sendFirebaseToken(@Body MultipartBody body);

    /**
     * The answer is a UserInfoResponse like getUserInfo. UserRepository.logout does not pass it to
     * setCurUser.
     */
    @POST("api/logout")
    Call<UserInfoResponse> logout();

    /** Settings for the app: minVersionCode and start messages. */
    @GET("api/config")
    Call<Config> getConfig();

    /** Support contacts per city. */
    @GET("api/support")
    Call<SupportInfoResponse> getSupInfo();

    @GET("api/faq")
    Call<FAQResponse> getFAQ();

    // CARS AND MAP

    @GET("api/cars")
    Call<CarsResponse> getCars();

    /** The car's default per-minute rate. */
    @GET("api/cars/{id}/rate")
    Call<DefRateResponse> getDefRate(@Path("id") int carId);

    /** The tariffs (with subscriptions) the car can be rented on. */
    @GET("api/cars/{id}/tariffs")
    Call<TariffsResponse> getTariffs(@Path("id") int carId);

    /** Commands to the car's own radio; the body is {"success": true|false}. */
    @POST("api/cars/{id}/beep")
    Call<ResponseBody> beep(@Path("id") Integer carId);

    /**
     * Answers {"success": true|false} like beep; CarRepository.command reads it the same way.
     */
    @POST("api/cars/{id}/light")
    Call<ResponseBody> light(@Path("id") Integer carId);

    /**
     * Answers {"success": true|false} like beep; CarRepository.command reads it the same way.
     */
    @POST("api/cars/{id}/unlock")
    Call<ResponseBody> unlock(@Path("id") Integer carId);

    /**
     * getCarImage takes a model id, not a car id.
     */
    @GET("api/models")
    Call<ModelsResponse> getModels();

    /** The model's picture (PNG). */
    @GET("api/models/{id}/image")
    Call<ResponseBody> getCarImage(@Path("id") int modelId);

    /** Drive and finish zones. */
    @GET("api/zones")
    Call<GeoZonesResponse> getGeoZones();

    /** Points of interest. */
    @GET("api/dots")
    Call<DotsResponse> getDots();

    // ORDERS (the rent moves book, inspection, drive, park, finish)

    /** Books the car; lat and lon are the client's position, null sent as "null". */
    @FormUrlEncoded
    @POST("api/orders/book")
    Call<UserInfoResponse> book(@Field("car_id") Integer carId, @Field("tariff_id") Integer tariffId,
                                @Field("rate_id") Integer rateId, @Field("lat") String lat,
                                @Field("lon") String lon, @Field("app_version") String appVersion,
                                @Field("platform") String platform, @Field("os_version") int osVersion);

    /** Starts the inspection of the client's booked car. */
    @POST("api/orders/inspect")
    Call<UserInfoResponse> inspect();

    /** Ends the inspection and starts driving. Parts: comment, damages[] (image files). */
    @POST("api/orders/{id}/initdrive")
    Call<UserInfoResponse> initdrive(@Path("id") Integer orderId, @Body MultipartBody body);

    /**
     * The order id goes in the path, and the reply carries the client as in getUserInfo.
     */
    @POST("api/orders/{id}/drive")
    Call<UserInfoResponse> drive(@Path("id") Integer orderId);

    /**
     * The order id goes in the path, and the reply carries the client as in getUserInfo.
     */
    @POST("api/orders/{id}/park")
    Call<UserInfoResponse> park(@Path("id") Integer orderId);

    /** Ends the rent. Parts: finish_lat, finish_lon, finish_photos[] (image files). */
    @POST("api/orders/{id}/finish")
    Call<FinishRentResponse> finish(@Path("id") Integer orderId, @Body MultipartBody body);

    /** The client's finished rents. */
    @GET("api/orders/history")
    Call<HistoryResponse> ordersHistory();

    /**
     * The id is a primitive int, so a null Integer passed down to here throws before any request
     * is made.
     */
    @GET("api/orders/{id}")
    Call<OrderResponse> getOrder(@Path("id") int orderId);

    // PAYMENT

    @GET("api/cards")
    Call<BankCardsResponse> bankCards();

    /**
     * The reply is the whole card list after the change, not the one card.
     */
    @POST("api/cards/{id}/main")
    Call<BankCardsResponse> setMainCard(@Path("id") Integer cardId);

    /**
     * The reply is the remaining card list.
     */
    @DELETE("api/cards/{id}")
    Call<BankCardsResponse> deleteCard(@Path("id") Integer cardId);

    /** Pays the client's debt from the main card. */
    @POST("api/debt/pay")
    Call<UserInfoResponse> payDebt();

    /**
     * The id of a pack from here is what buyBonusPacks takes in its path.
     */
    @GET("api/bonus-packs")
    Call<BonusPacksResponse> getBonusPacks();

    /** Buys the pack with the main card; the bonus goes to the client. */
    @POST("api/bonus-packs/{id}/buy")
    Call<UserInfoResponse> buyBonusPacks(@Path("id") int bonusPackId);

    /** Gives sum (hundredths) to the fund from the main card. */
    @FormUrlEncoded
    @POST("api/donate")
    Call<ResponseBody> donate(@Field("sum") Integer sum);

    // INSURANCE

    /** The client's insurance. */
    @GET("api/insurance")
    Call<InsuranceResponse> getInsurance();

    /** The insurances for sale. */
    @GET("api/insurance/items")
    Call<InsuranceItemsResponse> getInsuranceItems();

    /**
     * Answers the client's insurance in the same shape as getInsurance.
     */
    @POST("api/insurance/items/{id}/buy")
    Call<InsuranceResponse> buyInsurance(@Path("id") Integer serviceId);

    /**
     * Takes no id; answers the client's insurance in the same shape as getInsurance.
     */
    @POST("api/insurance/cancel")
    Call<InsuranceResponse> cancelInsurance();

    // PRIME (long-term rent)

    @GET("api/prime/cities")
    Call<PrimeCitiesResponse> getPrimeCities();

    /**
     * city_id is a primitive int query parameter, so it is always sent and never null.
     */
    @GET("api/prime/models")
    Call<PrimeModelsResponse> getPrimeModels(@Query("city_id") int cityId);

    /** The model's picture (PNG). */
    @GET("api/prime/models/{id}/image")
    Call<ResponseBody> getPrimeCarImage(@Path("id") int modelId);

    /**
     * The model id goes in the path, as in getPrimeCarImage.
     */
    @GET("api/prime/models/{id}/options")
    Call<PrimeOptionsResponse> getPrimeOptions(@Path("id") int modelId);

    /**
     * Orders a long-term rent. Parts: car_model_id, options[] (repeated), start_date,
     * finish_date ("yyyy-MM-dd HH:mm:ss"), delivery_addr.
     */
    @POST("api/prime/orders")
    Call<ResponseBody> startPrimeRent(@Body MultipartBody body);
}
