/*
 * Suspending block that registers a web source from request through the holder's
 * measurementManager; its CoroutineScope argument is not used.
 */
package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import kotlinx.coroutines.CoroutineScope

class RegisterWebSourceLambda(
    val measurementHolder: MeasurementHolder,
    val request: WebSourceRegistrationRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        measurementHolder.measurementManager.registerWebSource(request)
    }
}
