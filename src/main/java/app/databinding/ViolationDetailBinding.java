/*
 * Abstract binding base for a traffic violation detail screen. The constructor takes twenty-six
 * views and stores nineteen of them as public fields under names that differ from the arguments,
 * and setFragment is left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ir.normevia.idpay.view.customview.CVAvatarView;
import ir.normevia.idpay.view.customview.CVButtonContinuation;
import ir.normevia.idpay.view.customview.CVTeInfo;
import ir.normevia.idpay.view.customview.CVToolbarV2;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg;

public abstract class ViolationDetailBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    /**
     * fragment has no assignment in this class and stays null until it is set elsewhere.
     */
    public InquiryShowDetailViolationFrg fragment;
    public final CVButtonContinuation payButton;
    public final TextView statusText;
    public final TextView noteText;
    public final CVTeInfo placeInfo;
    public final CVTeInfo plateInfo;
    public final CVTeInfo ownerInfo;
    public final CVTeInfo fineInfo;
    public final CVTeInfo dateInfo;
    public final CVTeInfo codeInfo;
    public final CVTeInfo amountInfo;
    public final CVTeInfo deadlineInfo;
    public final CVToolbarV2 toolbar;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final FrameLayout frameLayout;
    public final Group group;
    public final AppCompatImageView iconImage;
    public final CVAvatarView avatarView;
    public final CoordinatorLayout coordinatorLayout;

    public ViolationDetailBinding(Object obj, View v, int i
            , Barrier barrier
            , FrameLayout frmBottom
            , CVButtonContinuation btnPayment
            , ConstraintLayout content
            , CardView crdFile
            , ConstraintLayout groupTotal
            , CVAvatarView imgProgress
            , CVToolbarV2 toolbarCarTraffic
            , Group grpDetail
            , AppCompatImageView imgTraffic
            , CoordinatorLayout lyMain
            , ProgressBar progress
            , TextView teDescription
            , CVTeInfo teInfoCarPlate
            , CVTeInfo teInfoEndTime
            , CVTeInfo teInfoPoint
            , CVTeInfo teInfoTime
            , CVTeInfo teInfoTimeEnd
            , CVTeInfo teInfoTimeStart
            , CVTeInfo teInfoTransfer
            , TextView teMoney
            , CVTeInfo teMoneyFortrate
            , TextView teTitle
            , CVTeInfo teTitleAccount
            , TextView teTitleReverseCaution
            , View viewLineFooter
    ) {
        super(obj, v, i);
        this.frameLayout = frmBottom;
        this.payButton = btnPayment;
        // imgProgress is a CVAvatarView stored as avatarView. It is separate from progress, the
        // ProgressBar stored as progressBar.
        this.avatarView = imgProgress;
        this.toolbar = toolbarCarTraffic;
        this.group = grpDetail;
        this.iconImage = imgTraffic;
        this.coordinatorLayout = lyMain;
        this.progressBar = progress;
        this.titleText = teDescription;
        // The CVTeInfo mapping does not follow the argument names. teInfoEndTime is ownerInfo,
        // teInfoPoint is fineInfo, teInfoTimeEnd is codeInfo, teInfoTimeStart is dateInfo,
        // teInfoTransfer is placeInfo, teMoneyFortrate is amountInfo and teTitleAccount is
        // deadlineInfo. teInfoTime has no field.
        this.plateInfo = teInfoCarPlate;
        this.ownerInfo = teInfoEndTime;
        this.fineInfo = teInfoPoint;
        this.codeInfo = teInfoTimeEnd;
        this.dateInfo = teInfoTimeStart;
        this.placeInfo = teInfoTransfer;
        this.amountInfo = teMoneyFortrate;
        // teTitle becomes statusText and teTitleReverseCaution becomes noteText. barrier, content,
        // crdFile, groupTotal, teMoney and viewLineFooter are not kept.
        this.statusText = teTitle;
        this.deadlineInfo = teTitleAccount;
        this.noteText = teTitleReverseCaution;
    }

    public abstract void setFragment(ir.normevia.idpay.view.ui.fragment.dashboard.carServices.violation.InquiryShowDetailViolationFrg InquiryShowDetailViolationFrg);
}
