package co.renrorio.mckesson.presentation.screen.anonymous

import co.renrorio.mckesson.presentation.presenter.BasePresenter

/**
 * Offers an anonymous user to create an account or to sign in.
 */
class AnonymousPresenter : BasePresenter<AnonymousView>() {

    fun onCreateAccountClicked() = withView { it.navigateToCreateAccount() }

    fun onSignInClicked() = withView { it.navigateToSignIn() }
}
