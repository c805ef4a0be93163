/*
 * Shows the user's rewards card full screen, with a spaced card number, a UPC-A barcode and the
 * point balance. onCreate reads the card from CardRepository, renders all three, and creates the
 * orientation listener. onResume and onPause then enable and disable that listener, so it must be
 * created in onCreate first. The screen closes when the card is tapped, when the preferred
 * pharmacy is no longer engaged, or, unless tapToDisplay is set, when the device turns back toward
 * upright.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.card

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.OrientationEventListener
import android.widget.LinearLayout
import androidx.annotation.Nullable

import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.CardRepository
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.getCheckDigit
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_card.*

class CardActivity : SimpleActivity() {

    override val layout = R.layout.activity_card
    // This screen already shows the card
    override fun shouldShowCardActivity() = false

    @Inject lateinit var cardRepository: CardRepository
    @Inject lateinit var accountProvider: AccountProvider

    // This is lateinit, assigned only in onCreate and read in onResume and onPause.
    private lateinit var orientationEventListener: OrientationEventListener
    // This extra becomes requestedOrientation; it defaults to 0 when the extra is not supplied.
    @InjectExtra @JvmField var orientation: Int = 0
    // When true, OrientationListener never closes the screen, leaving the card tap and
    // disengagement as the ways out.
    @InjectExtra @Nullable @JvmField var tapToDisplay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = orientation

        // The `!!` throws if the repository holds no card, so this screen must only be opened when
        // one exists.
        val userCard = cardRepository.get()!!
        val cardNumber = userCard.number
        // An 11-digit number gets its check digit appended for display
        val fullCardNumber = if (cardNumber.length == 11) cardNumber + getCheckDigit(cardNumber) else cardNumber
        // The number needs at least 8 characters or the substrings throw; for example
        // "12345678901" plus check digit d displays as "1234 5678 901d".
        cardNumberView.text = fullCardNumber.addSpacesToCardNumber()
        // The barcode encodes the stored number, without the check digit appended for display.
        displayBarcode(cardNumber)
        adjustSizesOnSmallerDevices()
        // The card is read from the repository a second time; it again throws if none is held.
        pointBalance.text = cardRepository.get()!!.pointBalance.toString()
        orientationEventListener = OrientationListener(this)
        eventTracker.trackEvent("rewardsTapCardExpand")
        card.setOnClickListener {
            finish()
        }
    }

    private fun getDisplayWidth(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun adjustSizesOnSmallerDevices() {
        // The width is in raw pixels, so the same cutoff of 500 applies at any screen density.
        val isLesserThanApproximatelyNexusOne = getDisplayWidth() < 500
        if (isLesserThanApproximatelyNexusOne) {
            diemLogo.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    resources.getDimension(R.dimen.card_image_height_small_screen).toInt()
            )
            // This changes the card's existing layout params in place rather than replacing them.
            card.layoutParams.width = resources.getDimension(R.dimen.card_width_small_screen).toInt()
        }
    }

    private fun String.addSpacesToCardNumber(): String {
        val firstFourNumbers = substring(0, 4)
        val secondFourNumbers = substring(4, 8)
        val lastNumbers = substring(8, length)

        return getString(R.string.loyalty_display_card_number, "$firstFourNumbers $secondFourNumbers $lastNumbers")
    }

    override fun onResume() {
        super.onResume()

        // The preferred pharmacy is re-read on every resume, so a card shown earlier closes once
        // engagement ends.
        if (orientationEventListener.canDetectOrientation()) {
            if (accountProvider.provideFresh().preferredPatientPharmacy?.pharmacy?.isEngaged == true) {
                orientationEventListener.enable()
            } else {
                finish() // No longer engaged with the pharmacy, close activity
                orientationEventListener.disable()
            }
        } else {
            orientationEventListener.disable()
        }
    }

    override fun onPause() {
        super.onPause()
        // Disabling on pause stops orientation callbacks from finishing the activity while it is
        // in the background.
        orientationEventListener.disable()
    }

    private fun displayBarcode(cardNumber: String) {
        val isLesserThanApproximatelyNexusOne = getDisplayWidth() < 500
        // These use the same small-screen test as adjustSizesOnSmallerDevices, so the barcode size
        // matches the card size.
        val width = resources.getDimension(if (isLesserThanApproximatelyNexusOne) R.dimen.card_barcode_width_small_screen else R.dimen.card_barcode_width).toInt()
        val height = resources.getDimension(if (isLesserThanApproximatelyNexusOne) R.dimen.card_barcode_height_small_screen else R.dimen.card_barcode_height).toInt()

        // The bitmap size is in pixels taken from the chosen dimensions.
        val bitMatrix = MultiFormatWriter().encode(cardNumber, BarcodeFormat.UPC_A, width, height)
        val barcodeEncoder = BarcodeEncoder()
        val barcodeBitmap = barcodeEncoder.createBitmap(bitMatrix)
        barcodeView.setImageBitmap(barcodeBitmap)
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
            DaggerConnectedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .connectedModule(ConnectedModule())
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

    inner class OrientationListener(context: Context) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
        override fun onOrientationChanged(orientation: Int) {
            // ORIENTATION_UNKNOWN is skipped so a phone lying flat does not close the screen.
            // Otherwise readings of 30 or 300 degrees finish the screen, while 90 or 270 keep it
            // open.
            if (!tapToDisplay && orientation != OrientationEventListener.ORIENTATION_UNKNOWN && (orientation < 70 || orientation > 280)) {
                finish()
            }
        }
    }

    companion object

}
