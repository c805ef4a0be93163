/*
 * Hosts the first registration wizard step, which collects first and last name, email with
 * confirmation, password with confirmation, the communications opt-in and terms agreement. On view
 * creation it attaches itself to the injected presenter, prepares the fields and clears the
 * loading state. When the wizard calls validateRegistrationForm, it hands every raw field value,
 * both switch states and the submit listener to the presenter. The presenter reports problems back
 * through the show and display callbacks, each of which marks one field, except a taken email,
 * which is shown as a general error. The terms switch is re-read from the presenter on every
 * resume.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step1;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class RegisterStep1Fragment extends LoadDataBaseFragment<CoreComponent, RegisterStep1Presenter> implements RegisterStep1View, RegistrationForm {
    @SuppressWarnings("unused")
    public static final String TAG = RegisterStep1Fragment.class.getSimpleName();

    @Inject
    RegisterStep1Presenter presenter;

    @BindView(R.id.register_first_name)
    Input firstName;

    @BindView(R.id.register_last_name)
    Input lastName;

    @BindView(R.id.register_email)
    Input email;

    @BindView(R.id.register_confirm_email)
    Input confirmEmail;

    @BindView(R.id.register_password)
    Input registerPassword;

    @BindView(R.id.register_confirm_password)
    Input registerConfirmPassword;

    @BindView(R.id.register_show_password)
    TextView registerShowPassword;

    @BindView(R.id.register_show_password_icon)
    ImageView registerShowPasswordIcon;

    @BindView(R.id.communicationsSwitch)
    Switch communicationsSwitch;

    @BindView(R.id.termsSwitch)
    Switch termsSwitch;

    @BindView(R.id.termsTextView)
    TextView termsTextView;

    /**
     * Flipped on each tap of the show-password text or its icon. False means the masked input type
     * is the one last applied by this fragment.
     */
    private boolean isPasswordShown = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_register_step1, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is attached before the fields are set up, so click handlers wired in
        // setupFields have a view to report back to.
        presenter.onViewCreated(this);
        setupFields();
        // This step starts no load of its own, so the loading state from the base fragment is
        // cleared at once.
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-synced on each resume, so an opt-in recorded by the presenter while the fragment was
        // paused, such as after visiting the terms screen, shows on the switch.
        termsSwitch.setChecked(presenter.isTermsOptedIn());
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    private void setupFields() {
        firstName.focus(getContext());
        // Both email inputs get the same lowercase filter, so the two values are entered in the
        // same case before the presenter compares them.
        email.setFilters(new InputFilter[]{InputFilters.lowercase()});
        confirmEmail.setFilters(new InputFilter[]{InputFilters.lowercase()});
        // Underlined so the terms label reads as a link; a tap asks the presenter to show the
        // terms.
        termsTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        termsTextView.setOnClickListener(this::onTermsClickListener);
        // The text and the icon share one handler, so tapping either flips the same state.
        registerShowPassword.setOnClickListener(this::onShowPasswordClickListener);
        registerShowPasswordIcon.setOnClickListener(this::onShowPasswordClickListener);
    }

    @Override
    protected RegisterStep1Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener submitListener) {
        // Arguments are positional and must match the presenter's validateForm parameter order.
        // The switch states are read at submit time, not tracked as they change.
        presenter.validateForm(
                submitListener,
                firstName.getValue(),
                lastName.getValue(),
                email.getValue(),
                confirmEmail.getValue(),
                registerPassword.getValue(),
                registerConfirmPassword.getValue(),
                communicationsSwitch.isChecked(),
                termsSwitch.isChecked()
        );
    }

    @Override
    public void showEmptyFirstNameError() {
        firstName.setError(R.string.error_empty_first_name);
    }

    @Override
    public void showEmptyLastNameError() {
        lastName.setError(R.string.error_empty_last_name);
    }

    @Override
    public void showEmptyEmailError() {
        email.setError(R.string.error_empty_email);
    }

    @Override
    public void showEmptyEmailConfirmationError() {
        // An empty confirmation reuses the empty-email message, but marks the confirmation field.
        confirmEmail.setError(R.string.error_empty_email);
    }

    @Override
    public void showInvalidEmailError() {
        email.setError(R.string.error_invalid_email);
    }

    @Override
    public void showDifferentEmailError() {
        confirmEmail.setError(R.string.error_emails_dont_match);
    }

    @Override
    public void displayEmailTakenError() {
        // A taken email is not tied to one input, so it is shown through the base fragment's
        // general error display.
        showError(R.string.error_email_taken);
    }

    @Override
    public void showEmptyPasswordError() {
        registerPassword.setError(R.string.error_empty_password);
    }

    @Override
    public void showEmptyConfirmPasswordError() {
        registerConfirmPassword.setError(R.string.error_empty_password);
    }

    @Override
    public void showDifferentPasswordError() {
        registerConfirmPassword.setError(R.string.error_different_password);
    }

    @Override
    public void showInvalidPasswordError() {
        // The invalid-password message is placed on the confirmation field, not on the main
        // password field.
        registerConfirmPassword.setError(R.string.error_invalid_password);
    }

    @Override
    public void showUnacceptedTermsError() {
        // Switch inherits setError from TextView, so the terms message is attached to the switch
        // itself.
        termsSwitch.setError(getContext().getString(R.string.content_info_terms_of_use_cancel_dialog_text));
    }

    @Override
    public void navigateToTermsActivity() {
        navigate(navigationBuilder -> navigationBuilder.gotoTermsAgreementActivity().build(), false);
    }

    private void onShowPasswordClickListener(View view) {
        // The flag is flipped first, so the branch below applies the new state.
        isPasswordShown = !isPasswordShown;

        if (isPasswordShown) {
            registerShowPassword.setText(R.string.register_hide_password);
            // The visible-password variation shows plain text; both password fields always switch
            // together, and the icon is dimmed to 0.3 alpha while text is shown.
            registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            registerConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            registerShowPasswordIcon.setAlpha(0.3f);
        } else {
            registerShowPassword.setText(R.string.register_show_password);
            // The password variation masks input again, and the icon returns to full opacity.
            registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            registerConfirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            registerShowPasswordIcon.setAlpha(1f);
        }
    }

    private void onTermsClickListener(View view) {
        presenter.showTerms();
    }

}
