/*
 * Runnable that performs one of several unrelated operations on an untyped target, chosen by the
 * action code. The target must be of the class that code expects, or the cast throws
 * ClassCastException.
 */
package app.media.listeners;

import com.example.garderex.fragment.WhatsAppMediaVoiceFragment;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.concurrent.Future;

public final class TaskDispatchRunnable implements Runnable {

    // Selects which task run() performs on the target.
    public final int action;
    public Object target;



    public TaskDispatchRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }


    @Override
    public final void run() {
        // Codes other than 0, 7, 9 and 10 do nothing.
        switch (this.action) {
            case 0:
                ((WhatsAppMediaVoiceFragment) this.target).showViews();
                return;
            case 7:
                ((Future) this.target).cancel(false);
                return;
            case 9:
                ((ConfigRealtimeHttpClient) this.target).beginRealtimeHttpStream();
                return;
            case 10:
                throw new NullPointerException(((StringBuilder) this.target).toString());
        }
    }
}
