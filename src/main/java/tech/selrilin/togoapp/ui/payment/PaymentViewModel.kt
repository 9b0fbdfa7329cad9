/*
 * Routes every Payment action to UserRepository and maps the replies onto three LiveData fields
 * through two helpers and one inline observer. User calls go through postUser, card calls through
 * postCards, and bonus packs are mapped directly. Each call adds a forever observer on the source
 * it is given. The repository must be injected before any method or curUser is used.
 */
package tech.selrilin.togoapp.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tech.selrilin.togoapp.data.Result
import tech.selrilin.togoapp.data.UserRepository
import tech.selrilin.togoapp.model.User
import tech.selrilin.togoapp.model.response.BankCardsResponse
import tech.selrilin.togoapp.model.response.BonusPacksResponse
import tech.selrilin.togoapp.model.response.UserInfoResponse
import tech.selrilin.togoapp.ui.profile.UserInfoResult

/**
 * The Payment tab: the client with the balance and debt, the bank cards and the bonus packs.
 * Paying the debt or buying a pack answers on userInfoResult, the card actions on bankCardsResult.
 */
class PaymentViewModel : ViewModel() {

    @Inject lateinit var userRepository: UserRepository

    val userInfoResult = MutableLiveData<UserInfoResult>()
    val bankCardsResult = MutableLiveData<BankCardsResult>()
    val bonusPacksResult = MutableLiveData<BonusPacksResult>()
    val insuranceResult = MutableLiveData<InsuranceResult>()

    /**
     * Returns the repository's current user value at the moment of reading; it is null until the
     * repository holds a user and does not notify on change.
     */
    val curUser: User?
        get() = userRepository.curUser.value

    /**
     * updateUserInfo, payDebt and buyBonusPacks all post onto userInfoResult, so their replies are
     * told apart only by when they arrive.
     */
    fun updateUserInfo() = postUser(userRepository.updateUserInfo())

    fun payDebt() = postUser(userRepository.payDebt())

    fun buyBonusPacks(id: Int) = postUser(userRepository.buyBonusPacks(id))

    /**
     * updateBankCards reads the repository's bankCards property, while delete and set-main call
     * repository methods; all three post onto bankCardsResult.
     */
    fun updateBankCards() = postCards(userRepository.bankCards)

    fun deleteCard(id: Int) = postCards(userRepository.deleteCard(id))

    fun setMainCard(id: Int) = postCards(userRepository.setMainCard(id))

    fun updateBonusPacks() {
        userRepository.bonusPacks.observeForever { result ->
            if (result is Result.Success<*>) {
                bonusPacksResult.value = BonusPacksResult(result.data as BonusPacksResponse)
            } else {
                bonusPacksResult.value = BonusPacksResult(result as Result.Error)
            }
        }
    }

    /**
     * Maps each emission to a UserInfoResult: a Success has its data cast to UserInfoResponse, and
     * anything else is cast to Result.Error.
     */
    private fun postUser(source: LiveData<Result<UserInfoResponse>>) {
        source.observeForever { result ->
            if (result is Result.Success<*>) {
                userInfoResult.value = UserInfoResult(result.data as UserInfoResponse)
            } else {
                userInfoResult.value = UserInfoResult(result as Result.Error)
            }
        }
    }

    /**
     * Same mapping as postUser, but casts to BankCardsResponse and posts a BankCardsResult.
     */
    private fun postCards(source: LiveData<Result<BankCardsResponse>>) {
        source.observeForever { result ->
            if (result is Result.Success<*>) {
                bankCardsResult.value = BankCardsResult(result.data as BankCardsResponse)
            } else {
                bankCardsResult.value = BankCardsResult(result as Result.Error)
            }
        }
    }
}
