/*
 * Shows the terms-of-use text with an agree button. onViewCreated sets the fixed title, wires the
 * button to the presenter and then starts the presenter. The presenter loads the policy and calls
 * showTermsOfUse. Agreeing makes the presenter call navigateBack, which returns RESULT_OK to the
 * caller and closes the activity.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.remedysrxstore.android.R;

public class TermsAgreementFragment extends LoadDataBaseFragment<CoreComponent, TermsAgreementPresenter> implements TermsAgreementView {

    public static final String TAG = "TermsAgreementFragment";

    @Inject
    TermsAgreementPresenter presenter;

    @BindView(R.id.content_title)
    TextView titleTextView;

    @BindView(R.id.content_message)
    TextView termsOfUse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onClick(R.id.terms_of_use_agree, getPresenter()::onAgreeClicked);
        // The title comes from resources; only the body text comes from the loaded policy.
        titleTextView.setText(getString(R.string.content_info_terms_of_use_title));
        getPresenter().onViewCreated(this);
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected TermsAgreementPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void navigateBack() {
        // The result carries an empty Intent; SplashFragment checks only the request code and
        // result code, not the data.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void showTermsOfUse(Policy policy) {
        // The policy text is HTML and goes through Strings2.fromHtml, so its markup shows as
        // formatting rather than raw tags.
        termsOfUse.setText(Strings2.fromHtml(policy.getText()));
    }
}
