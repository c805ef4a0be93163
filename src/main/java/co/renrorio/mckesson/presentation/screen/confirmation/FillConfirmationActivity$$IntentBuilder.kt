/*
 * Builds the Intent for FillConfirmationActivity in two forced steps, pharmacy and then pickup,
 * and offers build only once both are given. The pharmacy is stored wrapped by Parcels.wrap, while
 * the pickup time is stored directly.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels
import org.threeten.bp.LocalDateTime

public class `FillConfirmationActivity$$IntentBuilder`(context: Context) {
  private val bundler: Bundler = Bundler.create()
  private val intent: Intent = Intent(context, FillConfirmationActivity::class.java)

  public fun pharmacy(pharmacy: Pharmacy): AfterSettingPharmacy {
    bundler.put("pharmacy", Parcels.wrap<Any>(pharmacy))
    return AfterSettingPharmacy()
  }

  public inner class AfterSettingPharmacy {
    public fun pickup(pickup: LocalDateTime): AllSet {
      bundler.put("pickup", pickup)
      return AllSet()
    }
  }

  public inner class AllSet {
    public fun build(): Intent {
      // Every call to build returns the same Intent instance.
      intent.putExtras(bundler.get())
      return intent
    }
  }
}
