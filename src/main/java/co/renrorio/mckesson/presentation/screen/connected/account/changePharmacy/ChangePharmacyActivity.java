/*
 * Runs the pharmacy-change flow for a patient as a series of fragment steps. onCreate reads the
 * launch extras and shows the step indicator only for the main patient. It then passes the view,
 * the main-patient flag and the patient key to the presenter and shows the pharmacy search
 * fragment as step 1. Pharmacy selections and the header's Next button go to the presenter, which
 * calls back into this view to warn, submit the communication preferences step, ask for a password
 * or finish. setupStep keeps the presenter, the step indicator and currentSteps on the same step,
 * and finishChanges returns the presenter's selected pharmacy to the caller.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.OnStep5FormSubmitListener;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.fragment.AlertDialogFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class ChangePharmacyActivity extends BaseActivity<ConnectedComponent> implements ChangePharmacyView {

    /**
     * Receives every selection and Next click, and calls back into this activity through the
     * ChangePharmacyView methods below.
     */
    @Inject ChangePharmacyPresenter presenter;

    @BindView(R.id.register_wizard_step_view) WizardStepsView stepsView;

    /**
     * Filled from the launching intent's extras; when the extra is absent the flag stays false and
     * showWizardSteps is not called.
     */
    @InjectExtra @Nullable boolean isMainPatient = false;
    @InjectExtra @Nullable String patientKey;
    /**
     * Read from the "selectedPharmacyKey" extra and passed to the search fragment as its starting
     * selection; it may be null.
     */
    @InjectExtra("selectedPharmacyKey") @Nullable String initiallySelectedPharmacyKey;

    private LoadingViewDelegate loadingViewDelegate;
    /**
     * Mirrors the step last passed to setupStep; it starts at 1 and is decremented on each back
     * press.
     */
    private int currentSteps = 1;

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent component, ActivityModule module) {
        return DaggerConnectedComponent.builder()
                                       .applicationComponent(component)
                                       .activityModule(module)
                                       .connectedModule(new ConnectedModule())
                                       .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_pharmacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isMainPatient) showWizardSteps();

        presenter.onViewCreated(this);
        presenter.setMainPatient(isMainPatient);
        presenter.setPatientKey(patientKey);

        // Step 1 is shown on every creation, only after the presenter has received the view, flag
        // and key.
        showStep1();
    }

    private void showFragment(Fragment fragment, String tag) {
        addFragment(R.id.change_pharmacy_fragment_container, fragment, tag, true);
    }

    public void showStep1() {
        setupStep(1);
        getHeader().title(R.string.register_select_pharmacy);

        // SELECTION mode lets the user pick one pharmacy, starting from the key the caller passed
        // in.
        SearchPharmacyFragment searchPharmacyFragment = SearchPharmacyFragment.newInstance(SearchPharmacyFragment
                .ViewMode.SELECTION, initiallySelectedPharmacyKey);
        searchPharmacyFragment.setOnPharmacySelectionChangeListener(new OnSelectPharmacyListener());
        this.showFragment(searchPharmacyFragment, SearchPharmacyFragment.TAG);
    }

    @Override
    public void finishChanges() {
        Intent returnIntent = new Intent();
        // Parcels.wrap turns the selected Pharmacy into a Parcelable so it can travel in the
        // result Intent under "extra_selected_pharmacy".
        returnIntent.putExtra("extra_selected_pharmacy", Parcels.wrap(presenter.getSelectedPharmacy()));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Sets the step in all three places at once so they agree; for example, setupStep(2) makes the
     * presenter, the indicator and currentSteps all read 2.
     */
    public void setupStep(int step) {
        presenter.setCurrentStep(step);
        stepsView.setCurrentStep(step);
        currentSteps = step;
    }

    @Override
    public void enableNextButton(boolean isEnable) {
        // The Next button's colour tracks its state: primary when enabled, secondary_dark when
        // disabled.
        if (isEnable) {
            getHeader().setRightButtonEnabled(true, R.color.primary);
        } else {
            getHeader().setRightButtonEnabled(false, R.color.secondary_dark);
        }
    }

    public void showWizardSteps() {
        stepsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void warnChangePharmacy() {
        // Cancel only dismisses the dialog; only OK makes the presenter update the user's
        // preferred pharmacy.
        AlertDialogFragment.newInstance(
                new AlertDialogFragment.Builder(this)
                        .setTitle(R.string.dialog_warning_title)
                        .setMessage(R.string.account_change_pharmacy_warning)
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> {})
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> presenter.updatePreferredPharmacyForUser())
        ).show(getSupportFragmentManager(), "warnChangeDialog");
    }

    /**
     * Looks up the communication preferences fragment by its tag and asks it to validate its form.
     * On success, its callback reaches OnCommunicationPreferencesSubmitListener, which tells the
     * presenter to finish. The cast expects a fragment of that type under that tag.
     */
    @Override
    public void submitStep2() {
        ((CommunicationPreferencesFragment)
                getSupportFragmentManager().findFragmentByTag(CommunicationPreferencesFragment.Companion.getTAG()))
                .validateRegistrationForm(new OnCommunicationPreferencesSubmitListener());
    }

    @Override
    public void showRequirePharmacySelected() {
        AlertDialogFragment.newInstance(new AlertDialogFragment.Builder(this).setMessage(R.string.error_empty_pharmacy)
                                                                             .setPositiveButton(android.R.string.ok,
                                                                                     (dialog, which) -> {}))
                           .show(getSupportFragmentManager(), "pharmacyRequiredDialog");
    }

    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void showLoading(String message) {
        loadingViewDelegate.showLoading(message);
    }

    @Override
    public void hideLoading() {
        loadingViewDelegate.hideLoading();
    }

    @Override
    public void promptPassword() {
        // REORDER_TO_FRONT brings an existing password prompt activity to the front instead of
        // stacking another copy.
        navigate(navigationState -> {
            Intent intent = navigationState.gotoPromptPasswordActivity().build();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            return intent;
        });
    }

    @Override
    protected void initializeViewDelegate(List<ViewDelegate> delegates) {
        super.initializeViewDelegate(delegates);
        // This assignment is the only place loadingViewDelegate is set, so showLoading and
        // hideLoading depend on it having run.
        delegates.add(loadingViewDelegate = new LoadingViewDelegate(this::configureLoadingDialog));
    }

    @Override
    protected void configureHeader(Header header) {
        // Next does not advance the flow itself; presenter.onNextClick decides what happens.
        getHeader().rightButton(R.string.next, presenter::onNextClick, R.color.primary);
    }

    /**
     * Left empty, so the progress dialog keeps whatever setup the delegate gives it.
     */
    protected void configureLoadingDialog(String message, ProgressDialog progressDialog) {
    }

    @Override
    public void onBackPressed() {
        // The platform handles the back action first, then the counter drops by one; for example,
        // going back from step 2 gives 1, and setupStep(1) re-syncs the presenter and the
        // indicator.
        super.onBackPressed();
        presenter.setCurrentStep(--currentSteps);
        setupStep(currentSteps);
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * A null selection disables Next, and every change, null included, is forwarded to the
     * presenter.
     */
    private final class OnSelectPharmacyListener implements SearchPharmacyFragment.OnPharmacySelectionChangeListener {

        @Override
        public void onSelectionChange(Pharmacy selectedPharmacy) {
            enableNextButton(selectedPharmacy != null);
            presenter.onPharmacySelected(selectedPharmacy);
        }
    }

    /**
     * Overrides onStep5Submit only, which ends the flow through presenter.finishChanges once the
     * preferences form has validated.
     */
    private final class OnCommunicationPreferencesSubmitListener
            implements OnStep5FormSubmitListener, OnStepSubmitListener {

        @Override
        public void onStep5Submit() {
            presenter.finishChanges();
        }
    }
}
