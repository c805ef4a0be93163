/*
 * Shows the change-password form: a current, new and confirm-password field, a checkbox that
 * reveals all three, and a header with Cancel and Done. User actions go to
 * ChangePasswordPresenter. The presenter calls back through ChangePasswordView to put an error on
 * one field or to close the screen. The presenter is injected from ConnectedComponent and is bound
 * to this view once the layout exists.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import butterknife.OnCheckedChanged
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import com.remedysrxstore.android.R
import kotlinx.android.synthetic.main.fragment_change_password.*
import javax.inject.Inject

class ChangePasswordFragment : LoadDataBaseFragment<ConnectedComponent, ChangePasswordPresenter>(), ChangePasswordView {

    companion object {

        /**
         * Tag under which the host activity adds this fragment.
         */
        val TAG: String = ChangePasswordFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter : ChangePasswordPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is bound before any header button can call it, so its view calls have a
        // target.
        presenter.onViewCreated(this)
        this.currentPassword.focus(activity)
        setInformationButton()
    }

    private fun setInformationButton() {
        // The info button on the new-password field opens a dialog listing the password
        // requirements. Tapping OK or touching outside the dialog closes it.
        this.newPassword.setImageButtonClickListener {
            val dialogBuilder = AlertDialog.Builder(requireActivity())
            dialogBuilder.setMessage(R.string.register_password_requirements)
                .setPositiveButton(R.string.dialog_ok) { dialog, _ -> dialog.dismiss() }
            dialogBuilder.show().setCanceledOnTouchOutside(true);
        }
    }

    @OnCheckedChanged(R.id.showPasswords)
    internal fun onShowPasswordCheckedChange(
        checkedState: Boolean
    ) {
        // One input type is chosen and set on all three fields, so they are always masked or shown
        // together. Checked uses the visible-password variation and unchecked uses the masked one.
        val inputType =
            if (checkedState) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

        this.currentPassword.setInputType(inputType)
        this.newPassword.setInputType(inputType)
        this.confirmNewPassword.setInputType(inputType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun configureHeader(header: Header) {
        header
            .leftButton(R.string.cancel) { presenter.onCancelClicked() }
            .title(R.string.change_password_title)
            .rightButton(R.string.done) {
                // Before validation, each value is trimmed of leading and trailing characters at
                // or below a space, which includes tabs and newlines. For example, "  abc\t" is
                // sent as "abc", and a field holding only spaces arrives empty, so it fails the
                // required check.
                presenter.onDoneClicked(
                    this.currentPassword.value.trim { it <= ' ' }.toString(),
                    this.newPassword.value.trim { it <= ' ' }.toString(),
                    this.confirmNewPassword.value.trim { it <= ' ' }.toString()
                )
            }
    }

    override fun inject(
        component: ConnectedComponent
    ) {
        component.inject(this)
    }

    override fun navigateToEditAccount() {
        // Finishing the host activity closes the whole screen. Cancel and a successful change both
        // leave through here.
        requireActivity().finish()
    }

    override fun showConfirmDifferentError() {
        // Each error method marks one specific field, matching the validation rule in the
        // presenter that failed.
        this.confirmNewPassword.setError(R.string.error_different_password)
    }

    override fun showEmptyConfirmNewPasswordError() {
        this.confirmNewPassword.setError(R.string.error_empty_confirm_password)
    }

    override fun showEmptyNewPasswordError() {
        this.newPassword.setError(R.string.error_empty_password)
    }
    override fun showEmptyCurrentPasswordError() {
        this.currentPassword.setError(R.string.error_empty_current_password)
    }

    override fun showNewPasswordIdenticalError() {
        this.newPassword.setError(R.string.error_empty_password_identical)
    }
}
