/*
 * Drives the security-question step of registration. On the first view it loads the question list
 * and shows one at random, and it lets the user swap that question through a dialog. On submit it
 * writes the chosen question key and answer into the shared RegisterAccountRequest and registers
 * the account. After a successful registration it turns off the show-security-question preference
 * for that email and logs in with the request's credentials. Home is reached whether that login
 * succeeds or fails. The chosen question outlives view recreation, because onViewCreated only
 * fetches while none is set.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class SecurityQuestionsPresenter
        extends LoadDataBasePresenter<SecurityQuestionsView>
{

    private final GetSecurityQuestionsUseCase getSecurityQuestionsUseCase;

    private final RegisterAccountUseCase registerAccountUseCase;
    /**
     * Injected request whose security answers onCreateClicked replaces before sending; its email
     * and password also feed the login.
     */
    private final RegisterAccountRequest registerAccountRequest;
    private final SecurityQuestionRepository securityQuestionRepository;
    private final LoginUseCase loginUseCase;
    private final AccountRepository accountRepository;

    /**
     * Question currently shown; non-null marks the list as loaded, which gates the picker dialog
     * and submission.
     */
    private SecurityQuestion securityQuestion;
    /**
     * Copy of the loaded list that is handed to the picker; it is set together with
     * securityQuestion.
     */
    private ArrayList<SecurityQuestion> securityQuestions;
    private final Random randomGenerator;

    @Inject
    public SecurityQuestionsPresenter(
            GetSecurityQuestionsUseCase getSecurityQuestionsUseCase,
            RegisterAccountUseCase registerAccountUseCase,
            RegisterAccountRequest registerAccountRequest,
            SecurityQuestionRepository securityQuestionRepository,
            LoginUseCase loginUseCase,
            AccountRepository accountRepository)
    {
        this.getSecurityQuestionsUseCase = getSecurityQuestionsUseCase;
        this.registerAccountUseCase = registerAccountUseCase;
        this.registerAccountRequest = registerAccountRequest;
        this.securityQuestionRepository = securityQuestionRepository;
        this.loginUseCase = loginUseCase;
        this.accountRepository = accountRepository;
        this.randomGenerator = new Random();
    }

    @Override
    public void onViewCreated(final SecurityQuestionsView securityQuestionsView)
    {
        super.onViewCreated(securityQuestionsView);

        // After view recreation the held question is shown again rather than a new random one
        // being fetched.
        if (hasLoadedSecurityQuestions())
        {
            getView().setSecurityQuestion(securityQuestion.getQuestion());
        }
        else
        {
            // On failure FetchSecurityQuestionsSubscriber hides this indicator before showing the
            // retry dialog.
            showLoading();
            execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
        }
    }

    private boolean hasLoadedSecurityQuestions()
    {
        return securityQuestion != null;
    }

    public void onCreateClicked(final String securityAnswer)
    {
        // When validation fails the view has already shown the error, so nothing is sent; nor is it
        // before the question has loaded.
        if (!validFields(securityAnswer) || securityQuestion == null)
        {
            return;
        }

        //add the answer to request
        registerAccountRequest.clearSecurityQuestions();
        // The list was just cleared, so submitting again after a failed request still sends
        // exactly one answer, keyed by the question's key rather than its text.
        registerAccountRequest.addSecurityQuestion(new SecurityAnswer(securityQuestion.getQuestionKey(), securityAnswer));

        // The outcome continues in PerformRegisterAccountSubscriber, which chains the login on
        // success.
        execute(registerAccountUseCase.prepare(registerAccountRequest),
                    new PerformRegisterAccountSubscriber()
        );
    }

    private boolean validFields(String input)
    {
        // The inherited validator reports an empty answer to the view through showEmptyAnswerError
        // and returns false.
        return validator.required(input, SecurityQuestionsView::showEmptyAnswerError);
    }

    public void setSecurityQuestions(List<SecurityQuestion> questions)
    {
        // Copied, so later changes to the caller's list do not alter what the dialog shows.
        securityQuestions = Lists.newArrayList(questions);
        setSecurityQuestion(getRandomQuestion(questions));
    }

    private SecurityQuestion getRandomQuestion(List<SecurityQuestion> securityQuestions)
    {
        // The list must be non-empty, because nextInt needs a positive bound; with 4 questions,
        // nextInt(4) gives an index from 0 to 3.
        return securityQuestions.get(randomGenerator.nextInt(securityQuestions.size()));
    }

    public void showSecurityQuestionDialog()
    {
        // Taps that arrive before the list has loaded are ignored.
        if (!hasLoadedSecurityQuestions())
        {
            return;
        }

        // The picker is tracked as its own screen, apart from getScreenName.
        withEventTracker(tracker -> tracker.trackScreen("QuestionPicker"));

        getView().showDialog(securityQuestions);
    }

    private void setSecurityQuestion(SecurityQuestion securityQuestion)
    {
        this.securityQuestion = securityQuestion;
        // Storing and displaying together keeps the shown question identical to the one that gets
        // submitted.
        getView().setSecurityQuestion(this.securityQuestion.getQuestion());
    }


    public void onSecurityQuestionSelected(SecurityQuestion securityQuestion)
    {
        setSecurityQuestion(securityQuestion);
    }

    void onReloadQuestionsClick()
    {
        // Retry path from the load-error dialog; unlike onViewCreated, it does not call
        // showLoading first.
        execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
    }

    /**
     * Screen name used for tracking.
     */
    @Override
    public String getScreenName()
    {
        return "SecurityQuestions";
    }

    private final class FetchSecurityQuestionsSubscriber
            extends BaseSubscriber<List<SecurityQuestion>>
    {
        @Override
        public BasePresenter<?> getPresenter()
        {
            return SecurityQuestionsPresenter.this;
        }

        @Override
        public void onError(final Throwable e)
        {
            // Logs the failure, hides loading and asks the view to offer retry or exit.
            SecurityQuestionsPresenter.this.timber().e(e, "An error occurred while executing use case.");
            tryHideLoading();
            withView(SecurityQuestionsView::showLoadingError);

        }

        @Override
        public void onNext(final List<SecurityQuestion> securityQuestions)
        {
            // The base onNext runs first; then the list is stored and a random question is shown.
            super.onNext(securityQuestions);
            setSecurityQuestions(securityQuestions);
        }
    }

    private class PerformRegisterAccountSubscriber
            extends BaseSubscriber<RegisterAccountResponse> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SecurityQuestionsPresenter.this;
        }

        /**
         * Registration succeeded: the steps below run in order, and the login uses the same email
         * and password that were just registered.
         */
        @Override
        public void onNext(RegisterAccountResponse accountResponse) {
            super.onNext(accountResponse);

            // Track the 'accountCreated' event
            withEventTracker(tracker -> tracker.trackEvent("accountCreated"));
            // Disable the 'Show security questions' preference
            securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), false);
            // Log in with the new credentials
            execute(loginUseCase.prepare(registerAccountRequest.getEmail(),
                    registerAccountRequest.getPassword()), new PerformLoginSubscriber());
        }
    }

    private class PerformLoginSubscriber extends BaseSubscriber<Account> {

        @Override
        public BasePresenter<?> getPresenter() {
            return SecurityQuestionsPresenter.this;
        }

        /**
         * A failed login still navigates home, since the account already exists; nothing is saved
         * to the repository.
         */
        @Override
        public void onError(Throwable e)
        {
            tryHideLoading();
            SecurityQuestionsPresenter.this.timber().e(e, "An error occurred while executing use case.");
            getView().navigateToHome();
        }

        @Override
        public void onNext(Account account) {
            super.onNext(account);
            // Save the logged-in account
            accountRepository.update(account);
            // The account is saved before leaving the screen.
            getView().navigateToHome();
        }
    }
}
