/*
 * Holds four independent on/off switches, one each for WhatsApp, Messenger, Imo and Instagram, all
 * false after the no-argument constructor. The class is Parcelable, so the set can be passed
 * between components; the parcel constructor and writeToParcel must keep the same field order.
 */
package com.example.garderex.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UnseenApps implements Parcelable {
    private boolean enableWhatsApp;
    private boolean enableMessenger;
    private boolean enableImo;
    private boolean enableInstagram;

    public UnseenApps() {}
    /**
     * Reads four bytes in the order WhatsApp, Messenger, Imo, Instagram; a non-zero byte becomes
     * true.
     */
    public UnseenApps(Parcel in) {
        enableWhatsApp = in.readByte() != 0;
        enableMessenger = in.readByte() != 0;
        enableImo = in.readByte() != 0;
        enableInstagram = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and make typed arrays.
     */
    public static final Creator<UnseenApps> CREATOR = new Creator<UnseenApps>() {
        @Override
        public UnseenApps createFromParcel(Parcel in) {
            return new UnseenApps(in);
        }

        @Override
        public UnseenApps[] newArray(int size) {
            return new UnseenApps[size];
        }
    };

    public boolean isEnableWhatsApp() {
        return enableWhatsApp;
    }

    public void setEnableWhatsApp(boolean enableWhatsApp) {
        this.enableWhatsApp = enableWhatsApp;
    }

    public boolean isEnableMessenger() {
        return enableMessenger;
    }

    public void setEnableMessenger(boolean enableMessenger) {
        this.enableMessenger = enableMessenger;
    }

    public boolean isEnableImo() {
        return enableImo;
    }

    public void setEnableImo(boolean enableImo) {
        this.enableImo = enableImo;
    }

    public boolean isEnableInstagram() {
        return enableInstagram;
    }

    public void setEnableInstagram(boolean enableInstagram) {
        this.enableInstagram = enableInstagram;
    }

    @Override
    @NonNull
    public String toString() {
        // Reports all four switches in one line for logging.
        return "object whatspp ="+enableWhatsApp +" messenger  ="+enableMessenger +" imo ="+enableImo +" instagrm ="+enableInstagram;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each switch is one byte, 1 or 0; with only Messenger and Instagram on the bytes are 0,
        // 1, 0, 1.
        dest.writeByte((byte) (enableWhatsApp ? 1 : 0));
        dest.writeByte((byte) (enableMessenger ? 1 : 0));
        dest.writeByte((byte) (enableImo ? 1 : 0));
        dest.writeByte((byte) (enableInstagram ? 1 : 0));
    }
}
