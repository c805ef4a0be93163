/*
 * Builds the Intent that opens VoucherDetailsActivity with one voucher extra. Only voucher()
 * returns AllSet, and only AllSet has build(), so the extra is always put before the Intent is
 * finished.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.loyalty.Voucher

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

class `VoucherDetailsActivity$$IntentBuilder`(context: Context) {
    private val intent: Intent = Intent(context, VoucherDetailsActivity::class.java)
    private val bundler: Bundler = Bundler.create()

    fun voucher(voucher: Voucher?): AllSet {
        // The key matches the VoucherDetailsActivity field name; the model goes in Parceler-wrapped.
        bundler.put("voucher", Parcels.wrap(voucher))
        return AllSet()
    }

    inner class AllSet {
        fun build(): Intent {
            // Returns the builder's single Intent, so calling build twice yields the same object.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
