/*
 * Activity that shows a message's content text as HTML in a WebView. The message arrives as an
 * intent extra, the screen layout comes from the `layout` property, and createComponent builds the
 * dependency graph from the application and activity parts.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.generic

import android.os.Bundle
import android.webkit.WebView

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class MessageDetailsGenericActivity : SimpleActivity() {

    /**
     * The extra must be injected before onCreate reads it below; because the property is lateinit,
     * an earlier read throws.
     */
    @InjectExtra lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The text is loaded as text/html in UTF-8, with empty strings passed for both the base
        // URL and the history URL.
        findViewById<WebView>(id.webview)
                .loadDataWithBaseURL("", message.content.text, "text/html", "UTF-8", "")
    }

    /**
     * Each call builds a new ConnectedComponent with a fresh ConnectedModule.
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent = DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()

    override val layout: Int = R.layout.activity_message_details_generic

}
