/*
 * Implements IApiClient as a thin layer over the Retrofit service returned by
 * App.getInstance().getApi(); getSupInfo uses getApi2 instead. Most methods pass their arguments
 * straight through and return the Call without running it, so the caller decides whether to
 * execute or enqueue it. The upload methods are finish, initDrive, registration, uploadDocs,
 * sendFirebaseToken and startPrimeRent. Each first assembles a multipart form, adding text fields
 * and files under fixed part names. The service is looked up again on every call instead of being
 * held in a field.
 */
package tech.selrilin.togoapp.data.remote;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Path;

import tech.selrilin.togoapp.App;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.FinishRequestModel;
import tech.selrilin.togoapp.model.PrimeRentModel;
import tech.selrilin.togoapp.model.RentRequestModel;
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
import tech.selrilin.togoapp.ui.registration.RegModel;

public class ApiClient implements IApiClient {

    private static final String TAG = "ApiClient";

    /**
     * The constructor is marked for injection, so Dagger creates instances through
     * ApiClient_Factory. The class holds no instance state, so any two instances behave the same.
     */
    @Inject
    public ApiClient() {}

    public Call<Promcode> setPromo(String promo) {
        return App.getInstance().getApi().setPromo(promo);
    }

    public Call<Pogoda> getPogoda(String cnt) {
        return App.getInstance().getApi().getPogoda(cnt);
    }

    @Override
    public Call<UserInfoResponse> getUserInfo() {
        // A fixed "application/json" value is passed with the request; sendSms passes the same
        // value.
        return App.getInstance().getApi().getUserInfo("application/json");
    }

    @Override
    public Call<GetSmsResponse> getSms(String phone) {
        return App.getInstance().getApi().getSms(phone);
    }

    @Override
    public Call<SendSmsResponse> sendSms(String phone, String code) {
        return App.getInstance().getApi().sendSms(phone, code, "application/json");
    }

    @Override
    public Call<HistoryResponse> getHistory() {
        return App.getInstance().getApi().ordersHistory();
    }

    @Override
    public Call<CarsResponse> getCars() {
        return App.getInstance().getApi().getCars();
    }

    @Override
    public Call<DefRateResponse> getDefRate(int carId) {
        return App.getInstance().getApi().getDefRate(carId);
    }

    @Override
    public Call<UserInfoResponse> book(Integer carId, Integer tariffId, Integer rateId, Double lat, Double lon) {

        // Coordinates go out as text through String.valueOf, so 55.75 becomes "55.75" and a null
        // Double becomes the literal "null" instead of throwing. The version string and "android"
        // are fixed, and the SDK level comes from the running device.
        return App.getInstance().getApi().book(carId, tariffId, rateId, String.valueOf(lat), String.valueOf(lon),
                "1.2.0 (24)", "android", Build.VERSION.SDK_INT);
    }

    @Override
    public Call<FinishRentResponse> finish(@Path("id") Integer orderId, FinishRequestModel model, Double lat, Double lon) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("finish_lat", String.valueOf(lat));
        builder.addFormDataPart("finish_lon", String.valueOf(lon));

        // A null model still sends the finish coordinates, just with no photos. A non-null model
        // must carry a non-null damages list, or the loop throws.
        if (model != null) {
            for (int i = 0; i < model.damages.size(); i++) {
                File file = model.damages.get(i);
                RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Each photo becomes its own part, all named finish_photos[], so the files are
                // sent as repeated same-named fields in list order.
                builder.addFormDataPart("finish_photos[]", file.getName(), photo);
            }
        }
        MultipartBody requestBody = builder .build();

