/*
 * Suspending block that returns the measurement API status from the holder's measurementManager,
 * typed as Any.
 */
package app.measurement

import kotlinx.coroutines.CoroutineScope

class MeasurementStatusLambda(
    val measurementHolder: MeasurementHolder,
) : suspend (CoroutineScope) -> Any {
    override suspend operator fun invoke(scope: CoroutineScope): Any =
        measurementHolder.measurementManager.getMeasurementApiStatus()
}
