/*
 * Shows the onboarding pages in a horizontal pager, with a row of dots marking the current page
 * and, on the last page only, a button that ends onboarding. The pager takes its page count from
 * Constants but its content from the pages list built here, so the two must agree.
 */
package com.dallelia.egyguide.ui.screen.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.dallelia.egyguide.R
import com.dallelia.egyguide.domain.util.Constants
import com.dallelia.egyguide.ui.navigation.Screen
import com.dallelia.egyguide.ui.theme.BIG_IMAGE_SIZE
import com.dallelia.egyguide.ui.theme.L_PADDING
import com.dallelia.egyguide.ui.theme.PAGING_INDICATOR_SPACING
import com.dallelia.egyguide.ui.theme.PAGING_INDICATOR_WIDTH
import com.dallelia.egyguide.ui.theme.backgroundColor
import com.dallelia.egyguide.ui.theme.barBackgroundColor
import com.dallelia.egyguide.ui.theme.contentColor
import com.dallelia.egyguide.ui.theme.helveticaFamily
import com.dallelia.egyguide.ui.theme.textColor
import com.dallelia.egyguide.ui.theme.tintColor
import com.dallelia.egyguide.util.OnBoardingPage

/**
 * Onboarding pager. Finish, shown on the last page only, saves onboarding as done and opens Home,
 * leaving Welcome off the back stack.
 */
@Composable
fun WelcomeScreen(
    navController: NavHostController,
    welcomeViewModel: WelcomeViewModel = hiltViewModel()
) {
    // Built in composition because stringResource can only be read there. The pager looks pages up
    // by position, so ON_BOARDING_PAGE_COUNT must not exceed this list's three entries.
    val pages = listOf(
        OnBoardingPage(R.drawable.on_boarding_1, stringResource(R.string.on_boarding_title_1), stringResource(R.string.on_boarding_description_1)),
        OnBoardingPage(R.drawable.on_boarding_2, stringResource(R.string.on_boarding_title_2), stringResource(R.string.on_boarding_description_2)),
        OnBoardingPage(R.drawable.on_boarding_3, stringResource(R.string.on_boarding_title_3), stringResource(R.string.on_boarding_description_3))
    )
    // rememberPagerState keeps the current page across recompositions, and the lambda supplies the
    // page count whenever the pager asks for it.
    val pagerState = rememberPagerState { Constants.ON_BOARDING_PAGE_COUNT }

    Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        // The indicator row has no weight and is measured first. The pager and the button box then
        // split what is left 10 to 1, so with 660dp remaining the pager gets 600dp and the box
        // 60dp.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(10f)) { position ->
            PagerScreen(pages[position])
        }
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(L_PADDING),
            horizontalArrangement = Arrangement.spacedBy(PAGING_INDICATOR_SPACING)
        ) {
            // One dot per page, counted from the same constant as the pager; only the dot whose
            // index equals currentPage gets tintColor.
            repeat(Constants.ON_BOARDING_PAGE_COUNT) { page ->
                Box(
                    modifier = Modifier
                        .size(PAGING_INDICATOR_WIDTH)
                        .clip(CircleShape)
                        .background(if (pagerState.currentPage == page) tintColor else Color.LightGray)
                )
            }
        }
        // The box keeps its weighted height even while empty, so the pager doesn't resize when the
        // button appears on the last page.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            // currentPage counts from zero, so LAST_ON_BOARDING_PAGE must equal
            // ON_BOARDING_PAGE_COUNT minus one (2 for three pages) for the button to show on the
            // last page.
            if (pagerState.currentPage == Constants.LAST_ON_BOARDING_PAGE) {
                Button(
                    onClick = {
                        welcomeViewModel.saveOnBoardingState(completed = true)
                        navController.navigate(Screen.Home.route) {
                            // Popping Welcome inclusively leaves Home alone on the back stack when
                            // Welcome was the start destination, so Back on Home can't return to
                            // onboarding.
                            popUpTo(Screen.Welcome.route) { inclusive = true }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = barBackgroundColor, contentColor = Color.White),
                    content = finishButtonContent
                )
            }
        }
    }
}

/**
 * One page: the image, bold title and description, stacked and centred in both directions.
 */
@Composable
private fun PagerScreen(onBoardingPage: OnBoardingPage) {
    Column(
        modifier = Modifier.fillMaxSize().padding(L_PADDING),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // contentDescription is null, so accessibility services skip the image and read only the
        // two texts.
        Image(
            painter = painterResource(onBoardingPage.image),
            contentDescription = null,
            modifier = Modifier.size(BIG_IMAGE_SIZE)
        )
        Text(
            text = onBoardingPage.title,
            modifier = Modifier.padding(top = L_PADDING),
            color = textColor,
            fontSize = MaterialTheme.typography.headlineSmall.fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = helveticaFamily,
            textAlign = TextAlign.Center
        )
        Text(
            text = onBoardingPage.description,
            modifier = Modifier.padding(top = L_PADDING),
            color = contentColor,
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            fontFamily = helveticaFamily,
            textAlign = TextAlign.Center
        )
    }
}
