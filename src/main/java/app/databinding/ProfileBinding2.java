/*
 * Holds the views of a profile screen for a concrete subclass to fill: eleven CVBtnAccount
 * buttons, an avatar view, a Group and three text views. The subclass resolves the views and
 * passes them to the constructor in a fixed order. The fragment is supplied afterwards with
 * setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVBtnAccount;
import ir.normevia.idpay.view.ui.fragment.navigation.ProfileFragment;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final CVBtnAccount firstAccount;

    public final CVBtnAccount secondAccount;

    public final CVAvatarView avatarView;

    public final CVBtnAccount thirdAccount;

    public final CVBtnAccount fourthAccount;

    public final CVBtnAccount fifthAccount;

    public final CVBtnAccount sixthAccount;

    public final CVBtnAccount seventhAccount;

    public final CVBtnAccount eighthAccount;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references at
     * once.
     */
    public final Group accountGroup;

    public final CVBtnAccount ninthAccount;

    public final AppCompatTextView nameText;

    public final AppCompatTextView emailText;

    public final CVBtnAccount tenthAccount;

    public final CVBtnAccount eleventhAccount;

    public final AppCompatTextView versionText;

    /**
     * Public and mutable, and not set by the constructor.
     */
    public ProfileFragment fragment;

    public ProfileBinding2(Object obj, View view, int i, CVBtnAccount cVBtnAccount, CVBtnAccount cVBtnAccount2, ConstraintLayout constraintLayout, CVAvatarView cVAvatarView, CVBtnAccount cVBtnAccount3, CVBtnAccount cVBtnAccount4, CVBtnAccount cVBtnAccount5, CVBtnAccount cVBtnAccount6, CVBtnAccount cVBtnAccount7, CVBtnAccount cVBtnAccount8, Group group, CVBtnAccount cVBtnAccount9, View view2, View view3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, CVBtnAccount cVBtnAccount10, CVBtnAccount cVBtnAccount11, AppCompatTextView appCompatTextView3) {
        // The int goes to ViewDataBinding as its count of observable fields.
        super(obj, view, i);
        // Assignment is by position. Avatar, group and text parameters are interleaved with the
        // buttons, so a subclass that shifts one argument would put the wrong view in each later
        // field.
        this.firstAccount=cVBtnAccount;
        this.secondAccount=cVBtnAccount2;
        this.avatarView=cVAvatarView;
        this.thirdAccount=cVBtnAccount3;
        this.fourthAccount=cVBtnAccount4;
        this.fifthAccount=cVBtnAccount5;
        this.sixthAccount=cVBtnAccount6;
        this.seventhAccount=cVBtnAccount7;
        this.eighthAccount=cVBtnAccount8;
        this.accountGroup=group;
        // ninthAccount comes from the parameter right after the Group, not from the one after
        // eighthAccount.
        this.ninthAccount=cVBtnAccount9;
        this.nameText=appCompatTextView;
        this.emailText=appCompatTextView2;
        this.tenthAccount=cVBtnAccount10;
        this.eleventhAccount=cVBtnAccount11;
        this.versionText=appCompatTextView3;
    }

    /**
     * Abstract, so the concrete binding decides how the fragment is stored and when views refresh.
     */
    public abstract void setFragment(ProfileFragment profileFragment);
}
