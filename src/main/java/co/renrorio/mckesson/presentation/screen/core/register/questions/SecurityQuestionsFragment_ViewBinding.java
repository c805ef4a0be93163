package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;
import co.renrorio.mckesson.presentation.view.widgets.element.InputClickable;

import com.remedysrxstore.android.R;

/**
 * Binds the question and answer inputs and the done button. All three must exist in the layout.
 */
public class SecurityQuestionsFragment_ViewBinding extends BaseFragment_ViewBinding
{

    private SecurityQuestionsFragment target;

    private View doneButtonView;

    @UiThread
    public SecurityQuestionsFragment_ViewBinding(SecurityQuestionsFragment target,
                                                 View view)
    {
        super(target, view);

        this.target = target;

        View view2;
        target.securityQuestion = Utils.findRequiredViewAsType(view, R.id.security_question,
                                                               "field 'securityQuestion'",
                                                               InputClickable.class);
        target.securityAnswer = Utils.findRequiredViewAsType(view, R.id.security_answer,
                                                             "field 'securityAnswer'",
                                                             Input.class);
        view2 = Utils.findRequiredView(view, R.id.security_questions_done_button,
                                       "method 'onDoneClicked'");
        // Kept so unbind can detach the click listener after the fields are cleared.
        doneButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onDoneClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        SecurityQuestionsFragment target = this.target;
        // A second unbind always throws, because target is nulled on the first.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.securityQuestion = null;
        target.securityAnswer = null;

        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        super.unbind();
    }

}
