package tech.selrilin.togoapp.ui.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import okhttp3.ResponseBody

import tech.selrilin.togoapp.data.CarRepository
import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.model.PrimeRentModel
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse

class PrimeOrderViewModel : ViewModel() {

    private val optionsResult = MutableLiveData<PrimeOptionsResult>()
    private val primeOrderResult = MutableLiveData<PrimeOrderResult>()

    @Inject lateinit var carRepository: CarRepository

    fun getOptionsResult(): LiveData<PrimeOptionsResult> = optionsResult

    fun getPrimeOrderResult(): LiveData<PrimeOrderResult> = primeOrderResult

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
                primeOrderResult.value = PrimeOrderResult(result.data as ResponseBody)
            } else {
                primeOrderResult.value = PrimeOrderResult(result as Result.Error)
            }
        }
    }
}
