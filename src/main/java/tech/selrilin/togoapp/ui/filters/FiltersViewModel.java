/*
 * Exposes the Filter kept in FilterRepository and turns CarRepository's model results into
 * ModelsResult values on one LiveData. Both repositories are field-injected and must be set before
 * any method is called. getModels subscribes with observeForever, so each call registers another
 * observer that writes into the same modelsResult.
 */
package tech.selrilin.togoapp.ui.filters;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.FilterRepository;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.Filter;
import tech.selrilin.togoapp.model.response.ModelsResponse;

public class FiltersViewModel extends ViewModel {
    @Inject
    public CarRepository carRepository;
    @Inject
    public FilterRepository filterRepository;

    private MutableLiveData<ModelsResult> modelsResult = new MutableLiveData<>();

    public MutableLiveData<ModelsResult> getModelsResult(){
        return  modelsResult;
    }

    public Filter getFilter(){
        return filterRepository.getFilter();
    }

    public void setFilter(Filter newFilter){
        filterRepository.setFilter(newFilter);
    }

    public void getModels(){
        // Any result that is not Result.Success is cast to Result.Error, so each ModelsResult
        // posted here has exactly one of its two fields set.
        carRepository.getModels().observeForever(result -> {
            if(result instanceof Result.Success){
                ModelsResponse data = ((Result.Success<ModelsResponse>) result).getData();
                modelsResult.setValue(new ModelsResult(data));
            } else {
                modelsResult.setValue(new ModelsResult(((Result.Error)result)));
            }
        });
    }
}
