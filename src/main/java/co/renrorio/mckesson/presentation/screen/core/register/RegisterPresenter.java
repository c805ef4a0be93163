/*
 * Holds the registration wizard's data and drives its steps. Step forms submit through the
 * listener interfaces into `wizardData`. After the security question step, it builds a request,
 * registers, then logs in with the same email and password. On a successful login it saves the
 * next step, either pharmacy selection or account linking, before the view shows step 4. The
 * `currentStep` counter tracks the view's position for back presses, separate from the step saved
 * in `RegistrationRepository`, which the activity reads on each start to resume.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.data.api.account.response.RegisterAccountResponse;
import co.renrorio.mckesson.data.interactor.account.LoginUseCase;
import co.renrorio.mckesson.data.interactor.account.RegisterAccountUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.data.repository.AccountRepository;
import co.renrorio.mckesson.data.repository.preferences.RegistrationRepository;
import co.renrorio.mckesson.data.repository.preferences.SecurityQuestionRepository;
import co.renrorio.mckesson.data.repository.preferences.TermsOfUsePreferencesRepository;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.WizardData;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step1.OnStep1FormSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step3.OnStep3SubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4RedirectSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step4.OnStep4SubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.OnStep5FormSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

public class RegisterPresenter extends LoadDataBasePresenter<RegisterView> implements OnStep1FormSubmitListener, OnStep3SubmitListener, OnStep4SubmitListener, OnStep4RedirectSubmitListener, OnStep5FormSubmitListener {
  private final RegisterAccountUseCase registerAccountUseCase;
  private final AccountRepository accountRepository;
  private final LoginUseCase loginUseCase;
  private final SecurityQuestionRepository securityQuestionRepository;
  /**
   * Collects each step's answers until `createAccount` turns them into a request.
   */
  private WizardData wizardData = new WizardData();
  /**
   * Starts at 1, and `onBackPressed` never lowers it below 1.
   */
  private int currentStep = 1;
  /**
   * Kept so the login and both security-question flag updates can reuse the email and password
   * that were registered.
   */
  private RegisterAccountRequest registerAccountRequest;
  /**
   * Null or partly empty means pharmacy selection comes next; otherwise account linking does.
   */
  private RegisterAccountResponse registerAccountResponse;
  private RegistrationRepository registrationRepository;
  private TermsOfUsePreferencesRepository termsOfUsePreferencesRepository;

  private EventTracker eventTracker;

  public RegisterPresenter(RegisterAccountUseCase registerAccountUseCase, AccountRepository accountRepository, LoginUseCase loginUseCase, SecurityQuestionRepository securityQuestionRepository, RegistrationRepository registrationRepository, TermsOfUsePreferencesRepository termsOfUsePreferencesRepository, EventTracker eventTracker) {
    super();
    this.registerAccountUseCase = registerAccountUseCase;
    this.accountRepository = accountRepository;
    this.loginUseCase = loginUseCase;
    this.securityQuestionRepository = securityQuestionRepository;
    this.registrationRepository = registrationRepository;
    this.termsOfUsePreferencesRepository = termsOfUsePreferencesRepository;
    this.eventTracker = eventTracker;
  }

  public void onViewCreated(RegisterView view) {
    super.onViewCreated(view);
    view.enableNextButton(true);
  }

  public void onNextClick() {
    // The view hands validation to its current form, which on success calls one of the step submit
    // methods below.
    withView(RegisterView::validateForm);
  }

  public void onBackPressed() {
    // For example, at 2 the counter drops to 1 and the view gets `setupStep(1)`; at 1 it stays 1.
    if (currentStep > 1)
      currentStep--;

    withView((view) -> {
      view.setupStep(currentStep);
    });
  }

  private void createAccount() {
    // Built from every field gathered in steps 1 and 3.
    registerAccountRequest = WizardData.toRegisterRequest(wizardData);

    execute(registerAccountUseCase.prepare(registerAccountRequest), new PerformRegisterAccountSubscriber());
  }

  @Override
  public void onStep1Submit(String firstName, String lastName, String email, String password, boolean didOptInCommunications, boolean didOptInTerms) {
    wizardData.firstName = firstName;
    wizardData.lastName = lastName;
    wizardData.email = email;
    wizardData.password = password;
    wizardData.didOptInCommunications = didOptInCommunications;
    wizardData.didOptInTerms = didOptInTerms;

    withView(RegisterView::showStep3);
    // Set after the view shows its step-3 form. `setupStep` gives steps 2 and 3 the same indicator
    // position.
    currentStep = 2;
  }

  @Override
  public void onStep3Submit(SecurityQuestion securityQuestion, String answer) {
    wizardData.securityQuestion = securityQuestion;
    wizardData.securityAnswer = answer;

    createAccount();
    // Set right away, while registration and login are still running.
    currentStep = 3;
  }

  @Override
  public void onStep4Submit() {
    // Clearing the saved step makes the next launch start at step 1.
    registrationRepository.saveCurrentStep(RegistrationRepository.Step.NONE);
    withView(RegisterView::showCompleted);
  }

  @Override
  public void onStep5Submit() {
    registrationRepository.saveCurrentStep(RegistrationRepository.Step.NONE);
    withView(RegisterView::showCompleted);
  }

  /**
   * Runs after login succeeds. The saved step, and the link info when there is one, are written
   * before `showStep4` because the view reads both of them to choose the title, the back behaviour
   * and the screen.
   */
  private void createAccountCompleted() {
    termsOfUsePreferencesRepository.setShowTerms(false);
    withView((view) -> {
      if (registerAccountResponse == null || registerAccountResponse.hasEmptyFields()) {
        // Favorite Pharmacy step
        registrationRepository.saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
      } else {
        // Link Account step
        registrationRepository.saveCurrentStep(RegistrationRepository.Step.CHALLENGE);
        registrationRepository.saveLinkAccountRequestInfo(registerAccountResponse);
      }
      view.showStep4();
      // Turns the flag back on after a successful login; it was turned off before login started.
      securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), true);
      view.hideLoading();
    });
  }

  RegistrationRepository.Step getCurrentStep() {
    return registrationRepository.getCurrentStep();
  }

  /**
   * A non-null result makes the view show the challenge screen.
   */
  RegisterAccountResponse getCurrentLinkAccountRequestKey() {
    return registrationRepository.getLinkAccountRequestInfo();
  }

  public void setCurrentStep(int currentStep){
    this.currentStep = currentStep;
  }

  @Override
  public void onStep4RedirectSubmit() {
    // The saved step is switched before the view is shown, so `setupStep(4)` picks the sign-up
    // title and the back action that goes home.
    registrationRepository.saveCurrentStep(RegistrationRepository.Step.SELECT_PHARMACY);
    currentStep = 4;
    withView(RegisterView::showStep4);
  }

  /**
   * Handles the login that follows registration: success stores the account and continues the
   * wizard, and failure hides loading and leaves for the pharmacy screen.
   */
  private class PerformLoginSubscriber extends BaseSubscriber<Account> {

    @Override
    public BasePresenter<?> getPresenter() {
      return RegisterPresenter.this;
    }

    @Override
    public void onError(Throwable throwable) {
      tryHideLoading();
      timber().e(throwable, "An error occurred while executing use case.");

      withView((RegisterView::navigateToPharmacy));
    }

    @Override
    public void onNext(Account account) {
      super.onNext(account);

      // The account is stored before the tracker refresh and before the wizard moves to step 4.
      accountRepository.update(account);
      eventTracker.updateUserProperties();
      createAccountCompleted();
    }

     @Override
    public void onCompleted() {
    }

  }

  /**
   * On a successful registration, stores the response, records the event and starts the login.
   */
  private class PerformRegisterAccountSubscriber extends BaseSubscriber<RegisterAccountResponse> {

    @Override
    public BasePresenter<?> getPresenter() {
      return RegisterPresenter.this;
    }

    @Override
    public void onNext(RegisterAccountResponse response) {
      super.onNext(response);
      registerAccountResponse = response;

      withEventTracker((tracker) -> tracker.trackEvent("accountCreated"));

      securityQuestionRepository.editShowSecurityQuestion(registerAccountRequest.getEmail(), false);
      // Login is started here, so it runs only after registration has produced a response.
      execute(loginUseCase.prepare(registerAccountRequest.getEmail(), registerAccountRequest.getPassword()), new PerformLoginSubscriber());
    }

    @Override
    public void onCompleted() {
    }

  }

}
