package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import com.example.garderex.MainActivity1;
import com.example.garderex.R;
import com.example.garderex.acitivity.ChatActivity;
import com.example.garderex.acitivity.InstaChatActivity;
import com.example.garderex.acitivity.MessengerChatActivity;
import com.example.garderex.acitivity.PremissionActivity;
import com.example.garderex.fragment.InstagramFragment;
import com.example.garderex.fragment.MessengerFragment;
import com.example.garderex.fragment.WhatsappFragment;
import com.example.garderex.fragment.WhatsappFragmentt;

import util.DocumentPathHelper;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target, argument;
    public final int action;
    public ActionClickListener(final int action, final Object target, final Object argument){
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        final String statusesPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        String uriString = statusesPath;
        switch (this.action){
        case 0:
            final VideoView view = (VideoView)this.target;
            ImageView imageView = (ImageView)this.argument;
            view.pause();
            imageView.setVisibility(View.VISIBLE);
            break;
        case 1:
            final MainActivity1 activity1 = (MainActivity1)this.target;
            final Dialog d1 = (Dialog)this.argument;
            final Intent i1;
            StorageManager sm = (StorageManager) activity1.getSystemService(Context.STORAGE_SERVICE);

            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                i1 = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                Uri oldUri = i1.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                uriString = oldUri.toString().replace("/root/", "/document/");
                uriString = DocumentPathHelper.appendPath(uriString, "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
            }else i1 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            i1.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uriString));
            i1.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i1.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            i1.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            activity1.startActivityForResult(i1, activity1.storagePermissionRequestCode);
            d1.dismiss();
            break;
        case 2:
            final ChatActivity activity2 = (ChatActivity)this.target;
            final Dialog d2 = (Dialog)this.argument;
            d2.dismiss();
            activity2.adapter.delete();
            activity2.deleteIcon.setVisibility(View.GONE);
            activity2.copyIcon.setVisibility(View.GONE);
            activity2.shareIcon.setVisibility(View.GONE);
            activity2.profileIcon.setVisibility(View.VISIBLE);
            activity2.nameView.setVisibility(View.VISIBLE);
            break;
        case 3:
            final ChatActivity activity3 = (ChatActivity)this.target;
            final String text = (String)this.argument;
            activity3.dialog.dismiss();
            final Intent intent1 = new Intent("android.intent.action.SEND");
            intent1.setType("text/plain");
            if (ChatActivity.pack.equals("`")) {
                intent1.setPackage("com.whatsapp");
            }
            intent1.putExtra("android.intent.extra.TEXT", text);
            try {
                activity3.startActivity(intent1);
            }
            catch (ActivityNotFoundException unused1) {
                Toast.makeText(activity3.activity, activity3.getString(R.string.No_app_to_handle), Toast.LENGTH_SHORT).show();
            }
            break;
        case 4:
            final InstaChatActivity activity4 = (InstaChatActivity)this.target;
            final String text2 = (String)this.argument;
            activity4.replyDialog.dismiss();
            final Intent intent2 = new Intent("android.intent.action.SEND");
            intent2.setType("text/plain");
            if (InstaChatActivity.pack.equals("Instagram")) {
                intent2.setPackage("com.instagram.android");
            }
            intent2.putExtra("android.intent.extra.TEXT", text2);
            try {
                activity4.startActivity(intent2);
            }
            catch (ActivityNotFoundException unused2) {
                Toast.makeText(activity4.activity, activity4.getString(R.string.No_app_to_handle), Toast.LENGTH_SHORT).show();
            }
            break;
        case 5:
            final InstaChatActivity activity5 = (InstaChatActivity)this.target;
            final Dialog d5 = (Dialog)this.argument;
            d5.dismiss();
            activity5.chatAdapter.delete();
            activity5.deleteButton.setVisibility(View.GONE);
            activity5.copyButton.setVisibility(View.GONE);
            activity5.shareButton.setVisibility(View.GONE);
            activity5.profileImage.setVisibility(View.VISIBLE);
            activity5.nameText.setVisibility(View.VISIBLE);
            break;
        case 6:
            final MessengerChatActivity activity6 = (MessengerChatActivity)this.target;
            final Dialog d6 = (Dialog)this.argument;
            d6.dismiss();
            activity6.chatAdapter.delete();
            activity6.deleteButton.setVisibility(View.GONE);
            activity6.copyButton.setVisibility(View.GONE);
            activity6.shareButton.setVisibility(View.GONE);
            activity6.profileImage.setVisibility(View.VISIBLE);
            activity6.nameText.setVisibility(View.VISIBLE);
            break;
        case 7:
            final MessengerChatActivity activity7 = (MessengerChatActivity)this.target;
            final String text3 = (String)this.argument;
            activity7.dialog.dismiss();
            final Intent intent3 = new Intent("android.intent.action.SEND");
            intent3.setType("text/plain");
            switch (MessengerChatActivity.pack) {
                case "Messenger": {
                    intent3.setPackage("com.facebook.orca");
                    break;
                }
                case "Instagram": {
                    intent3.setPackage("com.instagram.android");
                    break;
                }
                case "`": {
                    intent3.setPackage("com.whatsapp");
                    break;
                }
            }
            intent3.putExtra("android.intent.extra.TEXT", text3);
            try {
                activity7.startActivity(intent3);
            }
            catch (ActivityNotFoundException unused4) {
                Toast.makeText(activity7.activity, activity7.getString(R.string.No_app_to_handle), Toast.LENGTH_SHORT).show();
            }
            break;
        case 8:
            final PremissionActivity activity8 = (PremissionActivity)this.target;
            final Dialog d8 = (Dialog)this.argument;
            final Intent i8;
            StorageManager sm2 = (StorageManager) activity8.getSystemService(Context.STORAGE_SERVICE);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                i8 = sm2.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                Uri oldUri = i8.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                uriString = oldUri.toString().replace("/root/", "/document/");
                uriString = DocumentPathHelper.appendPath(uriString, "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
            }else i8 = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            i8.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uriString));
            i8.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i8.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i8.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            i8.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            activity8.startActivityForResult(i8, 555);
            d8.dismiss();
            break;
        case 9:
            final InstagramFragment f9 = (InstagramFragment)this.target;
            final Dialog d9 = (Dialog)this.argument;
            d9.dismiss();
            f9.adapter.delete("Instagram");
            f9.deleteContainer.setVisibility(View.GONE);
            ((MainActivity1)f9.context).rlShowInsta();
            break;
        case 10:
            MessengerFragment f10 = (MessengerFragment)this.target;
            final Dialog d10 = (Dialog)this.argument;
            d10.dismiss();
            f10.adapter.delete("Messenger");
            f10.deleteContainer.setVisibility(View.GONE);
            ((MainActivity1)f10.context).rlShowMess();
            break;
        case 11:
            WhatsappFragment f11 = (WhatsappFragment)this.target;
            final Dialog d11 = (Dialog)this.argument;
            d11.dismiss();
            f11.chatAdapter.delete("`");
            f11.deleteContainer.setVisibility(View.GONE);
            ((MainActivity1)f11.context).rlShow();
            break;
        case 12:
            WhatsappFragmentt f12 = (WhatsappFragmentt)this.target;
            final Dialog d12 = (Dialog)this.argument;
            d12.dismiss();
            f12.adapter.delete("`");
            f12.deleteContainer.setVisibility(View.GONE);
            ((MainActivity1)f12.context).rlShow();
            f12.updateEmptyState();
            break;
        }
    }
}
