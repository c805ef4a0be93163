package co.renrorio.mckesson.presentation.internal.di.components

import co.renrorio.mckesson.presentation.screen.connected.account.color.ColorPickerFragment

/**
 * Graph of the badge color picker, holding the color it starts with.
 */
interface ColorComponent : ActivityComponent {
    fun inject(colorPickerFragment: ColorPickerFragment)
}
