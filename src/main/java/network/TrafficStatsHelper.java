package network;

import android.net.TrafficStats;

import androidx.annotation.DoNotInline;

import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Utility class for making direct calls to {@link TrafficStats}.
 */
public abstract class TrafficStatsHelper {

    /**
     * See {@link TrafficStats#tagDatagramSocket(DatagramSocket)}.
     */
    @DoNotInline
    public static void tagSocket(DatagramSocket socket) throws SocketException {
        android.net.TrafficStats.tagDatagramSocket(socket);
    }

    /**
     * See {@link TrafficStats#untagDatagramSocket(DatagramSocket)}.
     */
    @DoNotInline
    public static void untagSocket(DatagramSocket socket) throws SocketException {
        android.net.TrafficStats.untagDatagramSocket(socket);
    }
}
