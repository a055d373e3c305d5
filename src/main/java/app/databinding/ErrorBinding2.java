/*
 * Binds an error screen: messageText shows a label followed by the ErrorActivity's Sentry id, and
 * clicks on messageText or errorImage call the activity's copy method. Views are located once
 * through sViewsWithIds and mapBindings. setActivity then marks the data dirty and requests a
 * rebind, and executeBindings applies the changes. mDirtyFlags is touched only under the object's
 * monitor; bit 0x1 means a new activity and bit 0x2 means a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickHandler;
import io.sentry.protocol.SentryId;
import ir.normevia.idpay.R;

public class ErrorBinding2 extends ErrorBinding implements ClickHandler.ClickCallback {

    /**
     * Maps each listed view id to its slot in the 11-element array that mapBindings fills. The
     * constructor reads slots 0 to 10 by index, so every index here must agree with the cast at
     * that slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.msg, 5);
        sViewsWithIds.put(R.id.btn_apply, 6);
        sViewsWithIds.put(R.id.btn_ticket, 7);
        sViewsWithIds.put(R.id.guideline_h, 8);
        sViewsWithIds.put(R.id.guideline_h2, 9);
        sViewsWithIds.put(R.id.group_id, 10);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this value with
     * 0x2.
     */
    public long mDirtyFlags = -1;

    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback1;
    public ErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (ir.normevia.idpay.view.customview.CVButtonContinuation) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views. The
        // root is then tagged with this binding under R.id.dataBinding so the binding can be found
        // from the view.
        this.errorImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 2 and 1 are the sourceId values that onClick tests. invalidateAll runs after both
        // handlers exist, so the first bind has listeners to attach.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x2 and drops any pending 0x1. This is harmless, because 0x2 alone makes
     * executeBindings rebuild the text and attach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, until executeBindings consumes the last change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before bit 0x1 is set, so the next bind reads the new activity.
     * Observers are notified with field id 1.
     */
    @Override
    public void setActivity(ir.normevia.idpay.view.ui.activity.ErrorActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Both click sources go to copy on the current activity; with a null activity the click does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // both click callbacks copy the error details
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // activity
            ir.normevia.idpay.view.ui.activity.ErrorActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.copy();
            }
        }
    }
    /**
     * Takes and clears the mask under the lock, so a change made during binding leaves its bit for
     * a later pass. Example: after setActivity alone the mask is 0x1, so the text is rebuilt but
     * the listeners are not attached again. After invalidateAll the mask is 0x2, and both happen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.sentryId
        SentryId activitySentryId = null;
        // activity
        ir.normevia.idpay.view.ui.activity.ErrorActivity activity = this.activity;
        // activity.sentryId != null
        boolean activitySentryIdJavaLangObjectNull = false;
        // android.view.View.getResources()
        android.content.res.Resources viewResources = null;
        // activity.sentryId.toString()
        java.lang.String activitySentryIdToString = null;
        // string_title_code + " " + activity.sentryId.toString()
        java.lang.String stringTitleCodeActivitySentryIdToString = null;
        // string_title_code
        java.lang.String stringTitleCode = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (activity != null) {
                    // read activity.sentryId
                    activitySentryId = activity.sentryId;
            }

            // With no activity or no sentryId the id string stays null, so the concatenation below
            // yields the label, a space and the word null.
            activitySentryIdJavaLangObjectNull = (activitySentryId) != (null);
            if (activitySentryIdJavaLangObjectNull) {
                    // read activity.sentryId.toString()
                    activitySentryIdToString = activitySentryId.toString();
            }

            // read android.view.View.getResources()
            viewResources = messageText.getResources();
            // read string_title_code
            stringTitleCode = viewResources.getString(R.string.txt_title_code);

            // read string_title_code + " " + activity.sentryId.toString()
            stringTitleCodeActivitySentryIdToString = stringTitleCode + " " + activitySentryIdToString;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.errorImage.setOnClickListener(mCallback2);
            this.messageText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setTextWithLabel(this.messageText, stringTitleCodeActivitySentryIdToString);
        }
    }
}
