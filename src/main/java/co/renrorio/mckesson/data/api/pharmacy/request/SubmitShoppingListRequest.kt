/*
 * Builds the request body for submitting a shopping list. newRequest turns each chosen product
 * entry into a string map of pharmacy product id and quantity, and joins the requested products
 * into newline-separated notes. It then hands these, with the phone and pickup time, to the
 * constructor, whose fields Gson writes under the annotated names.
 */
package co.renrorio.mckesson.data.api.pharmacy.request

import co.renrorio.mckesson.data.model.shopping.ChosenProducts
import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDateTime

data class SubmitShoppingListRequest(
        @SerializedName("products") val products: List<Map<String, String>>,
        @SerializedName("phone") val phone: String,
        @SerializedName("notes") val notes: String?,
        @SerializedName("pickup") val pickupTime: LocalDateTime?) {

    companion object {

        fun newRequest(chosenProducts: ChosenProducts, phone: String,
                       pickupTime: LocalDateTime): SubmitShoppingListRequest {
            // Each chosen product becomes a map holding its pharmacy product id and quantity
            val productEntries = chosenProducts.entries.map { entry ->
                val valueMap = HashMap<String, String>()
                val productId = entry.key.pharmacyProductId
                // An entry without a pharmacy product id still gets a map, holding only the
                // quantity.
                if (productId != null) {
                    valueMap.put("pharmacy_product_id", productId.toString())
                }
                val quantity = entry.value
                valueMap.put("quantity", quantity.toString())
                valueMap
            }

            // For example, two requested products "A" and "B" give notes "A\nB".
            val notes = chosenProducts.requestedProducts.joinToString("\n")

            return SubmitShoppingListRequest(productEntries, phone, notes, pickupTime)
        }
    }
}
