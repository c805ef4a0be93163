/*
 * Hosts the activation flow: on a fresh start it places an ActivationFragment in the fragment
 * container. It also builds the CoreComponent the fragment injects from, out of the application
 * component, the activity module and a new CoreModule. The activity itself is injected by the
 * application component.
 */
package co.renrorio.mckesson.presentation.screen.core.activation;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class ActivationActivity extends BaseActivity<CoreComponent> {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh start; after recreation the fragment manager restores the
        // existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new ActivationFragment(), ActivationFragment.TAG);
        }
    }

    @Override protected CoreComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerCoreComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .coreModule(new CoreModule())
                .build();
    }

    @Override protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
