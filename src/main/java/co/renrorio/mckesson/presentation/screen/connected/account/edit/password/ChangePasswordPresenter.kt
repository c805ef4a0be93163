/*
 * Handles the change-password form. It checks the three entered values in a fixed order, then
 * sends the current and new password to ChangePasswordUseCase. Events are tracked for the attempt
 * and for success. Only a successful result, delivered to the inner subscriber, tells the view to
 * close.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import co.renrorio.mckesson.data.interactor.account.ChangePasswordUseCase
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import timber.log.Timber

class ChangePasswordPresenter(
    private val changePasswordUseCase: ChangePasswordUseCase
) : LoadDataBasePresenter<ChangePasswordView>() {

    override fun getScreenName() : String? {
        return "ChangePassword"
    }
    fun onDoneClicked(
        password: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        // If validation fails, the method returns before the loading indicator or the attempt
        // event, so no request is made.
        if (!validFields(password, newPassword, confirmNewPassword)) {
            return
        }

        view.showLoading()
        withEventTracker { tracker -> tracker.trackEvent("setNewPasswordAttempt") }

        // Only the current and new passwords are passed on; the confirmation is used only in
        // validation.
        val cpuc = changePasswordUseCase
            .prepare(password, newPassword)

        execute(cpuc, ChangePasswordSubscriber())
    }

    fun onCancelClicked() {
        view.navigateToEditAccount()
    }

    private fun validFields(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Boolean {
        // The rules run in order, and && stops at the first one that returns false, so only the
        // rules before it are evaluated. For example, current "abc" and new "abc" pass both
        // required checks and then fail notEqual, which calls showNewPasswordIdenticalError; the
        // confirmation is never checked.
        return validator.required(currentPassword) { view -> view.showEmptyCurrentPasswordError() } &&
                validator.required(newPassword) { view -> view.showEmptyNewPasswordError() } &&
                validator.notEqual(currentPassword, newPassword) { view -> view.showNewPasswordIdenticalError() } &&
                validator.required(confirmNewPassword) { view -> view.showEmptyConfirmNewPasswordError() } &&
                validator.equal(newPassword, confirmNewPassword) { view -> view.showConfirmDifferentError() }
    }

    private inner class ChangePasswordSubscriber : BaseSubscriber<Void>() {

        /**
         * This gives the base subscriber the outer presenter instance it works with.
         */
        override fun getPresenter(): BasePresenter<*> {
            return this@ChangePasswordPresenter
        }

        /**
         * Reaching onNext counts as success: the confirmed event is tracked and the view closes
         * the screen.
         */
        override fun onNext(ignore: Void?) {
            super.onNext(ignore)
            withEventTracker { tracker -> tracker.trackEvent("setNewPasswordConfirmed") }
            Timber.d("Changed user password successfully.")
            view.navigateToEditAccount()
        }
    }
}
