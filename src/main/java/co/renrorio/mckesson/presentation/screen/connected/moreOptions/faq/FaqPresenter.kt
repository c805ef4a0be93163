/*
 * Requests the FAQ groups as soon as the view is created. The subscriber flattens those groups
 * into one list of questions and gives the view both the grouped and the flat form. Opening a
 * question is recorded as a tracking event.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq

import co.renrorio.mckesson.data.interactor.content.GetFaqUseCase
import co.renrorio.mckesson.data.model.content.faq.Faq
import co.renrorio.mckesson.data.model.content.faq.FaqGroup
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

import com.google.common.collect.Iterables

class FaqPresenter(private val getFaqUseCase: GetFaqUseCase) :
        LoadDataBasePresenter<FaqView>() {

    override fun onViewCreated(view: FaqView) {
        super.onViewCreated(view)
        execute(getFaqUseCase, GetFaqSubscriber())
    }

    private fun getFaqList(faqGroups: List<FaqGroup>): List<Faq> {
        // Iterables.concat treats each FaqGroup as an Iterable of Faq and keeps group order. For
        // example, groups holding 2 and 3 questions give a 5-item list.
        return Iterables.concat(faqGroups).toList()
    }

    fun onFaqClick(faq: Faq, isOpen: Boolean) {
        // Only opening is tracked, and collapsing a question sends no event.
        if (isOpen) withEventTracker { trackFaqEvent(faq.question) }
    }

    override fun getScreenName(): String = "FAQ"

    private inner class GetFaqSubscriber : BaseSubscriber<List<FaqGroup>>() {

        override fun getPresenter(): BasePresenter<*> = this@FaqPresenter

        override fun onNext(faqGroups: List<FaqGroup>) {
            super.onNext(faqGroups)

            val faqList = getFaqList(faqGroups)
            withView { showFaq(faqGroups, faqList) }
        }
    }
}
