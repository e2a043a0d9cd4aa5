package app.handlers

import com.example.garderex.acitivity.SplashActivityy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Keeps the splash screen up briefly before choosing which ad to show.
suspend fun CoroutineScope.splashDelay(activity: SplashActivityy) {
    delay(1500L)
    activity.whichAdShouldShow()
}
