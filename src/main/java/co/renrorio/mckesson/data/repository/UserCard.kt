package co.renrorio.mckesson.data.repository

/**
 * The loyalty card kept on the device, with its point balance.
 */
data class UserCard(val cardKey: String, val number: String, val pointBalance: Int)
