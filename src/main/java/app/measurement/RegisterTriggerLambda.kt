/*
 * Suspending block that registers the trigger URI through the holder's measurementManager,
 * ignoring its scope.
 */
package app.measurement

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class RegisterTriggerLambda(
    val measurementHolder: MeasurementHolder,
    val trigger: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        measurementHolder.measurementManager.registerTrigger(trigger)
    }
}
