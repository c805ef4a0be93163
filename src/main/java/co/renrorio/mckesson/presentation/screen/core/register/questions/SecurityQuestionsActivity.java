/*
 * Hosts SecurityQuestionsFragment and builds the RegisterAccountComponent that the fragment is
 * injected from. The RegisterAccountRequest arrives as an intent extra and is passed to
 * RegisterAccountModule when the component is built, tying the screen's graph to this one request.
 * The fragment is added only on a fresh start; after recreation the existing one is kept.
 */
package co.renrorio.mckesson.presentation.screen.core.register.questions;

import android.os.Bundle;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerRegisterAccountComponent;
import co.renrorio.mckesson.presentation.internal.di.components.RegisterAccountComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.RegisterAccountModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

public class SecurityQuestionsActivity extends BaseActivity<RegisterAccountComponent>
{

    /**
     * Filled from the extra that SecurityQuestionsActivity$$IntentBuilder writes; it must already
     * be set when createComponent reads it.
     */
    @InjectExtra
    RegisterAccountRequest registerAccountRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null)
        {
            addFragment(R.id.activity_fragment_container, new SecurityQuestionsFragment(),
                        SecurityQuestionsFragment.TAG);
        }
    }

    @Override
    protected RegisterAccountComponent createComponent(final ApplicationComponent baseComponent,
                                                       final ActivityModule activityModule)
    {
        // Combines the application graph, the activity module and a module that holds this
        // screen's request.
        return DaggerRegisterAccountComponent.builder()
                                             .applicationComponent(baseComponent)
                                             .activityModule(activityModule)
                                             .registerAccountModule(
                                                     new RegisterAccountModule(registerAccountRequest))
                                             .build();
    }

    @Override
    protected void inject(final ApplicationComponent baseComponent)
    {
        // The activity itself is injected from the application graph, separately from the register
        // component the fragment uses.
        baseComponent.inject(this);
    }
}
