package app.database.internal;

import com.example.garderex.database.Repository;

/**
 * Runs one DAO lookup on the Repository pool and hands the answer to the callback on that pool
 * thread. The two strings go to the DAO in the order received: mode 0 asks getUnreadCount(name,
 * pack), any other mode getLastMessage(pack, name).
 */
public final class FetchTask implements Runnable {
    public final Repository repository;
    public final String first;
    public final String second;
    public final Repository.Callback callback;
    public final int mode;

    public FetchTask(Repository repository, String first, String second, Repository.Callback callback, int mode) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                this.callback.onResult(Integer.valueOf(this.repository.database.blockModelDao().getUnreadCount(this.first, this.second)));
                return;
            default:
                this.callback.onResult(this.repository.database.blockModelDao().getLastMessage(this.first, this.second));
                return;
        }
    }
}
