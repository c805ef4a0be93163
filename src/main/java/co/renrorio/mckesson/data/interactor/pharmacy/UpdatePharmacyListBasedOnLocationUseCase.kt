/*
 * Snapshots the prepared location and list, then on subscription stores each result's distance and
 * emits the list sorted.
 */
package co.renrorio.mckesson.data.interactor.pharmacy

import android.location.Location
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult
import rx.Observable

/**
 * Gives each pharmacy its distance from a location (the phone's, or an address searched for) and
 * sorts the list nearest first.
 */
class UpdatePharmacyListBasedOnLocationUseCase(postExecutionThread: PostExecutionThread,
                                               threadExecutor: ThreadExecutor) :
        UseCase<@JvmSuppressWildcards List<PharmacySearchResult>>(threadExecutor, postExecutionThread) {

    private lateinit var location: Location
    /**
     * This is nullable, and a null list is treated as empty, so the observable emits an empty
     * list.
     */
    private var searchResults: List<PharmacySearchResult>? = null

    fun prepare(location: Location, searchResults: List<PharmacySearchResult>?): UpdatePharmacyListBasedOnLocationUseCase {
        this.location = location
        this.searchResults = searchResults
        return this
    }

    public override fun buildUseCaseObservable(): Observable<List<PharmacySearchResult>> {
        // Local copies taken now mean a later prepare on this shared instance cannot change what a
        // pending subscription computes.
        val location = location
        val searchResults = searchResults ?: emptyList()
        return Observable.fromCallable {
            searchResults.onEach {
                val pharmacyLocation = Location("")
                pharmacyLocation.latitude = it.latitude.toDouble()
                pharmacyLocation.longitude = it.longitude.toDouble()
                // distanceTo returns meters, so 2500 m is stored as 2.5 km. The results are
                // updated in place, while sortedBy returns a new, stable list, so equal distances
                // keep their input order.
                it.setDistanceInKilometers(location.distanceTo(pharmacyLocation) / 1000f)
            }.sortedBy { it.distanceInKilometers.get() }
        }
    }
}
