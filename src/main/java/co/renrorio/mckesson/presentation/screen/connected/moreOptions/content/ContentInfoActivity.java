/*
 * Hosts ContentInfoFragment for the policy type carried in the launching intent's contentType
 * extra. The fragment is added only on first creation. After recreation the fragment manager
 * restores the existing fragment, which recovers its type from its arguments. The activity builds
 * its own ConnectedComponent from the application component for the connected-scope dependencies.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

public class ContentInfoActivity extends BaseActivity<ConnectedComponent> {

    @InjectExtra
    Policy.ContentType contentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipping this on restore avoids stacking a second fragment on top of the one the
        // framework restores.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, ContentInfoFragment.newInstance(contentType), ContentInfoFragment.TAG);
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

    /**
     * The activity itself is injected from the application component, while the ConnectedComponent
     * built above is the type the hosted fragment's inject expects.
     */
    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

}
