/*
 * Every request reads the account afresh from accountProvider, so the anonymous check and the
 * preferred pharmacy reflect the account at the moment of the call. Tab choice goes through
 * renderView. The pharmacy tab is the only tab that loads data: it runs through execute with a
 * BaseSubscriber tied to this presenter. The unread badge is drawn from the stored count when the
 * view is created and redrawn after a message fetch.
 */
package co.renrorio.mckesson.presentation.screen.connected

import co.renrorio.mckesson.data.interactor.account.UpdateOptInUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.model.account.AccountStatus
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

/**
 * Picks the content of each main menu tab (anonymous users get the anonymous pages), keeps the
 * unread badge current and shows the rewards tab when the preferred pharmacy runs the program.
 */
class MainPresenter(
        private val accountProvider: AccountProvider,
        private val getMessagesUseCase: GetMessagesUseCase,
        private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
        private val updateOptInUseCase: UpdateOptInUseCase,
        private val messagesRepository: MessageRepository,
        private val getPharmacyUseCase: GetPharmacyUseCase
) : LoadDataBasePresenter<MainView>() {

    /**
     * A getter, not a stored value: each read calls provide() again.
     */
    private val isAnonymous get() = accountProvider.provide().status == AccountStatus.ANONYMOUS

    override fun onViewCreated(view: MainView) {
        super.onViewCreated(view)
        // Uses the count already held by messagesRepository; no fetch happens here.
        updateNotificationsBadge()
    }

    /**
     * Prescriptions and notifications split on the anonymous check. Rewards, more options and the
     * web view tab call the same view method for every account.
     */
    fun renderView(target: MainMenuTarget) {
        when (target) {
            MainMenuTarget.PHARMACY -> renderPharmacy()
            MainMenuTarget.PRESCRIPTIONS -> withView {
                if (isAnonymous) it.goToPrescriptionAnonymousFragment() else it.goToPrescriptionFragment()
            }
            MainMenuTarget.NOTIFICATIONS -> withView {
                if (isAnonymous) it.goToNotificationsAnonymousFragment() else it.goToNotificationsFragment()
            }
            MainMenuTarget.REWARDS -> withView { it.goToRewardsFragment() }
            MainMenuTarget.MORE_OPTIONS -> withView { it.goToMoreOptionsFragment() }
            MainMenuTarget.WELL_WEB_VIEW -> withView { it.goToWellWebViewFragment() }
        }
    }

    /**
     * Three outcomes. Anonymous users get the anonymous page. A connected account gets the
     * no-favourite page when any link in preferred patient pharmacy, then pharmacy, then key is
     * null. Otherwise the pharmacy is loaded by key and its details are shown once onNext delivers
     * it.
     */
    private fun renderPharmacy() {
        if (isAnonymous) {
            withView { it.goToPharmacyAnonymousFragment() }
            return
        }
        val pharmacyKey = accountProvider.provide().preferredPatientPharmacy?.pharmacy?.pharmacyKey
        if (pharmacyKey == null) {
            withView { it.goToNoFavoritePharmacyFragment() }
            return
        }
        execute(getPharmacyUseCase.prepare(pharmacyKey), object : BaseSubscriber<Pharmacy>(this@MainPresenter) {
            override fun onNext(pharmacy: Pharmacy) {
                withView { it.goToPharmacyDetailsFragment(pharmacy) }
            }
        })
    }

    /** Fetches the messages (which stores them) and shows the unread count. */
    fun updateNotificationsBadgeWithLatest() {
        if (isAnonymous) return
        // The delivered list is not used; onNext only triggers a fresh read of the stored count.
        execute(getMessagesUseCase, object : BaseSubscriber<List<Message>>(this@MainPresenter) {
            override fun onNext(messages: List<Message>) {
                updateNotificationsBadge()
            }
        })
    }

    private fun updateNotificationsBadge() {
        val account = accountProvider.provide()
        // Anonymous accounts show 0 without touching the repository. A connected account with,
        // say, 3 unread messages under its key shows 3.
        val count = if (account.status == AccountStatus.ANONYMOUS) 0 else messagesRepository.getUnreadCount(account.key)
        withView { it.updateNotificationsBadge(count) }
    }

    fun checkForRewardsTab() {
        val supportsRewards = accountProvider.provide().doesPreferredPharmacySupportRewardProgram()
        withView { it.displayRewardsTab(supportsRewards) }
    }
}
