package co.renrorio.mckesson.presentation.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object Urls {
    private val HTTP_PATTERN = Pattern.compile("https?:/\\/")
    /**
     * Empty input returns "" before any character is indexed.
     */
    fun prettifyUrl(url: String): String {
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        // We remove the first http matched.
        // That means https://hello.example will become hello.example.
        var result = HTTP_PATTERN.matcher(url).replaceFirst("")
        // If there is a trailing slash, we remove it.
        if (result[result.length - 1] == '/') {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    fun styleLink(link: String, fullText: String, color: Int): Spannable {
        val spannable = SpannableString(fullText)
        // Only the first occurrence of link is coloured, and link must appear in fullText.
        val startIndex = fullText.indexOf(link)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        spannable.setSpan(ForegroundColorSpan(color), startIndex, startIndex + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
