/*
 * Runs the challenge step. It holds the chosen birth date and sends the answer, with the stored
 * link-account request key, to ConfirmChallengeUseCase. After a confirmation it sets the preferred
 * pharmacy through SetPreferredPharmacyForPatientUseCase. RegistrationRepository is the shared
 * state: it supplies the link request info and the retry count, and it is cleared when the step
 * leaves through success or redirect. validateForm saves the wizard listener, which is later cast
 * to OnStep4SubmitListener or OnStep4RedirectSubmitListener, so validateForm must run before the
 * subscribers or goToSearchPharmacy use it.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.challenge;

import android.text.TextUtils;

import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.api.onboarding.request.ChallengeAnswerRequest;
import co.renrorio.mckesson.data.api.onboarding.response.ChallengeAnswerResponse;
import co.renrorio.mckesson.data.exception.PharmacyLinkRequestException;
import co.renrorio.mckesson.data.exception.PharmacyNotLinkedException;
import co.renrorio.mckesson.data.interactor.account.ConfirmChallengeUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyUseCase;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4RedirectSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

public class ChallengePresenter extends LoadDataBasePresenter<ChallengeView> {

    private final ConfirmChallengeUseCase confirmChallengeUseCase;
    private final SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase;
    private final AccountProvider accountProvider;
    private final SetPreferredPharmacyUseCase setPreferredPharmacyUseCase;
    private RegistrationRepository registrationRepository;
    private OnStepSubmitListener onStepSubmitListener;
    /**
     * Null until the user picks a date; the picker then opens on 1 January 1975.
     */
    private LocalDate birthDate;

    public ChallengePresenter(ConfirmChallengeUseCase confirmChallengeUseCase,
                              SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase,
                              RegistrationRepository registrationRepository,
                              AccountProvider accountProvider, SetPreferredPharmacyUseCase setPreferredPharmacyUseCase) {
        this.confirmChallengeUseCase = confirmChallengeUseCase;
        this.setPreferredPharmacyForPatientUseCase = setPreferredPharmacyForPatientUseCase;
        this.registrationRepository = registrationRepository;
        this.accountProvider = accountProvider;
        this.setPreferredPharmacyUseCase = setPreferredPharmacyUseCase;
    }

    public void onBirthDateClicked() {
        withView(challengeView -> challengeView.showBirthDatePicker(
                birthDate == null ? LocalDate.of(1975, Month.JANUARY, 1) : birthDate
        ));
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
        withView(challengeView -> challengeView.setBirthDate(birthDate));
    }

    public void goToSearchPharmacy() {
        // The stored request key and retry count are removed before redirecting, so a new pharmacy
        // selection starts without them.
        clearChallengeRepository();
        ((OnStep4RedirectSubmitListener) onStepSubmitListener).onStep4RedirectSubmit();
    }

    private void clearChallengeRepository() {
        registrationRepository.removeLinkAccountRequestKey();
        registrationRepository.removeChallengeRetriesNumber();
    }

    public void validateForm(OnStep4SubmitListener submitListener, String challengeAnswer) {
        // Kept for the subscribers and goToSearchPharmacy, which move the wizard forward or back.
        this.onStepSubmitListener = submitListener;
        RegisterAccountResponse linkAccountRequestInfo = registrationRepository.getLinkAccountRequestInfo();

        // For an empty answer: with no stored link request, the user goes back to pharmacy search;
        // with one, the field shows an error. For example, "" with null info leads to
        // goToSearchPharmacy.
        if (TextUtils.isEmpty(challengeAnswer)) {
            if (linkAccountRequestInfo == null) {
                goToSearchPharmacy();
            } else {
                withView(ChallengeView::showEmptyAnswerError);
            }

            return;
        }

        withEventTracker(tracker -> tracker.trackEvent("challengeQuestionAttempt"));
        ChallengeAnswerRequest challengeAnswerRequest = new ChallengeAnswerRequest(challengeAnswer);
        // The request key comes from the stored link response, and ConfirmChallengeSubscriber
        // handles the result.
        execute(confirmChallengeUseCase.prepare(linkAccountRequestInfo.getLinkAccountRequestKey(), challengeAnswerRequest), new ConfirmChallengeSubscriber());
        // The keyboard is hidden once the call has been started.
        withView(ChallengeView::dismissKeyboard);
    }

    public void linkPharmacyInFax() {
        RegisterAccountResponse linkAccountRequestInfo = registrationRepository.getLinkAccountRequestInfo();

        // Patient and pharmacy keys come from the same stored link response.
        execute(setPreferredPharmacyForPatientUseCase.prepare(
                linkAccountRequestInfo.getPatientKey(),
                linkAccountRequestInfo.getPharmacyKey()
        ), new SetPreferredPharmacyForPatientSubscriber());
    }

    @Override
    public String getScreenName() {
        return "Challenge";
    }

    void showRetriesLeftText() {
        // Reads the count from the repository, so after a failed attempt it shows the number saved
        // in onNext.
        withView(view -> view.showRetriesLeftText(registrationRepository.getChallengeRetriesNumber()));
    }

    private class SetPreferredPharmacyForPatientSubscriber extends BaseSubscriber<Void> {

        @Override
        public BasePresenter<?> getPresenter() {
            return ChallengePresenter.this;
        }

        @Override
        public void onNext(Void aVoid) {
            super.onNext(aVoid);
            // The repository is cleared before the wizard advances through onStep4Submit.
            clearChallengeRepository();
            ((OnStep4SubmitListener) onStepSubmitListener).onStep4Submit();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Any failure sends the user back to pharmacy search, which also clears the
            // repository.
            goToSearchPharmacy();
        }
    }

    private class ConfirmChallengeSubscriber extends BaseSubscriber<ChallengeAnswerResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return ChallengePresenter.this;
        }

        @Override
        public void onNext(ChallengeAnswerResponse response) {
            super.onNext(response);
            withEventTracker(tracker -> tracker.trackEvent("challengeQuestionConfirmed"));

            // A null response is handled like a correct one, and both go on to link the pharmacy.
            if (response == null || response.isCorrect()) {
                linkPharmacyInFax();
                return;
            }

            // The count is saved before it is shown. For example, 2 saves 2 and shows the plural
            // label and the attempt-failed popup (code 20), while 0 shows the no-retries popup
            // (code 40, fax link).
            registrationRepository.saveChallengeRetriesNumber(response.getRetriesLeft());
            showRetriesLeftText();

            if (response.getRetriesLeft() == 0) {
                withView(ChallengeView::showNoRetriesPopup);
            } else {
                withView(view -> view.showAttemptFailedPopup(response.getRetriesLeft()));
            }

        }

        @Override
        public void onError(Throwable e) {
            // The two pharmacy exceptions hide loading and show a popup with code 30; every other
            // error goes to the base subscriber handling.
            if (e instanceof PharmacyNotLinkedException) {
                hideLoading();
                withView(ChallengeView::showNoPharmacyPopup);
            } else if (e instanceof PharmacyLinkRequestException) {
                hideLoading();
                withView(ChallengeView::showPharmacyLinkErrorPopup);
            } else {
                super.onError(e);
            }
        }
    }

}
