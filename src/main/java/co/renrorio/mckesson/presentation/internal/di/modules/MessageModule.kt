package co.renrorio.mckesson.presentation.internal.di.modules

import co.renrorio.mckesson.data.model.message.Message

import com.google.common.base.Preconditions.checkNotNull

/**
 * A module to wrap the message a screen was opened for and expose it to the graph.
 */
class MessageModule(message: Message) : ConnectedModule() {

    private val message: Message = checkNotNull(message, "Message must be set.")

    fun provideMessage(): Message = message
}
