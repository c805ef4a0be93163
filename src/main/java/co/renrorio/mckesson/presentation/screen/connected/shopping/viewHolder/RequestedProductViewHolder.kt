/*
 * Binds an editable row for a product the user asked for by name. Each edit replaces the old entry
 * in chosenProducts with the new text, and the remove button deletes the entry. The watcher is
 * swapped on every bind so edits always apply to the item currently shown.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.RequestedProductsAdapter
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.remedysrxstore.android.R

class RequestedProductViewHolder(itemView: View, private val chosenProducts: ChosenProducts, private val eventTracker: EventTracker) : RecyclerViewHolder<RequestedProductsAdapter.ListItem>(itemView) {

    @BindView(R.id.shopping_requested_product) lateinit var requestedProduct: EditText
    @BindView(R.id.shopping_remove_requested_product) lateinit var removeRequestedProduct: TextView

    /**
     * Listener from the last bind, kept so it can be detached when the holder is reused.
     */
    private var textWatcher: TextWatcher? = null

    companion object {

        fun newInstance(parent: ViewGroup, chosenProducts: ChosenProducts, eventTracker: EventTracker): RequestedProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_shopping_requested_product_list_item, parent, false)
            return RequestedProductViewHolder(view, chosenProducts, eventTracker)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: RequestedProductsAdapter.ListItem) {
        // Detaching first stops the setText below from being reported as an edit of the previous
        // item.
        textWatcher?.let { requestedProduct.removeTextChangedListener(it) }
        requestedProduct.text = SpannableStringBuilder(element.requestedProduct.toString())
        val watcher = object : TextWatcher {

            private var oldRequestedProduct: RequestedProduct? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Records the text before the change so afterTextChanged can tell chosenProducts
                // which entry to replace.
                oldRequestedProduct = RequestedProduct(s.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                oldRequestedProduct?.let { oldRp ->
                    eventTracker.trackEvent("sl_edit_req_product")
                    val newRequestedProduct = RequestedProduct(s.toString())
                    // Updating the item keeps the remove button and later edits pointing at the
                    // current text rather than the text from bind time.
                    element.requestedProduct = newRequestedProduct
                    chosenProducts.updateRequestedProduct(oldRp, newRequestedProduct)
                }
            }
        }
        requestedProduct.addTextChangedListener(watcher)
        textWatcher = watcher
        removeRequestedProduct.setOnClickListener {
            eventTracker.trackEvent("sl_remove_req_product")
            // Reads element.requestedProduct at click time, so it removes the latest edited value.
            chosenProducts.removeRequestedProduct(element.requestedProduct)
        }
    }
}
