/*
 * Hosts the drug search screen. On first creation it adds a DrugSearchFragment carrying the
 * optional initialSearchTerm extra. When it is recreated with saved state it adds nothing, because
 * the framework restores the fragment. It builds the connected dependency component from the
 * application component and activity module, and injects itself from the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

public class DrugSearchActivity extends BaseActivity<ConnectedComponent> {

    /**
     * Filled from the launching intent's extras when the extra is present; otherwise it stays
     * null.
     */
    @InjectExtra @Nullable String initialSearchTerm  = null;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // The term is the optional extra; without it the fragment starts with a null term.
            addFragment(R.id.activity_fragment_container, DrugSearchFragment.newInstance(initialSearchTerm), DrugSearchFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(
            ApplicationComponent applicationComponent,
            ActivityModule activityModule) {
        // A new ConnectedModule is created each time this component is built.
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
