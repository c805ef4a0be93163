/*
 * Hosts TermsAgreementFragment for the splash flow, which starts this activity for a result. The
 * fragment sets RESULT_OK and finishes the activity when the user agrees. Unlike the splash
 * screen, it builds its component with a CoreModule, and it injects itself from the application
 * component.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class TermsAgreementActivity extends BaseActivity<CoreComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,new TermsAgreementFragment(), TermsAgreementFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(ApplicationComponent appComponent, ActivityModule module) {
        return DaggerCoreComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(module)
                .coreModule(new CoreModule(
                ))
                .build();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }
}
