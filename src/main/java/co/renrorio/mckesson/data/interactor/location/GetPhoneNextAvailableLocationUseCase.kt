/*
 * Waits for one position fix and emits it wrapped in an Optional. Each subscription asks for the
 * enabled providers, registers a single listener with all of them, and the first fix that reaches
 * the listener unregisters it and completes the stream. If no provider is enabled, or registering
 * throws a SecurityException, the stream emits absent instead. There is no timeout: the stream
 * stays open until a fix arrives or the subscriber unsubscribes.
 */
package co.renrorio.mckesson.data.interactor.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import co.renrorio.mckesson.data.executor.PostExecutionThread
import co.renrorio.mckesson.data.executor.ThreadExecutor
import co.renrorio.mckesson.data.interactor.UseCase
import com.google.common.base.Optional
import rx.Observable
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * The phone's next position fix, from whichever enabled provider gives one first (e.g. right
 * after the user turned location services on). Absent when no provider is enabled or the location
 * permission was not granted.
 */
class GetPhoneNextAvailableLocationUseCase(context: Context,
                                           postExecutionThread: PostExecutionThread,
                                           threadExecutor: ThreadExecutor) :
        UseCase<Optional<Location>>(threadExecutor, postExecutionThread) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    public override fun buildUseCaseObservable(): Observable<Optional<Location>> {
        return Observable.create { subscriber ->
            val providers = locationManager.getProviders(true)
            if (providers.isEmpty()) {
                subscriber.onNext(Optional.absent())
                subscriber.onCompleted()
                return@create
            }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Removing first detaches the listener from every provider at once, so the
                    // other providers stop sending it fixes.
                    locationManager.removeUpdates(this)
                    subscriber.onNext(Optional.of(location))
                    subscriber.onCompleted()
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                override fun onProviderEnabled(provider: String) {}

                override fun onProviderDisabled(provider: String) {}
            }
            // Passing the main Looper lets a thread without its own Looper register. A minimum
            // time and distance of zero ask for a fix as soon as any provider has one.
            try {
                // The fixes arrive on the main thread, whatever thread this runs on.
                providers.forEach { locationManager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
                // If the subscriber unsubscribes before any fix arrives, the listener is still
                // unregistered.
                subscriber.add(Subscriptions.create { locationManager.removeUpdates(listener) })
            } catch (e: SecurityException) {
                Timber.w(e, "No permission to read the location.")
                subscriber.onNext(Optional.absent())
                subscriber.onCompleted()
            }
        }
    }
}
