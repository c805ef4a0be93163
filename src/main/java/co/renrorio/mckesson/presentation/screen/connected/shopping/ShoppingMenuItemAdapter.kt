/*
 * Shows shopping category names as a menu list. Each holder receives the click listener once, when
 * it is created. Each bind wraps only the category's name in a ListItem, so the holder never sees
 * the ShoppingCategory itself.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.shopping.ShoppingCategory
import co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder.ShoppingMenuViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

/**
 * Adapter binding each shopping category name to a [ShoppingMenuViewHolder].
 */
class ShoppingMenuItemAdapter(
    private val shoppingCategoryList: ArrayList<ShoppingCategory>,
    private val onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener
) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        return ShoppingMenuViewHolder.newInstance(parent, onMenuItemClickListener) as RecyclerViewHolder<in Any?>
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        // A null category name becomes an empty string, so the holder always gets a non-null name.
        // The row stays in the list rather than being dropped.
        holder.bindElement(ListItem.newInstance(shoppingCategoryList[position].name ?: ""))
    }

    override fun getItemCount(): Int {
        // The count follows the private list passed in at construction. Nothing in this class
        // changes or replaces that list.
        return shoppingCategoryList.size
    }

    class ListItem private constructor(val categoryName: String) {
        companion object {
            fun newInstance(categoryName: String): ListItem {
                return ListItem(categoryName)
            }
        }
    }
}
