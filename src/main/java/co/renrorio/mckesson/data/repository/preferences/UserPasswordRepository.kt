/*
 * Keeps a password and per-key IVs as byte arrays, through readBytes and writeBytes inherited from
 * SharedPreferencesRepository.
 */
package co.renrorio.mckesson.data.repository.preferences

import android.content.Context

class UserPasswordRepository(context: Context) : SharedPreferencesRepository(context) {

    fun getPassword(): ByteArray {
        return readBytes("PASSWORD")
    }

    fun savePassword(password: ByteArray): Boolean {
        return writeBytes("PASSWORD", password)
    }

    fun saveIv(key: String, iv: ByteArray) {
        // Stored under IV plus the key, so key a becomes IVa.
        writeBytes("IV" + key, iv)
    }

    fun getIv(key: String): ByteArray {
        return readBytes("IV" + key)
    }
}
