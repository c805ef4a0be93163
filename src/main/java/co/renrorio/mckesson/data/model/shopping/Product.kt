/*
 * Gson-mapped catalog product whose identity is its id alone: equality and hash ignore every other
 * field.
 */
package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("id")
    private val id: ProductId,
    @SerializedName("product_key")
    private val productKey: ProductKey?,

    @SerializedName("pharmacy_product_id")
    val pharmacyProductId: PharmacyProductId?,

    @SerializedName("upc")
    private val upc: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("info")
    val info: Info?,

    @SerializedName("price")
    private val price: Price?
) {

    /**
     * No-argument instance, used by ChosenProducts as the key passed when requested products
     * change.
     */
    constructor() : this(ProductId(""), null, null, null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        // Requires an exact class match, so subclass instances never equal a Product.
        if (other.javaClass != Product::class.java) {
            return false
        }

        val product = other as Product

        if (product.id != id) {
            return false
        }

        return true
    }

    /**
     * Hashes only the id, matching equals so map lookups by product stay consistent.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

}
