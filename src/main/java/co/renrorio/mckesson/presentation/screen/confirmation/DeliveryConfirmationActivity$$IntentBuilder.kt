/*
 * Builds the Intent that opens DeliveryConfirmationActivity and forces the extras into a fixed
 * order: address, then deliveryPeriod, then shouldDisplayNoRefillsMessage. Each step returns the
 * next inner class, and only AllSet offers build, so no Intent can be built with one of these
 * extras left out.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.schedule.DateTimePeriod

import com.f2prateek.dart.henson.Bundler

public class `DeliveryConfirmationActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, DeliveryConfirmationActivity::class.java)

  public fun address(address: String): AfterSettingAddress {
    bundler.put("address", address)
    return AfterSettingAddress()
  }

  public inner class AfterSettingAddress {
    public fun deliveryPeriod(deliveryPeriod: DateTimePeriod): AfterSettingDeliveryPeriod {
      bundler.put("deliveryPeriod", deliveryPeriod)
      return AfterSettingDeliveryPeriod()
    }
  }

  public inner class AfterSettingDeliveryPeriod {
    public fun shouldDisplayNoRefillsMessage(shouldDisplayNoRefillsMessage: Boolean): AllSet {
      bundler.put("shouldDisplayNoRefillsMessage", shouldDisplayNoRefillsMessage)
      return AllSet()
    }
  }

  public inner class AllSet {
    public fun build(): Intent {
      // Extras reach the Intent only here, and the keys equal the activity's field names.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
