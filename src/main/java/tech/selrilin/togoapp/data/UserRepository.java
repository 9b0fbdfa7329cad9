/*
 * Holds the signed-in client and the order shown on the map, and turns each DataManager call into
 * a LiveData of Result through ResultCallback. The user refresh, sign-in, contract, registration,
 * documents and the debt and bonus purchases pass the returned client to setCurUser before
 * observers see the Success. That call also resets the current order and hands the order's car to
 * CarRepository, so the three values change together. Signing in takes two calls in order: getSms
 * stores the phone, then sendSms sends it with the code. The remaining calls only forward their
 * reply to the returned LiveData.
 */
package tech.selrilin.togoapp.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.BankCardsResponse;
import tech.selrilin.togoapp.model.response.BonusPacksResponse;
import tech.selrilin.togoapp.model.response.FAQResponse;
import tech.selrilin.togoapp.model.response.GetSmsResponse;
import tech.selrilin.togoapp.model.response.HistoryResponse;
import tech.selrilin.togoapp.model.response.InsuranceItemsResponse;
import tech.selrilin.togoapp.model.response.InsuranceResponse;
import tech.selrilin.togoapp.model.response.OrderResponse;
import tech.selrilin.togoapp.model.response.SendSmsResponse;
import tech.selrilin.togoapp.model.response.SupportInfoResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.registration.RegModel;

/**
 * The signed-in client and the account calls. The current user and order are shared by every
 * screen; each call answers on a LiveData of its own. Must be used on the main thread.
 */
@Singleton
public class UserRepository {

    private final DataManager dataManager;
    /**
     * Used only to hand it the current order's car.
     */
    private final CarRepository carRepository;

    /**
     * Holds no value until the first setCurUser, so observers get nothing before the first reply.
     */
    private final MutableLiveData<User> curUser = new MutableLiveData<>();
    /**
     * The order shown on the map, at first the user's current one.
     */
    public MutableLiveData<Order> currentOrder = new MutableLiveData<>();

    /**
     * The phone the last code was asked for; sendSms signs in with it.
     */
    private String phone;

    @Inject
    public UserRepository(DataManager dataManager, CarRepository carRepository) {
        this.dataManager = dataManager;
        this.carRepository = carRepository;
    }

    public MutableLiveData<User> getCurUser() {
        return curUser;
    }

    /**
     * Replaces the user and with it the current order and that order's car.
     */
    public void setCurUser(User user) {
        // A null user clears the order and the car as well; a user with no order, or an order with
        // no car, clears the car.
        Order order = user != null ? user.order : null;
        // setValue dispatches synchronously, so curUser's observers run before currentOrder
        // changes and still read the previous order from it; the car is set last.
        curUser.setValue(user);
        currentOrder.setValue(order);
        // order.car is read only when the order exists, so a null order never throws here.
        carRepository.setCurrentOrderCar(order != null ? order.car : null);
    }

    /**
     * Without a session (301) the client is a guest: a user with the status NO_AUTHED.
     */
    public LiveData<Result<UserInfoResponse>> updateUserInfo() {
        // Only the four-argument load takes onError, hence the explicit new LiveData. Example: the
        // server answers a non-2xx status with {"code": 301, ...}, toError makes
        // Result.Error(301), the guest is set, and then the observers see the error. Codes -1 and
        // -2, or any other code, leave the current user as it was.
        return ResultCallback.load(dataManager.getUserInfo(), new MutableLiveData<>(), response -> setCurUser(response.user), error -> {
            if (error.getErrorCode() == 301) setCurUser(guest());
        });
    }

    private static User guest() {
        User guest = new User();
        guest.status = User.UserStatus.NO_AUTHED;
        return guest;
    }

    public LiveData<Result<Config>> getConfig() {
        return ResultCallback.load(dataManager.getConfigRemote());
    }

    public String getLocale() {
        return dataManager.getLocale();
    }

    public void saveLocale(String locale) {
        dataManager.saveLocale(locale);
    }

    public LiveData<Result<GetSmsResponse>> getSms(String phone) {
        // Stored before the request goes out, so it stays even if the request fails; sendSms uses
        // whatever phone was passed last, or null if getSms was never called.
        this.phone = phone;
        return ResultCallback.load(dataManager.getSms(phone));
    }

