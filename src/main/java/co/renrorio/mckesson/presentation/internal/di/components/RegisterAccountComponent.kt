package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.core.register.questions.SecurityQuestionsFragment

/**
 * Graph of the security questions step of registration, holding the registration request made so
 * far.
 */
interface RegisterAccountComponent : ActivityComponent {
    fun inject(securityQuestionsFragment: SecurityQuestionsFragment)
}
