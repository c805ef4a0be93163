/*
 * Presenter with an untyped view that adds only a fixed screen name.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete

import co.renrorio.mckesson.presentation.presenter.BasePresenter

class RegisterCompletePresenter : BasePresenter<Any>() {
  override fun getScreenName() = "Create Account confirmation"
}
