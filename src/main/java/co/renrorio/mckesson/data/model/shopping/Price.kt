/*
 * Gson-mapped price with an optional sale price, both nullable numbers.
 */
package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

class Price() {
    @SerializedName("price")
    private var price: Number? = null

    @SerializedName("sale_price")
    private var salePrice: Number? = null
}
