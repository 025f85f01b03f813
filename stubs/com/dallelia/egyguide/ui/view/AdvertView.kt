// Stand-in for the banner ad: ad services are not rebuilt here, so the slot shows a plain
// placeholder.
package com.dallelia.egyguide.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun AdvertView() {
    Box(
        modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.LightGray),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Ad", color = Color.Black)
    }
}
