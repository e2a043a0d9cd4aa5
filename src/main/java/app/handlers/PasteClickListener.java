/*
 * Paste button handler for DirectChat that copies plain-text clipboard content into the message
 * input at the cursor.
 */
package app.handlers;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.example.garderex.R;
import com.example.garderex.acitivity.DirectChat;

public final class PasteClickListener implements View.OnClickListener {
    public final DirectChat chat;
    public PasteClickListener (DirectChat chat) {
        super();
        this.chat = chat;
    }

    public final void onClick(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) this.chat.getSystemService("clipboard");
        // An empty clipboard, or a clip without a text/plain type, does nothing and shows no
        // toast.
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType("text/plain")) {
            CharSequence clipText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
            // Only the first clip item is used; if its text is null, draft stays null and the
            // toast below is shown.
            this.chat.draft = clipText != null ? clipText.toString() : null;
            if (this.chat.draft != null) {
                DirectChat directChat = this.chat;
                // Inserting at the selection start keeps the existing text on both sides of the
                // cursor.
                directChat.messageInput.getText().insert(this.chat.messageInput.getSelectionStart(), this.chat.draft);
                return;
            }
            Toast.makeText(this.chat.activity, this.chat.getString(R.string.Nothing_to_paste), Toast.LENGTH_SHORT).show();
        }
    }

}
