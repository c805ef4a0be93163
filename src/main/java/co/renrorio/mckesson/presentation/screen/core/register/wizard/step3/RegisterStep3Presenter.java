/*
 * Loads the security questions for the third wizard step, lets the user pick one from a dialog,
 * and validates the choice and the answer. resume starts a fetch whenever no non-empty list is
 * held, so an empty result leads to another fetch on the next resume. The subscriber stores the
 * loaded list, or on error asks the view for a retry dialog. The chosen question is kept here;
 * validateForm checks it and the answer, and when both are present hands them to the step
 * listener.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase;
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class RegisterStep3Presenter extends LoadDataBasePresenter<RegisterStep3View> {

	private final GetSecurityQuestionsUseCase getSecurityQuestionsUseCase;

	private final Random randomGenerator;

	/**
	 * Null until the first successful load, and held as a copy of what the use case delivered.
	 */
	private ArrayList<SecurityQuestion> securityQuestions;

	/**
	 * Null until the user picks a question from the dialog.
	 */
	private SecurityQuestion securityQuestion;

	@Inject
	RegisterStep3Presenter(GetSecurityQuestionsUseCase getSecurityQuestionsUseCase) {
		this.getSecurityQuestionsUseCase = getSecurityQuestionsUseCase;
		this.randomGenerator = new Random();
	}

	@Override
	public void resume() {
		super.resume();
		if (!hasLoadedSecurityQuestions()) {
			showLoading();
			execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
		}
	}

	private boolean hasLoadedSecurityQuestions() {
		return securityQuestions != null && securityQuestions.size() > 0;
	}

	public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
		// Guava's newArrayList copies the elements, so later changes to the caller's list do not
		// reach the held one.
		this.securityQuestions = Lists.newArrayList(securityQuestions);
	}

	public void showSecurityQuestionDialog() {
		// Taps before a non-empty list has loaded are ignored.
		if (!hasLoadedSecurityQuestions())
			return;

		withEventTracker(eventTracker -> {
			eventTracker.trackScreen("QuestionPicker");
		});

		withView(view -> {
			view.showDialog(securityQuestions);
		});
	}

	private void setSecurityQuestion(SecurityQuestion securityQuestion) {
		this.securityQuestion = securityQuestion;

		withView(view -> {
			// The view shows the question's display text, while the whole object is kept for
			// submission.
			view.setSecurityQuestion(this.securityQuestion.getQuestion());
		});
	}

	public void onSecurityQuestionSelected(SecurityQuestion securityQuestion) {
		setSecurityQuestion(securityQuestion);
		// Clears any empty-question error left by an earlier failed validation.
		withView(RegisterStep3View::hideEmptyQuestionError);
	}

	void onReloadQuestionsClick() {
		// Starts the same fetch as resume, with a new subscriber.
		execute(getSecurityQuestionsUseCase, new FetchSecurityQuestionsSubscriber());
	}

	public void validateForm(OnStepSubmitListener submitListener, String securityAnswer) {
		// An unpicked question becomes an empty string, so the required check below fails on it
		// rather than on null.
		String question = securityQuestion == null ? "" : securityQuestion.getQuestion();

		// The && short-circuits: with no question picked, only the question error is shown and the
		// answer is not checked. With a question but an empty answer, only the answer error
		// appears.
		final boolean isFormValid = validator.required(question, RegisterStep3View::showEmptyQuestionError)
				&& validator.required(securityAnswer, RegisterStep3View::showEmptyAnswerError);

		if (isFormValid) {
			((OnStep3SubmitListener) submitListener).onStep3Submit(securityQuestion, securityAnswer);
			// The keyboard is hidden only after a successful submit.
			withView(RegisterStep3View::dismissKeyboard);
		}
	}

	private final class FetchSecurityQuestionsSubscriber extends BaseSubscriber<List<SecurityQuestion>> {

		@Override
		public BasePresenter<?> getPresenter() {
			return RegisterStep3Presenter.this;
		}

		@Override
		public void onError(Throwable e) {
			// On failure the error is logged, the loading state hidden, and the view asked for the
			// retry dialog.
			RegisterStep3Presenter.this.timber().e(e, "An error occurred while executing use case.");
			tryHideLoading();
			RegisterStep3Presenter.this.withView(RegisterStep3View::showLoadingError);
		}

		@Override
		public void onNext(List<SecurityQuestion> securityQuestions) {
			// The base subscriber's onNext runs before the list is stored.
			super.onNext(securityQuestions);
			RegisterStep3Presenter.this.hideLoading();
			// The list is only stored; it is shown when the user next taps the question field.
			RegisterStep3Presenter.this.setSecurityQuestions(securityQuestions);
		}
	}
}
