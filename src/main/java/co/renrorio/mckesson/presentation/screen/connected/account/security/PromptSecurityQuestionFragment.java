/*
 * Shows the fetched security question with an answer field and a submit button in the header,
 * passing user actions to PromptSecurityQuestionPresenter. The presenter calls back through the
 * PromptSecurityQuestionView methods to show the question, show errors or finish. `onViewCreated`
 * hands the fragment to the presenter, and that starts the fetch, so the bound views must exist by
 * then. On success the activity closes with RESULT_OK. If loading fails, a dialog offers a retry
 * or closes the screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

public class PromptSecurityQuestionFragment extends LoadDataBaseFragment<ConnectedComponent, PromptSecurityQuestionPresenter> implements PromptSecurityQuestionView {

    public static final String TAG = "PromptSecurityQuestionFragment";

    @Inject
    PromptSecurityQuestionPresenter presenter;

    @BindView(R.id.security_question)
    TextView securityQuestion;

    @BindView(R.id.security_answer)
    Input securityAnswer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prompt_security_question, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        header
                .title(R.string.security_question_title)
                .rightButton(R.string.submit, () -> presenter.onOkClicked(securityAnswer.getValue().trim()));
    }

    @Override
    protected void inject(ConnectedComponent connectedComponent) {
        connectedComponent.inject(this);
    }

    @Override
    protected PromptSecurityQuestionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setSecurityQuestion(String question) {
        securityQuestion.setText(question);
    }

    @Override
    public void showEmptyAnswerError() {
        securityAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void showWrongAnswerError() {
        securityAnswer.setError(R.string.error_wrong_security_answer);
    }

    @Override
    public void finish() {
        // An empty Intent with RESULT_OK lets the launching screen tell a correct answer apart
        // from a back-out, which leaves the result unset.
        getActivity().setResult(Activity.RESULT_OK, new Intent());
        getActivity().finish();
    }

    @Override
    public void showLoadingError() {
        // Retry asks the presenter to fetch the question again. Both the Cancel button and
        // dismissing the dialog close the activity, so the user is never left on a screen with no
        // question.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.error_request_failed_retry))
                .setPositiveButton(R.string.retry, (dialog, which) -> presenter.onReloadQuestionsClick())
                .setNegativeButton(R.string.cancel, (dialog, which) -> navigateBack())
                .setOnCancelListener(dialog -> navigateBack())
                .show();
    }

    private void navigateBack() {
        getActivity().finish();
    }

}
