/*
 * Shows one security question with an answer field and forwards each user action to
 * SecurityQuestionsPresenter. The presenter calls back through SecurityQuestionsView to fill in
 * the question, show errors, list choices or leave the screen. Tapping the question opens a picker
 * dialog that is created once and then reused, and a selection goes straight back to the
 * presenter. A failed load offers retry or closes the activity; success ends in the main activity
 * with the task cleared.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion;
import co.renrorio.mckesson.presentation.internal.di.components.RegisterAccountComponent;
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

public class SecurityQuestionsFragment
        extends LoadDataBaseFragment<RegisterAccountComponent, SecurityQuestionsPresenter>
        implements SecurityQuestionsView
{

    public static final String TAG = "SecurityQuestionsFragment";

    @BindView(R.id.security_question)
    InputClickable securityQuestion;

    @BindView(R.id.security_answer)
    Input securityAnswer;

    @Inject
    SecurityQuestionsPresenter presenter;

    /**
     * Created on the first showDialog call and reused afterwards, keeping the same selection
     * callback.
     */
    private SecurityQuestionDialog securityQuestionDialog;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        // attachToRoot is false; the framework adds the returned view to container.
        return inflater.inflate(R.layout.fragment_security_questions, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The presenter either redisplays a question it already holds or starts loading the list.
        presenter.onViewCreated(this);

        // The question field is wired through the base class's onClick helper rather than
        // @OnClick; the presenter ignores taps until the questions have loaded.
        onClick(R.id.security_question, () -> presenter.showSecurityQuestionDialog());
    }


    @OnClick(R.id.security_questions_done_button)
    void onDoneClicked()
    {
        // Sends the raw answer; the presenter validates it and reports an empty value through
        // showEmptyAnswerError.
        presenter.onCreateClicked(securityAnswer.getValue());
    }

    @Override
    protected void inject(RegisterAccountComponent component)
    {
        component.inject(this);
    }

    @Override
    protected SecurityQuestionsPresenter getPresenter()
    {
        return presenter;
    }

    public void navigateBack()
    {
        // Closes the whole host activity, returning to whatever started it.
        getActivity().finish();
    }

    @Override
    public void navigateToHome()
    {
        navigate(builder -> builder
                .gotoMainActivity()
                .build()
                // Clear the activity stack, so the user can't go back to the register screen
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    @Override
    public void showEmptyAnswerError()
    {
        securityAnswer.setError(R.string.error_empty_security_answer);
    }

    @Override
    public void setSecurityQuestion(String question)
    {
        securityQuestion.setValue(question);
    }

    @Override
    public void showDialog(List<SecurityQuestion> questions)
    {
        // The dialog holds a method reference to the presenter, so reusing it keeps each selection
        // going to onSecurityQuestionSelected.
        if (securityQuestionDialog == null)
        {
            securityQuestionDialog =
                    new SecurityQuestionDialog(getActivity(), presenter::onSecurityQuestionSelected);
        }

        securityQuestionDialog.show(questions);
    }

    @Override
    public void showLoadingError()
    {
        // Retry reloads the questions; Cancel, or cancelling the dialog by back press or an
        // outside touch, leaves the screen because no question can be shown.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.error_request_failed_retry))
                .setPositiveButton(R.string.retry, (DialogInterface.OnClickListener) (dialog, which) -> presenter.onReloadQuestionsClick())
                .setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) (dialog, which) -> navigateBack())
                .setOnCancelListener(dialog -> navigateBack())
                .show();
    }
}
