package co.renrorio.mckesson.presentation.screen.connected

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import co.renrorio.mckesson.presentation.screen.anonymous.AnonymousFragment
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment
import co.renrorio.mckesson.presentation.screen.connected.message.MessagesFragment
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.MoreOptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsFragment
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite.NoFavoritePharmacyFragment
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardsFragment
import co.renrorio.mckesson.presentation.view.activity.PresentableBaseActivity
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate
import com.f2prateek.dart.InjectExtra
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.remedysrxstore.android.R
import kotlinx.android.synthetic.main.activity_main.*
import me.leolin.shortcutbadger.ShortcutBadger
import timber.log.Timber
import java.util.Stack
import javax.inject.Inject

class MainActivity : PresentableBaseActivity<ConnectedComponent, MainPresenter>(), MainView {

    override fun getLayout(): Int = R.layout.activity_main

    @Inject
    override lateinit var presenter: MainPresenter

    @InjectExtra
    @JvmField
    var mainMenuTarget: MainMenuTarget? = null

    /**
     * History of main menu targets for back navigation. Only onMainMenuClicked pushes onto it, and
     * the goTo methods never do.
     */
    private lateinit var targetStack: Stack<MainMenuTarget>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be created before the click handler or the default selection below runs, because
        // both touch the lateinit stack.
        targetStack = Stack()

        mainMenu.setOnClickHandler { onMainMenuClicked(it) }

        presenter.onViewCreated(this)

        // Falls back to PHARMACY when no target was set. selectButton only highlights the button,
        // while onMainMenuClicked pushes the first history entry and renders it.
        with(mainMenuTarget ?: MainMenuTarget.PHARMACY) {
            mainMenu.selectButton(this)
            // force update here
            onMainMenuClicked(this)
        }

        // Handle Firebase dynamic link
        handleFirebaseDynamicLinks()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so the badge reflects messages read elsewhere.
        presenter.updateNotificationsBadgeWithLatest()
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start because rewards membership may change while the screen is
        // stopped.
        presenter.checkForRewardsTab()
    }

    private fun onMainMenuClicked(target: MainMenuTarget) {
        // A repeated tap on the target already on top is ignored, so the history never holds the
        // same target twice in a row and the view is not rendered again.
        if (!targetStack.empty() && targetStack.peek() == target) return

        targetStack.add(target)
        presenter.renderView(target)
    }

    override fun goToNoFavoritePharmacyFragment() =
        switchFragment(
            NoFavoritePharmacyFragment(),
            NoFavoritePharmacyFragment.TAG
        )

    override fun goToPharmacyDetailsFragment(pharmacy: Pharmacy) =
        switchFragment(
            PharmacyDetailsFragment.newInstance(pharmacy, true),
            PharmacyDetailsFragment.TAG
        )

    override fun goToPrescriptionFragment() {
        switchFragment(
            PrescriptionsFragment(),
            PrescriptionsFragment.TAG
        )
        // Only highlights the button. The history is not changed.
        mainMenu.selectButton(MainMenuTarget.PRESCRIPTIONS)
    }

    override fun goToMoreOptionsFragment() =
        switchFragment(
            MoreOptionsFragment(),
            MoreOptionsFragment.TAG
        )

    override fun goToRewardsFragment() =
        switchFragment(
            RewardsFragment(),
            RewardsFragment.TAG
        )


    override fun goToWellWebViewFragment() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://well.ca")))
    }

    override fun goToNotificationsFragment() =
        switchFragment(
            MessagesFragment(),
            MessagesFragment.TAG
        )

    override fun updateNotificationsBadge(unreadMessagesCount: Int) {
        // The same count goes to both the in-app menu badge and the launcher icon badge.
        mainMenu.updateNotificationsBadge(unreadMessagesCount)
        // Update badge count on App icon
        ShortcutBadger.applyCount(this, unreadMessagesCount)
    }

    override fun goToPharmacyAnonymousFragment() {
        switchFragment(AnonymousFragment.pharmacy(), AnonymousFragment.TAG)
    }

    override fun goToPrescriptionAnonymousFragment() {
        switchFragment(AnonymousFragment.prescription(), AnonymousFragment.TAG)
    }

    override fun goToNotificationsAnonymousFragment() {
        switchFragment(AnonymousFragment.notifications(), AnonymousFragment.TAG)
    }

    override fun promptPassword() {
        navigate { it.gotoPromptPasswordActivity().build() }
    }

    override fun displayRewardsTab(inRewardProgram: Boolean) {
        mainMenu.displayRewardsTabButton(inRewardProgram)
    }

    fun goToAccountFragment() {
        // More options first, then account on top of it
        switchFragment(MoreOptionsFragment(), MoreOptionsFragment.TAG)
        // Account is added after more options so it sits above it.
        switchFragment(AccountFragment(), AccountFragment.TAG)
        // Only highlights the button. The history is not changed.
        mainMenu.selectButton(MainMenuTarget.MORE_OPTIONS)
    }

    fun showLoyaltyTab() {
        MainMenuTarget.REWARDS.let { target ->
            mainMenu.selectButton(target)
            // Behaves like a tap on the rewards button, including being ignored if rewards is
            // already on top.
            onMainMenuClicked(target)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The first target is never popped. With one entry left, back is handled only by the super
        // call.
        if (targetStack.size <= 1) return
        targetStack.pop()

        // After popping, the previous target is rendered again and its button highlighted, so the
        // menu matches the content.
        val target = targetStack.peek()
        presenter.renderView(target)
        mainMenu.selectButton(target)


    }

    private fun switchFragment(fragment: Fragment, tag: String) =
        addFragment(R.id.main_activity_fragment_container, fragment, tag, true)

    // region Dagger

    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent =
        DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    override fun inject(applicationComponent: ApplicationComponent) =
        applicationComponent.inject(this)
    // endregion


    // region Delegates
    private lateinit var loadingViewDelegate: LoadingViewDelegate

    /**
     * Returns the application context, not this activity.
     */
    override fun context(): Context = applicationContext

    override fun showLoading(tag: String) =
        loadingViewDelegate.showLoading(tag)

    override fun showLoading() =
        loadingViewDelegate.showLoading()

    override fun hideLoading() =
        loadingViewDelegate.hideLoading()

    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegate(viewDelegates)
        // Built after the super call and registered in the delegate list. showLoading and
        // hideLoading throw if they are called before this runs.
        loadingViewDelegate = LoadingViewDelegate { tag, progressDialog ->
            configureLoadingDialog(tag, progressDialog)
        }
        viewDelegates.add(loadingViewDelegate)

    }

    private fun configureLoadingDialog(
        tag: String,
        progressDialog: ProgressDialog
    ) {

    }
    // endregion

    /**
     * Firebase Dynamic Links Pending Link usage
     */
    private fun handleFirebaseDynamicLinks() {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                val deepLink: Uri? = pendingDynamicLinkData?.link
                if (deepLink != null) {
                    // Navigate based on URI contents
                    with(deepLink.toString()) {
                        // Matching is a case-insensitive substring test, checked in order. A link
                        // containing both paths opens prescriptions, and any other link is
                        // ignored.
                        when {
                            contains("/prescriptions", true) -> goToPrescriptionFragment()
                            contains("/account", true) -> goToAccountFragment()
                        }
                    }
                } else {
                    Timber.d("getDynamicLink: No link found")
                }
            }
            .addOnFailureListener(this) { e -> Timber.w(e, "getDynamicLink:onFailure") }
    }
}
