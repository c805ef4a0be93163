package co.renrorio.mckesson.data.model.shopping

/**
 * A product's key in the catalog.
 */
@JvmInline
value class ProductKey(private val s: String) {
    override fun toString(): String = s
}
