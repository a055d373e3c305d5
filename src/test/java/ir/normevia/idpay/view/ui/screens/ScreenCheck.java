/*
 * Finds what a user can't see or use on a laid-out window and returns one line per problem. faults
 * first flattens the view tree into drawing order and drops everything drawn before the last
 * opaque view that covers the whole window. It then checks each remaining view that shows: it
 * scrolls the view into view if needed, checks its size and place, and uses topmost to see what is
 * drawn or touched at its middle. It also compares the pixels of a screenshot under each text with
 * oneColour. The screenshot is taken lazily, shared between views, and dropped after any scroll.
 */
package ir.normevia.idpay.view.ui.screens;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

import ir.normevia.idpay.TestApp;

/**
 * What a user can't see or use on a window: each control (a clickable view or a field), text, picture and list
 * that shows is brought into view as a finger scrolls to it, then it must have a size, lie on the window and
 * inside its parents, be the first thing drawn where it stands, and (a control) be what a touch at its middle
 * reaches; a text must draw in a colour other than the one behind it. Prints each view's size and place.
 */
final class ScreenCheck {
    private ScreenCheck() {
    }

    /**
     * The main looper is idled first so pending layout and posts are done before any geometry is
     * read; the result is empty when nothing is wrong.
     */
    static List<String> faults(View root) {
        ShadowLooper.idleMainLooper();
        List<View> order = new ArrayList<>();
        inDrawingOrder(root, order);
        // Index 0 is the root itself, so the scan starts at 1; the last qualifying view wins. For
        // example, a full-window sheet with a solid background at index 12 of a 360x640 window
        // sets front to 12, and views 1 to 11 are not checked.
        int front = 0;
        for (int i = 1; i < order.size(); i++) {
            View v = order.get(i);
            Rect r = new Rect();
            if (v.getBackground() != null && opaque(v) && v.getGlobalVisibleRect(r) && r.width() >= root.getWidth() && r.height() >= root.getHeight())
                front = i;
        }
        List<View> views = new ArrayList<>();
        // The covering view at front is included, so a sheet's own background views are still
        // checked.
        for (View v : order.subList(front, order.size())) if (shows(v)) views.add(v);
        List<String> out = new ArrayList<>();
        Bitmap shot = null;
        for (View v : views) {
            // A side of 0 or 1 pixel counts as having no size.
            if (v.getWidth() <= 1 || v.getHeight() <= 1) {
                out.add("0 px: " + name(v));
                continue;
            }
            Rect before = new Rect();
            // At least half the width and half the height must already be visible. For example, a
            // 200 px tall view with 80 px showing gives 160 < 200, so it is scrolled to.
            boolean seen = v.getGlobalVisibleRect(before) && before.width() * 2 >= v.getWidth() && before.height() * 2 >= v.getHeight();
            if (!seen) {
                // With immediate set to true, the scrolling parents jump instead of animating.
                // After the idle the pixels have moved, so any earlier screenshot no longer
                // matches.
                v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
                ShadowLooper.idleMainLooper();
                shot = null;
            }
            Rect r = new Rect();
            // Half of the smaller of the view's and the window's size is enough, so a 360x2000
            // list in a 360x640 window passes with 320 px visible. The rectangle must also lie
            // wholly inside the window.
            boolean on = v.getGlobalVisibleRect(r) && r.width() * 2 >= Math.min(v.getWidth(), root.getWidth())
                    && r.height() * 2 >= Math.min(v.getHeight(), root.getHeight())
                    && r.right <= root.getWidth() && r.bottom <= root.getHeight() && r.left >= 0 && r.top >= 0;
            System.out.println("  " + name(v) + " " + v.getWidth() + "x" + v.getHeight() + " at " + r.left + "," + r.top);
            if (!on) {
                out.add("off the screen or outside its parent: " + name(v) + " " + r.toShortString() + " in " + parents(v));
                continue;
            }
            // Only views that draw something are tested for being covered. Anything found at the
            // centre that is the view, its ancestor or its descendant does not count as covering
            // it.
            int x = r.centerX(), y = r.centerY();
            View top = draws(v) ? topmost(root, x, y, false) : null;
            if (top != null && !related(top, v)) out.add("covered by " + name(top) + ": " + name(v));
            else if (control(v)) {
                // The touch test is separate from the drawing test. A control passes when the
                // touch lands on it or on one of its descendants.
                View touched = topmost(root, x, y, true);
                if (touched == null || !within(touched, v)) out.add("a touch reaches " + (touched == null ? "nothing" : name(touched)) + ", not " + name(v));
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                // At most one screenshot is taken per scroll position, however many texts share
                // it.
                if (shot == null) shot = TestApp.picture(root);
                if (oneColour(shot, r)) out.add("text in the colour of its background: " + name(v));
            }
        }
        return out;
    }

