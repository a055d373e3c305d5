/*
 * Concrete data binding for a phone-number change screen. The public constructor maps the inflated
 * view tree into a 31-slot array, hands the typed views to the ChangePhoneBinding parent, and
 * creates eight ClickHandler listeners that call back into onClick with a fixed numeric source id.
 * setFragment sets bit 1 and requests a rebind. executeBindings then snapshots and clears
 * dirtyFlags under the object lock, attaches the listeners when bit 2 is set, and copies the
 * fragment's phone into errorText when either bit is set. Clicks read the fragment field when the
 * click happens, so setting or clearing the fragment later changes where clicks go.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import callback.ClickHandler;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVToolbar;
import ir.normevia.idpay.view.ui.fragment.profile.ChangePhoneFrg;

public class ChangePhoneBinding2 extends ChangePhoneBinding implements ClickHandler.ClickCallback
{

    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array.
     * Entries start at 10: the root at slot 0 and the views whose tags the constructor clears are
     * found by mapBindings from their tags, not from this table.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ir.normevia.idpay.R.id.cv_toolbar, 10);
        VIEW_IDS.put(ir.normevia.idpay.R.id.stepper_parent, 11);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_p1, 12);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_n1, 13);
        VIEW_IDS.put(ir.normevia.idpay.R.id.lyt_current, 14);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_p2, 15);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_n2, 16);
        VIEW_IDS.put(ir.normevia.idpay.R.id.lyt_verify_ph, 17);
        VIEW_IDS.put(ir.normevia.idpay.R.id.te_help_erify_ph, 18);
        VIEW_IDS.put(ir.normevia.idpay.R.id.ed_code_current, 19);
        VIEW_IDS.put(ir.normevia.idpay.R.id.timer_verify, 20);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_p3, 21);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_n3, 22);
        VIEW_IDS.put(ir.normevia.idpay.R.id.lyt_new_ph, 23);
        VIEW_IDS.put(ir.normevia.idpay.R.id.ed_phone_new, 24);
        VIEW_IDS.put(ir.normevia.idpay.R.id.timer_new_ph, 25);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_p4, 26);
        VIEW_IDS.put(ir.normevia.idpay.R.id.step_n4, 27);
        VIEW_IDS.put(ir.normevia.idpay.R.id.lyt_verify_new, 28);
        VIEW_IDS.put(ir.normevia.idpay.R.id.ed_code_new, 29);
        VIEW_IDS.put(ir.normevia.idpay.R.id.timer_verify_new, 30);
    }
    /**
     * Each listener is a ClickHandler built with this binding and a fixed source id. That id, not
     * the field name, decides which fragment method onClick calls.
     */
    public final View.OnClickListener phoneClickListener;
    // bit 1: fragment changed, bit 2: full rebind including click listeners
    public long dirtyFlags;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener toolbarClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener fourthClickListener;

    public ChangePhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 31 is the slot count: the root at 0 plus the tagged views and the VIEW_IDS entries up to
        // 30. The filled array is passed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, VIEW_IDS));
    }

    private ChangePhoneBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in the parent constructor's parameter order, not in index order, so
        // each cast must match the type of the view found in that slot.
        super(bindingComponent, root, 0

                , (CVButtonContinuation) bindings[3]

                , (CVButtonContinuation) bindings[7]

                , (CVButtonContinuation) bindings[9]

                , (CVButtonContinuation) bindings[5]

                , (CVToolbar) bindings[10]

                , (AppCompatEditText) bindings[19]

                , (AppCompatEditText) bindings[29]

                , (AppCompatEditText) bindings[24]

                , (AppCompatTextView) bindings[2]

                , (LinearLayout) bindings[14]

                , (LinearLayout) bindings[23]

                , (LinearLayout) bindings[28]

                , (LinearLayout) bindings[17]

                , (RelativeLayout) bindings[13]

                , (RelativeLayout) bindings[16]

                , (RelativeLayout) bindings[22]

                , (RelativeLayout) bindings[27]

                , (LinearLayout) bindings[12]

                , (LinearLayout) bindings[15]

                , (LinearLayout) bindings[21]

                , (LinearLayout) bindings[26]

                , (LinearLayout) bindings[11]

                , (AppCompatTextView) bindings[18]

                , (AppCompatTextView) bindings[25]

                , (AppCompatTextView) bindings[20]

                , (AppCompatTextView) bindings[30]

                , (TextView) bindings[1]

                , (TextView) bindings[6]

                , (TextView) bindings[8]

                , (TextView) bindings[4]
        );
        // -1 sets every bit at first, but invalidateAll at the end overwrites it with 2. If the
        // fragment is still unset when the first pass runs, that pass writes a null phone into
        // errorText.
        this.dirtyFlags = -1;
        // Clearing the tag removes the binding tag that mapBindings used to locate each of these
        // views.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timerText.setTag(null);
        // Storing the binding under the dataBinding id lets the library find this binding again
        // from its root view.
        root.setTag(ir.normevia.idpay.R.id.dataBinding, this);
        // Source ids run from 1 to 8. In onClick the even ids (2, 4, 6, 8) lead to onContinueClick
        // and the odd ids (1, 3, 5, 7) lead to onLabelClick.
        this.phoneClickListener = new ClickHandler(this, 6);
        this.nextClickListener = new ClickHandler(this, 8);
        this.toolbarClickListener = new ClickHandler(this, 2);
        this.backClickListener = new ClickHandler(this, 4);
        this.firstClickListener = new ClickHandler(this, 1);
        this.secondClickListener = new ClickHandler(this, 5);
        this.thirdClickListener = new ClickHandler(this, 7);
        this.fourthClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    /**
     * Bit 1 is OR-ed in under the lock, so a concurrent executeBindings cannot lose it. 9 is this
     * variable's id for notifyPropertyChanged. Example: with flags at 0, this makes them 1, so the
     * next pass refreshes errorText (1 & 3 is nonzero) but skips the listeners (1 & 2 is zero).
     */
    @Override
    public void setFragment(ChangePhoneFrg Fragment)
    {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Copies and zeroes dirtyFlags in one locked step, so a change made while views are being
     * updated stays pending for the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChangePhoneFrg ChangePhoneFrg = fragment;
        java.lang.String ChangePhoneFrgPhone = null;
        // Mask 3 covers both bits, so either a fragment change or a full rebind refreshes the
        // phone text. The phone stays null when the fragment is null.
        long dirtyFlags2 = dirtyFlags & 3L;
        if (dirtyFlags2 != 0) {
            if (ChangePhoneFrg != null)
            {
                ChangePhoneFrgPhone = ChangePhoneFrg.phone;
            }
        }
        // Listeners are attached only when bit 2 is set, which only invalidateAll or the
        // constructor's initial -1 provide. setFragment alone never reattaches them.
        if ((dirtyFlags & 2L) != 0) {
            // The pairing is fixed here. For example, backButton gets toolbarClickListener (id 2,
            // onContinueClick), submitButton gets backClickListener (id 4, onContinueClick) and
            // captionText gets firstClickListener (id 1, onLabelClick).
            this.backButton.setOnClickListener(this.toolbarClickListener);
            this.nextButton.setOnClickListener(this.phoneClickListener);
            this.skipButton.setOnClickListener(this.nextClickListener);
            this.submitButton.setOnClickListener(this.backClickListener);
            this.captionText.setOnClickListener(this.firstClickListener);
            this.titleText.setOnClickListener(this.secondClickListener);
            this.subtitleText.setOnClickListener(this.thirdClickListener);
            this.timerText.setOnClickListener(this.fourthClickListener);
        }
        if (dirtyFlags2 != 0) {
            // Receives null as the text whenever the fragment is unset at the time of this pass.
            BindingAdapters.setText(this.errorText, ChangePhoneFrgPhone);
        }
    }

    /**
     * Called by a ClickHandler with the id it was built with. A click is dropped while the
     * fragment is null, and an id outside 1 to 8 reaches default and does nothing.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0)
    {
        switch(sourceId)
        {
            case 1:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onLabelClick(callbackArg_0);
                    }
                    break;
                }
            case 2:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onContinueClick(callbackArg_0);
                    }
                    break;
                }
            case 3:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onLabelClick(callbackArg_0);
                    }
                    break;
                }
            case 4:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onContinueClick(callbackArg_0);
                    }
                    break;
                }
            case 5:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onLabelClick(callbackArg_0);
                    }
                    break;
                }
            case 6:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onContinueClick(callbackArg_0);
                    }
                    break;
                }
            case 7:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onLabelClick(callbackArg_0);
                    }
                    break;
                }
            case 8:
                {
                    final ChangePhoneFrg Fragment = fragment;
                    final boolean FragmentJavaLangObjectNull = Fragment == null;
                    if(!FragmentJavaLangObjectNull)
                    {
                        Fragment.onContinueClick(callbackArg_0);
                    }
                    break;
                }
            default:
        }
    }

    /**
     * Assigns 2 rather than OR-ing it in, so a pending bit 1 is replaced. Bit 2 alone still
     * refreshes the phone text, because executeBindings tests mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True from any invalidation or setFragment call until the next executeBindings zeroes the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
