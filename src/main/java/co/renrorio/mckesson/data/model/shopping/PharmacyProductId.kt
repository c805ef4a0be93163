package co.renrorio.mckesson.data.model.shopping

/**
 * A product's id in its pharmacy's system; sent as is.
 */
@JvmInline
value class PharmacyProductId(private val s: String) {
    override fun toString(): String = s
}
