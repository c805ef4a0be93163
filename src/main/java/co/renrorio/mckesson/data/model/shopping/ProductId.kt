/*
 * Inline wrapper over a string id, compared by value.
 */
package co.renrorio.mckesson.data.model.shopping

@JvmInline
value class ProductId(private val s: String)
