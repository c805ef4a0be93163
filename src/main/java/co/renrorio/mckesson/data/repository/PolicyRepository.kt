package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.content.Policy

/**
 * The policy texts last fetched, by type (Policy.TERMS_OF_USE, ...).
 */
interface PolicyRepository {

    fun get(type: String): Policy?

    fun update(policy: Policy): Policy
}
