package ir.metrix.referrer;

import app.time.Time;

/**
 * Stand-in for the Metrix SDK's referrer result (the SDK is not on Maven Central): what a store's
 * referrer capture read, or that the store had none to give.
 */
public class ReferrerData {
    /** Whether the store gave referrer data. */
    public final boolean a;
    /** The store's name. */
    public final String b;
    /** When the install began. */
    public final Time c;
    /** When the referrer link was clicked. */
    public final Time d;
    /** The install referrer. */
    public final String e;

    public ReferrerData(boolean available, String store) {
        this(available, store, null, null, null);
    }

    public ReferrerData(boolean available, String store, Time installBeginTime, Time referrerClickTime, String referrer) {
        this.a = available;
        this.b = store;
        this.c = installBeginTime;
        this.d = referrerClickTime;
        this.e = referrer;
    }
}
