/*
 * Declares the second registration wizard step as a fragment that is both a View and a
 * RegistrationForm, built on BaseFragment.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step2;

import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent;
import co.renrorio.mckesson.presentation.internal.di.components.CoreComponent;
import co.renrorio.mckesson.presentation.presenter.Presenter;
import co.renrorio.mckesson.presentation.screen.core.register.wizard.RegistrationForm;
import co.renrorio.mckesson.presentation.view.View;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

/**
 * Second wizard step. It is typed with ActivityComponent and a raw Presenter argument.
 */
public class RegisterStep2Fragment extends BaseFragment<ActivityComponent, Presenter>
        implements View, RegistrationForm {

    protected void inject(ActivityComponent component) {
        throw new AbstractMethodError();
    }

    protected Presenter getPresenter() {
        throw new AbstractMethodError();
    }

}
