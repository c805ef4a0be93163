/*
 * Shows a single voucher received as an intent extra, with its description, code, footer text, a
 * header title built from the amount, and a Code 128 barcode of the voucher code. onCreate fills
 * the views straight from the voucher, so the extra must already be injected by the time it runs.
 * The barcode is sized from the screen's pixel width.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics

import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.utils.createBarcodeBitmap
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.remedysrxstore.android.R
import kotlinx.android.synthetic.main.activity_voucher_details.*

class VoucherDetailsActivity : SimpleActivity() {
    override val layout: Int = R.layout.activity_voucher_details
    override val screenName: String = "VoucherDetail"

    // The field is lateinit and filled from the launching intent's extras, so reading it before
    // injection throws UninitializedPropertyAccessException.
    @InjectExtra lateinit var voucher: Voucher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        descriptionView.text = voucher.description
        voucherCode.text = voucher.voucherCode
        displayBarcode(number = voucher.voucherCode)
        footerView.text = voucher.footerText
        // The header may be null, in which case no title is set; the amount is formatted into the
        // loyalty_voucher_value string resource.
        header?.title(getString(R.string.loyalty_voucher_value, voucher.amount))
    }

    override fun createComponent(
            applicationComponent: ApplicationComponent,
            activityModule: ActivityModule): ConnectedComponent {
        // A new ConnectedModule is created each time a component is built.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    private fun displayBarcode(number: String) {
        // Size the barcode to the screen width
        val displayMetrics = DisplayMetrics()
        // getMetrics fills widthPixels with the display width, and the barcode bitmap is encoded
        // at exactly that width.
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        // The height is 16% of the width, truncated; for example, a width of 1080 px gives 1080 *
        // 0.16 = 172.8, which becomes 172 px.
        val bitMatrix = MultiFormatWriter().encode(
                number, BarcodeFormat.CODE_128, width, (width * 0.16).toInt())
        val barcodeBitmap = bitMatrix.createBarcodeBitmap(Color.TRANSPARENT)
        barcode.setImageBitmap(barcodeBitmap)
    }
}
