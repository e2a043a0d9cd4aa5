/*
 * Suspending block that deletes the measurement registrations matched by deletionRequest through
 * the holder's measurementManager; its scope argument is not used.
 */
package app.measurement

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import kotlinx.coroutines.CoroutineScope

class DeleteRegistrationsLambda(
    val measurementHolder: MeasurementHolder,
    val deletionRequest: DeletionRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        measurementHolder.measurementManager.deleteRegistrations(deletionRequest)
    }
}
