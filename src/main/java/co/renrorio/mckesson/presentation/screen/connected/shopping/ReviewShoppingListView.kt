package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The review of the chosen products before the list is submitted.
 */
interface ReviewShoppingListView : LoadDataView {

    fun goBack()

    fun goSubmit()
}
