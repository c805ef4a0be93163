/*
 * Shows the installed app version and offers three ways to make contact: email, phone dialer and
 * website. onCreate replaces the fallback version string with the package's real versionName, and
 * the email subject and body later embed that value. Each button is bound with a ButterKnife
 * @OnClick and guards against a missing handler in its own way. Email catches
 * ActivityNotFoundException and shows an error dialog, the call button checks the phone type and
 * shows a toast, and the website button quietly does nothing. The Dagger component is built from
 * the application component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.widget.Toast

import butterknife.OnClick

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.dialog.ErrorDialog

import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_about.*

import timber.log.Timber

class AboutActivity : SimpleActivity() {

    companion object Constants

    @Inject override lateinit var eventTracker: EventTracker

    /**
     * Used only when the package info reports no versionName.
     */
    private var versionName = "3.6.2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // versionName from PackageInfo is nullable, so the elvis keeps the previous value rather
        // than storing null.
        versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: versionName
        version.text = versionName
    }

    @OnClick(R.id.about_email_button)
    fun onEmailButtonClick() {
        eventTracker.trackEvent("contactUsSent")

        val emailIntent = Intent(Intent.ACTION_SEND)
        // The rfc822 MIME type limits the chooser to apps that handle email messages.
        emailIntent.type = "message/rfc822"
        // EXTRA_EMAIL expects an array of recipient addresses, even for a single one.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.about_email)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.about_subject, versionName))
        emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.about_body, versionName))

        try {
            // createChooser shows the app picker every time instead of using a remembered default.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.about_contact_us)))
        } catch (ex: ActivityNotFoundException) {
            Timber.e(ex)
            ErrorDialog.show(this, R.string.about_contact_us_error)
        }
    }

    @OnClick(R.id.about_call_button)
    fun onCallButtonClick() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // PHONE_TYPE_NONE means the device has no telephony radio, so dialing could not work.
        if (telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            Toast.makeText(
                this,
                R.string.error_phone_call_not_supported,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. fromParts puts the number in the scheme-specific part without parsing it.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", getString(R.string.about_phone_number), null)
                )
            )
        }
    }

    @OnClick(R.id.about_website_button)
    fun onWebsiteButtonClick() {
        val uri = Uri.parse(getString(R.string.about_website_url))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With no activity able to open the URL, the click is ignored and no message is shown.
        if (intent.resolveActivity(packageManager) == null) return

        startActivity(intent)
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent =
        DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

    override val layout = R.layout.activity_about

    override val screenName: String? = "AboutUs"
}
