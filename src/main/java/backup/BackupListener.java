package backup;

import com.example.garderex.service.DetectorService;
import com.example.garderex.service.ObserverStarter;
import com.example.garderex.service.WhatsAppFileObserver;

import java.io.File;

/**
 * Told by WhatsAppFileObserver when a file was copied into the backup folder; hands the copy to the
 * media scan. The type (0 image, 1 audio, 2 video, 3 voice, 4 document, 5 status) does not change
 * what happens.
 */
public final class BackupListener implements WhatsAppFileObserver.FileBackupListener {
    public final DetectorService service;
    public final int type;

    public BackupListener(DetectorService service, int type) {
        this.service = service;
        this.type = type;
    }

    @Override
    public void onFileBackupComplete(File file) {
        ObserverStarter.scanBackupFile(service, file);
    }
}
