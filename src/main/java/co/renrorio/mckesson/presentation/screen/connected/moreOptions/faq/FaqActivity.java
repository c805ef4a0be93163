/*
 * Hosts the FAQ list screen: on first creation it places a FaqFragment in the activity's fragment
 * container. It also builds the ConnectedComponent that the base activity hands to its fragments
 * for injection, from the application component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class FaqActivity extends BaseActivity<ConnectedComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensitiveToSessionChanges(false);

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one already added under FaqFragment.TAG, and adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new FaqFragment(), FaqFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }
}
