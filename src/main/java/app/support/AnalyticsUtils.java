/*
 * Collects unrelated static helpers that share no mutable state: Okio sink and source factories
 * over files, streams and sockets, a ranking of element-width sequences built on binomial, two
 * index-aligned analytics event name tables that NameMapper maps in either direction, a
 * main-thread check, and an OkHttp Dns resolver backed by InetAddress. Callers use the static
 * methods directly, while the shared instance is handed to OkHttp as a Dns.
 */
package app.support;

import android.os.Looper;


import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.List;



import okhttp3.Dns;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.BufferedSource;

import kotlin.text.StringsKt;


/**
 * lookup is the only instance method; every other method is static, so the instance matters only
 * as a Dns object.
 */
public class AnalyticsUtils implements Dns {
    public static final AnalyticsUtils instance = new AnalyticsUtils();
    /**
     * Index-aligned with eventShortNames: entry i here pairs with entry i there, so both arrays
     * must keep their 33 entries in the same order, or fromShortName and toShortName pair the
     * wrong names.
     */
    public static final String[] eventNames = {"ad_activeview", "ad_click", "ad_exposure", "ad_query", "ad_reward",
            "adunit_exposure", "app_background", "app_clear_data", "app_exception", "app_remove", "app_store_refund",
            "app_store_subscription_cancel", "app_store_subscription_convert", "app_store_subscription_renew",
            "app_upgrade", "app_update", "ga_campaign", "error", "first_open", "first_visit", "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive", "os_update",
            "session_start", "session_start_with_rollout", "user_engagement", "ad_impression", "screen_view",
            "ga_extra_parameter", "firebase_campaign"};
    public static final String[] adImpressionEvents = {"ad_impression"};
    /**
     * The four app_store_* names map to themselves, and _cmp stands for both ga_campaign and
     * firebase_campaign, so short names do not map back one-to-one.
     */
    public static final String[] eventShortNames = {"_aa", "_ac", "_xa", "_aq", "_ar", "_xu", "_ab", "_cd", "_ae", "_ui",
            "app_store_refund", "app_store_subscription_cancel", "app_store_subscription_convert",
            "app_store_subscription_renew", "_ug", "_au", "_cmp", "_err", "_f", "_v", "_iap", "_nd", "_nf", "_no",
            "_nr", "_ou", "_s", "_ssr", "_e", "_ai", "_vs", "_ep", "_cmp"};
    public static final String[] ecommerceEvents = {"purchase", "refund", "add_payment_info", "add_shipping_info", "add_to_cart",
            "add_to_wishlist", "begin_checkout", "remove_from_cart", "select_item", "select_promotion", "view_cart",
            "view_item", "view_item_list", "view_promotion", "ecommerce_purchase", "purchase_refund",
            "set_checkout_option", "checkout_progress", "select_content", "view_search_results"};

    public static final Sink appendingSink(File file) throws FileNotFoundException {
        return Okio.appendingSink(file);
    }

