package co.renrorio.mckesson.presentation.screen.connected.shopping

import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The shopping catalog: categories of products to choose from, with skip and next.
 */
interface ShoppingCatalogView : LoadDataView {

    fun setupView(shoppingCategoryList: ArrayList<ShoppingCategory>)

    fun showReviewItems()

    fun goSkip()

    /**
     * Told of a tap on a category of the menu, by its title.
     */
    interface OnMenuItemClickListener {
        fun onMenuItemClick(title: String)
    }
}
