/*
 * Binds one row of the shopping list, which is a product, a load-more button or a request-product
 * prompt, by switching which child views are visible. For products it loads the image on a
 * background thread and fills in the title, description and disclaimer. It also ties the quantity
 * field to the shared chosenProducts cart. The bindGeneration counter and the stored
 * quantityWatcher are per-holder state. They stop a recycled holder from showing a stale image or
 * from writing edits into the cart entry of a product it no longer displays.
 */
package co.renrorio.mckesson.presentation.screen.connected.shopping.viewHolder

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import co.renrorio.mckesson.data.model.shopping.ProductQuantity
import co.renrorio.mckesson.data.model.shopping.RequestedProduct
import co.renrorio.mckesson.presentation.screen.connected.shopping.CategoryProductsAdapter
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.remedysrxstore.android.R
import android.text.Editable
import android.text.TextWatcher
import java.net.URL
import java.util.concurrent.Executors

class ProductViewHolder(itemView: View, private val chosenProducts: ChosenProducts, private val eventTracker: EventTracker) : RecyclerViewHolder<CategoryProductsAdapter.ListItem>(itemView) {

    /**
     * Type of the item most recently bound; set at the start of each bindElement.
     */
    private lateinit var listItemType: CategoryProductsAdapter.ListItemType
    /**
     * Raised on every bind so image downloads started for an earlier item can tell they are stale.
     */
    private var bindGeneration = 0
    /**
     * The quantity listener added for the current product, kept so the next bind can detach it.
     */
    private var quantityWatcher: TextWatcher? = null

    @BindView(R.id.shopping_product_image) lateinit var image: ImageView
    @BindView(R.id.shopping_product_info) lateinit var infoLayout: LinearLayout
    @BindView(R.id.shopping_product_title) lateinit var title: TextView
    @BindView(R.id.shopping_product_description) lateinit var description: TextView
    @BindView(R.id.shopping_product_disclaimer) lateinit var disclaimer: TextView
    @BindView(R.id.shopping_product_quantity) lateinit var quantity: EditText
    @BindView(R.id.shopping_load_more) lateinit var loadMore: TextView
    @BindView(R.id.shopping_request_product_layout) lateinit var requestProductLayout: LinearLayout
    @BindView(R.id.shopping_request_product) lateinit var requestProduct: TextView

    companion object {

        fun newInstance(parent: ViewGroup, chosenProducts: ChosenProducts, eventTracker: EventTracker): ProductViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_shopping_product_list_item, parent, false)
            return ProductViewHolder(view, chosenProducts, eventTracker)
        }
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(element: CategoryProductsAdapter.ListItem) {
        listItemType = element.type
        // Example: binding item A sets this to 1 and rebinding to item B sets it to 2, so A's late
        // download compares 1 against 2 and is dropped.
        bindGeneration++
        quantityWatcher?.let { quantity.removeTextChangedListener(it) }
        when {
            listItemType == CategoryProductsAdapter.ListItemType.PRODUCT -> {
                image.visibility = View.VISIBLE
                infoLayout.visibility = View.VISIBLE
                loadMore.visibility = View.GONE
                requestProductLayout.visibility = View.GONE
            }

            listItemType == CategoryProductsAdapter.ListItemType.LOAD_MORE -> {
                image.visibility = View.GONE
                infoLayout.visibility = View.GONE
                loadMore.visibility = View.VISIBLE
                requestProductLayout.visibility = View.GONE
                element.onLoadMore?.let { loadMore.setOnClickListener(it) }
            }

            listItemType == CategoryProductsAdapter.ListItemType.REQUEST_PRODUCT -> {
                image.visibility = View.GONE
                infoLayout.visibility = View.GONE
                loadMore.visibility = View.GONE
                requestProductLayout.visibility = View.VISIBLE

                // On OK the typed text becomes a RequestedProduct in chosenProducts; Cancel closes
                // the dialog without changes.
                requestProduct.setOnClickListener {
                    val alertDialogBuilder = AlertDialog.Builder(it.context)
                    val requestProductEditText = EditText(it.context)
                    requestProductEditText.setPadding(16, 16, 16, 16)
                    alertDialogBuilder.setView(requestProductEditText)

                    alertDialogBuilder.setMessage(R.string.shopping_list_request_product_request)
                    alertDialogBuilder.setPositiveButton(R.string.ok) { _, _ ->
                        eventTracker.trackEvent("sl_add_req_product")
                        chosenProducts.addRequestedProduct(RequestedProduct(requestProductEditText.text.toString()))
                    }
                    alertDialogBuilder.setNegativeButton(R.string.cancel) { _, _ -> }
                    alertDialogBuilder.create().show()
                }
            }
        }
        element.product?.let { p ->
            image.visibility = View.INVISIBLE
            p.imageUrl?.let { imageUrl ->
                // Download the image off the main thread, then show it on the main thread
                val imageDownload = Executors.newSingleThreadExecutor()
                val mainHandler = Handler(Looper.getMainLooper())
                // Captured on the main thread now so the result can be checked against the
                // holder's current generation when it is posted back.
                val generation = bindGeneration
                var rtnImage: Bitmap? = null
                imageDownload.execute {
                    try {
                        URL(imageUrl).openStream().use { inputStream ->
                            rtnImage = BitmapFactory.decodeStream(inputStream)
                        }
                        mainHandler.post {
                            // The holder was rebound while downloading, so this bitmap belongs to
                            // another item.
                            if (generation != bindGeneration) return@post
                            image.setImageBitmap(rtnImage)
                            image.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                imageDownload.shutdown()
            }

            p.info?.let { info ->
                title.text = info.name
                description.text = info.description
                // A null or empty disclaimer hides the link but keeps its space, because INVISIBLE
                // is used rather than GONE.
                if (info.disclaimer?.isNotEmpty() == true) {
                    disclaimer.visibility = View.VISIBLE
                    disclaimer.setOnClickListener {
                        eventTracker.trackEvent("sl_view_disclaimer")
                        val alertDialogBuilder = AlertDialog.Builder(it.context)
                        alertDialogBuilder.setMessage(info.disclaimer)
                        alertDialogBuilder.setPositiveButton(R.string.ok, null)
                        alertDialogBuilder.create().show()
                    }
                } else disclaimer.visibility = View.INVISIBLE
            }
        }
        // The watcher is only attached when the item carries a quantity and a product.
        element.quantity?.let {
            val qty = it.toInt()
            element.product?.let { p ->
                if (chosenProducts.containsKey(p))
                    // Shows the cart's current count for this product, or 0 when it has none.
                    quantity.setText(String.format("%d", chosenProducts[p]?.intValue() ?: 0))
                else
                    quantity.setText("0")
                // Added after setText so filling in the initial value does not trigger cart
                // updates or tracking events.
                quantity.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {}

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            // Text that is not an integer, such as a cleared field, throws and
                            // leaves the cart unchanged.
                            val parsedQty: Int = s.toString().toInt()
                            // Typing 0 removes the product from the cart; any other number, for
                            // example 3, stores ProductQuantity(3) for it.
                            if (parsedQty == 0) {
                                eventTracker.trackEvent("sl_remove_item_from_cart")
                                chosenProducts.remove(p)
                            } else {
                                eventTracker.trackEvent("sl_update_cart_qty")
                                chosenProducts[p] = ProductQuantity(parsedQty)
                            }
                        } catch (e: NumberFormatException) {
                        }
                    }
                }.also { quantityWatcher = it })
            }
        }
    }
}