    public LiveData<Result<SendSmsResponse>> sendSms(String code) {
        // On success the client from the reply replaces whatever user was set before.
        return ResultCallback.load(dataManager.sendSms(phone, code), response -> setCurUser(response.user));
    }

    public LiveData<Result<ResponseBody>> sendFirebaseToken(String token) {
        return ResultCallback.load(dataManager.sendFirebaseToken(token));
    }

    public void writeCountryCode(String countryCode) {
        dataManager.writeCountryCode(countryCode);
    }

    public String getWrittenCountryCode() {
        return dataManager.getWrittenCountryCode();
    }

    public void writeCountryEmoji(String countryEmoji) {
        dataManager.writeCountryEmoji(countryEmoji);
    }

    public String getWrittenCountryEmoji() {
        return dataManager.getWrittenCountryEmoji();
    }

    public LiveData<Result<HistoryResponse>> getHistory() {
        return ResultCallback.load(dataManager.getHistory());
    }

    public LiveData<Result<OrderResponse>> getOrder(Integer orderId) {
        return ResultCallback.load(dataManager.getOrder(orderId));
    }

    public LiveData<Result<UserInfoResponse>> signDogovor() {
        return ResultCallback.load(dataManager.signDogovor(), response -> setCurUser(response.user));
    }

    public LiveData<Result<UserInfoResponse>> logout() {
        // Unlike the calls above, this reply is not passed to setCurUser, so curUser and
        // currentOrder keep their values until something else sets them.
        return ResultCallback.load(dataManager.logout());
    }

    public LiveData<Result<FAQResponse>> getFAQ() {
        return ResultCallback.load(dataManager.getFAQ());
    }

    public LiveData<Result<UserInfoResponse>> registration(RegModel model) {
        return ResultCallback.load(dataManager.registration(model), response -> setCurUser(response.user));
    }

    public LiveData<Result<UserInfoResponse>> uploadDocs(RegModel model) {
        return ResultCallback.load(dataManager.uploadDocs(model), response -> setCurUser(response.user));
    }

    public LiveData<Result<SupportInfoResponse>> getSupInfo() {
        return ResultCallback.load(dataManager.getSupInfo());
    }

    public int getCitySupport() {
        return dataManager.getCitySupport();
    }

    public void saveCitySupport(int cityId) {
        dataManager.saveCitySupport(cityId);
    }

    public LiveData<Result<BankCardsResponse>> getBankCards() {
        return ResultCallback.load(dataManager.getBankCards());
    }

    public LiveData<Result<BankCardsResponse>> setMainCard(Integer cardId) {
        return ResultCallback.load(dataManager.setMainCard(cardId));
    }

    public LiveData<Result<BankCardsResponse>> deleteCard(Integer cardId) {
        return ResultCallback.load(dataManager.deleteCard(cardId));
    }

    /**
     * Paid from the main card; the client comes back without the debt.
     */
    public LiveData<Result<UserInfoResponse>> payDebt() {
        return ResultCallback.load(dataManager.payDebt(), response -> setCurUser(response.user));
    }

    public LiveData<Result<BonusPacksResponse>> getBonusPacks() {
        return ResultCallback.load(dataManager.getBonusPacks());
    }

    /**
     * Paid from the main card; the client comes back with the bonus added.
     */
    public LiveData<Result<UserInfoResponse>> buyBonusPacks(int bonusPackId) {
        return ResultCallback.load(dataManager.buyBonusPacks(bonusPackId), response -> setCurUser(response.user));
    }

    public LiveData<Result<InsuranceItemsResponse>> getInsuranceItems() {
        return ResultCallback.load(dataManager.getInsuranceItems());
    }

    public LiveData<Result<InsuranceResponse>> buyInsurance(Integer id) {
        // Unlike payDebt and buyBonusPacks, this purchase leaves curUser as it is; only the
        // returned LiveData gets the InsuranceResponse.
        return ResultCallback.load(dataManager.buyInsurance(id));
    }

    public LiveData<Result<InsuranceResponse>> cancelInsurance() {
        return ResultCallback.load(dataManager.cancelInsurance());
    }

    /**
     * sum in hundredths, paid from the main card.
     */
    public LiveData<Result<ResponseBody>> donate(Integer sum) {
        // Example: 1500 stands for 15.00.
        return ResultCallback.load(dataManager.donate(sum));
    }
}
