/*
 * Gives the rest of the app one object for both server calls and locally stored settings. Each
 * network method hands back the Retrofit Call produced by the injected ApiClient, and each
 * settings method reads or writes through the injected PreferencesHelper. No state is kept here
 * beyond those two collaborators, which the constructor sets and nothing reassigns. Remote and
 * local data are not linked: fetching the config from the server does not store it, so callers
 * save results themselves. FilterRepository reads and writes its saved filter through this class.
 */
package tech.selrilin.togoapp.data;

import com.google.android.gms.maps.model.CameraPosition;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

import tech.selrilin.togoapp.data.local.IPreferencesHelper;
import tech.selrilin.togoapp.data.local.PreferencesHelper;
import tech.selrilin.togoapp.data.remote.ApiClient;
import tech.selrilin.togoapp.data.remote.IApiClient;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.Filter;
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
import tech.selrilin.togoapp.model.response.SupportInfoResponse;
import tech.selrilin.togoapp.model.response.TariffsResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.registration.RegModel;

/**
 * Every interface method forwards its arguments unchanged and returns the collaborator's result as
 * is, with no caching, checks or thread switching, so behaviour on null or failure is whatever
 * ApiClient or PreferencesHelper does.
 */
public class DataManager implements IApiClient, IPreferencesHelper {
    /**
     * Set only by the constructor and typed as the concrete classes, which are what the injection
     * factory supplies.
     */
    private ApiClient apiClient;
    private PreferencesHelper preferencesHelper;


    /**
     * Dagger builds this through DataManager_Factory, which passes one ApiClient and one
     * PreferencesHelper taken from its providers.
     */
    @Inject
    public DataManager(ApiClient apiClient, PreferencesHelper preferencesHelper) {
        this.apiClient = apiClient;
        this.preferencesHelper = preferencesHelper;
    }


    /**
     * Like every network method here, this returns the Call without executing it. A Retrofit Call
     * runs only once, so a caller that retries needs clone() or a fresh call from this method.
     */
    public Call<SupportInfoResponse> getSupInfo() {
        return apiClient.getSupInfo();
    }

    @Override
    public void writeCountryCode(String countryCode) {
        preferencesHelper.writeCountryCode(countryCode);
    }

    @Override
    public String getWrittenCountryCode() {
        return preferencesHelper.getWrittenCountryCode();
    }
    @Override
    public String getWrittenCountryEmoji() {
        return preferencesHelper.getWrittenCountryEmoji();

    }

    @Override
    public void writeCountryEmoji(String countryEmoji) {
        preferencesHelper.writeCountryEmoji(countryEmoji);
    }

    /**
     * Reads the value written by saveSessId below; no method in this class clears it, logout
     * included.
     */
    @Override
    public String getSessId() {
        return preferencesHelper.getSessId();
    }

    @Override
    public void saveRC(String rc) {
        preferencesHelper.saveRC(rc);
    }

    @Override
    public String getRC() {
        return preferencesHelper.getRC();
    }

    @Override
    public void saveRCName(String rcName) {
        preferencesHelper.saveRCName(rcName);
    }

    @Override
    public String getRCName() {
        return preferencesHelper.getRCName();
    }

    @Override
    public void saveConfig(Config config) {
        preferencesHelper.saveConfig(config);
    }

    /**
     * Returns the locally stored copy. getConfigRemote fetches a fresh one but does not store it,
     * so a caller that wants the new config later must pass it to saveConfig.
     */
    @Override
    public Config getConfig() {
        return preferencesHelper.getConfig();
    }

    @Override
    public boolean wasMessageShown(String id) {
        return preferencesHelper.wasMessageShown(id);
    }

    @Override
    public void addMessageId(String id) {
        preferencesHelper.addMessageId(id);
    }

    @Override
    public void saveFilterLocal(Filter filterLocal) {
        preferencesHelper.saveFilterLocal(filterLocal);
    }

    /**
     * May return null; FilterRepository treats null as no saved filter and keeps its own default
     * Filter.
     */
    @Override
    public Filter getFilterLocal() {
        return preferencesHelper.getFilterLocal();
    }

    @Override
    public void saveCitySupport(int cityId) {
        preferencesHelper.saveCitySupport(cityId);
    }

    @Override
    public int getCitySupport() {
        return preferencesHelper.getCitySupport();
    }

    @Override
    public void saveLocale(String locale) {
        preferencesHelper.saveLocale(locale);
    }

    @Override
    public String getLocale() {
        return preferencesHelper.getLocale();
    }

    @Override
    public void saveCameraPosition(CameraPosition cameraPosition) {
        preferencesHelper.saveCameraPosition(cameraPosition);

    }

    @Override
    public CameraPosition getCameraPosition() {
        return preferencesHelper.getCameraPosition();
    }

    @Override
    public void saveSessId(String sessId) {
        preferencesHelper.saveSessId(sessId);
    }

    @Override
    public Call<UserInfoResponse> getUserInfo() {
        return apiClient.getUserInfo();
    }

    @Override
    public Call<GetSmsResponse> getSms(String phone) {
        return apiClient.getSms(phone);
    }

    @Override
    public Call<SendSmsResponse> sendSms(String phone, String code) {
        return apiClient.sendSms(phone, code);
    }

    @Override
    public Call<HistoryResponse> getHistory() {
        return apiClient.getHistory();
    }

    @Override
    public Call<CarsResponse> getCars() {
        return apiClient.getCars();
    }

    /**
     * int parameters such as carId here must always have a value. The boxed Integer and Double
     * parameters of book, finish and the car commands can carry null through to ApiClient
     * unchanged.
     */
    @Override
    public Call<DefRateResponse> getDefRate(int carId) {
        return apiClient.getDefRate(carId);
    }