    public static final BufferedSink bufferSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "$this$buffer");
        return Okio.buffer(sink);
    }

    public static final BufferedSource bufferSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "$this$buffer");
        return Okio.buffer(source);
    }

    // Binomial coefficient: number of ways to choose r items out of n
    public static int binomial(int n, int r) {
        // The larger of r and n-r becomes the stopping point, so the loop multiplies only min(r,
        // n-r) factors; binomial(5,2) swaps to smaller 2 and r 3, then result goes 5, 5/1=5, 20,
        // 20/2=10 and returns 10.
        int smaller = n - r;
        if (smaller > r) {
            int swap = smaller;
            smaller = r;
            r = swap;
        }
        int result = 1;
        int divisor = 1;
        for (; n > r; n--) {
            result *= n;
            // Dividing while multiplying keeps the product small, and each division is exact
            // because after k steps result equals n(n-1)...(n-k+1)/k!, which is C(n,k).
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    // Combinatorial value of a sequence of element widths, limited by maxWidth
    public static int computeWidthValue(int[] widths, int maxWidth, boolean noNarrow) {
        // Returns the rank of widths among all sequences with the same length and total, adding
        // for each position the count of valid sequences that put a narrower element there; with
        // noNarrow false and maxWidth 8, {1,2} ranks 0 and {2,1} ranks 1.
        int total = 0;
        for (int element : widths) {
            total += element;
        }
        int length = widths.length;
        int index = 0;
        int value = 0;
        // Each index sets its bit and clears it after the first trial width, so an element of
        // width 1 leaves its bit set for the rest of the call, and narrowMask is zero only when
        // every earlier element was wider than 1 and the current trial width is above 1.
        int narrowMask = 0;
        while (true) {
            int last = length - 1;
            // The last element is fixed by the remaining total, so it adds nothing and the loop
            // stops one short.
            if (index >= last) {
                return value;
            }
            int bit = 1 << index;
            narrowMask |= bit;
            int width = 1;
            while (width < widths[index]) {
                int remaining = total - width;
                int elementsLeft = length - index;
                int elementsLeftMinusTwo = elementsLeft - 2;
                // count starts as the number of ways to split the remaining total among the
                // elementsLeft-1 later elements, each at least 1.
                int count = binomial(remaining - 1, elementsLeftMinusTwo);
                // With noNarrow and no width-1 element yet, it subtracts the splits in which every
                // later element is 2 or more, which exist only when remaining is at least twice
                // the number of later elements.
                if (noNarrow && narrowMask == 0) {
                    int elementsLeftMinusOne = elementsLeft - 1;
                    if (remaining - elementsLeftMinusOne >= elementsLeftMinusOne) {
                        count -= binomial(remaining - elementsLeft, elementsLeftMinusTwo);
                    }
                }
                // Removes splits where a later element would exceed maxWidth: each too-large
                // candidate counts the arrangements of the rest, times the last - index positions
                // that could hold it; with one later element it drops the single case where that
                // element equals remaining.
                if (elementsLeft - 1 > 1) {
                    int excess = 0;
                    for (int candidate = remaining - elementsLeftMinusTwo; candidate > maxWidth; candidate--) {
                        excess += binomial(remaining - candidate - 1, elementsLeft - 3);
                    }
                    count -= (last - index) * excess;
                } else if (remaining > maxWidth) {
                    count--;
                }
                value += count;
                width++;
                narrowMask &= ~bit;
            }
            // After the inner loop width equals widths[index], so total now holds the sum of the
            // elements still to rank.
            total -= width;
            index++;
        }
    }

    // Detects the AssertionError some Android versions throw from getsockname
    public static final boolean isSocketNameError(AssertionError e) {
        // Both a non-null cause and a message containing getsockname failed, matched
        // case-sensitively, are required; a null message gives false.
        Throwable cause = e.getCause();
        boolean result = false;
        if (cause != null) {
            String message = e.getMessage();
            if (message != null ? StringsKt.contains(message, "getsockname failed", false) : false) {
                result = true;
            }
        }
        return result;
    }

    /**
     * The sink and its socket share one timeout.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        return Okio.sink(socket);
    }

    public static Sink fileSink(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        // Bit 0 of mask means append is left at its default, false here, so the file is
        // overwritten instead of appended to.
        boolean appendMode = (mask & 1) != 0 ? false : append;
        return Okio.sink(file, appendMode);
    }

    public static final Source streamSource(InputStream stream) {
        Intrinsics.checkNotNullParameter(stream, "$this$source");
        return Okio.source(stream);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return Okio.source(socket);
    }

    public static void checkMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such threads also fail the
        // check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static String fromShortName(String name) {
        // The short-name array goes in as source and the full-name array as target; toShortName
        // passes them the other way round.
        return NameMapper.map(name, eventShortNames, eventNames);
    }

    public static String toShortName(String name) {
        return NameMapper.map(name, eventNames, eventShortNames);
    }

    @Override
    public List lookup(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "hostname");
            try {
                // A NullPointerException from getAllByName is turned into UnknownHostException
                // with the original as cause, so the Dns caller sees a lookup failure, not a
                // crash.
                InetAddress[] allByName = InetAddress.getAllByName(str);
                Intrinsics.checkNotNullExpressionValue(allByName, "InetAddress.getAllByName(hostname)");
                return ArraysKt.toList(allByName);
            } catch (NullPointerException e2) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + str);
                unknownHostException.initCause(e2);
                throw unknownHostException;
            }
        } catch (Throwable th) {
            // Every Throwable, including the checked UnknownHostException, leaves through
            // rethrowUnchecked unchanged, although lookup declares no checked exceptions.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }

}
