/*
 * Runs a multi-step account registration wizard. Each step puts a fragment into one shared
 * container, updates the step indicator and the on/off images, and wires the header's right button
 * to the presenter's next handler. A next click makes `currentForm` validate itself and report
 * back to the presenter, which then calls the show methods here to move on. `currentForm` is
 * shared state: each show method sets it, and the back-stack listener resets it after a back
 * press. On creation, the step saved in the registration repository decides whether the wizard
 * starts fresh, resumes at the pharmacy or challenge step, or finishes at once.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.RegisterStep1Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.RegisterStep3Fragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge.ChallengeFragment;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.CommunicationPreferencesFragment;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.activity.PresentableBaseActivity;
import co.renrorio.mckesson.presentation.view.customview.WizardStepsView;
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate;
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterActivity extends
        PresentableBaseActivity<CoreComponent, RegisterPresenter> implements RegisterView {
    /**
     * Indicator with three positions; `setupStep` maps wizard steps 1 to 5 onto them.
     */
    @BindView(R.id.register_wizard_step_view)
    WizardStepsView stepsView;
    /**
     * Shown only on step 4.
     */
    @BindView(R.id.register_step_3_heading) TextView step3Heading;
    /**
     * Each step image and divider exists as an off/on pair, and every show method makes exactly
     * one of each pair visible.
     */
    @BindView(R.id.register_visuals_step_2_off) ImageView step2Off;
    @BindView(R.id.register_visuals_step_2_on) ImageView step2On;
    @BindView(R.id.register_visuals_divider_1_off) ImageView divider1Off;
    @BindView(R.id.register_visuals_divider_1_on) ImageView divider1On;
    @BindView(R.id.register_visuals_step_3_off) ImageView step3Off;
    @BindView(R.id.register_visuals_step_3_on) ImageView step3On;
    @BindView(R.id.register_visuals_divider_2_off) ImageView divider2Off;
    @BindView(R.id.register_visuals_divider_2_on) ImageView divider2On;

    /**
     * The form that `validateForm` asks to validate; set by every show method that adds a
     * fragment, and by the back-stack listener.
     */
    private RegistrationForm currentForm;
    @Inject RegisterPresenter presenter;
    @Inject EventTracker eventTracker;
    private LoadingViewDelegate loadingViewDelegate;
    /**
     * Starts as plain back navigation; `setupStep` changes it for each step.
     */
    private RegisterActivity.OnBackBehaviour onBackBehaviour = RegisterActivity.OnBackBehaviour.GO_BACK;
    /**
     * Kept in a field so `onDestroy` can remove the same instance that `onCreate` registered.
     */
    private OnRegistrationBackStackChangedListener onRegistrationBackStackChangedListener =
            new OnRegistrationBackStackChangedListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No step is restored: determineScreenOnCreate below starts the wizard again from its saved
        // step, and a restored step would stay under it in the back stack.
        super.onCreate(null);
        // Registered before any step fragment is added, so every later back-stack change updates
        // `currentForm`.
        this.getSupportFragmentManager().addOnBackStackChangedListener(onRegistrationBackStackChangedListener);

        // The presenter is attached first because `determineScreenOnCreate` and the show methods
        // read the presenter's state and call it.
        presenter.onViewCreated(this);
        determineScreenOnCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are passed on by tag to the communication preferences fragment when it is in the
        // manager; if it is not there, only the base class sees the result.
        Fragment fragment =
                findFragmentByTag(CommunicationPreferencesFragment.Companion.getTAG());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Maps the saved repository step to a wizard position. The presenter's counter is set before
     * showing anything, so later back presses count down from the right number.
     */
    private void determineScreenOnCreate() {
        switch (presenter.getCurrentStep()) {
            case NONE:
                showStep1();
                break;
            case SELECT_PHARMACY:
                // Fallthrough
            case CHALLENGE:
                // A saved pharmacy step and a saved challenge step both resume at step 4, where
                // `showStep4` chooses between the two screens.
                presenter.setCurrentStep(4);
                showStep4();
                break;
            case SUBSCRIPTION:
                // A saved subscription step ends the wizard, because `showStep5` goes straight to
                // completion.
                presenter.setCurrentStep(5);
                showStep5();
                break;
        }
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent appComponent, ActivityModule
            activityModule) {
        return DaggerCoreComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(activityModule)
                .build();
    }

    @Override
    protected void configureHeader(Header header) {
        // Puts the Next label and the presenter's next handler on the header's right button before
        // any step runs.
        setNextButtonText(R.string.next);
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Every step uses the same container id, which the back-stack listener later queries to find
     * the visible form.
     */
    private void showFragment(Fragment fragment, String tag) {
        addFragment(R.id.register_fragment_container, fragment, tag, true);
    }

    /**
     * Shows the personal-info step: indicator position 1, with every later image off.
     */
    public void showStep1() {
        setupStep(1);

        step3Heading.setVisibility(View.GONE);
        divider1Off.setVisibility(View.VISIBLE);
        divider1On.setVisibility(View.GONE);
        step2Off.setVisibility(View.VISIBLE);
        step2On.setVisibility(View.GONE);
        divider2Off.setVisibility(View.VISIBLE);
        divider2On.setVisibility(View.GONE);
        step3Off.setVisibility(View.VISIBLE);
        step3On.setVisibility(View.GONE);

        RegisterStep1Fragment fragment = new RegisterStep1Fragment();
        // `currentForm` is set before the fragment is added, so a next click lands on the new
        // form.
        currentForm = fragment;
        showFragment(fragment, RegisterStep1Fragment.TAG);

        eventTracker.trackScreen("Create Account PersonalInfoStep");
    }

    @Override
    public void showStep3() {
        // `setupStep(3)` moves the indicator to position 2, the same position as step 2.
        setupStep(3);

        // The step-2 image and the first divider are lit; the second divider and the step-3 image
        // stay off.
        step3Heading.setVisibility(View.GONE);
        divider1Off.setVisibility(View.GONE);
        divider1On.setVisibility(View.VISIBLE);
        step2Off.setVisibility(View.GONE);
        step2On.setVisibility(View.VISIBLE);
        divider2Off.setVisibility(View.VISIBLE);
        divider2On.setVisibility(View.GONE);
        step3Off.setVisibility(View.VISIBLE);
        step3On.setVisibility(View.GONE);

        RegisterStep3Fragment fragment = new RegisterStep3Fragment();
        currentForm = fragment;
        showFragment(fragment, RegisterStep3Fragment.TAG);

        eventTracker.trackScreen("Create Account SecurityQuestionsStep");
    }


    @Override
    public void showStep4() {
        // Every image is lit and the step-3 heading is shown. `setupStep(4)` must run first
        // because it reads the saved step to pick the title and the back behaviour.
        setupStep(4);

        step3Heading.setVisibility(View.VISIBLE);
        divider1Off.setVisibility(View.GONE);
        divider1On.setVisibility(View.VISIBLE);
        step2Off.setVisibility(View.GONE);
        step2On.setVisibility(View.VISIBLE);
        divider2Off.setVisibility(View.GONE);
        divider2On.setVisibility(View.VISIBLE);
        step3Off.setVisibility(View.GONE);
        step3On.setVisibility(View.VISIBLE);

        // The challenge screen appears only when the repository holds link-account info; the
        // presenter stores that info after a registration whose response has all fields filled.
        if (shouldShowChallenge()) {
            showChallengeScreen();
        } else {
            showSearchPharmacyScreen();
        }
    }

    private void showChallengeScreen() {
        ChallengeFragment fragment = new ChallengeFragment();
        currentForm = fragment;
        // Sets the button label from the challenge input: any text gives Next, and empty text
        // gives Skip. Both labels call the same next handler, so clearing the field turns the
        // button back into Skip.
        fragment.setOnChallengeChangeListener(s -> setNextButtonText(
                !TextUtils.isEmpty(s) ? R.string.next : R.string.skip));
        showFragment(fragment, ChallengeFragment.TAG);

        eventTracker.trackScreen("Create Account ChallengeStep");
    }

    private void showSearchPharmacyScreen() {
        SearchPharmacyFragment fragment = SearchPharmacyFragment.newInstance(SearchPharmacyFragment.ViewMode.SELECTION);
        currentForm = fragment;
        // Next stays disabled until a pharmacy is chosen. The listener enables it for a non-null
        // selection and disables it again when the selection becomes null.
        enableNextButton(false);
        fragment.setOnPharmacySelectionChangeListener(pharmacy -> {
            // The label is reset before the enabled state because `setNextButtonText` also sets
            // the primary colour, which `enableNextButton(false)` then overrides.
            setNextButtonText(R.string.next);
            enableNextButton(pharmacy != null);
        });
        showFragment(fragment, SearchPharmacyFragment.TAG);

        eventTracker.trackScreen("Create Account PharmacyPickerStep");
    }

    private boolean shouldShowChallenge() {
        return presenter.getCurrentLinkAccountRequestKey() != null;
    }

    /**
     * No fragment is shown for step 5; it goes straight to the completion screen.
     */
    public void showStep5() {
        showCompleted();
    }

    @Override
    public void showCompleted() {
        // `finish` takes the wizard out of the task, so pressing back on the completion screen
        // does not reopen it.
        navigate(state -> state.gotoRegisterCompleteActivity().build());
        finish();
    }

    /**
     * Maps wizard steps 1, 2, 3, 4 and 5 to indicator positions 1, 2, 2, 3 and 3. For example, a
     * back press at step 3 makes the presenter count down to 2 and call this with 2, which keeps
     * position 2. Numbers outside 1 to 5 change nothing.
     */
    @Override
    public void setupStep(int step) {
        switch (step) {
            case 1:
                setWizardStep(1);
                setNextButtonText(R.string.next);
                this.setOnBackBehaviour(RegisterActivity.OnBackBehaviour.GO_BACK);
                break;
            case 2:
                // Fallthrough
            case 3:
                setWizardStep(2);
                setNextButtonText(R.string.next);
                this.setOnBackBehaviour(RegisterActivity.OnBackBehaviour.GO_BACK);
                break;
            case 4:
                setWizardStep(3);

                // Reads the saved repository step, not the presenter's counter. On a challenge,
                // back sends the task to the background; otherwise back leaves for the pharmacy
                // tab of the main menu.
                if (presenter.getCurrentStep() == RegistrationRepository.Step.CHALLENGE) {
                    getHeader().title(R.string.register_challenge_title);
                    this.setOnBackBehaviour(RegisterActivity.OnBackBehaviour.GO_BACKGROUND);
                } else {
                    getHeader().title(R.string.sign_up);
                    this.setOnBackBehaviour(RegisterActivity.OnBackBehaviour.GO_HOME);
                }

                setNextButtonText(R.string.next);
                break;
            case 5:
                setWizardStep(3);
                setNextButtonText(R.string.next);
                this.setOnBackBehaviour(RegisterActivity.OnBackBehaviour.GO_BACK);
                break;

        }
    }

    /**
     * Every call sets the label, the click handler and the primary colour together, so changing
     * the label also resets the colour.
     */
    private void setNextButtonText(int text) {
        getHeader().rightButton(text, presenter::onNextClick, R.color.primary);
    }

    public void setOnBackBehaviour(RegisterActivity.OnBackBehaviour onBackBehaviour) {
        this.onBackBehaviour = onBackBehaviour;
    }

    @Override
    public void navigateToPharmacy() {
        // Opens the main screen on its pharmacy tab, then finishes this activity.
        navigate(state -> state.gotoMainActivity()
                .mainMenuTarget(MainMenuTarget.PHARMACY)
                .build(), true);
        finish();
    }

    @Override
    public void validateForm() {
        // The form reports a valid submit back to the presenter, which implements each step's
        // submit listener.
        currentForm.validateRegistrationForm(presenter);
    }

    public void setWizardStep(int step) {
        stepsView.setCurrentStep(step);
    }

    @Override
    public void enableNextButton(boolean isEnabled) {
        // The disabled state is also shown by switching to the secondary dark colour.
        if (isEnabled) {
            getHeader().setRightButtonEnabled(true, R.color.primary);
        } else {
            getHeader().setRightButtonEnabled(false, R.color.secondary_dark);
        }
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
        // `FLAG_ACTIVITY_REORDER_TO_FRONT` brings an existing password-prompt activity in the task
        // forward instead of starting another one.
        navigate(state -> {
                    Intent intent = state.gotoPromptPasswordActivity().build();
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    return intent;
                }
        );
    }

    @Override
    protected RegisterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeViewDelegate(List<ViewDelegate> viewDelegates) {
        super.initializeViewDelegate(viewDelegates);

        // The delegate is kept in a field as it is added to the base list, so `showLoading` and
        // `hideLoading` act on the same instance the base class manages.
        viewDelegates.add(loadingViewDelegate = new LoadingViewDelegate(this::configureLoadingDialog));
    }

    @Override
    public void onBackPressed() {
        // On `GO_BACK`, the base call pops the previous fragment first, and then the presenter
        // counts its step down and reapplies the header for the lower step.
        switch (onBackBehaviour) {
            case GO_BACK:
                super.onBackPressed();
                presenter.onBackPressed();
                break;
            case GO_BACKGROUND:
                // Moves the whole task behind others, leaving this activity and the challenge step
                // in place.
                moveTaskToBack(true);
                break;
            case GO_HOME:
                navigateToPharmacy();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in `onCreate`.
        this.getSupportFragmentManager().removeOnBackStackChangedListener(onRegistrationBackStackChangedListener);
    }

    /**
     * Passed to the loading delegate as its dialog setup callback; it leaves the dialog unchanged.
     */
    protected void configureLoadingDialog(String message, ProgressDialog progressDialog) {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    /**
     * After each back-stack change, `currentForm` follows the fragment now in the container, so
     * Next validates the visible step. A fragment that is not a `RegistrationForm` is logged and
     * leaves the old value. An empty container gives null, which casts without error and clears
     * `currentForm`.
     */
    private class OnRegistrationBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
        @Override
        public void onBackStackChanged() {
            try {
                currentForm = (RegistrationForm) getSupportFragmentManager().findFragmentById(R.id.register_fragment_container);
            } catch (ClassCastException e) {
                Timber.w(e, "SupportFragmentManager returned a non RegistrationForm fragment.");
            }
        }
    }

    /**
     * Chosen per step by `setupStep` and applied in `onBackPressed`.
     */
    public enum OnBackBehaviour {
        GO_BACK,
        GO_BACKGROUND,
        GO_HOME
    }
}
