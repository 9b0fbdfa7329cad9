/*
 * Covers the profile screen: refreshing user info, logging out, loading the FAQ and reading or
 * saving the locale through UserRepository. User info and FAQ replies go onto shared LiveData
 * fields. Logout returns its own LiveData for each call. The repository must be injected before
 * any method or curUser is used.
 */
package tech.selrilin.togoapp.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.model.response.FAQResponse
import tech.selrilin.togoapp.model.response.UserInfoResponse
import tech.selrilin.togoapp.ui.carinfo.RentResult

class ProfileViewModel : ViewModel() {

    @Inject lateinit var userRepository: UserRepository

    val userInfoResult = MutableLiveData<UserInfoResult>()
    val faqResult = MutableLiveData<FAQResult>()

    /**
     * A snapshot of the repository's current user; it is null until one is set and does not notify
     * on change.
     */
    val curUser: User?
        get() = userRepository.curUser.value

    fun updateUserInfo() {
        // Each call adds a forever observer; a Success has its data cast to UserInfoResponse, and
        // anything else is cast to Result.Error.
        userRepository.updateUserInfo().observeForever { result ->
            if (result is Result.Success<*>) {
                userInfoResult.value = UserInfoResult(result.data as UserInfoResponse)
            } else {
                userInfoResult.value = UserInfoResult(result as Result.Error)
            }
        }
    }

    /**
     * Builds a new LiveData for each call and returns it, so only the caller of this call sees the
     * logout answer; RentResult(true) here marks success only.
     */
    fun logout(): LiveData<RentResult> {
        val logoutResult = MutableLiveData<RentResult>()
        userRepository.logout().observeForever { result ->
            if (result is Result.Success<*>) logoutResult.value = RentResult(true)
            else logoutResult.value = RentResult(result as Result.Error)
        }
        return logoutResult
    }

    fun getFAQ() {
        // A Success has its data cast to FAQResponse, and any other value is cast to Result.Error.
        userRepository.getFAQ().observeForever { result ->
            if (result is Result.Success<*>) faqResult.value = FAQResult(result.data as FAQResponse)
            else faqResult.value = FAQResult(result as Result.Error)
        }
    }

    /**
     * Returns whatever the repository holds, which may be null.
     */
    fun getLocale(): String? = userRepository.getLocale()

    fun saveLocale(locale: String) {
        userRepository.saveLocale(locale)
    }
}
