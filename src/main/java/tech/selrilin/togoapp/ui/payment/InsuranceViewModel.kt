/*
 * Loads the insurance catalogue and buys or cancels an insurance through UserRepository. The
 * catalogue is mapped onto insuranceItemsResult. Buy and cancel both pass their repository
 * LiveData to postInsurance, which maps every reply onto insuranceResult. The repository must be
 * injected first.
 */
package tech.selrilin.togoapp.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository
import tech.selrilin.togoapp.model.response.InsuranceItemsResponse
import tech.selrilin.togoapp.model.response.InsuranceResponse

/**
 * The insurances for sale, and buying or cancelling the client's one (paid from the main card).
 */
class InsuranceViewModel : ViewModel() {

    @Inject lateinit var userRepository: UserRepository

    val insuranceItemsResult = MutableLiveData<InsuranceItemsResult>()
    /**
     * Buy and cancel share this stream, so the value alone does not show which action produced it.
     */
    val insuranceResult = MutableLiveData<InsuranceResult>()

    fun getInsuranceItems() {
        // Reads the repository's insuranceItems property and adds a forever observer for each call
        // to this method.
        userRepository.insuranceItems.observeForever { result ->
            if (result is Result.Success<*>) {
                insuranceItemsResult.value = InsuranceItemsResult(result.data as InsuranceItemsResponse)
            } else {
                insuranceItemsResult.value = InsuranceItemsResult(result as Result.Error)
            }
        }
    }

    fun buyInsurance(id: Int) = postInsurance(userRepository.buyInsurance(id))

    fun cancelInsurance() = postInsurance(userRepository.cancelInsurance())

    /**
     * Maps each emission to an InsuranceResult: a Success has its data cast to InsuranceResponse,
     * and anything else is cast to Result.Error.
     */
    private fun postInsurance(source: LiveData<Result<InsuranceResponse>>) {
        source.observeForever { result ->
            if (result is Result.Success<*>) {
                insuranceResult.value = InsuranceResult(result.data as InsuranceResponse)
            } else {
                insuranceResult.value = InsuranceResult(result as Result.Error)
            }
        }
    }
}
