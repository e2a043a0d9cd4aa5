/*
 * Holds ads in a fixed-capacity ArrayBlockingQueue and reports to the callback by queue name.
 * Exhausted is reported at construction, on the dequeue that empties it and on a failed dequeue;
 * available is reported after every enqueue.
 */
package com.sellatro.adscache.queue;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * The queue of AdsQueueItem objects. Reports to an {@link AdsQueueCallback} when it becomes
 * empty or non-empty.
 *
 * @param <AdsQueueItem> The item stored in the queue.
 */
public class AdsQueue<AdsQueueItem> {
    public final ArrayBlockingQueue queue;
    public final AdsQueueCallback callback;
    public final String name;
    public int initialSize;

    public AdsQueue(int initialSize, String name, AdsQueueCallback callback) {
        this.initialSize = initialSize;
        // Capacity is fixed here; later changes to the public initialSize field do not resize the
        // queue.
        this.queue = new ArrayBlockingQueue(this.initialSize);
        this.callback = callback;
        this.name = name;
        // A new queue starts empty, so listeners hear exhausted before any ad arrives.
        callback.onAdsExhausted(name);
    }

    public AdsQueueItem dequeue() {
        try {
            // The remove and the size check that follows run under the queue's lock.
            synchronized (queue) {
                Object obj = queue.remove();
                if (queue.size() == 0) {
                    callback.onAdsExhausted(name);
                }
                return (AdsQueueItem) obj;
            }
        } catch (Exception e) {
            // remove throws NoSuchElementException on an empty queue; that case reports exhausted
            // again and returns null, so callers must check for null.
            callback.onAdsExhausted(name);
            return null;
        }
    }

    public void enqueue(AdsQueueItem adsQueueItem) {
        queue.add(adsQueueItem);
        // Fires after every add, not only when the queue goes from empty to non-empty.
        callback.onAdsAvailable(name);
    }

    public AdsQueueItem peek() {
        // Returns null on an empty queue without notifying the callback.
        return (AdsQueueItem) queue.peek();
    }

    public int size() {
        return this.queue.size();
    }
}
