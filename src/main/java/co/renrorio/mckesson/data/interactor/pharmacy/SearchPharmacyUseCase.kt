/*
 * buildUseCaseObservable waits for a location value and sends its coordinates, or nulls, with an
 * optional banner code to the API. It passes the resulting list to
 * UpdatePharmacyListBasedOnLocationUseCase only when a position exists.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import co.renrorio.mckesson.data.api.pharmacy.PharmacyApi
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.ApiUseCase
import co.renrorio.mckesson.data.interactor.location.GetPhoneLocationUseCase
import co.renrorio.mckesson.data.model.pharmacy.Banner
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult
import rx.Observable

/**
 * Searches the pharmacies around the phone (of one banner once setBanner was called), nearest
 * first with their distance. Without a phone location they come in the server's order.
 */
class SearchPharmacyUseCase(private val getPhoneLocationUseCase: GetPhoneLocationUseCase,
                            private val updatePharmacyListBasedOnLocationUseCase: UpdatePharmacyListBasedOnLocationUseCase,
                            private val pharmacyApi: PharmacyApi,
                            postExecutionThread: PostExecutionThread,
                            threadExecutor: ThreadExecutor) :
        ApiUseCase<@JvmSuppressWildcards List<PharmacySearchResult>>(threadExecutor, postExecutionThread) {

    /**
     * This is null until setBanner is called, meaning no banner filter. It stays set across
     * searches until replaced.
     */
    private var banner: Banner? = null

    fun setBanner(banner: Banner?) {
        this.banner = banner
    }

    override fun buildUseCaseObservable(): Observable<List<PharmacySearchResult>> {
        // ALL and NONE restrict nothing.
        val bannerCode = banner?.takeIf { it != Banner.ALL && it != Banner.NONE }?.code
        // bannerCode is computed when this method runs, so a later setBanner only affects later
        // builds. Each location value starts its own API request through flatMap.
        return getPhoneLocationUseCase.buildUseCaseObservable()
                .flatMap { location ->
                    val position = location.orNull()
                    pharmacyApi.searchPharmacies(position?.latitude, position?.longitude, bannerCode)
                            .map { transformResponseToList(it) }
                            .flatMap {
                                // The shared sorter instance is prepared and built back to back.
                                // Its build copies the prepared fields at once, so a later prepare
                                // cannot change this list's result.
                                if (position == null) Observable.just(it)
                                else updatePharmacyListBasedOnLocationUseCase.prepare(position, it).buildUseCaseObservable()
                            }
                }
    }
}
