package com.oracle.indicatorfastscroll

import androidx.annotation.DrawableRes

/**
 * One entry of a fast scroller's index: a text label or an icon. Equal indicators of
 * neighbouring list items share one entry.
 */
sealed class FastScrollItemIndicator {
    data class Text(val text: String) : FastScrollItemIndicator()

    data class Icon(@DrawableRes val iconRes: Int) : FastScrollItemIndicator()
}