    /**
     * Returns UserInfoResponse, the same type as drive, park, inspect and initDrive, so these
     * rental steps share one response model.
     */
    @Override
    public Call<UserInfoResponse> book(Integer carId, Integer tariffId, Integer rateId, Double finalLatitude, Double finalLongitude) {
        return apiClient.book(carId, tariffId, rateId, finalLatitude, finalLongitude);
    }

    @Override
    public Call<FinishRentResponse> finish(Integer rentId, FinishRequestModel finishRequest, Double finalLatitude, Double finalLongitude) {
        // Returns FinishRentResponse rather than UserInfoResponse; the finish request and the
        // final coordinates go to ApiClient together in one call.
        return apiClient.finish(rentId, finishRequest, finalLatitude, finalLongitude);
    }

    @Override
    public Call<UserInfoResponse> drive(Integer id) {
        return apiClient.drive(id);
    }

    @Override
    public Call<UserInfoResponse> park(Integer id) {
        return apiClient.park(id);
    }

    @Override
    public Call<UserInfoResponse> inspect() {
        return apiClient.inspect();
    }

    @Override
    public Call<UserInfoResponse> initDrive(Integer orderId, RentRequestModel rentRequestModel) {
        return apiClient.initDrive(orderId, rentRequestModel);
    }

    @Override
    public Call<UserInfoResponse> registration(RegModel regModel) {
        return apiClient.registration(regModel);
    }

    @Override
    public Call<UserInfoResponse> uploadDocs(RegModel userInfo) {
        return apiClient.uploadDocs(userInfo);
    }

    /**
     * Only builds the server request; this class clears none of the stored values, such as the
     * session id, config or saved filter.
     */
    @Override
    public Call<UserInfoResponse> logout() {
        return apiClient.logout();
    }

    @Override
    public Call<BankCardsResponse> getBankCards() {
        return apiClient.getBankCards();
    }

    @Override
    public Call<BankCardsResponse> setMainCard(Integer cardId) {
        return apiClient.setMainCard(cardId);
    }

    @Override
    public Call<BankCardsResponse> deleteCard(Integer id) {
        return apiClient.deleteCard(id);
    }

    @Override
    public Call<UserInfoResponse> payDebt() {
        return apiClient.payDebt();
    }

    @Override
    public Call<TariffsResponse> getTariffs(int carId) {
        return apiClient.getTariffs(carId);
    }

    @Override
    public Call<OrderResponse> getOrder(int orderId) {
        return apiClient.getOrder(orderId);
    }

    @Override
    public Call<UserInfoResponse> signDogovor() {
        return apiClient.signDogovor();
    }

    @Override
    public Call<Config> getConfigRemote() {
        return apiClient.getConfigRemote();
    }

    /**
     * Returns a raw ResponseBody, as do beep, light, unlock, both car image calls, startPrimeRent
     * and donate. No model is parsed, and an OkHttp body must be closed by whoever reads it.
     */
    @Override
    public Call<ResponseBody> sendFirebaseToken(String token) {
        return apiClient.sendFirebaseToken(token);
    }

    @Override
    public Call<BonusPacksResponse> getBonusPacks() {
        return apiClient.getBonusPacks();
    }

    @Override
    public Call<UserInfoResponse> buyBonusPacks(int bonus_pack_id) {
        return apiClient.buyBonusPacks(bonus_pack_id);
    }

    @Override
    public Call<ModelsResponse> getModels() {
        return apiClient.getModels();
    }

    @Override
    public Call<GeoZonesResponse> getGeoZones() {
        return apiClient.getGeoZones();
    }

    @Override
    public Call<ResponseBody> beep(Integer id) {
        return apiClient.beep(id);
    }

    @Override
    public Call<ResponseBody> light(Integer id) {
        return apiClient.light(id);
    }

    @Override
    public Call<ResponseBody> unlock(Integer id) {
        return apiClient.unlock(id);
    }

    /**
     * The image arrives as an unparsed body, so the caller decodes the bytes itself.
     */
    @Override
    public Call<ResponseBody> getCarImage(int carId) {
        return apiClient.getCarImage(carId);
    }

    @Override
    public Call<ResponseBody> getPrimeCarImage(int carId) {
        return apiClient.getPrimeCarImage(carId);
    }

    @Override
    public Call<InsuranceResponse> getInsurance() {
        return apiClient.getInsurance();
    }

    @Override
    public Call<InsuranceResponse> buyInsurance(Integer id) {
        return apiClient.buyInsurance(id);
    }

    @Override
    public Call<InsuranceResponse> cancelInsurance() {
        return apiClient.cancelInsurance();
    }

    /**
     * Prime calls take plain int ids: models are requested by city id and options by model id.
     */
    @Override
    public Call<PrimeModelsResponse> getPrimeModels(int cityId) {
        return apiClient.getPrimeModels(cityId);
    }

    @Override
    public Call<PrimeOptionsResponse> getPrimeOptions(int modelId) {
        return apiClient.getPrimeOptions(modelId);
    }

    @Override
    public Call<ResponseBody>startPrimeRent(PrimeRentModel primeRentModel) {
        return apiClient.startPrimeRent(primeRentModel);
    }

    @Override
    public Call<ResponseBody> donate(Integer id) {
        return apiClient.donate(id);
    }

    @Override
    public Call<InsuranceItemsResponse> getInsuranceItems() {
        return apiClient.getInsuranceItems();
    }

    @Override
    public Call<PrimeCitiesResponse> getPrimeCities() {
        return apiClient.getPrimeCities();
    }

    @Override
    public Call<FAQResponse> getFAQ() {
        return apiClient.getFAQ();
    }

    @Override
    public Call<DotsResponse> getDots() {
        return apiClient.getDots();
    }
}
