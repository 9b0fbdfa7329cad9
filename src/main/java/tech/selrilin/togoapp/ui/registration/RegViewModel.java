package tech.selrilin.togoapp.ui.registration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.UserInfoResponse;

/**
 * The registration's calls; each answers on a LiveData of its own, and a success replaces the
 * current user.
 */
public class RegViewModel extends ViewModel {

    /**
     * Set by the app's component; RegActivity injects it right after getting the view model,
     * before any call.
     */
    @Inject
    UserRepository userRepository;

    /**
     * The current user as last set; null before one is loaded.
     */
    public User getUser() {
        return userRepository.getCurUser().getValue();
    }

    public LiveData<Result<UserInfoResponse>> registration(RegModel model) {
        return userRepository.registration(model);
    }

    public LiveData<Result<UserInfoResponse>> uploadDocs(RegModel model) {
        return userRepository.uploadDocs(model);
    }
}
