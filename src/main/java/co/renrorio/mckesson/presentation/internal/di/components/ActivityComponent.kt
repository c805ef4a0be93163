package co.renrorio.mckesson.presentation.internal.di.components

/**
 * Common type of the components an activity builds for itself and its fragments (the bound of
 * BaseActivity and BaseFragment); each component adds its own inject methods.
 */
interface ActivityComponent
