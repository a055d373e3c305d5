/*
 * Writes optional typed fields into an Android Parcel, each framed by an int carrying the field id
 * and an int byte length that is filled in once the payload is written. beginHeader and
 * finishHeader must bracket the payload as a pair, with only the payload writes moving the data
 * position between them. Arrays and lists also frame each non-null element with its own length int
 * through writeNonNullParcelable. Beside them sit the ripple attribute ids, a radix check, char
 * comparisons and helpers that pass tasks to static members of t_2.
 */
package app.support;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.time.Time;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ir.metrix.internal.t_2;
import ir.normevia.idpay.R;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Holds the ripple attribute ids, the Metrix executor helpers and the little-endian field
 * writers below.
 */
public class ParcelUtils {
    public static final int[] rippleStyleable = {R.attr.mrl_rippleAlpha, R.attr.mrl_rippleBackground, R.attr.mrl_rippleColor,
            R.attr.mrl_rippleDelayClick, R.attr.mrl_rippleDimension, R.attr.mrl_rippleDuration,
            R.attr.mrl_rippleFadeDuration, R.attr.mrl_rippleHover, R.attr.mrl_rippleInAdapter, R.attr.mrl_rippleOverlay,
            R.attr.mrl_ripplePersistent, R.attr.mrl_rippleRoundedCorners};
    public static final ParcelUtils sharedInstance = new ParcelUtils();

    public static final int checkRadix(int radix) {
        // Accepts 2 to 36 inclusive, the range Character.MIN_RADIX to MAX_RADIX; 1 or 37 throws
        // IllegalArgumentException.
        if (!new IntRange(2, 36).contains(radix)) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ").append(new IntRange(2, 36))
                    .toString());
        }
        return radix;
    }

    public static final void executeTask(Function0<?> action) {
        t_2 executors = t_2.a;
        // The method reference wraps the action as a Runnable that calls invoke and drops its
        // result.
        t_2.b.execute(action::invoke);
    }

    public static final void scheduleTask(Time delay, Function0<?> action) {
        Intrinsics.checkNotNullParameter(delay, "delay");
        t_2 executors = t_2.a;
        t_2.b.a(delay, action);
    }

    public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
        boolean result = true;
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(first);
        char upper1 = Character.toUpperCase(second);
        // Also comparing the lowercased uppercase forms catches letters whose uppercase forms
        // differ but whose lowercase forms match, since Character case mapping is not one-to-one.
        return upper != upper1 && Character.toLowerCase(upper) != Character.toLowerCase(upper1)
                ? false : result;
    }

    public static final boolean isWhitespace(char c) {
        // isSpaceChar adds Unicode space separators that isWhitespace leaves out, such as the
        // no-break space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static void runAsync(Runnable task) {
        t_2.b.execute(task);
    }

    public static final void executeWrappedTask(Function0<?> action) {
        t_2 executors = t_2.a;
        t_2.d.execute(action::invoke);
    }

    public static void writeBundle(Parcel parcel, int i2, Bundle bundle, boolean z) {
        if (bundle == null) {
            // With z set, a null field is still recorded as the bare id, with high 16 bits zero
            // instead of the 0xffff marker beginHeader writes; with z clear nothing is written.
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        parcel.writeBundle(bundle);
        finishHeader(parcel, beginHeader);
    }

    public static void writeBinder(Parcel parcel, int i2, IBinder iBinder, boolean z) {
        if (iBinder == null) {
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelable(Parcel parcel, int i2, Parcelable parcelable, int i3, boolean z) {
        if (parcelable == null) {
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        parcelable.writeToParcel(parcel, i3);
        finishHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int i2, String str, boolean z) {
        if (str == null) {
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        parcel.writeString(str);
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableArray(Parcel parcel, int i2, Parcelable[] parcelableArr, int i3, boolean z) {
        if (parcelableArr == null) {
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        int length = parcelableArr.length;
        // The element count comes first, then each element: a lone 0 int for null, or a
        // length-framed payload.
        parcel.writeInt(length);
        for (int i4 = 0; i4 < length; i4++) {
            Parcelable parcelable = parcelableArr[i4];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNonNullParcelable(parcel, parcelable, i3);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(Parcel parcel, int i2, List list, boolean z) {
        if (list == null) {
            if (z) {
                parcel.writeInt(i2 | 0);
                return;
            }
            return;
        }
        int beginHeader = beginHeader(parcel, i2);
        int size = list.size();
        parcel.writeInt(size);
        for (int i3 = 0; i3 < size; i3++) {
            // Each element is cast to Parcelable, so a list holding anything else throws
            // ClassCastException; flags are always 0 here, unlike writeParcelableArray.
            Parcelable parcelable = (Parcelable) list.get(i3);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeNonNullParcelable(parcel, parcelable, 0);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    // Writes the field id with a length placeholder and returns the position after it
    public static int beginHeader(Parcel parcel, int i2) {
        // Called at position 100, the marked id goes at 100, the zero placeholder at 104, and 108
        // is returned as the payload start.
        parcel.writeInt(i2 | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written by beginHeader
    public static void finishHeader(Parcel parcel, int i2) {
        int dataPosition = parcel.dataPosition();
        // Continuing that case, a 20-byte payload ends at 128; the length slot 4 bytes before the
        // payload start, at 104, receives 20, and the position goes back to 128 so later writes
        // append.
        parcel.setDataPosition(i2 - 4);
        parcel.writeInt(dataPosition - i2);
        parcel.setDataPosition(dataPosition);
    }

    public static void writeNonNullParcelable(Parcel parcel, Parcelable parcelable, int i2) {
        int dataPosition = parcel.dataPosition();
        // The 1 only reserves the slot: after writeToParcel it is overwritten with the payload's
        // byte length, so a 12-byte element ends up prefixed by 12.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i2);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }
}
