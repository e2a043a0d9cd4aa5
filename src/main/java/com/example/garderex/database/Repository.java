/*
 * Process-wide singleton that holds the app database and forwards each call to its one DAO, plus a
 * five-thread pool for the two lookups that take a callback. init must run before any other
 * method, since database stays null until then. The other methods block on the calling thread
 * unless they return LiveData.
 */
package com.example.garderex.database;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.example.garderex.model.BackupFileModel;
import com.example.garderex.model.ChatModel;

import app.database.internal.FetchTask;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum Repository {
    INSTANCE;

    /**
     * Fixed at five threads; tasks beyond that wait in the pool's queue.
     */
    public final ExecutorService executor =  Executors.newFixedThreadPool(5);
    public AppDatabase database;
    
    public void init(Context context) {
        // Only the first call builds the database, so contexts passed later are ignored.
        if (database == null) {
            database = AppDatabase.get(context);
        }
    }

    public int countTrackInfos() {
        return database.blockModelDao().count();
    }

    public void saveTrackUploadedFile(List<ChatModel> tracks) {
        database.blockModelDao().insert(tracks);
    }

    public void saveTrackUploadedFile(ChatModel track){
        database.blockModelDao().insert(track);
    }


    public void updateTrack(ChatModel track){
        database.blockModelDao().update(track);
    }

    public void deleteTrack(ChatModel track){
        database.blockModelDao().delete(track);
    }


    public List<ChatModel> findAll(){
        return database.blockModelDao().findAll();
    }

    public List<ChatModel> findPackageAll(String pack) {
        return database.blockModelDao().findPackageAll(pack);
    }

    public List<ChatModel> findAll(String name){
        return database.blockModelDao().findAll(name);
    }

    public List<ChatModel> findAll(String name, String pack){
        return database.blockModelDao().findAll(name, pack);
    }

    public List<ChatModel> findDelete(boolean isSelected){
        return database.blockModelDao().findDelete(isSelected);
    }

    public int findFile(String name, String path) {
        return database.blockModelDao().findFile(name, path);
    }

    public void saveTrackUploadedFile(BackupFileModel file) {
        database.blockModelDao().insert(file);
    }

    public ChatModel find(String name) {
        return database.blockModelDao().find(name);
    }


    public void deleteALlMessages() {
        database.blockModelDao().Delete();
    }


    /**
     * Flags the row with this id as deleted rather than removing it.
     */
    public void setDeletedMessage(long id) {
        database.blockModelDao().update(id,true);
    }


    public LiveData<List<ChatModel>> findAllLive(String otherPerson, String pack){
        return database.blockModelDao().findAllLive( otherPerson, pack);
    }

    public LiveData<Integer> getAllUnreadCountLive(){
        return database.blockModelDao().getAllUnreadCountLive();
    }

    public LiveData<List<String>> getAllChatsLive(String pack){
        return database.blockModelDao().getAllChatsLive(pack);
    }


    public LiveData<Integer> getIndividualUnreadCount(String pack) {
        return database.blockModelDao().getIndividualUnreadCount(pack);
    }


    public int getAllUnreadCount() {
        return database.blockModelDao().getAllUnreadCount();
    }


    public void getUnreadCount(String name, String pack, Callback<Integer> callback) {
        // Returns at once while the task runs on the pool; the final argument, 0 here and 1 in
        // getLastMessage, is the only thing that tells the two task kinds apart.
        FetchTask task = new FetchTask(this,name,pack,callback,0);
        executor.execute(task);
    }


    public void getLastMessage(String name, String pack, Callback<ChatModel> callback) {
        FetchTask task = new FetchTask(this,name,pack,callback,1);
        executor.execute(task);
    }

    /**
     * Returns the count of messages marked read, 0 when the conversation had none unread.
     */
    public int markAsRead(String name, String pack) {
        return database.blockModelDao().markAsRead(name,pack);
    }

    /**
     * Single-method result receiver handed to the fetch tasks, typed by the value each one
     * produces.
     */
    public interface Callback<T> {
        void onResult(T result);
    }
}
