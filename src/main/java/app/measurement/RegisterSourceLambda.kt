/*
 * Suspending block that registers attributionSrc as a source through the holder's
 * measurementManager, passing inputEvent on as given, null included.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class RegisterSourceLambda(
    val measurementHolder: MeasurementHolder,
    val attributionSrc: Uri,
    val inputEvent: InputEvent?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        measurementHolder.measurementManager.registerSource(attributionSrc, inputEvent)
    }
}
