/*
 * Shows a single email input and sends its value to the presenter when the header's send button is
 * pressed. The presenter's outcomes come back through the view methods, as an inline error on the
 * input or as navigation to the confirmation screen carrying that email. The presenter is
 * injected, attached to this view once the layout exists, and handed to the base class through
 * getPresenter.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.ui.InputFilters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

/**
 * Fragment that renders a view which allows the user to send a forgot password email to an address.
 */
public class ForgotPasswordFragment extends LoadDataBaseFragment<CoreComponent, ForgotPasswordPresenter> implements
    ForgotPasswordView {
    /**
     * Tag under which ForgotPasswordActivity adds this fragment.
     */
    public static final String TAG = "ForgotPasswordFragment";

    @Inject
    ForgotPasswordPresenter presenter;

    @BindView(R.id.forgot_password_email)
    Input email;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.onViewCreated(this);
        // The input is forced to lowercase as the user types, so the value passed to the presenter
        // is already lowercase.
        email.setFilters(new InputFilter[] { InputFilters.lowercase() });
    }

    @Override
    public void navigateToForgotPasswordConfirm(final String email) {
        // The typed email is handed to the confirmation screen's builder.
        navigate(state -> state.gotoForgotPasswordConfirmationActivity()
            .email(email)
            .build());
    }

    @Override
    public void setEmptyEmailError() {
        email.setError(R.string.error_empty_email);
    }

    @Override
    protected void configureHeader(final Header header) {
        header.title(R.string.forgot_password_title)
            .rightButton(R.string.send, () -> presenter.onSendClicked(email.getValue()));
    }

    @Override
    protected void inject(final CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected ForgotPasswordPresenter getPresenter() {
        return presenter;
    }
}
