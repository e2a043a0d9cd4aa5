/*
 * One androidx lifecycle Observer class serves seven screens: kind selects the screen, and target
 * is cast to that screen's type. Kinds 0 to 2 receive a message list, hand it to the screen's chat
 * adapter and scroll to the newest entry. The other kinds receive a list of chat ids. They clear
 * the screen's last-message list and ask Repository for each chat's last message, passing the loop
 * index and id to LastMessageCallback. They then refresh the list UI or, for kind 5, may show a
 * banner.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import com.example.garderex.MainActivity1;
import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.database.Repository;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;
import com.example.garderex.fragment.WhatsappFragmentt;
import com.example.garderex.model.ChatModel;

import java.util.ArrayList;
import java.util.List;

public final class ChatListObserver
        implements Observer {
    /**
     * Selects both the cast applied to target and the data expected in onChanged; any value
     * outside 0 to 5 goes to the WhatsappFragmentt branch.
     */
    public final int kind;
    public final Object target;
    public ChatListObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0: {  // ChatActivity
                ChatActivity chatActivity = (ChatActivity) target;
                List list = (List) obj;
                chatActivity.adapter.updateList(list);
                // The scroll is skipped for an empty list, where size() - 1 would be -1; with 12
                // messages it scrolls to index 11.
                if (list.size() > 0) {
                    chatActivity.chatRecyclerView.smoothScrollToPosition(list.size() - 1);
                    break;
                }
                break;
            }
            case 1: { //InstaChatActivity
                InstaChatActivity instaChatActivity = (InstaChatActivity) target;
                List list = (List) obj;
                instaChatActivity.chatAdapter.updateList(list);
                if (list.size() > 0) {
                    instaChatActivity.chatRecyclerView.smoothScrollToPosition(list.size() - 1);
                    break;
                }
                break;
            }
            case 2: { //MessengerChatActivity
                MessengerChatActivity messengerChatActivity = (MessengerChatActivity) target;
                List list = (List) obj;
                messengerChatActivity.chatAdapter.updateList(list);
                if (list.size() > 0) {
                    messengerChatActivity.chatRecyclerView.smoothScrollToPosition(list.size() - 1);
                    break;
                }
                break;
            }
            case 3: { //InstagramFragment
                InstagramFragment fragment = (InstagramFragment) target;
                List<String> list = (List) obj;
                String tag = InstagramFragment.TAG;
                fragment.getClass();
                // The list is static, so clearing it empties it for every instance of the fragment
                // before the new last messages are requested.
                InstagramFragment.lastChatMessageList.clear();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        String chatId = list.get(i);
                        // Kind code 1, index i and chatId go to LastMessageCallback; the first
                        // argument names the source passed to the repository.
                        Repository.INSTANCE.getLastMessage("Instagram", chatId, new LastMessageCallback(i, 1, fragment, chatId));
                    }
                }
                // The UI refresh is skipped when the fragment is detached, since getActivity()
                // would then be null.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(() -> { fragment.adapter.notifyDataSetChanged(); fragment.updateEmptyState(); });
                    break;
                }
                break;    }
            case 4: { //MessengerFragment
                MessengerFragment fragment = (MessengerFragment) target;
                List<String> list = (List) obj;
                String tag = MessengerFragment.TAG ;
                fragment.getClass();
                MessengerFragment.lastChatMessageList.clear();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        String chatId = list.get(i);
                        Repository.INSTANCE.getLastMessage("Messenger",chatId,  new LastMessageCallback(i, 3, fragment, chatId));
                    }
                }
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this branch expects an attached fragment.
                fragment.requireActivity().runOnUiThread(() -> { fragment.adapter.notifyDataSetChanged(); fragment.updateEmptyState(); });
                break;
            }
            case 5: { //WhatsappFragment
                WhatsappFragment fragment = (WhatsappFragment) target;
                List<String> list = (List) obj;
                ArrayList<ChatModel> arrayList = WhatsappFragment.lastChatMessageList;
                fragment.getClass();
                WhatsappFragment.lastChatMessageList.clear();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        String chatId = list.get(i);
                        // Same repository call as the other id-list branches, with kind code 5 and
                        // the backtick source string that the default branch also uses.
                        Repository.INSTANCE.getLastMessage("`", chatId, new LastMessageCallback(i, 5, fragment, chatId));
                    }
                }
                // A banner is requested only when the static list already holds entries and the
                // app isn't purchased. fragment.context must be a MainActivity1, or the cast
                // throws ClassCastException.
                if (!WhatsappFragment.lastChatMessageList.isEmpty()) {
                    if (!fragment.sharedPref.getIsAppPurchase()) {
                        ((MainActivity1) fragment.context).loadCollapsibleBanner();
                        ((MainActivity1) fragment.context).isFirst = false;
                    }
                }
                break;
            }
            default: { //WhatsappFragmentt
                WhatsappFragmentt fragment = (WhatsappFragmentt) target;
                List<String> list = (List) obj;
                // This branch clears the fragment's own chatList instead of a static list.
                fragment.chatList.clear();
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        String chatId = list.get(i);
                        Repository.INSTANCE.getLastMessage("`", chatId, new LastMessageCallback(i, 7, fragment, chatId));
                    }
                }
                fragment.requireActivity().runOnUiThread(() -> { fragment.adapter.notifyDataSetChanged(); fragment.updateEmptyState(); });
                break;
            }
        }

    }

}
