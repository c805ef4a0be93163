/*
 * Screen contract of the challenge: picking and showing the birth date, an empty-answer error,
 * popups for failed attempts, for no retries left and for pharmacy problems, and the retries-left
 * count.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import co.renrorio.mckesson.presentation.view.LoadDataView;

import org.threeten.bp.LocalDate;

public interface ChallengeView extends LoadDataView {
    void showBirthDatePicker(LocalDate selectedDate);

    void setBirthDate(LocalDate birthDate);

    void showEmptyAnswerError();

    void showNoRetriesPopup();

    void showAttemptFailedPopup(int retriesLeft);

    void showNoPharmacyPopup();

    void showPharmacyLinkErrorPopup();

    void showRetriesLeftText(int retriesLeft);

    void dismissKeyboard();
}
