/*
 * Declares inject overloads for the splash, login, activation, forgotten-password, terms and
 * registration-wizard fragments, plus pharmacy search. It adds no state or behavior of its own.
 * ConnectedComponent extends it, so every overload listed here can also be reached through a
 * ConnectedComponent.
 */
package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment
import co.renrorio.mckesson.presentation.screen.core.activation.ActivationFragment
import co.renrorio.mckesson.presentation.screen.core.forget.ForgotPasswordFragment
import co.renrorio.mckesson.presentation.screen.core.login.LoginFragment
import co.renrorio.mckesson.presentation.screen.core.register.complete.RegisterCompleteFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment
import co.renrorio.mckesson.presentation.screen.core.splash.SplashFragment
import co.renrorio.mckesson.presentation.screen.core.terms.TermsAgreementFragment

/**
 * SearchPharmacyFragment comes from a screen.connected package but is listed here, so it can be
 * injected without a ConnectedComponent.
 */
interface CoreComponent : ActivityComponent {
    fun inject(searchPharmacyFragment: SearchPharmacyFragment)
    fun inject(onBoardFragment: ActivationFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(registerCompleteFragment: RegisterCompleteFragment)
    fun inject(registerStep1Fragment: RegisterStep1Fragment)
    fun inject(registerStep3Fragment: RegisterStep3Fragment)
    fun inject(challengeFragment: ChallengeFragment)
    fun inject(communicationPreferencesFragment: CommunicationPreferencesFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(termsOfUseFragment: TermsAgreementFragment)
}
