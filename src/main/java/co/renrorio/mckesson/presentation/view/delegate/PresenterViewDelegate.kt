/*
 * Passes resume, pause and destroy on to the presenter it was built with.
 */
package co.renrorio.mckesson.presentation.view.delegate

import co.renrorio.mckesson.presentation.presenter.Presenter

/**
 * Hands the screen's lifecycle on to its presenter.
 */
class PresenterViewDelegate(private val presenter: Presenter<*>) : ViewDelegate() {

    override fun onResume() {
        // super runs first, so isActivityActive is already true when the presenter resumes.
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }
}
