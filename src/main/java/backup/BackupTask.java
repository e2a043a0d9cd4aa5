package backup;

import com.example.garderex.service.DetectorService;
import com.example.garderex.service.ObserverStarter;
import com.example.garderex.service.WhatsAppFileObserver;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Starts the WhatsApp folder observers of a DetectorService. ObserverStarter runs on the service's
 * executor at once and then every minute, so a backup switch turned on later starts its observer;
 * observers already started (the fields below) are kept, and the scheduled run keeps them reachable.
 */
public final class BackupTask {
    public final DetectorService service;
    public WhatsAppFileObserver imageObserver;
    public WhatsAppFileObserver audioObserver;
    public WhatsAppFileObserver videoObserver;
    public WhatsAppFileObserver voiceObserver;
    public WhatsAppFileObserver docObserver;
    public WhatsAppFileObserver statusObserver;

    public BackupTask(DetectorService service) {
        this.service = service;
    }

    public void execute() {
        if (service.executor == null) {
            service.executor = Executors.newSingleThreadScheduledExecutor();
        }
        service.executor.scheduleWithFixedDelay(new ObserverStarter(this), 0, 1, TimeUnit.MINUTES);
    }
}
