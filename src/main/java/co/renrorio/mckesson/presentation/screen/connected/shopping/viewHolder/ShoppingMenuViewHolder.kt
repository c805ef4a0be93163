/*
 * Shows one category name in a shopping menu row and reports taps on it to the catalog's
 * OnMenuItemClickListener; newInstance inflates the row layout and passes that listener in.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingCatalogView
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingMenuItemAdapter.ListItem
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder

import com.remedysrxstore.android.R

class ShoppingMenuViewHolder(
    itemView: View,
    private val onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener
) : RecyclerViewHolder<ListItem>(itemView) {

    @BindView(R.id.shopping_category_title)
    lateinit var title: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: ListItem) {
        title.text = element.categoryName
        // Set again on each bind, so a recycled row reports its current name; the text read back
        // at click time is the categoryName bound just above.
        title.setOnClickListener {
            onMenuItemClickListener.onMenuItemClick(title.text.toString())
        }
    }

    companion object {
        fun newInstance(
            parent: ViewGroup,
            onMenuItemClickListener: ShoppingCatalogView.OnMenuItemClickListener
        ): ShoppingMenuViewHolder =
            ShoppingMenuViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_shopping_menu_list_item, parent, false),
                onMenuItemClickListener
            )
    }
}
