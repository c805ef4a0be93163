package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.content.Context
import android.content.Intent

import co.renrorio.mckesson.data.model.loyalty.Voucher

import com.f2prateek.dart.henson.Bundler

import org.parceler.Parcels

/**
 * Builds the intent of [VoucherDetailsActivity]: the voucher is required, then build() is
 * reachable.
 */
class `VoucherDetailsActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent = Intent(context, VoucherDetailsActivity::class.java)

    fun voucher(voucher: Voucher) = AllSet().apply {
        // The key must match the activity's @InjectExtra property name.
        bundler.put("voucher", Parcels.wrap(voucher))
    }

    inner class AllSet {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
