/*
 * The anonymous screen's two ways out, to account creation and sign-in.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import co.renrorio.mckesson.presentation.view.View

interface AnonymousView : View {
    fun navigateToCreateAccount()

    fun navigateToSignIn()
}
