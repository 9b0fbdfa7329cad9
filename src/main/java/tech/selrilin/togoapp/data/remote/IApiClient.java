/*
 * Declares the app's server requests, each as a Retrofit Call that does nothing until the caller
 * runs it with execute() or enqueue(). Many calls that change rent or account state (book, drive,
 * park, inspect, initDrive, registration, logout, payDebt, signDogovor, buyBonusPacks) are typed
 * with UserInfoResponse, so the user's state comes back on the same request. The calls without a
 * typed model (beep, light, unlock, the image calls, startPrimeRent, donate, sendFirebaseToken)
 * return the raw ResponseBody.
 */
package tech.selrilin.togoapp.data.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;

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
import tech.selrilin.togoapp.model.response.PrimeCitiesResponse;
import tech.selrilin.togoapp.model.response.PrimeModelsResponse;
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse;
import tech.selrilin.togoapp.model.response.SendSmsResponse;
import tech.selrilin.togoapp.model.response.TariffsResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.registration.RegModel;

/**
 * The server calls, each returned as an unexecuted Call. ApiClient makes them and DataManager
 * passes them on.
 */
public interface IApiClient {
    /**
     * A Call runs only once; to repeat a request, clone() it or call the method again for a fresh
     * one.
     */
    Call<UserInfoResponse> getUserInfo();

    Call<GetSmsResponse> getSms(String phone);

    Call<SendSmsResponse> sendSms(String phone, String code);

    Call<HistoryResponse> getHistory();

    Call<CarsResponse> getCars();

    Call<DefRateResponse> getDefRate(int carId);

    /**
     * Ids and coordinates are boxed types, so null is a possible argument here, unlike the int
     * carId of getDefRate and getTariffs.
     */
    Call<UserInfoResponse> book(Integer carId, Integer tariffId, Integer rateId, Double lat, Double lon);

    /**
     * FinishRequestModel carries its photos as File objects, and the reply is a
     * FinishRentResponse, not the UserInfoResponse of the other rent steps.
     */
    Call<FinishRentResponse> finish(Integer orderId, FinishRequestModel model, Double lat, Double lon);

    Call<UserInfoResponse> drive(Integer orderId);

    Call<UserInfoResponse> park(Integer orderId);

    Call<UserInfoResponse> inspect();

    /**
     * RentRequestModel carries the inspection photos as files plus a comment, sent for the given
     * order.
     */
    Call<UserInfoResponse> initDrive(Integer orderId, RentRequestModel model);

    Call<UserInfoResponse> registration(RegModel model);

    Call<UserInfoResponse> uploadDocs(RegModel model);

    Call<UserInfoResponse> logout();

    Call<BankCardsResponse> getBankCards();

    /**
     * setMainCard and deleteCard reply with BankCardsResponse, the same type getBankCards returns.
     */
    Call<BankCardsResponse> setMainCard(Integer cardId);

    Call<BankCardsResponse> deleteCard(Integer cardId);

    Call<UserInfoResponse> payDebt();

    Call<TariffsResponse> getTariffs(int carId);

    Call<OrderResponse> getOrder(int orderId);

    Call<UserInfoResponse> signDogovor();

    Call<Config> getConfigRemote();

    Call<ResponseBody> sendFirebaseToken(String token);

    Call<BonusPacksResponse> getBonusPacks();

    Call<UserInfoResponse> buyBonusPacks(int bonusPackId);

    Call<ModelsResponse> getModels();

    Call<GeoZonesResponse> getGeoZones();

    /**
     * beep, light and unlock have no typed reply; the caller reads the raw ResponseBody, or only
     * the status.
     */
    Call<ResponseBody> beep(Integer carId);

    Call<ResponseBody> light(Integer carId);

    Call<ResponseBody> unlock(Integer carId);

    /**
     * An OkHttp ResponseBody holds an open stream and must be closed once read, whether or not the
     * caller uses its bytes.
     */
    Call<ResponseBody> getCarImage(int modelId);

    Call<ResponseBody> getPrimeCarImage(int modelId);

    Call<InsuranceResponse> getInsurance();

    /**
     * Buying and cancelling reply with InsuranceResponse, the type getInsurance returns.
     */
    Call<InsuranceResponse> buyInsurance(Integer serviceId);

    Call<InsuranceResponse> cancelInsurance();

    Call<PrimeModelsResponse> getPrimeModels(int cityId);

    Call<PrimeOptionsResponse> getPrimeOptions(int modelId);

    Call<ResponseBody> startPrimeRent(PrimeRentModel model);

    Call<ResponseBody> donate(Integer sum);

    Call<InsuranceItemsResponse> getInsuranceItems();

    Call<PrimeCitiesResponse> getPrimeCities();

    Call<FAQResponse> getFAQ();

    Call<DotsResponse> getDots();
}
