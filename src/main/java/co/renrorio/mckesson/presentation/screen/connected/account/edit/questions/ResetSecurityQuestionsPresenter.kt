/*
 * Holds the state of the reset screen. On first attach it fetches the questions, keeps a copy,
 * picks one at random and shows it. The dialog lets the user replace that pick. On Done, a
 * non-empty answer is sent together with the chosen question's key, and success closes the screen.
 * The fields live in the presenter, so a recreated view is redrawn from them without a second
 * fetch.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import co.renrorio.mckesson.data.interactor.account.security.GetSecurityQuestionsUseCase
import co.renrorio.mckesson.data.interactor.account.security.ResetSecurityQuestionsUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.account.security.SecurityAnswer
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import com.google.common.collect.Lists

import java.util.Random

class ResetSecurityQuestionsPresenter(private val account: Account,
                                      private val getSecurityQuestionsUseCase: GetSecurityQuestionsUseCase,
                                      private val resetSecurityQuestionUseCase: ResetSecurityQuestionsUseCase) : LoadDataBasePresenter<ResetSecurityQuestionsView>() {

    /**
     * Null until the fetch returns; hasLoadedSecurityQuestions treats non-null here as loaded.
     */
    private var securityQuestion: SecurityQuestion? = null
    /**
     * Set in the same step as securityQuestion, so it is non-null whenever securityQuestion is.
     */
    private var securityQuestions: List<SecurityQuestion>? = null
    private val randomGenerator: Random = Random()

    override fun getScreenName() = "ModifySecurityQuestions"

    override fun onViewCreated(view: ResetSecurityQuestionsView) {
        super.onViewCreated(view)

        // When a selection already exists, for example after the view was recreated, it is redrawn
        // and nothing is fetched.
        if (hasLoadedSecurityQuestions()) {
            getView().setSecurityQuestion(securityQuestion!!.question)
        } else {
            showLoading()
            execute(useCase = getSecurityQuestionsUseCase,
                subscriber = FetchSecurityQuestionsSubscriber())
        }
    }

    private fun hasLoadedSecurityQuestions() = securityQuestion != null
    fun onCancelClicked() = getView().navigateBack()

    fun onDoneClicked(answer: String) {
        // An empty answer shows an error and sends no request, as does a question not yet loaded.
        if (!validFields(answer) || !hasLoadedSecurityQuestions()) return

        // The request carries the question's key, not the displayed text.
        val securityAnswer = SecurityAnswer(securityQuestion!!.questionKey,
            answer)
        // prepare binds the account and the answer into the use case that is then run.
        val resetUseCase = resetSecurityQuestionUseCase.prepare(account, securityAnswer)

        execute(useCase = resetUseCase,
            subscriber = ResetSecurityQuestionsSubscriber())
    }

    private fun validFields(answer: String): Boolean {
        // Returns the validator's verdict; on an empty answer the lambda receives the view and
        // flags the answer field.
        return validator
            .required(answer) { it.setEmptyAnswerError() }
    }

    // Keeps a copy of the loaded questions and preselects one at random
    fun setSecurityQuestion(securityQuestions: List<SecurityQuestion>) {
        this.securityQuestions = Lists.newArrayList(securityQuestions)
        setSecurityQuestion(getRandomQuestion(securityQuestions))
    }

    /**
     * nextInt(size) yields 0 to size minus 1, so with 4 questions the index is 0 to 3; with an
     * empty list nextInt throws.
     */
    private fun getRandomQuestion(securityQuestions: List<SecurityQuestion>) =
            securityQuestions[randomGenerator.nextInt(securityQuestions.size)]

    /**
     * Tapping before the fetch completes does nothing.
     */
    fun showSecurityQuestionDialog() {
        if (!hasLoadedSecurityQuestions()) return
        view.showDialog(securityQuestions!!)
    }

    /**
     * Used both for the random first pick and for a pick from the dialog, so the field and the
     * view always show the same question.
     */
    private fun setSecurityQuestion(securityQuestion: SecurityQuestion) {
        this.securityQuestion = securityQuestion
        view.setSecurityQuestion(this.securityQuestion!!.question)
    }

    fun onSecurityQuestionSelected(securityQuestion: SecurityQuestion) = setSecurityQuestion(securityQuestion)

    private inner class FetchSecurityQuestionsSubscriber : BaseSubscriber<List<SecurityQuestion>>() {

        override fun getPresenter(): BasePresenter<*> = this@ResetSecurityQuestionsPresenter

        // Runs when the fetched list arrives and makes the first random selection.
        override fun onNext(securityQuestions: List<SecurityQuestion>) {
            super.onNext(securityQuestions)
            setSecurityQuestion(securityQuestions)
        }
    }

    private inner class ResetSecurityQuestionsSubscriber : BaseSubscriber<Void>() {

        override fun getPresenter(): BasePresenter<*> {
            return this@ResetSecurityQuestionsPresenter
        }

        /**
         * The call returns no value, so success alone is the signal to leave the screen.
         */
        override fun onNext(ignore: Void?) {
            super.onNext(ignore)
            view.navigateBack()
        }

    }

}
