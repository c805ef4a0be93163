/*
 * Lists shopping categories in a RecyclerView. Every row shares the single ChosenProducts
 * instance, and the isShoppingCart flag reaches each view holder inverted. shoppingCategoryList is
 * a public var, and replacing it does nothing in this class to notify the RecyclerView.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ShoppingCategoryViewHolder
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

/**
 * Adapter binding each shopping category and the chosen products to a [ShoppingCategoryViewHolder].
 */
class ShoppingCategoriesAdapter(
    var shoppingCategoryList: ArrayList<ShoppingCategory>,
    private val chosenProducts: ChosenProducts,
    private val isShoppingCart: Boolean,
    private val eventTracker: EventTracker
) :
    RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        // The negated isShoppingCart flag goes to the holder. The result is cast unchecked to the
        // adapter's holder type.
        return ShoppingCategoryViewHolder.newInstance(parent, chosenProducts, !isShoppingCart, eventTracker) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // A fresh ListItem is built on every bind. Each one pairs the row's category with the same
        // chosenProducts given to the holder.
        holder.bindElement(ListItem.newInstance(shoppingCategoryList[position], chosenProducts))
    }

    override fun getItemCount(): Int {
        return shoppingCategoryList.size
    }

    /**
     * The constructor is private, so instances come only from newInstance.
     */
    class ListItem private constructor(
        val shoppingCategory: ShoppingCategory,
        val chosenProducts: ChosenProducts
    ) {
        companion object {
            fun newInstance(shoppingCategory: ShoppingCategory, chosenProducts: ChosenProducts): ListItem {
                return ListItem(shoppingCategory, chosenProducts)
            }
        }
    }
}
