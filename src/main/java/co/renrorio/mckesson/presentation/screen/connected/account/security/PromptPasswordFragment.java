/*
 * Renders the password prompt and relays the user's actions to PromptPasswordPresenter, which
 * answers through the PromptPasswordView methods. Continue sends the typed password and sign-out
 * requests a logout. On Android M or later the fingerprint button starts fingerprint login. The
 * fingerprintDialog field is shared: displayFingerprintLoginDialog creates it, and the three
 * status setters update it later. finish hides the keyboard, optionally opens the pharmacy tab of
 * the main screen, and then closes the host activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.dialog.FingerprintLoginDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class PromptPasswordFragment extends LoadDataBaseFragment<ConnectedComponent, PromptPasswordPresenter>
        implements PromptPasswordView {

    public static final String TAG = "PromptPasswordFragment";

    @Inject
    PromptPasswordPresenter presenter;

    @BindView(R.id.prompt_password_email_input)
    Input emailInput;

    @BindView(R.id.prompt_password_password_input)
    Input passwordInput;

    @BindView(R.id.prompt_password_fingerprint_button)
    Button fingerprintButton;

    /**
     * Set only by displayFingerprintLoginDialog; the status setters below dereference it, so they
     * rely on that method having run first.
     */
    private FingerprintLoginDialog fingerprintDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The password is read from the input when the button is clicked, not when the handler is
        // registered.
        onClick(R.id.prompt_password_continue, () -> presenter.login(passwordInput.getValue()));
        onClick(R.id.prompt_password_sign_out, () -> presenter.onSignOutClicked());
        // The fingerprint click is only wired from API 23, the level where the platform
        // fingerprint API exists; below that the button gets no handler here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onClick(R.id.prompt_password_fingerprint_button, () -> presenter.onFingerprintLoginClick());
        }
        // Called after all handlers are set. The presenter then fills in the email and the
        // fingerprint button visibility, or signs out when the account has no email.
        presenter.onViewCreated(this);
    }

    /**
     * Updates the show password input mask on the password field.
     *
     * @param checked true to show the raw password, false otherwise.
     */
    @OnCheckedChanged(R.id.prompt_password_show_password)
    void onShowPasswordCheckedChange(boolean checked) {
        // Both modes keep TYPE_CLASS_TEXT and only swap the variation flag. For example, checked
        // true selects the visible-password variation, so the characters are shown unmasked.
        passwordInput.setInputType(checked
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void inject(ConnectedComponent connectedComponent) {
        connectedComponent.inject(this);
    }

    @Override
    protected PromptPasswordPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showEmptyPasswordError() {
        passwordInput.setError(R.string.error_empty_password);
    }

    @Override
    public void setEmail(String email) {
        emailInput.setValue(email);
    }

    @Override
    public void finish(boolean navigateToPharmacy) {
        // The keyboard is hidden before navigating or finishing so it is not left open over the
        // next screen.
        Keyboard.hide(getActivity());

        // true comes from LogoutSubscriber and false from LoginSubscriber, so the pharmacy
        // navigation happens only after a logout.
        if (navigateToPharmacy) {
            navigate(state -> state
                            .gotoMainActivity()
                            .mainMenuTarget(MainMenuTarget.PHARMACY)
                            .build(),
                    true);
        }

        ((PromptPasswordActivity) getActivity()).finishActivity();
    }

    @Override
    public void displayFingerprintLoginDialog() {
        // A new dialog is created on each fingerprint click, replacing the previous reference.
        fingerprintDialog = new FingerprintLoginDialog();
        fingerprintDialog.show(getFragmentManager(), "dialog");
    }

    @Override
    public void setupFingerprint(boolean isFingerprintEnabled) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        fingerprintButton.setVisibility(isFingerprintEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayToast(int message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setFingerprintHelpText(CharSequence helpText) {
        // isAdded skips the update when the dialog is not attached, for example when a status
        // callback arrives after the dialog has closed.
        if (fingerprintDialog.isAdded()) {
            fingerprintDialog.updateFingerprintStatusText(helpText.toString(), android.R.color.holo_red_dark, R.drawable.icon_fingerprint_failure_background);
        }
    }

    @Override
    public void setFingerprintSuccessText() {
        if (fingerprintDialog.isAdded()) {
            fingerprintDialog.updateFingerprintStatusText(getString(R.string.prompt_password_fingerprint_success), R.color.fingerprint_success, R.drawable.icon_fingerprint_done_background);

            // Dismisses the dialog one second (1000 ms) after the success text appears. The check
            // skips dismissal if the reference is null, the dialog is no longer visible, or the
            // fragment has already saved its state, where a dismiss could throw.
            new Handler().postDelayed(() -> {
                if (fingerprintDialog != null && fingerprintDialog.isVisible() && !isStateSaved()) {
                    fingerprintDialog.dismiss();
                }
            }, 1000L);
        }
    }

    @Override
    public void setFingerprintFailureText() {
        if (fingerprintDialog.isAdded()) {
            fingerprintDialog.updateFingerprintStatusText(getString(R.string.prompt_password_fingerprint_failure), android.R.color.holo_red_dark, R.drawable.icon_fingerprint_failure_background);
        }
    }
}
