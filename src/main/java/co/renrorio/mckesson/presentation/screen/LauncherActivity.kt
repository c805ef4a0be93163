/*
 * Runs once at startup: it injects its dependencies, starts the terms-of-use fetch, and picks the
 * next screen from stored terms and registration state once that fetch completes or fails. The
 * fetch's subscriber is kept in a composite subscription that is cleared in onDestroy, so it is
 * unsubscribed when the activity is destroyed. Each route starts the target screen and finishes
 * this activity. The terms-agreement route is the exception: it waits for a result with request
 * code 324 and then runs the same routing again.
 */
package co.renrorio.mckesson.presentation.screen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.renrorio.mckesson.data.interactor.content.GetTermsOfUseUseCase
import co.renrorio.mckesson.data.model.content.Policy
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber
import co.renrorio.mckesson.presentation.AndroidApplication
import co.renrorio.mckesson.presentation.navigation.Henson
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

/**
 * Entry screen without UI: it loads the terms of use and then routes to the next screen.
 */
class LauncherActivity : AppCompatActivity() {

    @Inject internal lateinit var termsOfUsePreferencesRepository: TermsOfUsePreferencesRepository
    @Inject lateinit var loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository
    @Inject internal lateinit var registrationRepository: RegistrationRepository
    @Inject internal lateinit var getTermsOfUseUseCase: GetTermsOfUseUseCase

    private val subscriptions: CompositeSubscription = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before getTermsOfUse, because the use case and repositories are
        // lateinit fields that the component sets.
        initializeInjector()

        getTermsOfUse()
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    private fun getTermsOfUse() {
        val getTermsOfUseSubscriber = GetTermsOfUseSubscriber()

        subscriptions.add(getTermsOfUseSubscriber)

        getTermsOfUseUseCase.execute(getTermsOfUseSubscriber)
    }

    private fun initializeInjector() {
        (application as AndroidApplication)
            .applicationComponent
            .inject(this)
    }

    private fun navigateToNextScreen() {
        // A user who has never accepted the terms goes to the splash screen. Otherwise, pending
        // terms take priority over an unfinished registration step, and an unfinished registration
        // step takes priority over the main screen.
        if (termsOfUsePreferencesRepository.hasAcceptedOnce()) {
            when {
                termsOfUsePreferencesRepository.mustShowTerms() -> navigateToTermsAgreement()
                registrationRepository.getCurrentStep() != RegistrationRepository.Step.NONE -> navigateToRegisterActivity()
                else -> navigateToMainActivity()
            }
        } else {
            navigateToSplashActivity()
        }
    }

    private fun navigateToRegisterActivity() {
        navigate(Henson.with(this)
                .gotoRegisterActivity()
                .build())
    }

    private fun navigateToMainActivity() {
        navigate(Henson.with(this)
                .gotoMainActivity()
                .build())
    }

    private fun navigateToSplashActivity() {
        navigate(Henson.with(this)
                .gotoSplashActivity()
                .build())
    }

    /**
     * Started for a result and not finished, so this activity stays alive to receive
     * onActivityResult and route again after the user answers.
     */
    private fun navigateToTermsAgreement() {
        startActivityForResult(Henson.with(this)
                .gotoTermsAgreementActivity()
                .build(), 324)
    }

    private fun navigate(intent: Intent) {
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code is accepted, and routing is re-evaluated against the stored preferences
        // rather than the returned data.
        if (requestCode == 324) {
            navigateToNextScreen()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private inner class GetTermsOfUseSubscriber : DefaultSubscriber<Policy>() {

        override fun onCompleted() {
            super.onCompleted()
            navigateToNextScreen()
        }

        /**
         * When the fetch fails, a user who accepted before still routes normally, while a
         * first-time user is sent to the splash screen.
         */
        override fun onError(exception: Throwable) {
            if (termsOfUsePreferencesRepository.hasAcceptedOnce()) {
                navigateToNextScreen()
            } else {
                navigateToSplashActivity()
            }

            super.onError(exception)
        }

    }

    companion object
}
