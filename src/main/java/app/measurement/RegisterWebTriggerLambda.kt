/*
 * Suspending block that registers a web trigger from request through the holder's
 * measurementManager; its CoroutineScope argument is not used.
 */
package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import kotlinx.coroutines.CoroutineScope

class RegisterWebTriggerLambda(
    val measurementHolder: MeasurementHolder,
    val request: WebTriggerRegistrationRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        measurementHolder.measurementManager.registerWebTrigger(request)
    }
}
