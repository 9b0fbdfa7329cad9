/*
 * Loads support contact info from the user repository into contacts, wrapped as SupInfoResult for
 * either success or error, and passes city support reads and saves straight to the repository.
 * userRepository must be injected before any member here is used.
 */
package tech.selrilin.togoapp.ui.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository
import tech.selrilin.togoapp.model.CitySupport
import tech.selrilin.togoapp.model.response.SupportInfoResponse

class SupportViewModel : ViewModel() {
    @Inject
    lateinit var userRepository: UserRepository
    val currentCity = MutableLiveData<CitySupport>()
    val contacts by lazy { MutableLiveData<SupInfoResult>() }

    fun getSupInfo() = run {
        // Each call registers another observer with no lifecycle owner, and every emission from
        // the repository overwrites contacts.
        userRepository.getSupInfo().observeForever {
            if (it is Result.Success) {
                contacts.value = SupInfoResult((it.data as SupportInfoResponse))
            } else {
                // Any result that is not Success is cast to Result.Error.
                contacts.value =
                    SupInfoResult((it as Result.Error))
            }
        }
    }

    val citySupport get() = userRepository.getCitySupport()
    fun saveCitySupport(id: Int) {
        userRepository.saveCitySupport(id)
    }
}
