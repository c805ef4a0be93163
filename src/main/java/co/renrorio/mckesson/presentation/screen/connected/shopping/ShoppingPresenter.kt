package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

/**
 * Starts the shopping list: once the host is created it shows the catalog.
 */
class ShoppingPresenter : LoadDataBasePresenter<ShoppingView>() {

    override fun onViewCreated(view: ShoppingView) {
        super.onViewCreated(view)
        view.setupView()
    }
}