    /**
     * Every pixel in r must stay within 24 of the top-left pixel on each of the three low bytes of
     * the ARGB int (blue, green, red); alpha is ignored. For example, a white 0xFFFFFFFF
     * background with dark 0xFF222222 glyphs differs by 221 and gives false. Coordinates are
     * clamped to the bitmap.
     */
    private static boolean oneColour(Bitmap shot, Rect r) {
        int first = shot.getPixel(Math.max(r.left, 0), Math.max(r.top, 0));
        for (int y = Math.max(r.top, 0); y < Math.min(r.bottom, shot.getHeight()); y++)
            for (int x = Math.max(r.left, 0); x < Math.min(r.right, shot.getWidth()); x++)
                for (int shift = 0; shift < 24; shift += 8)
                    if (Math.abs((shot.getPixel(x, y) >> shift & 0xff) - (first >> shift & 0xff)) > 24) return false;
        return true;
    }

    /** The views that show, in the order they are drawn (a view that covers the whole window hides what comes before it). */
    private static void inDrawingOrder(View v, List<View> out) {
        // A hidden, fully transparent or zero-scaled view drops its whole subtree.
        if (v.getVisibility() != View.VISIBLE || v.getAlpha() == 0f || v.getScaleX() == 0f || v.getScaleY() == 0f) return;
        out.add(v);
        if (v instanceof ViewGroup) for (View child : children((ViewGroup) v)) inDrawingOrder(child, out);
    }

    /** A control, a text, a picture or a list with items. */
    private static boolean shows(View v) {
        return control(v) || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null
                || v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0
                || v instanceof AbsListView && ((AbsListView) v).getCount() > 0;
    }

    private static List<View> children(ViewGroup g) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) children.add(g.getChildAt(i));
        // List.sort is stable, so children with equal Z keep their child order and later children
        // still count as drawn later.
        children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
        return children;
    }

    private static boolean control(View v) {
        // The Material touch_outside view and ConstraintLayout helpers are never controls.
        if (v.getId() == com.google.android.material.R.id.touch_outside || v instanceof androidx.constraintlayout.widget.ConstraintHelper) return false;
        // An EditText is always a control. A clickable group with children is left out, so its
        // inner texts and pictures are what get checked, and scrolling containers are left out
        // too.
        return v instanceof EditText || v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0
                && !(v instanceof AbsListView || v instanceof RecyclerView)) && !scroller(v);
    }

    private static boolean scroller(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof RecyclerView || v instanceof AbsListView;
    }

    /** The topmost view at the point that draws something (or, for a touch, that takes it). */
    private static View topmost(View v, int x, int y, boolean touch) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            List<View> children = children((ViewGroup) v);
            // Children are searched from the highest Z and last index down, so the first hit is
            // the one drawn on top. A group whose children all miss falls back to itself.
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = topmost(children.get(i), x, y, touch);
                if (found != null) return found;
            }
        }
        // A Toolbar takes a touch even when it is not clickable.
        if (touch) return v.isClickable() || v.isLongClickable() || v instanceof androidx.appcompat.widget.Toolbar ? v : null;
        return draws(v) ? v : null;
    }

    /** Whether the view itself draws something (a text, a picture, a background or, for other leaves, itself). */
    private static boolean draws(View v) {
        // An ImageView holding a Lottie drawable with no intrinsic width counts as drawing nothing
        // unless it has a background. Plain Views and groups count only with an opaque background;
        // any other leaf always counts.
        return v instanceof TextView ? ((TextView) v).getText().length() > 0 || v.getBackground() != null
                : v instanceof ImageView ? ((ImageView) v).getDrawable() != null
                        && (((ImageView) v).getDrawable().getIntrinsicWidth() > 0 || !(((ImageView) v).getDrawable() instanceof com.airbnb.lottie.LottieDrawable))
                        || v.getBackground() != null
                : v instanceof ViewGroup || v.getClass() == View.class ? v.getBackground() != null && opaque(v) : true;
    }

    private static boolean opaque(View v) {
        // The caller must have checked that the background is not null. Ripples and drawables with
        // alpha 0 count as not opaque.
        return !(v.getBackground() instanceof android.graphics.drawable.RippleDrawable) && v.getBackground().getAlpha() > 0
                && !(v.getBackground() instanceof android.graphics.drawable.ColorDrawable
                        && ((android.graphics.drawable.ColorDrawable) v.getBackground()).getAlpha() == 0);
    }

    private static boolean related(View a, View b) {
        return within(a, b) || within(b, a);
    }

    private static boolean within(View inner, View outer) {
        // The walk starts at inner itself and stops at the first parent that is not a View, such
        // as the window root.
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p == outer) return true;
        return false;
    }

    private static String parents(View v) {
        StringBuilder b = new StringBuilder();
        // Appending stops once the text reaches 300 characters, so a deep chain is cut after the
        // part that crosses that length.
        for (View p = v.getParent() instanceof View ? (View) v.getParent() : null; p != null && b.length() < 300;
                p = p.getParent() instanceof View ? (View) p.getParent() : null)
            b.append(name(p)).append(' ').append(p.getWidth()).append('x').append(p.getHeight()).append(" < ");
        return b.toString();
    }

    static String name(View v) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // The text already carries a leading space and two quotes. A longer string keeps 38
        // characters plus an ellipsis and a quote, so the result is 40 characters.
        if (text.length() > 40) text = text.substring(0, 38) + "…\"";
        return v.getClass().getSimpleName() + TestApp.id(v) + text;
    }
}
