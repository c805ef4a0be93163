/*
 * Fetches the account's linked patients through PatientApi and turns each response into a list
 * with ApiUseCase's transformResponseToList. There is no prepare step, so the observable can be
 * built at any time.
 */
package co.renrorio.mckesson.data.interactor.patient

import co.renrorio.mckesson.data.api.patient.PatientApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import rx.Observable

/**
 * The account's family members.
 */
class GetLinkedPatientsUseCase(threadExecutor: ThreadExecutor,
                               private val patientApi: PatientApi,
                               postExecutionThread: PostExecutionThread) :
        ApiUseCase<@JvmSuppressWildcards List<Patient>>(threadExecutor, postExecutionThread) {

    public override fun buildUseCaseObservable(): Observable<List<Patient>> =
            patientApi.getLinkedPatients().map { transformResponseToList(it) }
}
