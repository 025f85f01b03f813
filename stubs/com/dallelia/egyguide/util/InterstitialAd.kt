// Stand-in for the interstitial ad: ad services are not rebuilt here, so it shows nothing.
package com.dallelia.egyguide.util

import android.content.Context

internal fun Context.showInterstitialAd() {}
