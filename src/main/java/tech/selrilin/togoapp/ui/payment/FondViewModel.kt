/*
 * Sends a donation through UserRepository and republishes each reply as a FondDonateResult on
 * donateResult. The repository field is filled by FondViewModel_MembersInjector, so it must be
 * injected before donate() is called, or the lateinit access throws.
 */
package tech.selrilin.togoapp.ui.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import okhttp3.ResponseBody

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository

/**
 * A donation to the fund, paid from the main card.
 */
class FondViewModel : ViewModel() {

    @Inject lateinit var userRepository: UserRepository

    val donateResult = MutableLiveData<FondDonateResult?>()

    /**
     * sum in hundredths.
     */
    fun donate(sum: Int) {
        // Each call registers another forever observer on the repository's LiveData, so every
        // emission from that source is mapped onto donateResult.
        userRepository.donate(sum).observeForever { result ->
            if (result is Result.Success<*>) {
                donateResult.value = FondDonateResult(result.data as ResponseBody)
            } else {
                // Any result that is not a Success is taken to be a Result.Error; another subtype
                // would make this cast throw.
                donateResult.value = FondDonateResult(result as Result.Error)
            }
        }
    }
}
