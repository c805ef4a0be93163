/*
 * Reads the newest last known location across the enabled providers when the observable is
 * subscribed. The result is wrapped in a Guava Optional, so a null is never emitted.
 */
package co.renrorio.mckesson.data.interactor.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import com.google.common.base.Optional
import rx.Observable
import timber.log.Timber

/**
 * The phone's last known position: the most recent fix of any provider. Absent when there is
 * none, or when the location permission was not granted.
 */
class GetPhoneLocationUseCase(context: Context,
                              postExecutionThread: PostExecutionThread,
                              threadExecutor: ThreadExecutor) :
        UseCase<Optional<Location>>(threadExecutor, postExecutionThread) {

    /**
     * Looked up once, when the use case is built, and reused by every subscription.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Declared public, so callers can obtain the raw observable directly.
     */
    public override fun buildUseCaseObservable(): Observable<Optional<Location>> {
        return Observable.fromCallable {
            try {
                // getProviders(true) lists only enabled providers, providers without a fix drop
                // out, and the fix with the largest time wins. For example, gps at 1000 and
                // network at 2000 gives network. If no fix remains the result is null, which
                // fromNullable turns into absent.
                Optional.fromNullable(locationManager.getProviders(true)
                        .mapNotNull { locationManager.getLastKnownLocation(it) }
                        .maxByOrNull { it.time })
            } catch (e: SecurityException) {
                // Only SecurityException is caught. Any other exception reaches the subscriber as
                // an error.
                Timber.w(e, "No permission to read the location.")
                Optional.absent<Location>()
            }
        }
    }
}
