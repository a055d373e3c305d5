/*
 * Process-wide singleton holding bitmaps in a concurrent first-in, first-out queue. getInstance
 * creates it under LOCK on first use.
 */
package app.encoder;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentLinkedQueue;

public class BitmapQueue {

    public static BitmapQueue instance;
    public static final Object LOCK = new Object();

    public final ConcurrentLinkedQueue<Bitmap> queue;

    public BitmapQueue() {
        queue = new ConcurrentLinkedQueue<>();
    }

    public static BitmapQueue getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BitmapQueue();
                }
            }
        }
        return instance;
    }

    public Bitmap lastBitmap;

    /**
     * Only adds. The newest bitmap also stays reachable through lastBitmap.
     */
    public void push(Bitmap bitmap) {
        lastBitmap = bitmap;
        queue.add(bitmap);
    }

}
