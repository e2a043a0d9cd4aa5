package com.example.garderex.service;

import android.util.Log;

import com.example.garderex.Common;
import com.example.garderex.database.Repository;
import com.example.garderex.model.BackupFileModel;

import backup.RecursiveFileObserver;

import java.io.File;

public class WhatsAppFileObserver {

    public final String path;
    public final FileBackupListener listener;
    public RecursiveFileObserver fileObserver;


    public WhatsAppFileObserver(String str, FileBackupListener fileBackupListener) {
        this.path = str;
        this.listener = fileBackupListener;
        Log.e("WhatsAppFileObserver", "New Observer for : " + str);
    }

    // copies the file into the "Whats Delete" tree and records it as backed up
    public static void backupFile(WhatsAppFileObserver observer, String filePath) {
        File source = new File(filePath);
        File target = new File(filePath.replaceFirst("WhatsApp", "Whats Delete"));
        int copyResult = Common.copyImage(source, target);
        Log.e("WhatsAppFileObserver", "Copy " + copyResult);
        BackupFileModel backupFileModel = new BackupFileModel();
        backupFileModel.setPath(source.getPath());
        backupFileModel.setName(source.getName());
        backupFileModel.setUploaded(true);
        Repository.INSTANCE.saveTrackUploadedFile(backupFileModel);
        if (copyResult == 1) {
            FileBackupListener backupListener = observer.listener;
            if (backupListener != null) {
                backupListener.onFileBackupComplete(target);
            }
        }
    }

    public void startObserver() {
        fileObserver = new RecursiveFileObserver(this, path);
        fileObserver.startWatching();
    }

    public void stopObserver() {
        fileObserver.stopWatching();
    }

    public interface FileBackupListener {
        void onFileBackupComplete(File file);
    }

}
