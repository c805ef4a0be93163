/*
 * Hosts RegisterCompleteFragment in the activity's fragment container and builds the CoreComponent
 * used for injection from the application component plus this activity's module.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.remedysrxstore.android.R

class RegisterCompleteActivity : BaseActivity<CoreComponent>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on a fresh start; after recreation the fragment manager restores the existing fragment,
    // and adding another would put a duplicate under the same tag.
    if (savedInstanceState == null) {
      addFragment(R.id.activity_fragment_container, RegisterCompleteFragment(), RegisterCompleteFragment.TAG)
    }
  }

  override fun createComponent(
    applicationComponent: ApplicationComponent,
    activityModule: ActivityModule
  ): CoreComponent = DaggerCoreComponent.builder()
    .applicationComponent(applicationComponent)
    .activityModule(activityModule)
    .build()

  override fun inject(applicationComponent: ApplicationComponent) {
    applicationComponent.inject(this)
  }
}
