/*
 * Thin ViewModel that passes through LiveData from the shared Repository.INSTANCE: the chat list
 * for a source string and an unread count per chat name.
 */
package com.example.garderex.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.garderex.database.Repository;

import java.util.List;

public class ChatViewModel extends ViewModel {

    public LiveData<List<String>> getChats(String source) {
        return Repository.INSTANCE.getAllChatsLive(source);
    }
    public LiveData<Integer> getIndividualUnreadCount(String chatName) {
        return Repository.INSTANCE.getIndividualUnreadCount(chatName);
    }
}
