/*
 * Shows a menu screen of eight buttons, and each button is wired to its own presenter handler. The
 * presenter calls back one of the navigate methods, and each of those asks the base class to open
 * one destination screen. Both injected fields, presenter and accountProvider, must be set before
 * onViewCreated, which dereferences both. The loyalty-terms button is hidden when the current
 * account has not opted in to the reward program. presenter.onViewCreated is called last, after
 * every click handler is registered and visibility is set.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.remedysrxstore.android.R;

import javax.inject.Inject;

public class MoreOptionsFragment extends BaseFragment<ConnectedComponent, MoreOptionsPresenter> implements MoreOptionsView {

    public static final String TAG = "MoreOptionsFragment";

    @Inject
    MoreOptionsPresenter presenter;

    @Inject
    AccountProvider accountProvider;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_options, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each onClick pairs a view id with a presenter method reference, so the fragment holds no
        // click logic of its own; adding a button means a new id here and a handler on the
        // presenter.
        onClick(R.id.more_options_find_pharmacy_button, presenter::onFindAPharmacyClick);
        onClick(R.id.more_options_faq_button, presenter::onFaqClick);
        onClick(R.id.more_options_about_button, presenter::onAboutClick);
        onClick(R.id.more_options_terms_use_button, presenter::onTermsOfUseClick);
        onClick(R.id.more_options_privacy_policy_button, presenter::onPrivacyPolicyClick);
        onClick(R.id.more_options_drug_database_button, presenter::onDrugDatabaseClick);
        onClick(R.id.more_options_account_button, presenter::onAccountClick);
        onClick(R.id.more_options_loyalty_terms_button, presenter::onLoyaltyTermsClick);

        // The loyalty button's listener is registered above before it is hidden; GONE also removes
        // it from layout, so it cannot be tapped. provide() must return a non-null account here.
        if (!accountProvider.provide().isOptingInRewardProgram())
            view.findViewById(R.id.more_options_loyalty_terms_button).setVisibility(View.GONE);


        // Runs last so the presenter starts with a view whose buttons are already wired and whose
        // loyalty button visibility is already decided.
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected MoreOptionsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void navigateToTermsOfUse() {
        // Terms of use and privacy policy open the same content screen; only the ContentType
        // passed in decides which text it loads and which title it shows.
        navigate(state -> state.gotoContentInfoActivity()
                .contentType(Policy.ContentType.TERMS_OF_USE)
                .build());
    }

    @Override
    public void navigateToPrivacyPolicy() {
        navigate(state -> state.gotoContentInfoActivity()
                .contentType(Policy.ContentType.PRIVACY_POLICY)
                .build());
    }

    @Override
    public void navigateToFindAPharmacy() {
        navigate(state -> state.gotoSearchPharmacyActivity()
                .build());
    }

    @Override
    public void navigateToFaq() {
        navigate(state -> state.gotoFaqActivity()
                .build());
    }

    @Override
    public void navigateToAbout() {
        navigate(state -> state.gotoAboutActivity()
                .build());
    }

    @Override
    public void navigateToDrugDatabase() {
        navigate(state -> state.gotoDrugSearchActivity()
                .build());
    }

    @Override
    public void navigateToAccount() {
        navigate(state -> state.gotoAccountActivity()
                .build());
    }

    /**
     * Unlike the other targets, the loyalty terms screen is opened with
     * shouldDisplayAcceptButton(false), since this entry is only visible to accounts already opted
     * in to the program.
     */
    @Override
    public void navigateToLoyaltyTerms() {
        navigate(
                state -> state.gotoLoyaltyProgramTermsActivity()
                        .shouldDisplayAcceptButton(false)
                        .build()
        );

    }
}
