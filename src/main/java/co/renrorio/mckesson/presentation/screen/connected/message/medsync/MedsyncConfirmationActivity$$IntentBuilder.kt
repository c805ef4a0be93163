package co.renrorio.mckesson.presentation.screen.connected.message.medsync

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of [MedsyncConfirmationActivity], which takes no extras.
 */
class `MedsyncConfirmationActivity$$IntentBuilder`(context: Context) {
    private val intent = Intent(context, MedsyncConfirmationActivity::class.java)

    fun build(): Intent = intent
}
