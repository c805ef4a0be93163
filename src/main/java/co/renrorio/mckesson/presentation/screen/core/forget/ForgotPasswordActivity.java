/*
 * Hosts the forgot-password screen. On first creation it places a ForgotPasswordFragment in the
 * activity's fragment container, and it supplies the dependency graph that the fragment injects
 * from. createComponent builds a CoreComponent on top of the application component and the
 * activity module, while inject uses the application component for the activity itself.
 */
package co.renrorio.mckesson.presentation.screen.core.forget;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerCoreComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.CoreModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

/**
 * Activity which is responsible for handling the process of sending a verification email to reset a forgotten
 * password.
 */
public class ForgotPasswordActivity extends BaseActivity<CoreComponent> {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new ForgotPasswordFragment(), ForgotPasswordFragment.TAG);
        }
    }

    @Override
    protected CoreComponent createComponent(final ApplicationComponent parentComponent, final ActivityModule module) {
        return DaggerCoreComponent.builder()
            .applicationComponent(parentComponent)
            .activityModule(module)
            .coreModule(new CoreModule())
            .build();
    }

    @Override
    protected void inject(final ApplicationComponent component) {
        component.inject(this);
    }
}
