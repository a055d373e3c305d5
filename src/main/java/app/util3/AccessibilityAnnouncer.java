/*
 * Announces text to accessibility services through the given view, and does nothing when either
 * the view or the text is null.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.view.View;

public class AccessibilityAnnouncer {
    @SuppressLint("NewApi")
    public static void announce(View view, CharSequence text) {
        if (view != null && text != null) {
            view.announceForAccessibility(text);
        }
    }
}
