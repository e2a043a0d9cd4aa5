/*
 * Creates a Handler on the given looper whose messages are asynchronous, so synchronization
 * barriers do not hold them back.
 */
package startup;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.DoNotInline;

public abstract class AsyncHandlerHelper {
    @DoNotInline
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
