/*
 * Hosts the third wizard step, where the user picks a security question and types an answer. On
 * view creation it attaches to the presenter and wires the question field to open a picker dialog
 * through the presenter. A question picked in the dialog goes to the presenter, which writes its
 * text back through setSecurityQuestion. validateRegistrationForm hands only the answer text to
 * the presenter, which keeps the selected question itself. A failed question load shows a retry
 * dialog, and leaving that dialog any way but retry goes back.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step3;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.OnStepSubmitListener;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import java.util.List;

public class RegisterStep3Fragment extends LoadDataBaseFragment<CoreComponent, RegisterStep3Presenter> implements RegisterStep3View, RegistrationForm {

	@SuppressWarnings("unused")
	public static final String TAG = RegisterStep3Fragment.class.getSimpleName();

	@BindView(R.id.security_question)
	InputClickable securityQuestion;

	@BindView(R.id.security_answer)
	Input securityAnswer;

	@BindView(R.id.register_security_question_info)
	TextView info;

	@Inject
	RegisterStep3Presenter presenter;

	/**
	 * Created on the first showDialog call and reused afterwards, so every later call shows the
	 * same instance with the same selection callback.
	 */
	private SecurityQuestionDialog securityQuestionDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstantState) {
		// attachToRoot is false because the fragment machinery attaches the returned view.
		final View view = inflater.inflate(R.layout.fragment_register_step3, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		presenter.onViewCreated(this);

		setupFields();
	}

	private void setupFields() {
		// Focus goes to the answer input; the question is chosen by tapping rather than typing.
		securityAnswer.focus(getContext());

		// Taps are routed to the presenter, which ignores them until a non-empty question list has
		// loaded.
		onClick(R.id.security_question, presenter::showSecurityQuestionDialog);

		// The info string holds HTML markup and is converted to styled text before display.
		info.setText(Strings2.fromHtml(getString(R.string.security_question_info)));

		securityQuestion.setHint(getString(R.string.security_question_hint));
	}

	@Override
	protected void inject(CoreComponent component) {
		component.inject(this);
	}

	@Override
	protected RegisterStep3Presenter getPresenter() {
		return presenter;
	}

	public void navigateBack() {
		// Leaves the step through the activity's normal back handling.
		getActivity().onBackPressed();
	}

	@Override
	public void showEmptyAnswerError() {
		securityAnswer.setError(R.string.error_empty_security_answer);
	}

	@Override
	public void showEmptyQuestionError() {
		securityQuestion.setError(R.string.error_empty_security_question);
	}

	@Override
	public void hideEmptyQuestionError() {
		// Passing null removes an error set earlier by showEmptyQuestionError.
		securityQuestion.setError(null);
	}

	@Override
	public void setSecurityQuestion(String securityQuestionText) {
		securityQuestion.setValue(securityQuestionText);
	}

	@Override
	public void showDialog(List<SecurityQuestion> questions) {
		if (securityQuestionDialog == null) {
			// The selection callback goes straight to the presenter, which stores the question and
			// clears the empty-question error.
			securityQuestionDialog = new SecurityQuestionDialog(getActivity(), presenter::onSecurityQuestionSelected);
		}

		securityQuestionDialog.show(questions);
	}

	@Override
	public void showLoadingError() {
		// Retry reloads the questions; the cancel button and dismissing the dialog both lead back,
		// so only retry keeps the user on this step.
		new AlertDialog.Builder(getActivity())
			.setMessage(getString(R.string.error_request_failed_retry))
			.setPositiveButton(R.string.retry, (dialog, which) -> presenter.onReloadQuestionsClick())
			.setNegativeButton(R.string.cancel, (dialog, which) -> navigateBack())
			.setOnCancelListener(dialog -> navigateBack())
			.show();
	}

	@Override
	public void dismissKeyboard() {
		// The keyboard is hidden for whichever view currently holds focus.
		InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getActivity().getCurrentFocus();

		// With nothing focused there is no window token to pass, so nothing is hidden.
		if (view == null)
			return;

		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void validateRegistrationForm(OnStepSubmitListener submitListener) {
		// Only the answer text is passed; the selected question is held by the presenter.
		presenter.validateForm(submitListener, securityAnswer.getValue());
	}
}
