package co.renrorio.mckesson.presentation.screen.connected

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The main screen: the content of the selected main menu tab, the unread badge and the rewards tab.
 */
interface MainView : LoadDataView {

    fun goToPharmacyDetailsFragment(pharmacy: Pharmacy)

    fun goToNoFavoritePharmacyFragment()

    fun goToPharmacyAnonymousFragment()

    fun goToPrescriptionFragment()

    fun goToPrescriptionAnonymousFragment()

    fun goToNotificationsFragment()

    fun goToNotificationsAnonymousFragment()

    fun goToRewardsFragment()

    fun goToMoreOptionsFragment()

    fun goToWellWebViewFragment()

    fun updateNotificationsBadge(unreadMessagesCount: Int)

    fun displayRewardsTab(inRewardProgram: Boolean)
}