        return App.getInstance().getApi().finish(orderId, requestBody);
    }

    @Override
    public Call<UserInfoResponse> drive(Integer rentId) {
        return App.getInstance().getApi().drive(rentId);
    }

    @Override
    public Call<UserInfoResponse> park(Integer orderId) {
        return App.getInstance().getApi().park(orderId);
    }

    @Override
    public Call<UserInfoResponse> inspect() {
        return App.getInstance().getApi().inspect();
    }

    @Override
    public Call<UserInfoResponse> initDrive(Integer orderId, RentRequestModel model) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Unlike finish, model must not be null here. A null comment is sent as the text "null"
        // because of String.valueOf.
        builder.addFormDataPart("comment", String.valueOf(model.comment));
        for (int i = 0; i < model.damages.size(); i++) {
            File file = model.damages.get(i);
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Damage photos are attached as repeated damages[] parts, each carrying its file name,
            // in list order.
            builder.addFormDataPart("damages[]", file.getName(), photo);
        }
        MultipartBody requestBody = builder .build();

        return App.getInstance().getApi().initdrive(orderId, requestBody);
    }

    /**
     * A new formatter is built per call, which avoids sharing a SimpleDateFormat across threads.
     * Locale.US keeps the digits ASCII whatever the device locale is, and a null date throws from
     * format.
     */
    private String getStrDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return f.format(date);
    }

    @Override
    public Call<UserInfoResponse> registration(RegModel model) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Name, surname and email go through String.valueOf, so null fields are sent as the text
        // "null" rather than failing.
        builder.addFormDataPart("name", String.valueOf(model.name));
        builder.addFormDataPart("surname", String.valueOf(model.surname));
        // Here a null birthDate throws before any request is built, unlike the text fields.
        builder.addFormDataPart("birth_date", getStrDate(model.birthDate));
        Log.d(TAG, "registration: "+getStrDate(model.birthDate));
        builder.addFormDataPart("email", String.valueOf(model.email));

        MultipartBody requestBody = builder .build();

        return App.getInstance().getApi().registration(requestBody);
    }

    @Override
    public Call<UserInfoResponse> uploadDocs(RegModel model) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

       // SELFIE

        if (model.passPhotoSelf != null) {
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), model.passPhotoSelf);
            builder.addFormDataPart("selfie", model.passPhotoSelf.getName(), photo);
        }

        // Only the selfie part is ever added. If passPhotoSelf is null the builder holds no parts,
        // and OkHttp's build throws IllegalStateException.
        MultipartBody requestBody = builder .build();

        return App.getInstance().getApi().uploadDocs(requestBody);
    }

    @Override
    public Call<UserInfoResponse> logout() {
        return App.getInstance().getApi().logout();
    }

    @Override
    public Call<BankCardsResponse> getBankCards() {
        return App.getInstance().getApi().bankCards();
    }

    @Override
    public Call<BankCardsResponse> setMainCard(Integer cardId) {
        return App.getInstance().getApi().setMainCard(cardId);
    }

    @Override
    public Call<BankCardsResponse> deleteCard(Integer cardId) {
        return App.getInstance().getApi().deleteCard(cardId);
    }

    @Override
    public Call<UserInfoResponse> payDebt() {
        return App.getInstance().getApi().payDebt();
    }

    @Override
    public Call<TariffsResponse> getTariffs(int carId) {
        return App.getInstance().getApi().getTariffs(carId);
    }

    @Override
    public Call<OrderResponse> getOrder(int orderId) {
        return App.getInstance().getApi().getOrder(orderId);
    }

    @Override
    public Call<UserInfoResponse> signDogovor() {
        return App.getInstance().getApi().signDogovor();
    }

    @Override
    public Call<Config> getConfigRemote() {
        return App.getInstance().getApi().getConfig();
    }

    @Override
    public Call<ResponseBody> sendFirebaseToken(String token) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The token is the only field in this form.
        builder.addFormDataPart("token", token);
        MultipartBody requestBody = builder.build();

        return App.getInstance().getApi().sendFirebaseToken(requestBody);
    }

    @Override
    public Call<BonusPacksResponse> getBonusPacks() {
        return App.getInstance().getApi().getBonusPacks();
    }

    @Override
    public Call<UserInfoResponse> buyBonusPacks(int bonusPackId) {
        return App.getInstance().getApi().buyBonusPacks(bonusPackId);
    }

    @Override
    public Call<ModelsResponse> getModels() {
        return App.getInstance().getApi().getModels();
    }

    @Override
    public Call<GeoZonesResponse> getGeoZones() {
        return App.getInstance().getApi().getGeoZones();
    }

    public Call<SupportInfoResponse> getSupInfo() {
        // Unlike the other methods, this one goes through the second service from getApi2.
        return App.getInstance().getApi2().getSupInfo();
    }

    @Override
    public Call<ResponseBody> beep(Integer carId) {
        // The car commands beep, light and unlock return a raw ResponseBody, which the caller
        // reads or closes itself.
        return App.getInstance().getApi().beep(carId);
    }

    @Override
    public Call<ResponseBody> light(Integer carId) {
        return App.getInstance().getApi().light(carId);
    }

    @Override
    public Call<ResponseBody> unlock(Integer carId) {
        return App.getInstance().getApi().unlock(carId);
    }

    @Override
    public Call<ResponseBody> getCarImage(int id) {
        // Both image methods return the raw body bytes undecoded, leaving decoding to the caller.
        return App.getInstance().getApi().getCarImage(id);
    }

    @Override
    public Call<ResponseBody> getPrimeCarImage(int id) {
        return App.getInstance().getApi().getPrimeCarImage(id);
    }

    @Override
    public Call<InsuranceResponse> getInsurance() {
        return App.getInstance().getApi().getInsurance();
    }

    @Override
    public Call<InsuranceResponse> buyInsurance(Integer serviceId) {
        return App.getInstance().getApi().buyInsurance(serviceId);
    }

    @Override
    public Call<InsuranceResponse> cancelInsurance() {
        return App.getInstance().getApi().cancelInsurance();
    }

    @Override
    public Call<PrimeModelsResponse> getPrimeModels(int cityId) {
        return App.getInstance().getApi().getPrimeModels(cityId);
    }

    @Override
    public Call<PrimeOptionsResponse> getPrimeOptions(int modelId) {
        return App.getInstance().getApi().getPrimeOptions(modelId);
    }

    @Override
    public Call<ResponseBody> startPrimeRent(PrimeRentModel model) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("car_model_id", String.valueOf(model.carModelId));
        // Each option becomes its own options[] part, so options 3 and 7 produce two parts, "3"
        // and "7". A null list or a null element throws here.
        for (Integer option: model.options) builder.addFormDataPart("options[]", String.valueOf(option.intValue()));
        // Both dates go through getFormattedDate, which keeps the digits ASCII like getStrDate.
        builder.addFormDataPart("start_date", getFormattedDate(model.startDate));
        builder.addFormDataPart("finish_date", getFormattedDate(model.finishDate));
        // A null deliveryAddr is sent as the text "null".
        builder.addFormDataPart("delivery_addr", String.valueOf(model.deliveryAddr));

        MultipartBody requestBody = builder.build();

        return App.getInstance().getApi().startPrimeRent(requestBody);
    }

    @Override
    public Call<ResponseBody> donate(Integer sum) {
        return App.getInstance().getApi().donate(sum);
    }

    @Override
    public Call<InsuranceItemsResponse> getInsuranceItems() {
        return App.getInstance().getApi().getInsuranceItems();
    }

    @Override
    public Call<PrimeCitiesResponse> getPrimeCities() {
        return App.getInstance().getApi().getPrimeCities();
    }

    @Override
    public Call<FAQResponse> getFAQ() {
        return App.getInstance().getApi().getFAQ();
    }

    @Override
    public Call<DotsResponse> getDots() {
        return App.getInstance().getApi().getDots();
    }

    private String getFormattedDate(Date date) {
        // Uses the same pattern and locale as getStrDate, so registration and prime rent dates
        // share one text format.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

}
