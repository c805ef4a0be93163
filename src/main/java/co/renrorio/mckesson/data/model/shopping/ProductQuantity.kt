package co.renrorio.mckesson.data.model.shopping

/**
 * How many of a product the patient wants; sent as the number.
 */
@JvmInline
value class ProductQuantity(private val quantity: Int) {
    fun intValue(): Int = quantity

    override fun toString(): String = quantity.toString()
}
