/*
 * Fetches the prime models for a city and the list of prime cities from CarRepository, and
 * republishes each outcome as a PrimeModelsResult or PrimeCitiesResult on LiveData that the screen
 * observes. Successful responses are also kept in lastModels and lastCities, so the latest data
 * can be read without waiting for a new emission. Both repositories are injected, so injection
 * must run before any method here is called.
 */
package tech.selrilin.togoapp.ui.prime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tech.selrilin.togoapp.data.CarRepository
import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.model.response.PrimeCitiesResponse
import tech.selrilin.togoapp.model.response.PrimeModelsResponse

class PrimeViewModel : ViewModel() {

    val modelsResult = MutableLiveData<PrimeModelsResult>()
    val citiesResult = MutableLiveData<PrimeCitiesResult>()

    @Inject lateinit var carRepository: CarRepository
    @Inject lateinit var userRepository: UserRepository

    /**
     * Set only on success, so an error leaves the previous value in place.
     */
    var lastModels: PrimeModelsResponse?=null
    var lastCities: PrimeCitiesResponse?=null

    private var primeCities: LiveData<Result<PrimeCitiesResponse>>? = null
    private var citiesObserver: Observer<Result<PrimeCitiesResponse>>? = null

    /**
     * Returns null while the user repository holds no current user.
     */
    fun getCurUser(): User? {
        return userRepository.curUser.value
    }
    /**
     * Each call subscribes forever to the LiveData returned for that city, and every emission,
     * whether success or error, is forwarded to modelsResult.
     */
    fun getModels(cityId: Int) {
        carRepository.getPrimeModels(cityId).observeForever { result ->
            if (result is Result.Success<*>) {
                val models = result.data as PrimeModelsResponse
                lastModels = models
                modelsResult.value = PrimeModelsResult(models)
            } else {
                modelsResult.value = PrimeModelsResult(result as Result.Error)
            }
        }
    }

    fun getCities() {
        // Each call asks for the cities again. The repository's primeCities is shared, so it gets
        // one observer, on the first call, removed when this view model is cleared.
        primeCities = carRepository.primeCities
        if (citiesObserver != null) return
        citiesObserver = Observer { result ->
            if (result is Result.Success<*>) {
                val cities = result.data as PrimeCitiesResponse
                lastCities = cities
                citiesResult.value = PrimeCitiesResult(cities)
            } else {
                citiesResult.value = PrimeCitiesResult(result as Result.Error)
            }
        }
        primeCities!!.observeForever(citiesObserver!!)
    }

    override fun onCleared() {
        citiesObserver?.let { primeCities?.removeObserver(it) }
    }
}
