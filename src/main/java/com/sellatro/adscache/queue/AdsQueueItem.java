package com.sellatro.adscache.queue;

import java.sql.Timestamp;

/**
 * the generic item stored in the queue
 *
 * @param <T> Any standard ad format which can be pre-fetched.
 */
public class AdsQueueItem<T> {
    public final Timestamp timestamp;
    /**
     * Stored as Object, so getAdObject casts unchecked and a wrong T fails only at the caller with
     * ClassCastException.
     */
    public final Object adObject;

    /**
     * Defines a structure for each item in the Ads queue, containing the timestamp of creation
     * and the Ad Object.
     *
     * @param timestamp The creation time of the ad object.
     * @param adObject  The Ad object.
     */
    public AdsQueueItem(Timestamp timestamp, T adObject) {
        // The load callbacks pass the time the ad finished loading.
        this.timestamp = timestamp;
        this.adObject = adObject;
    }

    /**
     * Returns the ad object from the container.
     *
     * @return The ad object (the implementing class needs to cast to the ad format).
     */
    public T getAdObject() {
        return (T) this.adObject;
    }

    public Timestamp getTimestamp() {
        return this.timestamp;
    }
}
