/*
 * Base activity whose onCreate runs a fixed order: Dart extra injection, inject and
 * createComponent, super.onCreate, the layout, ButterKnife binding, header setup, delegate
 * creation, screen tracking, then the view-created notification. Every lifecycle override forwards
 * to ViewDelegate's static notify methods with the activity's delegate list, which onDestroy
 * empties. Subclasses supply the layout and component and may override inject, configureHeader,
 * screenName and shouldShowCardActivity.
 */
package co.renrorio.mckesson.presentation.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.navigation.IntentBuilder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.delegate.LoyaltyCardViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.f2prateek.dart.Dart
import com.remedysrxstore.android.R
import timber.log.Timber
import javax.inject.Inject

abstract class SimpleActivity : AppCompatActivity() {

    /**
     * Stays null until ButterKnife binds it, and initializeHeader configures it only when it is
     * non-null.
     */
    @JvmField
    @BindView(R.id.header)
    var header: Header? = null

    /**
     * Must be set in inject() by any subclass whose screenName is non-null, or
     * trackScreen throws.
     */
    @Inject
    open lateinit var eventTracker: EventTracker

    /**
     * Filled in initializeViewDelegate and cleared in onDestroy after the destroy notifications.
     */
    private val viewDelegates = arrayListOf<ViewDelegate>()
    private lateinit var unbinder: Unbinder
    /**
     * Assigned in onCreate, so calling navigate earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationDelegate: NavigationViewDelegate
    private lateinit var loyaltyCardViewDelegate: LoyaltyCardViewDelegate
    /**
     * Null by default, so no screen is tracked.
     */
    protected open val screenName: String? = null

    /**
     * Read once in initializeViewDelegate; returning false keeps the loyalty card delegate out of
     * the list, although it is still constructed.
     */
    protected open fun shouldShowCardActivity(): Boolean {
        return true
    }

    protected abstract val layout: Int
    protected abstract fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent


    override fun onCreate(savedInstanceState: Bundle?) {
        timber().d("Creating.")
        initializeDart()
        // Injection runs before super.onCreate and before trackScreen, which reads eventTracker.
        initializeInjector()
        initializeAdMob()
        super.onCreate(savedInstanceState)
        setContentView(layout)
        // Binding, header setup and delegate creation all follow setContentView, since the views
        // must exist first.
        initializeButterKnife()
        initializeHeader()
        initializeViewDelegate()
        trackScreen()
        // Runs last so every delegate added above receives the callback.
        ViewDelegate.notifyOnViewCreated(this, viewDelegates)
    }

    protected fun trackScreen() {
        screenName?.let {
            eventTracker.trackScreen(it)
        }
    }

    private fun initializeButterKnife() {
        unbinder = ButterKnife.bind(this)
    }

    private fun initializeDart() {
        Dart.inject(this)
    }

    private fun initializeHeader() {
        header?.let {
            configureHeader(it)
        }
    }

    open protected fun configureHeader(header: Header) {}

    private fun initializeViewDelegate() {
        navigationDelegate = NavigationViewDelegate()
        // The loyalty card delegate is built around the same navigation delegate that navigate
        // uses.
        loyaltyCardViewDelegate = LoyaltyCardViewDelegate(navigationDelegate)
        viewDelegates.add(navigationDelegate)
        if (shouldShowCardActivity()) {
            viewDelegates.add(loyaltyCardViewDelegate)
        }
    }

    protected fun navigate(intentBuilder: IntentBuilder) {
        navigationDelegate.navigate(intentBuilder, false)
    }

    private fun initializeInjector() {
        val applicationComponent = (application as AndroidApplication).getApplicationComponent()
        inject(applicationComponent)
        // The component returned here is not kept by this class.
        createComponent(applicationComponent, ActivityModule(this))
    }

    protected open fun inject(applicationComponent: ApplicationComponent) {
    }

    override fun onDestroy() {
        timber().d("Destroying.")
        // Views are unbound before the delegates hear of destruction.
        unbinder.unbind()
        ViewDelegate.notifyOnViewDestroyed(viewDelegates)
        ViewDelegate.notifyOnDestroy(viewDelegates)
        // Clearing means later notify calls reach no delegates.
        viewDelegates.clear()
        super.onDestroy()
    }

    override fun onPause() {
        timber().d("Pausing.")
        ViewDelegate.notifyOnPause(viewDelegates)
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        timber().d("Resuming fragments.")
        ViewDelegate.notifyOnResumeFragments(viewDelegates)
    }

    override fun onResume() {
        super.onResume()
        timber().d("Resuming.")
        ViewDelegate.notifyOnResume(viewDelegates)
    }

    private fun timber(): Timber.Tree {
        // Tags each log line with the concrete subclass name.
        return Timber.tag(javaClass.simpleName)
    }

    private fun initializeAdMob() {
    }
}
