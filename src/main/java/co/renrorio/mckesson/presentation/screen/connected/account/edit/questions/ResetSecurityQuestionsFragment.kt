/*
 * Shows a question field, which opens a picker dialog, and an answer field, with Cancel and Done
 * in the header. Every user action is passed to the injected presenter. The fragment only draws
 * what the presenter asks for through the ResetSecurityQuestionsView callbacks. Attaching the
 * presenter in onViewCreated can make it write the question field at once, so the layout must
 * already be inflated by then.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.dialog.SecurityQuestionDialog
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.remedysrxstore.android.R

import kotlinx.android.synthetic.main.fragment_reset_security_questions.*

import javax.inject.Inject

class ResetSecurityQuestionsFragment : LoadDataBaseFragment<ConnectedComponent, ResetSecurityQuestionsPresenter>(), ResetSecurityQuestionsView {

    companion object {
        val TAG: String = ResetSecurityQuestionsFragment::class.java.simpleName
    }

    /**
     * Filled by inject(component) before any use; as a lateinit property, reading it earlier
     * throws.
     */
    @Inject
    override lateinit var presenter: ResetSecurityQuestionsPresenter
    private var securityQuestionDialog: SecurityQuestionDialog? = null

    override fun inject(component: ConnectedComponent) { component.inject(this) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reset_security_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching either starts the question fetch or redraws an already chosen question.
        presenter.onViewCreated(this)
        // The presenter ignores this tap until questions have loaded.
        onClick(R.id.securityQuestionInput) { presenter.showSecurityQuestionDialog() }
    }

    override fun configureHeader(header: Header) {
        // Done hands over the raw text of the answer field, and the presenter decides whether it
        // is valid.
        header.leftButton(R.string.cancel) { presenter.onCancelClicked() }
            .title(R.string.security_question_title)
            .rightButton(R.string.done) { presenter.onDoneClicked(securityAnswerInput.value) }
    }

    /**
     * Closes the whole host activity, since this fragment is the activity's only content.
     */
    override fun navigateBack() { requireActivity().finish() }
    override fun setEmptyAnswerError() { securityAnswerInput.setError(R.string.error_empty_security_answer) }
    override fun setSecurityQuestion(securityQuestion: String) { securityQuestionInput.setValue(securityQuestion) }
    override fun showDialog(questions: List<SecurityQuestion>) {
        // The dialog is built once and reused on later taps. Its callback passes the picked
        // question back to the presenter.
        if (securityQuestionDialog == null) {
            securityQuestionDialog = SecurityQuestionDialog(requireActivity()) { presenter.onSecurityQuestionSelected(it) }
        }
        securityQuestionDialog!!.show(questions)
    }

}
