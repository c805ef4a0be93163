package co.renrorio.mckesson.presentation.utils

import android.text.Spanned
import androidx.core.text.HtmlCompat

object Strings2 {

    /**
     * Renders the HTML markup of the text (a null text gives an empty one).
     */
    @JvmStatic
    fun fromHtml(text: String?): Spanned = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * The badge letter of a person: the first letter of the nickname, else of the first name, in
     * upper case; a blank when both are empty.
     */
    @JvmStatic
    fun getFirstLetter(nickname: String?, firstName: String?): Char {
        val name = if (!nickname.isNullOrBlank()) nickname else firstName
        return name?.trim()?.firstOrNull()?.uppercaseChar() ?: ' '
    }

    @JvmStatic
    fun capitalizeFirstLetter(text: String): String = text.replaceFirstChar { it.uppercaseChar() }
}

fun String.fromHtml(): Spanned = Strings2.fromHtml(this)
