package co.renrorio.mckesson.presentation.screen.connected.account.color

import co.renrorio.mckesson.presentation.presenter.BasePresenter

/**
 * Holds the colour picked so far, starting on the caller's colour, and returns it on Done.
 */
class ColorPickerPresenter(private var color: String) : BasePresenter<ColorPickerView>() {

    override fun onViewCreated(view: ColorPickerView) {
        super.onViewCreated(view)
        view.configureGridView(color)
    }

    fun setColor(color: String) {
        this.color = color
    }

    fun onDoneClicked() {
        withView { it.returnColor(color) }
    }
}
