/*
 * Hosts the colour-picker fragment and builds its dependency component. It passes the colour
 * received in the launch intent into ColorModule. Dart's @InjectExtra fills `color`, and that must
 * happen before createComponent reads it.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ColorComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerColorComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ColorModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class ColorPickerActivity : BaseActivity<ColorComponent>() {

    @InjectExtra
    lateinit var color: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing fragment, so no duplicate is added.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, ColorPickerFragment(), ColorPickerFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ColorComponent {
        // The component carries the launch colour through ColorModule, which is where the picker's
        // dependencies get it.
        return DaggerColorComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).colorModule(ColorModule(color)).build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
