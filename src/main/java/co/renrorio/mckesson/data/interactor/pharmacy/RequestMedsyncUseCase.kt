/*
 * Sends a Medsync request for a patient at a pharmacy. prepare stores the two keys and packs the
 * contact details into one MedsyncRequest, and buildUseCaseObservable posts it and emits whatever
 * the API call emits. The constructor takes the executors before the API, unlike the other
 * pharmacy use cases here.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.api.pharmacy.request.MedsyncRequest
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import rx.Observable

/**
 * Asks the pharmacy to enrol the patient in medication synchronization, with whom to contact.
 */
class RequestMedsyncUseCase(threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread,
                            private val pharmacyApi: PharmacyApi) :
        UseCase<Void>(threadExecutor, postExecutionThread) {

    private lateinit var patientKey: String
    private lateinit var pharmacyKey: String
    private lateinit var request: MedsyncRequest

    fun prepare(patientKey: String, pharmacyKey: String, firstName: String, lastName: String,
                email: String, phone: String): RequestMedsyncUseCase {
        this.patientKey = patientKey
        this.pharmacyKey = pharmacyKey
        // The request is built here, so calling prepare again replaces the whole request rather
        // than merging fields.
        this.request = MedsyncRequest(firstName, lastName, email, phone)
        return this
    }

    override fun buildUseCaseObservable(): Observable<Void> =
            pharmacyApi.requestMedsync(patientKey, pharmacyKey, request)
}
