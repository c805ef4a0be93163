/*
 * Drives the security-question prompt. When the view is created it fetches the account's question.
 * When the user submits, it checks the answer is non-empty and validates it against the question's
 * key. A valid answer records false for the account's email through editShowSecurityQuestion and
 * finishes the view. An invalid answer shows an error. A failed fetch shows a retry dialog whose
 * retry calls onReloadQuestionsClick.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionUseCase;
import co.renrorio.mckesson.data.interactor.account.security.ValidateSecurityQuestionUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.base.Strings;

public class PromptSecurityQuestionPresenter extends LoadDataBasePresenter<PromptSecurityQuestionView> {

    /**
     * Stays null until FetchSecurityQuestionSubscriber receives a question. onOkClicked needs its
     * key.
     */
    private SecurityQuestion securityQuestion;
    private final SecurityQuestionRepository securityQuestionRepository;
    private final GetSecurityQuestionUseCase getSecurityQuestionUseCase;
    private final ValidateSecurityQuestionUseCase validateSecurityQuestionUseCase;
    private final Account account;

    public PromptSecurityQuestionPresenter(Account account, GetSecurityQuestionUseCase getSecurityQuestionUseCase, SecurityQuestionRepository securityQuestionRepository, ValidateSecurityQuestionUseCase validateSecurityQuestionUseCase) {
        this.account = account;
        this.getSecurityQuestionUseCase = getSecurityQuestionUseCase;
        this.securityQuestionRepository = securityQuestionRepository;
        this.validateSecurityQuestionUseCase = validateSecurityQuestionUseCase;
    }

    @Override
    public void onViewCreated(PromptSecurityQuestionView view) {
        super.onViewCreated(view);
        execute(getSecurityQuestionUseCase, new FetchSecurityQuestionSubscriber());
    }

    @Override
    public String getScreenName() {
        return "SecurityQuestionChangeDevice";
    }

    public void onOkClicked(String securityAnswer) {
        // An empty check runs first, so "" shows the error even before the question has loaded.
        if(Strings.isNullOrEmpty(securityAnswer)) {
            getView().showEmptyAnswerError();
        } else if (securityQuestion != null) {
            execute(
                    validateSecurityQuestionUseCase.prepare(new SecurityAnswer(securityQuestion.getQuestionKey(), securityAnswer)),
                    new ValidateSecurityQuestionSubscriber());
        }
    }

    private final class ValidateSecurityQuestionSubscriber extends BaseSubscriber<Boolean> {
        @Override
        public BasePresenter<?> getPresenter() {
            return PromptSecurityQuestionPresenter.this;
        }

        @Override
        public void onNext(Boolean isValid) {
            super.onNext(isValid);
            if (isValid) {
                // Setting false for this email records that the question was answered, before the
                // view closes the activity.
                securityQuestionRepository.editShowSecurityQuestion(account.getEmail(), false);
                getView().finish();
            } else {
                getView().showWrongAnswerError();
            }
        }
    }

    private final class FetchSecurityQuestionSubscriber extends BaseSubscriber<SecurityQuestion> {

        @Override
        public BasePresenter<?> getPresenter() {
            return PromptSecurityQuestionPresenter.this;
        }

        @Override
        public void onError(Throwable e) {
            timber().e(e, "An error occurred while executing use case.");
            tryHideLoading();
            withView(PromptSecurityQuestionView::showLoadingError);
        }

        @Override
        public void onNext(SecurityQuestion securityQuestion) {
            super.onNext(securityQuestion);
            // Kept so a later onOkClicked can build the SecurityAnswer from this question's key.
            PromptSecurityQuestionPresenter.this.securityQuestion = securityQuestion;
            getView().setSecurityQuestion(securityQuestion.getQuestion());
        }
    }

    /**
     * Re-runs the same use case with a new subscriber, so a retry goes through the same success
     * and error paths as the first load.
     */
    void onReloadQuestionsClick() {
        execute(getSecurityQuestionUseCase, new FetchSecurityQuestionSubscriber());
    }
}
