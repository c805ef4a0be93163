/*
 * Extends UseCase with helpers that unwrap an ApiResponse body for subclasses. One passes a
 * possibly null body through, one replaces a null list body with an empty list, and one turns a
 * null body into a ServerFailureException error in the stream.
 */
package co.renrorio.mckesson.data.interactor

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import com.google.common.collect.Lists
import rx.Observable

/**
 * Executes a use case and performs common transformations over an api call.
 */
abstract class ApiUseCase<T>(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread)
    : UseCase<T>(threadExecutor, postExecutionThread) {

    fun <R> transformResponse(response: ApiResponse<R>): R? = response.body

    fun <R> transformResponseToList(response: ApiResponse<List<R>>): List<R> =
            if (response.body == null) Lists.newArrayList() else response.body

    /**
     * Emits either the single body or an error, so a downstream flatMap never receives null.
     */
    fun getResponseBody(response: ApiResponse<T>): Observable<T> =
            if (response.body == null) Observable.error(ServerFailureException()) else Observable.just(response.body)
}
