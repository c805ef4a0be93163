package co.renrorio.mckesson.data.repository

import co.renrorio.mckesson.data.model.session.Session

/**
 * The session of the signed-in user, if any.
 */
interface SessionRepository {

    fun getActive(): Session?

    /** Makes the session the active one, replacing any other. */
    fun register(session: Session)

    fun unregister()
}
