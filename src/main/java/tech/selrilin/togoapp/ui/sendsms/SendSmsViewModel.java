/*
 * Sits between SendSmsActivity and the data layer: sendSms turns the repository's Result for a
 * code into a SendSmsResult posted on sendSmsResult, which the activity observes, while the
 * config, shown-message and Firebase token calls pass straight through. Both injected fields must
 * be filled before any method is used.
 */
package tech.selrilin.togoapp.ui.sendsms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.DataManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.Config;
import tech.selrilin.togoapp.model.response.SendSmsResponse;

public class SendSmsViewModel extends ViewModel {

    @Inject
    public UserRepository userRepository;

    @Inject
    public DataManager dataManager;

    private MutableLiveData<SendSmsResult> sendSmsResult = new MutableLiveData<SendSmsResult>();

    MutableLiveData<SendSmsResult> getSendSmsResult() {
        return sendSmsResult;
    }

    void sendSms(String sms) {
        // Each call adds another observeForever observer on the repository's LiveData; a Success
        // is unwrapped to its SendSmsResponse and any other Result is cast to Result.Error.
        userRepository.sendSms(sms).observeForever(smsResult -> {
            if (smsResult instanceof Result.Success) {
                SendSmsResponse data = ((Result.Success<SendSmsResponse>) smsResult).getData();
                sendSmsResult.setValue(new SendSmsResult(data));
            } else {
                sendSmsResult.setValue(new SendSmsResult((Result.Error) smsResult));
            }
        });
    }

    Config getConfig() {
        return dataManager.getConfig();
    }

    boolean wasMessageShown(String startMessageUuid) {
        return dataManager.wasMessageShown(startMessageUuid);
    }

    void sendFirebaseToken(String firebaseToken) {
        userRepository.sendFirebaseToken(firebaseToken);
    }
}
