/*
 * Has the system media scanner index one file. The constructor connects, the connected callback
 * starts the scan of the file's absolute path, and the completion callback disconnects.
 */
package com.example.garderex.Utillss;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

//Scanning the newly added media file
public class SingleMediaScanner implements
        MediaScannerConnection.MediaScannerConnectionClient {

    public final MediaScannerConnection connection;
    public final File file;

    public SingleMediaScanner(Context context, File f) {
        this.file = f;
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
    }

}
