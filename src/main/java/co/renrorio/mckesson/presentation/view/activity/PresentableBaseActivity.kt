package co.renrorio.mckesson.presentation.view.activity

import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.presenter.Presenter
import co.renrorio.mckesson.presentation.view.delegate.PresenterViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

abstract class PresentableBaseActivity<C, P> : BaseActivity<C>() where C : ActivityComponent, P : Presenter<*> {
    /**
     * The base delegates are added first and the presenter delegate last.
     */
    override fun initializeViewDelegate(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegate(viewDelegates)
        // presenter is read while delegates are built in onCreate, so the presenter must already
        // be available.
        viewDelegates.add(PresenterViewDelegate(presenter))
    }

    protected abstract val presenter: P
}
