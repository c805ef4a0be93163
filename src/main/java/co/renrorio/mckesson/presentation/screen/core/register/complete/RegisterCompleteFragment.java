/*
 * Shows the account-activated layout with two exits into the main activity: the primary button
 * opens it on the prescriptions menu target and the secondary on the pharmacy target. The
 * presenter is field-injected through CoreComponent and handed to the base class by getPresenter.
 * It is told about this fragment only once the view hierarchy exists. Both exits build their
 * destination from the same builder chain and pass true to navigate.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.view.View;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.remedysrxstore.android.R;

import javax.inject.Inject;

public class RegisterCompleteFragment extends BaseFragment<CoreComponent, RegisterCompletePresenter>
    implements View
{
    /**
     * Fragment tag, following the same pattern SecurityQuestionsActivity uses when it adds its
     * fragment by tag.
     */
    public static final String TAG = "RegisterCompleteFragment";

    @BindView(R.id.register_primary_button)
    Button primaryButton;

    @BindView(R.id.register_secondary_button)
    Button secondaryButton;

    /**
     * Filled by inject(CoreComponent); getPresenter returns this same instance to the base class.
     */
    @Inject
    RegisterCompletePresenter presenter;

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                   Bundle savedInstanceState)
    {
        // attachToRoot is false, so the fragment framework attaches the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_account_activated, container, false);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the presenter receives this fragment only once the view exists.
        presenter.onViewCreated(this);
    }

    @OnClick(R.id.register_primary_button)
    void onClickPrimaryButton(android.view.View view)
    {
        navigateToPrescriptions();
    }

    @OnClick(R.id.register_secondary_button)
    void onClickSecondaryButton(android.view.View view)
    {
        navigateToPharmacy();
    }


    @Override
    protected void inject(CoreComponent component)
    {
        component.inject(this);
    }

    @Override
    protected RegisterCompletePresenter getPresenter()
    {
        return presenter;
    }

    /**
     * Destination is the main activity opened on the PHARMACY target; the secondary button routes
     * here.
     */
    public void navigateToPharmacy()
    {
        navigate(builder -> builder
                .gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.PHARMACY)
                .build(), true);
    }

    /**
     * Same chain as navigateToPharmacy but with the PRESCRIPTIONS target; only the primary button
     * calls it in this class.
     */
    public void navigateToPrescriptions()
    {
        navigate(builder -> builder
                .gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.PRESCRIPTIONS)
                .build(), true);
    }
}
