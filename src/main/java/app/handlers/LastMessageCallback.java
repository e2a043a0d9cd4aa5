package app.handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.garderex.MainActivity1;
import com.example.garderex.database.Repository;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;
import com.example.garderex.fragment.WhatsappFragmentt;
import com.example.garderex.model.ChatModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the last message of one chat of a home tab (ChatListObserver asks one per chat name).
 * On the Repository pool it also counts the chat's unread rows for the row badge, then on the main
 * thread puts the message into the tab's list at the chat's place in the name list (index), notifies
 * the adapter and refreshes the empty state. Kind 1 InstagramFragment, 3 MessengerFragment, 5
 * WhatsappFragment (which also shows the bottom banner once the list has rows), other
 * WhatsappFragmentt.
 */
public final class LastMessageCallback implements Repository.Callback<ChatModel> {
    // Place of each chat in the latest name list, per kind; read and written on the main thread.
    private static final Map<String, Integer> ORDER = new HashMap<>();

    public final int index;
    public final int kind;
    public final Fragment fragment;
    public final String chatId;

    public LastMessageCallback(int index, int kind, Fragment fragment, String chatId) {
        this.index = index;
        this.kind = kind;
        this.fragment = fragment;
        this.chatId = chatId;
    }

    @Override
    public void onResult(ChatModel last) {
        // null when the chat's rows were deleted after the name list was read
        if (last == null) return;
        Repository.INSTANCE.getUnreadCount(chatId, last.getPack(), count -> {
            last.setCount(count);
            new Handler(Looper.getMainLooper()).post(() -> show(last));
        });
    }

    public void show(ChatModel last) {
        switch (kind) {
            case 1: {
                InstagramFragment f = (InstagramFragment) fragment;
                place(InstagramFragment.lastChatMessageList, last);
                f.adapter.notifyDataSetChanged();
                f.updateEmptyState();
                return;
            }
            case 3: {
                MessengerFragment f = (MessengerFragment) fragment;
                place(MessengerFragment.lastChatMessageList, last);
                f.adapter.notifyDataSetChanged();
                f.updateEmptyState();
                return;
            }
            case 5: {
                WhatsappFragment f = (WhatsappFragment) fragment;
                boolean wasEmpty = WhatsappFragment.lastChatMessageList.isEmpty();
                place(WhatsappFragment.lastChatMessageList, last);
                f.chatAdapter.notifyDataSetChanged();
                f.updateEmptyState();
                if (wasEmpty && !f.sharedPref.getIsAppPurchase()) {
                    ((MainActivity1) f.context).loadCollapsibleBanner();
                    ((MainActivity1) f.context).isFirst = false;
                }
                return;
            }
            default: {
                WhatsappFragmentt f = (WhatsappFragmentt) fragment;
                place(f.chatList, last);
                f.adapter.notifyDataSetChanged();
                f.updateEmptyState();
                return;
            }
        }
    }

    // Replaces the chat's earlier row (ChatModel.equals compares names) and keeps the name-list order.
    private void place(List list, ChatModel last) {
        list.remove(last);
        ORDER.put(kind + "/" + chatId, index);
        int position = 0;
        while (position < list.size()) {
            Integer other = ORDER.get(kind + "/" + ((ChatModel) list.get(position)).getName());
            if (other != null && other > index) break;
            position++;
        }
        list.add(position, last);
    }
}
