package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

/**
 * A category of a pharmacy's shopping catalog. JSON: {"name", "products": [Product]}.
 */
class ShoppingCategory(
    @SerializedName("name")
    val name: String,
    @SerializedName("products")
    val products: List<Product>?
)
