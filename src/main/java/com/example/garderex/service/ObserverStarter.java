package com.example.garderex.service;

import android.media.MediaScannerConnection;

import com.example.garderex.Common;
import com.example.garderex.SharedPref;

import backup.BackupListener;
import backup.BackupTask;

import java.io.File;

public final class ObserverStarter implements Runnable {
    public final BackupTask task;

    public ObserverStarter(BackupTask backupTask) {
        this.task = backupTask;
    }

    @Override
    public final synchronized void run() {
        if (this.task.service.prefs.getBoolean(SharedPref.IS_IMAGE_BACKUP_ALLOWED, false) && this.task.imageObserver == null) {
            this.task.imageObserver = new WhatsAppFileObserver(Common.whatsAppFolderImage.getPath(), new BackupListener(this.task.service, 0));
            this.task.imageObserver.startObserver();
        }
        if (this.task.service.prefs.getBoolean(SharedPref.IS_AUDIO_BACKUP_ALLOWED, false) && this.task.audioObserver == null) {
            this.task.audioObserver = new WhatsAppFileObserver(Common.whatsAppFolderAudio.getPath(), new BackupListener(this.task.service, 1));
            this.task.audioObserver.startObserver();
        }
        if (this.task.service.prefs.getBoolean(SharedPref.IS_VIDEO_BACKUP_ALLOWED, false) && this.task.videoObserver == null) {
            this.task.videoObserver = new WhatsAppFileObserver(Common.whatsAppFolderVideo.getPath(), new BackupListener(this.task.service, 2));
            this.task.videoObserver.startObserver();
        }
        if (this.task.service.prefs.getBoolean(SharedPref.IS_VOICE_BACKUP_ALLOWED, false) && this.task.voiceObserver == null) {
            this.task.voiceObserver = new WhatsAppFileObserver(Common.whatsAppFolderVoice.getPath(), new BackupListener(this.task.service, 3));
            this.task.voiceObserver.startObserver();
        }
        if (this.task.service.prefs.getBoolean(SharedPref.IS_DOC_BACKUP_ALLOWED, false) && this.task.docObserver == null) {
            this.task.docObserver = new WhatsAppFileObserver(Common.whatsAppFolderDocs.getPath(), new BackupListener(this.task.service, 4));
            this.task.docObserver.startObserver();
        }
        if (this.task.service.prefs.getBoolean(SharedPref.IS_STATUS_BACKUP_ALLOWED, false) && this.task.statusObserver == null) {
            this.task.statusObserver = new WhatsAppFileObserver(Common.whatsAppFolderStatus.getPath(), new BackupListener(this.task.service, 5));
            this.task.statusObserver.startObserver();
        }
    }

    public static void scanBackupFile(DetectorService detectorService, File file) {
        if (!detectorService.prefs.getBoolean(SharedPref.HIDE_DATA, true)) {
            MediaScannerConnection.scanFile(detectorService, new String[]{new File(Common.folder, file.getName()).getPath()}, new String[]{"image/jpeg"}, null);
        }
    }
}
