package co.renrorio.mckesson.data.model.shopping

/**
 * A product the patient asks for by name, outside the catalog; sent as is.
 */
@JvmInline
value class RequestedProduct(private val s: String) {
    override fun toString(): String = s
}
