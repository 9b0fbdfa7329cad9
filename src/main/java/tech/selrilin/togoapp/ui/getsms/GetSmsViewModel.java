/*
 * Backs GetSmsActivity. It forwards the saved country code and emoji to UserRepository, holds the
 * picked country as LiveData, and wraps each getSms repository result in a GetSmsResult.
 * userRepository is field-injected and must be set before any method that reads through it.
 */
package tech.selrilin.togoapp.ui.getsms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.response.GetSmsResponse;
import tech.selrilin.togoapp.ui.countries.Country;

public class GetSmsViewModel extends ViewModel {
    @Inject
    public UserRepository userRepository;

    private MutableLiveData<GetSmsResult> getSmsResult = new MutableLiveData<>();
    private MutableLiveData<Country> country = new MutableLiveData<>();

    public MutableLiveData<GetSmsResult> getGetSmsResult(){
        return getSmsResult;
    }
    public MutableLiveData<Country> getCountryCode(){ return country; }

    public void setCountry(String code, String emoji){
        // Only the code and emoji come from the picker; the first Country argument is always an
        // empty string.
        country.setValue(new Country("", code, emoji));
    }

    public void writeCountryCode(String countryCode) { userRepository.writeCountryCode(countryCode); }
    public String getWrittenCountryCode() { return userRepository.getWrittenCountryCode(); }

    public void writeCountryEmoji(String emoji) { userRepository.writeCountryEmoji(emoji); }
    public String getWrittenCountryEmoji() { return userRepository.getWrittenCountryEmoji(); }

    public void getSms(String number){
        // observeForever is not tied to any lifecycle, so the observer stays registered after the
        // activity stops, and each call adds another one. A result that is not Result.Success is
        // cast to Result.Error.
        userRepository.getSms(number).observeForever(result -> {
            if(result instanceof Result.Success){
                GetSmsResponse data = ((Result.Success<GetSmsResponse>) result).getData();
                getSmsResult.setValue(new GetSmsResult(data));
            } else {
                getSmsResult.setValue(new GetSmsResult(((Result.Error)result)));
            }
        });
    }
}
