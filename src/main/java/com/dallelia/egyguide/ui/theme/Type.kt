/*
 * Defines the Material typography and a Helvetica font family built from bundled font resources.
 */
package com.dallelia.egyguide.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dallelia.egyguide.R

/**
 * Only body1 is overridden, and every other text style keeps the Material default.
 */
val Typography = Typography(
        body1 = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
        )
)

/**
 * Maps three weights, Light, Normal and Bold, each to its own font file.
 */
val helveticaFamily = FontFamily(
        Font(R.font.helvetica_neuelt_w20_45_light, FontWeight.Light),
        Font(R.font.helveticaneuelt_w20_55_roman, FontWeight.Normal),
        Font(R.font.helveticaneuelt_w20_75_bold, FontWeight.Bold)
)
