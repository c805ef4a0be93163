/*
 * Maps pharmacy banners to the drawable, string and color resources the UI shows for them, plus an
 * optional flyer link template. The enum is keyed by a one-letter code, and fromModelBanner turns
 * a data-layer Banner into a constant by comparing codes without regard to case. Any null or
 * unmatched input falls back to EMPTY, so callers always get a constant rather than null. isInList
 * and hasFlyer answer per-constant questions once a banner has been resolved.
 */
package co.renrorio.mckesson.presentation.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.renrorio.mckesson.data.model.pharmacy.Banner

import com.remedysrxstore.android.R

/**
 * Each constant bundles the resource ids for one banner. Equality checks in isInList and
 * fromModelBanner go through code, so two constants must never share a code or the later one
 * becomes unreachable.
 */
enum class BannerResources(
    val code: String,
    @StringRes val bannerName: Int,
    @DrawableRes val fullLogoImageResource: Int,
    @DrawableRes val logoImageResource: Int,
    @DrawableRes val vectorLogoWithBackgroundImageResource: Int,

    @DrawableRes val bigPinImageResource: Int,
    @DrawableRes val smallPinImageResource: Int,

    val flyerUrl: String?,
    @ColorRes val color: Int
) {

    /**
     * ALL reuses the generic big pin as its logo and holds -1 or 0 instead of resource ids for its
     * full logo, vector logo and color, so those fields cannot be inflated for this entry.
     */
    ALL(
        code = "A",
        bannerName = R.string.pharmacy_search_banner_all,
        fullLogoImageResource = -1,
        logoImageResource = R.drawable.pin_generic_big,
        vectorLogoWithBackgroundImageResource = 0,
        bigPinImageResource = R.drawable.pin_generic_big,
        smallPinImageResource = R.drawable.pin_generic_small,
        flyerUrl = null,
        color = -1
    ),
    /**
     * The flyer URL is a format string with three %s slots: a base address, then the pharmacy
     * number, then a language code that is joined to "-CA". IDA, MEDICINE_SHOPPE, REMEDY and
     * PROXIM follow the same pattern with their own banner letter.
     */
    GUARDIAN(
        code = "G",
        bannerName = R.string.pharmacy_search_banner_guardian,
        fullLogoImageResource = R.drawable.logo_guardian,
        logoImageResource = R.drawable.logo_guardian_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_guardian_vector,
        bigPinImageResource = R.drawable.pin_guardian_big,
        smallPinImageResource = R.drawable.pin_guardian_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=G&pharmacynumber=%s&culture=%s-CA",
        color = R.color.guardian_color
    ),
    IDA(
        code = "I",
        bannerName = R.string.pharmacy_search_banner_ida,
        fullLogoImageResource = R.drawable.logo_ida,
        logoImageResource = R.drawable.logo_ida_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_ida_vector,
        bigPinImageResource = R.drawable.pin_ida_big,
        smallPinImageResource = R.drawable.pin_ida_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=I&pharmacynumber=%s&culture=%s-CA",
        color = R.color.ida_color
    ),
    MEDICINE_SHOPPE(
        code = "M",
        bannerName = R.string.pharmacy_search_banner_medicine_shoppe,
        fullLogoImageResource = R.drawable.logo_msc_horizontal,
        logoImageResource = R.drawable.logo_msc_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_medicine_shoppe_vector,
        bigPinImageResource = R.drawable.pin_msc_big,
        smallPinImageResource = R.drawable.pin_msc_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=M&pharmacynumber=%s&culture=%s-CA",
        color = R.color.medicine_shoppe_color

    ),
    REMEDY(
        code = "R",
        bannerName = R.string.pharmacy_search_banner_remedy,
        fullLogoImageResource = R.drawable.logo_rrx,
        logoImageResource = R.drawable.logo_rrx_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_rrx_vector,
        bigPinImageResource = R.drawable.pin_rrx_big,
        smallPinImageResource = R.drawable.pin_rrx_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=R&pharmacynumber=%s&culture=%s-CA",
        color = R.color.remedys_color

    ),
    PROXIM(
        code = "P",
        bannerName = R.string.pharmacy_search_banner_proxim,
        fullLogoImageResource = R.drawable.logo_proxim,
        logoImageResource = R.drawable.logo_proxim_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_proxim_vector,
        bigPinImageResource = R.drawable.pin_proxim_big,
        smallPinImageResource = R.drawable.pin_proxim_small,
        flyerUrl = "%s/api/3.2/flipp/index?banner=P&pharmacynumber=%s&culture=%s-CA",
        color = R.color.proxim_color

    ),
    WELL(
        code = "W",
        bannerName = R.string.pharmacy_search_banner_well,
        fullLogoImageResource = R.drawable.logo_well,
        logoImageResource = R.drawable.logo_well_round,
        vectorLogoWithBackgroundImageResource = R.drawable.logo_well,
        bigPinImageResource = R.drawable.pin_well_big,
        smallPinImageResource = R.drawable.pin_well_small,
        flyerUrl = "eflyers.example/flyers/store",
        color = R.color.remedys_color

    ),
    /**
     * Fallback for null or unknown banners: every resource field is 0 and flyerUrl is null, so
     * hasFlyer returns false.
     */
    EMPTY(
        code = "",
        bannerName = 0,
        fullLogoImageResource = 0,
        logoImageResource = 0,
        vectorLogoWithBackgroundImageResource = 0,
        bigPinImageResource = 0,
        smallPinImageResource = 0,
        flyerUrl = null,
        color = -1
    );

    /**
     * Compares codes rather than identities, so it returns true if any list element carries the
     * same code; an empty list gives false.
     */
    fun isInList(banners: List<BannerResources>): Boolean = banners.any { code == it.code }
    /**
     * Of the shown constants, only ALL and EMPTY have a null flyerUrl, so only they return false
     * here.
     */
    fun hasFlyer() = flyerUrl != null

    companion object {
        fun fromModelBanner(modelBanner: Banner?): BannerResources {
            // A null model banner short-circuits to EMPTY before any code comparison.
            modelBanner ?: return EMPTY
            // The search runs in declaration order and ignores case, so a model code of "g"
            // resolves to GUARDIAN; a code matching no constant yields EMPTY.
            return values().firstOrNull { it.code.equals(modelBanner.code, true) }
                ?: EMPTY
        }
    }
}
