package co.renrorio.mckesson.data.model.shopping

import com.google.gson.annotations.SerializedName

/**
 * What the catalog says of a product. JSON: {"name", "description", "disclaimer"}.
 */
class Info(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?
)
