package co.renrorio.mckesson.presentation.internal.di.modules

/**
 * A module for the screens used before and during sign-in; it holds no state of its own, and the
 * modules that carry a screen's values (color, registration request) build on it.
 */
open class CoreModule
