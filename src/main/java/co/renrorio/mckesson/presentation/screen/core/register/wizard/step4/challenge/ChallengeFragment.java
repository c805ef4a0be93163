/*
 * Runs the birth-date challenge step of registration: the user picks a date, the fragment holds it
 * as the answer, and it shows the retry count and the outcome popups. The fragment is a passive
 * view. Clicks and picked dates go to ChallengePresenter, which calls back through ChallengeView
 * methods such as setBirthDate and the show…Popup methods. The wizard calls
 * validateRegistrationForm to hand the stored answer to the presenter. Each popup is an OkDialog
 * tagged "error_message_dialog" and carries a request code in its arguments, and onOkDialogClicked
 * routes that code back to the presenter.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.fragment.OkDialog;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class ChallengeFragment extends LoadDataBaseFragment<CoreComponent, ChallengePresenter> implements ChallengeView, RegistrationForm, OkDialog.OkDialogListener {

    public static final String TAG = "ChallengeFragment";

    /**
     * Filled by inject(CoreComponent) through component.inject(this), and used from onViewCreated
     * onward, so injection must have happened by then.
     */
    @Inject
    ChallengePresenter presenter;
    @BindView(R.id.challenge_birth_date)
    InputClickable challengeAnswer;
    @BindView(R.id.challenge_retries_left)
    TextView challengeRetriesLeftTextView;
    private DatePickerDialog birthDatePicker;
    /**
     * The ISO form from LocalDate.toString, for example "1975-01-01". It is null until a date is
     * picked and set to "" when a popup is confirmed. Either of those sends validateForm into its
     * empty-answer branch.
     */
    private String answer;
    /**
     * Optional listener, so every use is null-checked.
     */
    private OnChallengeChangeListener onChallengeChangeListener;
    /**
     * The last popup shown. onOkDialogClicked reuses it, or finds it again by tag when this field
     * is null.
     */
    private DialogFragment dialog;

    public interface OnChallengeChangeListener {
        void onBirthDateChange(String value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("View created: [%s]", hashCode());
        // The presenter is attached before setupFields, because showRetriesLeftText reaches the
        // view through withView.
        presenter.onViewCreated(this);
        setupFields();
    }

    private void setupFields() {
        onClick(R.id.challenge_birth_date, presenter::onBirthDateClicked);
        presenter.showRetriesLeftText();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open picker is dismissed and dropped on pause, and showBirthDatePicker builds a
        // fresh one the next time.
        hideBirthDatePicker();
    }

    @Override
    public void showBirthDatePicker(LocalDate selectedDate) {
        // Any earlier picker is dismissed first, so at most one is tracked in birthDatePicker.
        hideBirthDatePicker();
        Timber.d("About to show birth date picker with selection set at [%s].", selectedDate);
        birthDatePicker = DatePickerDialog.builder()
                .titleString(getString(R.string.account_edit_birth_date))
                .selectedDate(selectedDate)
                .onDatePicked(presenter::setBirthDate)
                .build();
        birthDatePicker.show(getChildFragmentManager(), DatePickerDialog.TAG);
    }

    @Override
    public void setBirthDate(LocalDate value) {
        // The field shows the formatted date, while answer keeps the ISO string sent to the
        // server.
        challengeAnswer.setValue(DateFormatters.INSTANCE.birthDate(value));
        answer = value.toString();
        updateNextButton();
    }

    private void updateNextButton() {
        if (onChallengeChangeListener != null) {
            // The listener receives the displayed, formatted text; after resetScreen that text is
            // "".
            onChallengeChangeListener.onBirthDateChange(challengeAnswer.getValue());
        }
    }

    private void hideBirthDatePicker() {
        if (birthDatePicker == null) {
            return;
        }

        Timber.d("About to hide birth date picker.");
        birthDatePicker.dismiss();
        birthDatePicker = null;
    }

    @Override
    protected void inject(CoreComponent component) {
        component.inject(this);
    }

    @Override
    protected ChallengePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void validateRegistrationForm(OnStepSubmitListener listener) {
        // The wizard's listener must be an OnStep4SubmitListener, or this cast throws
        // ClassCastException.
        presenter.validateForm((OnStep4SubmitListener) listener, answer);
    }

    public void setOnChallengeChangeListener(OnChallengeChangeListener onChallengeChangeListener) {
        this.onChallengeChangeListener = onChallengeChangeListener;
    }

    @Override
    public void showEmptyAnswerError() {
        challengeAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void showNoRetriesPopup() {
        // Request code 40 makes OK start the fax link through the presenter.
        showPopup(R.string.register_challenge_pharmacy_link_failed, 40);
    }

    @Override
    public void showAttemptFailedPopup(int retriesLeft) {
        // Only counts above 1 use the plural string, so 1 uses the singular one. Code 20 matches
        // neither branch in onOkDialogClicked, so OK only dismisses the popup and clears answer.
        resetScreen();
        showPopup(getString(
                retriesLeft > 1
                        ? R.string.register_challenge_attempt_failed_plural
                        : R.string.register_challenge_attempt_failed_singular,
                retriesLeft), 20);
    }

    @Override
    public void onOkDialogDismissed(int requestCode) {

    }

    @Override
    public void onOkDialogClicked(int requestCode) {
        // The field can be null, for example after the fragment is recreated, so the popup is
        // found by the tag that showPopup uses.
        if (dialog == null) {
            dialog = (DialogFragment) getFragmentManager().findFragmentByTag("error_message_dialog");
        }
        dialog.dismiss();
        // Clearing the answer makes the next validateForm call take the empty-answer branch.
        answer = "";
        // 30: back to pharmacy selection, 40: link the pharmacy by fax
        if (requestCode == 30) {
            presenter.goToSearchPharmacy();
        } else if (requestCode == 40) {
            presenter.linkPharmacyInFax();
        }
    }

    private void resetScreen() {
        challengeAnswer.setValue("");
        updateNextButton();
    }

    @Override
    public void showNoPharmacyPopup() {
        // Code 30 makes OK return to pharmacy search, which also clears the stored challenge
        // state.
        showPopup(R.string.register_challenge_pharmacy_link_failed, 30);
    }

    @Override
    public void showPharmacyLinkErrorPopup() {
        // Uses the same message and code 30 as the no-pharmacy case.
        showPopup(R.string.register_challenge_pharmacy_link_failed, 30);
    }

    @Override
    public void showRetriesLeftText(int retriesLeft) {
        // A count of 0 also falls to the singular string, because only values above 1 pick the
        // plural.
        challengeRetriesLeftTextView.setText(getString(
                retriesLeft > 1
                        ? R.string.register_challenge_retries_left_plural
                        : R.string.register_challenge_retries_left_singular,
                retriesLeft
        ));
    }

    @Override
    public void dismissKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();

        // With no focused view there is no window token, so there is nothing to hide.
        if (view == null) {
            return;
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showPopup(int message, int requestCode) {
        showPopup(getString(message), requestCode);
    }

    private void showPopup(String message, int requestCode) {
        dialog = new OkDialog();

        Bundle bundle = new Bundle();
        bundle.putString("ok_dialog_message", message);
        bundle.putInt("ok_dialog_request_code", requestCode);
        dialog.setArguments(bundle);
        // This fragment is set as target with request code 0; the popup's own code travels in the
        // bundle.
        dialog.setTargetFragment(this, 0);
        // Only the failed-attempt popup can be cancelled
        dialog.setCancelable(requestCode == 20);
        // Shown through getFragmentManager, the same manager onOkDialogClicked searches by tag.
        dialog.show(getFragmentManager(), "error_message_dialog");
    }

}
