/*
 * Holds a color string, checked non-null when the module is built, and returns it from
 * provideColor.
 */
package co.renrorio.mckesson.presentation.internal.di.modules

import com.google.common.base.Preconditions.checkNotNull

class ColorModule(color: String) : CoreModule() {

    private val color: String = checkNotNull(color, "Color must be set.")

    fun provideColor(): String {
        return color
    }
}
