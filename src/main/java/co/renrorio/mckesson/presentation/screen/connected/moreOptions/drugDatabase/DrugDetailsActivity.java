/*
 * Hosts DrugDetailsFragment for one drug, one chosen content format and its list of brand details,
 * all read from the launching intent through @InjectExtra. On first creation it repacks those
 * three values into the fragment's arguments through newInstance. On recreation the restored
 * fragment keeps its own arguments, so nothing is added. It builds a ConnectedComponent for the
 * connected scope, while the activity itself is injected from the application component.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Bundle;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.List;

public class DrugDetailsActivity extends BaseActivity<ConnectedComponent> {

    @InjectExtra
    Drug drug;
    @InjectExtra
    DrugContentFormat contentFormat;
    @InjectExtra
    List<DrugDetails> drugDetailsList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this check, a recreated activity would add a second details fragment above the
        // restored one.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,
                    DrugDetailsFragment.newInstance(drug, contentFormat, drugDetailsList),
                    DrugDetailsFragment.TAG);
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
