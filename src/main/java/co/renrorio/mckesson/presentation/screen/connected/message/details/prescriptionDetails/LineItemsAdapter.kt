/*
 * Shows each LineItem of a list as one inflated row holding its name and, while displayPrice is
 * true, its amount.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.presentation.utils.DecimalPointFormatter
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter

import com.remedysrxstore.android.R

import kotlinx.android.synthetic.main.view_line_item.view.*

class LineItemsAdapter: RecyclerViewListAdapter<LineItem, LineItemsAdapter.LineItemViewHolder>() {

    // Read on every bind, so a change only reaches rows bound afterwards; the fragment sets it
    // before assigning elements for that reason.
    var displayPrice = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemsAdapter.LineItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_line_item, parent, false);
        return LineItemViewHolder(view);
    }

    inner class LineItemViewHolder(itemView: View): RecyclerViewHolder<LineItem>(itemView) {
        override fun bindElement(element: LineItem) {
            itemView.lineItemTitle.text = element.name

            // A non-null amount is written, formatted to two decimal places after conversion
            // to Float; a null amount clears the text.
            itemView.lineItemPrice.text = element.amount?.let {
                DecimalPointFormatter.twoPlaces.format(it.toFloat())
            } ?: ""

            // GONE, unlike INVISIBLE, also removes the space the price would take in the row.
            itemView.lineItemPrice.visibility = if (displayPrice) View.VISIBLE else View.GONE
        }
    }

}
