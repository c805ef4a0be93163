/*
 * Shows the medsync message screen. The activity receives a Message as an intent extra, builds a
 * MessageComponent whose MessageModule carries that message, and hosts MedsyncFragment in the
 * fragment container. createComponent reads the lateinit message field, so the extra must already
 * be injected whenever the base class calls it.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.os.Bundle

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerMessageComponent
import co.renrorio.mckesson.presentation.internal.di.components.MessageComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.MessageModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class MedsyncActivity : BaseActivity<MessageComponent>() {

    @InjectExtra lateinit var message: Message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is only added on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, MedsyncFragment(), MedsyncFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): MessageComponent {
        // Reading message before the extra is injected throws
        // UninitializedPropertyAccessException, because the field is lateinit.
        return DaggerMessageComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .messageModule(MessageModule(message))
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
