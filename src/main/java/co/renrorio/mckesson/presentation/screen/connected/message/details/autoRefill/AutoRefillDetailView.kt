package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailView

/**
 * The auto-refill message detail; the base view covers all it shows.
 */
interface AutoRefillDetailView : BaseMessageDetailView
