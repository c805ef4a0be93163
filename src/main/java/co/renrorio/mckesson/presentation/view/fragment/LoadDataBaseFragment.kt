/*
 * Base for fragments that load data, adding a loading delegate to the delegates of BaseFragment.
 * The show and hide loading calls go to that delegate. The delegate calls back into
 * configureLoadingDialog with a tag and the dialog, so subclasses can adjust the dialog.
 * promptPassword opens the password prompt screen.
 */
package co.renrorio.mckesson.presentation.view.fragment

import android.app.ProgressDialog
import android.content.Intent

import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.view.LoadDataView
import co.renrorio.mckesson.presentation.view.delegate.LoadingViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate

abstract class LoadDataBaseFragment<C : ActivityComponent, out P : LoadDataBasePresenter<*>> : BaseFragment<C, P>(),
    LoadDataView {

    private lateinit var loadingViewDelegate: LoadingViewDelegate

    override fun promptPassword() {
        // REORDER_TO_FRONT brings an existing prompt activity to the front instead of stacking
        // another.
        navigate({ it.gotoPromptPasswordActivity().build().apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT } })
    }

    override fun showLoading(tag: String?) {
        // A null tag shows nothing.
        tag?.let {
            loadingViewDelegate.showLoading(tag)
        }
    }

    override fun  showLoading() {
        loadingViewDelegate.showLoading()
    }

    override  fun  hideLoading() {
        loadingViewDelegate.hideLoading()
    }

    override fun initializeViewDelegates(viewDelegates: MutableList<ViewDelegate>) {
        super.initializeViewDelegates(viewDelegates)

        // The lambda goes through the open method, so subclass overrides of configureLoadingDialog
        // take effect.
        loadingViewDelegate = LoadingViewDelegate { tag, progressDialog ->
            configureLoadingDialog(tag, progressDialog)
        }
        // Appended after the base delegates, because super runs first.
        viewDelegates.add(loadingViewDelegate)
    }

    /**
     * By default the dialog is left unchanged.
     */
    protected open fun configureLoadingDialog(tag: String, progressDialog: ProgressDialog) {

    }
}
