/*
 * Builds an account by chaining calls on one Account object that is mutated in place and passed
 * along. The account comes from the API with its patient copied on. Then the pharmacies of its own
 * patient are attached, with full pharmacy details fetched only for preferred ones. Next, every
 * linked patient is attached with their pharmacies. Finally, the account's reward terms date is
 * stored in preferences. prepare returns the same instance so the caller can chain
 * buildUseCaseObservable after it.
 */
package co.renrorio.mckesson.data.interactor.account

import co.renrorio.mckesson.data.api.ApiResponse
import co.renrorio.mckesson.data.api.account.AccountApi
import co.renrorio.mckesson.data.api.account.response.GetAccountResponse
import co.renrorio.mckesson.data.exception.ServerFailureException
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.model.account.Account
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.session.Session
import co.renrorio.mckesson.data.repository.SessionRepository
import co.renrorio.mckesson.data.repository.preferences.LoyaltyTermsPreferencesRepository
import com.google.common.base.Strings
import rx.Observable

/**
 * Fetches account information for the current active session. It detects a preferred pharmacy
 * which is available for the currently active patient.
 */
class GetAccountUseCase(private val accountApi: AccountApi,
                        private val getLinkedPatientsUseCase: GetLinkedPatientsUseCase,
                        private val getPatientPharmaciesUseCase: GetPatientPharmaciesUseCase,
                        private val getPharmacyUseCase: GetPharmacyUseCase,
                        postExecutionThread: PostExecutionThread,
                        private val sessionRepository: SessionRepository,
                        private val getLoyaltySummaryUseCase: GetLoyaltySummaryUseCase,
                        private val loyaltyTermsPreferencesRepository: LoyaltyTermsPreferencesRepository,
                        threadExecutor: ThreadExecutor) :
        UseCase<Account>(threadExecutor, postExecutionThread) {

    private var session: Session? = null

    fun prepare(session: Session): GetAccountUseCase {
        this.session = session
        return this
    }

    public override fun buildUseCaseObservable(): Observable<Account> {
        session = session ?: sessionRepository.getActive()

        // Each flatMap waits for the previous step's account, so the steps run in this order and
        // any error skips the rest, including the preference update.
        return accountApi.getAccount()
                .flatMap { transformResponse(it) }
                .flatMap { getPatientPharmacies(it) }
                .flatMap { getLinkedPatients(it) }
                .flatMap { account -> getLoyaltySummary(account) }
                .doOnNext(this::updateLoyaltyTermsDate)
    }

    private fun getLoyaltySummary(account: Account): Observable<Account> {
        return Observable.just(account)
    }

    /**
     * Runs via doOnNext after all enrichment; a null date leaves the stored preference untouched.
     */
    private fun updateLoyaltyTermsDate(account: Account) {
        val optInRewardProgramTermsDate = account.optInRewardProgramTermsDate
        if (optInRewardProgramTermsDate != null) {
            loyaltyTermsPreferencesRepository.setLastUpdate(optInRewardProgramTermsDate)
        }
    }

    private fun transformResponse(response: ApiResponse<GetAccountResponse>): Observable<Account> {
        // A failed response becomes a ServerFailureException; otherwise the body's patient is
        // copied onto the account before it is emitted.
        if (response.hasFailed()) {
            return Observable.error(ServerFailureException())
        }

        var account = response.body.account
        account.patient = response.body.patient
        return Observable.just(account)
    }

    /**
     * Grabs the associated patient pharmacy information in a linked account. If the account is
     * not linked, the returned subject is identical with the given one.
     */
    private fun getPatientPharmacies(account: Account): Observable<Account> {
        val patientKey = account.patientKey
        // A null or empty patient key skips the pharmacies use case and emits the account
        // unchanged. Otherwise each patient pharmacy is fetched and detailed, toList waits for all
        // of them, and the whole list is set on the account before the account itself is emitted.
        if (Strings.isNullOrEmpty(patientKey)) {
            return Observable.just(account)
        } else {
            // The account is linked to a patient
            return getPatientPharmaciesUseCase.prepare(patientKey)
                    .buildUseCaseObservable()
                    .flatMap { Observable.from(it) }
                    .flatMap { fetchDetails(it) }
                    .toList()
                    .doOnNext { pharmacies -> account.setPatientPharmacies(pharmacies) }
                    .map { account }
        }
    }

    /**
     * Each linked patient is passed to the Patient overload of getPatientPharmacies, which
     * attaches pharmacies without fetching pharmacy details. toList gathers every patient before
     * they are set on the account, so one failed patient fails the whole account.
     */
    private fun getLinkedPatients(account: Account): Observable<Account> {
        return getLinkedPatientsUseCase.buildUseCaseObservable()
                .flatMap { Observable.from(it) }
                .flatMap { getPatientPharmacies(it) }
                .toList()
                .map { patients -> updateLinkedPatients(account, patients) }
    }

    private fun getPatientPharmacies(patient: Patient): Observable<Patient> {
        // The pharmacies list returned for the patient key replaces the patient's list as a whole.
        return getPatientPharmaciesUseCase.prepare(patient.patientKey)
                .buildUseCaseObservable()
                .doOnNext { patientPharmacies -> patient.patientPharmacies = patientPharmacies }
                .map { patient }
    }

    /**
     * Fetches the pharmacy which is associated with the received patient pharmacy id.
     */
    private fun fetchDetails(patientPharmacy: PatientPharmacy): Observable<PatientPharmacy> {
        // Non-preferred pharmacies pass through with whatever nested pharmacy data they already
        // had.
        if (!patientPharmacy.isPreferred) {
            // Only preferred pharmacies get their details fetched
            return Observable.just(patientPharmacy)
        } else {
            // The preferred entry's pharmacy key fetches the full pharmacy, which replaces the
            // nested pharmacy object on the same PatientPharmacy instance.
            return getPharmacyUseCase.prepare(patientPharmacy.pharmacy.pharmacyKey)
                    .buildUseCaseObservable()
                    .map { pharmacy ->
                        patientPharmacy.pharmacy = pharmacy
                        patientPharmacy
                    }
        }
    }

    private fun updateLinkedPatients(account: Account, patients: List<Patient>): Account {
        account.setLinkedPatients(patients)
        return account
    }
}
