/*
 * Holds one onboarding page: an image as Int, a title and a description.
 */
package com.dallelia.egyguide.util

data class OnBoardingPage(val image: Int, val title: String, val description: String)
