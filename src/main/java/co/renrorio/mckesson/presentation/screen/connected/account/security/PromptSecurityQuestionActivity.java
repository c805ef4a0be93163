/*
 * Hosts the screen that asks the user to answer their security question. On a fresh start it adds
 * a PromptSecurityQuestionFragment to the fragment container. It also builds the
 * ConnectedComponent that the fragment injects itself from.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.security;

import android.os.Bundle;

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.remedysrxstore.android.R;

public class PromptSecurityQuestionActivity extends BaseActivity<ConnectedComponent> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first launch. After recreation the restored fragment is already
        // present, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new PromptSecurityQuestionFragment(), PromptSecurityQuestionFragment.TAG);
        }
    }

    @Override
    protected ConnectedComponent createComponent(ApplicationComponent applicationComponent,
            ActivityModule activityModule) {
        // A fresh ConnectedModule is created for each component built, on top of the shared
        // application component.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(new ConnectedModule())
                .build();
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected boolean shouldShowCardActivity() {
        return false;
    }

}
