/*
 * Hosts the pharmacy search screen and passes a pharmacy chosen on the details screen back to its
 * own caller. On first creation it places a new SearchPharmacyFragment in the activity's
 * container. It builds a CoreComponent from the application component, the activity module and a
 * new CoreModule. A successful result for request 1 ends the activity with that pharmacy as its
 * result.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

import org.parceler.Parcels;

public class SearchPharmacyActivity extends BaseActivity<CoreComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the one already attached, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new SearchPharmacyFragment(), SearchPharmacyFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerCoreComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .coreModule(new CoreModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1: pharmacy details screen
        if (1 == requestCode && RESULT_OK == resultCode) {

            // The extra holds a Parceler wrapper, so it is unwrapped back into a Pharmacy;
            // prepareIntent reuses the same key when passing it on.
            Pharmacy pharmacy = Parcels.unwrap(data.getParcelableExtra("extra.pharmacy"));
            if (null != pharmacy) {
                setResult(RESULT_OK, prepareIntent(pharmacy));
                finish();
                return;
            }
        }

        // Other request codes, cancelled results and a result with no pharmacy all fall through to
        // the default handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps the pharmacy with Parceler under "extra.pharmacy", the same key onActivityResult
     * reads.
     */
    public Intent prepareIntent(Pharmacy pharmacy) {
        Intent intent = new Intent();
        intent.putExtra("extra.pharmacy", Parcels.wrap(pharmacy));
        return intent;
    }
}
