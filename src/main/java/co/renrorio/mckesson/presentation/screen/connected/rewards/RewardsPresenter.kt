/*
 * Drives the loyalty rewards screen by loading the loyalty profile for the account's preferred
 * pharmacy when the view is created, then switching the view between the join page and the rewards
 * page. The view hands over a typed card number through setCardNumber. On sign-in that number is
 * checked for length and sent to the add-card use case, and success reloads the profile. Accepting
 * the terms updates the opt-in flag and also reloads the profile, so every path ends in
 * fetchRewards.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import co.renrorio.mckesson.data.api.loyalty.response.AddLoyaltyCardResponse
import co.renrorio.mckesson.data.api.loyalty.response.GetLoyaltyProfileResponse
import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.interactor.loyalty.AddLoyaltyCardUseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltyProfileUseCase
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class RewardsPresenter(
        private val accountProvider: AccountProvider,
        private val getLoyaltyProfileUseCase: GetLoyaltyProfileUseCase,
        private val addLoyaltyCardUseCase: AddLoyaltyCardUseCase,
        private val updateOptInUseCase: UpdateOptInUseCase,
        private val cardRepository: CardRepository
) : LoadDataBasePresenter<RewardsView>() {

    /**
     * The account is read on each call, so the name follows the current opt-in flag rather than
     * the one at construction time.
     */
    override fun getScreenName(): String =
        if (accountProvider.provide().isOptingInRewardProgram) "LoyaltySummary" else "LoyaltyTeaser"

    /**
     * This holds whatever the view last passed in, and it stays null until then; only
     * onSignInClick and addCard read it.
     */
    private var cardNumber: String? = null

    fun setCardNumber(cardNumber: String?) {
        this.cardNumber = cardNumber
    }

    override fun onViewCreated(view: RewardsView) {
        super.onViewCreated(view)
        fetchRewards()
    }

    private fun fetchRewards() {
        // With no preferred pharmacy or no pharmacy key, no request is made and the view is left
        // as it was.
        val pharmacyKey = accountProvider.provide().preferredPatientPharmacy?.pharmacy?.pharmacyKey
        if (pharmacyKey != null) {
            getLoyaltyProfileUseCase.prepare(pharmacyKey)
            execute(getLoyaltyProfileUseCase, object : BaseSubscriber<GetLoyaltyProfileResponse>(this@RewardsPresenter) {
                override fun onNext(getLoyaltyProfileResponse: GetLoyaltyProfileResponse) {
                    withView {
                        // The join page is shown unless both card and points are present
                        getLoyaltyProfileResponse.card?.let { card ->
                            it.displayRewardsProgramPage()

                            // If a card comes back without points, only the rewards page is shown,
                            // and the screen data and barcode are not filled in.
                            getLoyaltyProfileResponse.points?.let { userPoints ->
                                it.displayScreen(card, userPoints)
                                it.displayBarcode(card.number)
                            }
                        } ?: it.displayJoinProgramPage()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure, the rewards page is shown only if a card is cached locally. With no
                    // cached card, the view is left as it was.
                    val card = cardRepository.get()
                    if (card != null) {
                        withView { it.displayRewardsProgramPage() }
                    }
                }
            })
        }
    }

    private fun addCard() {
        val pharmacyKey = accountProvider.provide().preferredPatientPharmacy?.pharmacy?.pharmacyKey
        // The property is copied into a local so that the null check smart-casts it for the
        // prepare call.
        val cardNumber = cardNumber
        if (pharmacyKey != null && cardNumber != null) {
            addLoyaltyCardUseCase.prepare(pharmacyKey, cardNumber)
            execute(addLoyaltyCardUseCase, object : BaseSubscriber<AddLoyaltyCardResponse>(this@RewardsPresenter) {
                override fun onNext(response: AddLoyaltyCardResponse) {
                    withView { it.displayRewardsProgramPage() }
                    // Reloading the profile after adding a card gives the view the card and points
                    // to display.
                    fetchRewards()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
        }
    }

    fun onRewardsHistoryClick() {
        withView { it.navigateToRewardsHistory() }
    }

    fun onSignInClick() {
        val cardNumber = cardNumber
        // A null number becomes an empty string, which has length 0, so it fails the check and the
        // view shows the invalid-card message.
        if (isValidCardNumber(cardNumber ?: "")) {
            addCard()
        } else {
            withView { it.displayInvalidCard() }
        }
    }

    fun onAcceptLoyaltyTerms() {
        withEventTracker { it.trackLoyaltyOptedInEvent("loyaltyOptinJoin", true) }
        // The result of prepare is passed straight to execute, and success triggers the same
        // profile reload used after adding a card.
        execute(updateOptInUseCase.prepare(loyaltyProgramOptIn = true), object : BaseSubscriber<Void>(this@RewardsPresenter) {
            override fun onNext(ignore: Void?) {
                fetchRewards()
                withView { it.displayRewardsProgramPage() }
            }
        })
    }

    fun isValidCardNumber(cardNumber: String): Boolean {
        // Only lengths 11 and 12 pass: "12345678901" (11 characters) is accepted, while a 10- or
        // 13-character string is rejected; the characters themselves are not checked.
        return cardNumber.length in (11..12)
    }
}
