/*
 * Opens the card screen when a stored card exists and the device tilts into a sideways angle.
 * onViewCreated injects dependencies and creates the orientation listener, so it must run before
 * onResume or onPause touch the lateinit fields. onResume turns the listener on only when a card
 * exists and the sensor can report orientation, and onPause turns it off. A qualifying angle
 * disables the listener and navigates to the card activity with a visibility flag taken from the
 * angle.
 */
package co.renrorio.mckesson.presentation.view.delegate

import android.app.Activity
import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener
import android.view.View

import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.AndroidApplication

import javax.inject.Inject

class LoyaltyCardViewDelegate(private val navigationDelegate: NavigationViewDelegate) : ViewDelegate() {

    @Inject
    lateinit var accountProvider: AccountProvider

    @Inject
    lateinit var cardRepository: CardRepository

    private lateinit var orientationEventListener: OrientationEventListener

    override fun onViewCreated(activity: Activity) {
        super.onViewCreated(activity)

        (activity.application as AndroidApplication).applicationComponent.inject(this)

        orientationEventListener = OrientationListener(activity)
    }

    override fun onResume() {

        // With no card the listener is left as it was; onPause has already disabled it.
        if (cardRepository.get() == null)
            return

        if (orientationEventListener.canDetectOrientation())
            orientationEventListener.enable()
        else
            orientationEventListener.disable()
    }

    override fun onPause() {
        orientationEventListener.disable()
    }

    private fun displayCard(orientation: Int) {
        // Angles from 181 to 280 give VISIBLE, and 70 to 180 give GONE; for example 270 gives
        // VISIBLE and 90 gives GONE.
        val cardOrientation = if (orientation > 180) View.VISIBLE else View.GONE

        // Disabling first stops further sensor callbacks from launching the card screen again
        // until onResume re-enables it.
        orientationEventListener.disable()
        navigationDelegate.navigate({ it.gotoCardActivity().orientation(cardOrientation).build() }, false)
    }

    /**
     * Opens the card screen when the device is turned sideways.
     */
    inner class OrientationListener(context: Context) :
        OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {

        override fun onOrientationChanged(orientation: Int) {

            // The range is inclusive, so near-upright readings (0 to 69, 281 to 359) and
            // ORIENTATION_UNKNOWN (-1, device flat) are ignored.
            if (orientation !in 70..280)
                return

            displayCard(orientation)
        }
    }
}
