/*
 * Loads a model's options and starts an order through CarRepository. The LiveData it writes are
 * kept private and exposed read-only through the getters. getOptions maps replies onto
 * optionsResult, and startPrimeRent onto primeOrderResult. carRepository must be injected before
 * either call.
 */
package tech.selrilin.togoapp.ui.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tech.selrilin.togoapp.data.CarRepository
import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.PrimeRentModel
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse
import tech.selrilin.togoapp.ui.carinfo.RentResult

class PrimeOrderViewModel : ViewModel() {

    private val optionsResult = MutableLiveData<PrimeOptionsResult>()
    private val primeOrderResult = MutableLiveData<RentResult>()

    @Inject lateinit var carRepository: CarRepository

    fun getOptionsResult(): LiveData<PrimeOptionsResult> = optionsResult

    fun getPrimeOrderResult(): LiveData<RentResult> = primeOrderResult

    /**
     * Each call adds a forever observer; a Success has its data cast to PrimeOptionsResponse, and
     * anything else is cast to Result.Error.
     */
    fun getOptions(modelId: Int) {
        carRepository.getPrimeOptions(modelId).observeForever { result ->
            if (result is Result.Success<*>) {
                optionsResult.value = PrimeOptionsResult(result.data as PrimeOptionsResponse)
            } else {
                optionsResult.value = PrimeOptionsResult(result as Result.Error)
            }
        }
    }

    fun startPrimeRent(model: PrimeRentModel) {
        carRepository.startPrimeRent(model).observeForever { result ->
            if (result is Result.Success<*>) {
                // The success data is not read; RentResult(true) only marks that the start
                // succeeded.
                primeOrderResult.value = RentResult(true)
            } else {
                // Any non-Success value is cast to Result.Error.
                primeOrderResult.value = RentResult(result as Result.Error)
            }
        }
    }
}
