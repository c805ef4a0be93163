/*
 * Fetches the list of selectable security questions from the content API, not the account API.
 * Each response becomes a list through transformResponseToList from ApiUseCase.
 */
package co.renrorio.mckesson.data.interactor.account.security

import co.renrorio.mckesson.data.api.content.ContentApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.account.security.SecurityQuestion
import rx.Observable

/**
 * The questions a user picks a security question from.
 */
class GetSecurityQuestionsUseCase(private val contentApi: ContentApi,
                                  postExecutionThread: PostExecutionThread,
                                  threadExecutor: ThreadExecutor) :
        ApiUseCase<@JvmSuppressWildcards List<SecurityQuestion>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<List<SecurityQuestion>> {
        // map is used, not flatMap, because transformResponseToList returns the list itself. The
        // @JvmSuppressWildcards on the base type lets Java code see List<SecurityQuestion> without
        // a wildcard.
        return contentApi.fetchSecurityQuestions().map { transformResponseToList(it) }
    }
}
