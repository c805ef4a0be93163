/*
 * Loads one image by URL into a zoomable PhotoView through a Picasso instance that each activity
 * builds for itself on the injected OkHttpClient. onCreate creates that Picasso, keeps it in
 * picasso and starts the load, and onDestroy shuts it down and clears the field. createComponent
 * builds a ConnectedComponent from the application component and activity module, while inject
 * hands the activity to the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.image

import android.os.Bundle

import butterknife.BindView

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.jakewharton.picasso.OkHttp3Downloader
import com.remedysrxstore.android.R
import com.squareup.picasso.Picasso

import javax.inject.Inject

import okhttp3.OkHttpClient

import uk.co.senab.photoview.PhotoView

/**
 * Shows a prescription's photo full size (zoomable), loaded through the app's OkHttpClient so the
 * request carries the session.
 */
class PrescriptionFullImageActivity : SimpleActivity() {

    @InjectExtra @JvmField var url: String? = null

    @BindView(R.id.prescription_full_image) lateinit var prescriptionFullImage: PhotoView

    @Inject lateinit var okHttpClient: OkHttpClient

    private var picasso: Picasso? = null

    override val layout = R.layout.activity_prescription_full_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // okHttpClient and prescriptionFullImage are lateinit, so both must be set by the time
        // this chain runs after super.onCreate; reading either while unset throws
        // UninitializedPropertyAccessException.
        Picasso.Builder(this)
            .downloader(OkHttp3Downloader(okHttpClient))
            .build()
            .also { picasso = it }
            .load(url)
            .into(prescriptionFullImage)
    }

    override fun onDestroy() {
        // This Picasso belongs to this activity alone, so shutting it down here stops its threads
        // and drops its memory cache together with the screen.
        picasso?.shutdown()
        picasso = null
        super.onDestroy()
    }

    fun onCloseButtonClick() = finish()

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
        DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)
}
