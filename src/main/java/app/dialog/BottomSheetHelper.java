/*
 * Builds Material bottom-sheet dialogs: a titled list backed by RowsSheetAdapter, a charge list
 * with a close icon, confirm and delete prompts, and a caller-supplied view. Every show…Sheet
 * method starts with setupBehavior, which replaces the dialog field with a fresh
 * BottomSheetDialog. It then collapses the caller's in-layout sheet if that sheet is expanded,
 * inflates or takes a view, sets it as content and adds the translucent-status flag. The confirm,
 * delete and custom sheets show themselves; the list and charge sheets stay hidden until
 * showDialog is called. addRowsList and setListTitle work on whichever of those two was built
 * last, and each show…Sheet method attaches a dismiss listener that sets dialog back to null.
 */
package app.dialog;

import app.adapter.RowsSheetAdapter;
import app.callbacks4.ItemClickListener;
import app.callbacks4.Refreshable;
import app.listeners.DialogClickListener;
import app.listeners.MultiClickListener;
import app.listeners2.ActionClickListener;
import app.observer.TaggedClickListener;
import app.webservices.ServicesClickListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.RowsSheetModel;

import java.util.ArrayList;

/**
 * T is the payload type of each RowsSheetModel row, and the same row listener type is handed to
 * every RowsSheetAdapter built here.
 */
public class BottomSheetHelper<T> {

    /**
     * Used for the dialog theme and for each RecyclerView's LinearLayoutManager; it is the one
     * field that all three constructors set.
     */
    public final Context context;
    /**
     * Row click listener passed to every adapter this helper creates; it stays null when the
     * one-argument constructor is used.
     */
    public ItemClickListener<RowsSheetModel<T>> dataSource;

    /**
     * The sheet currently built; each setupBehavior call replaces it and the dismiss listeners
     * reset it to null, so code outside the sheet's own click handlers must check for null first.
     */
    public BottomSheetDialog dialog;
    /**
     * Behavior of the caller's in-layout sheet (superView), not of the dialog; it is used only to
     * collapse that sheet when it is expanded.
     */
    public BottomSheetBehavior behavior;
    public RecyclerView recyclerView;

    /**
     * Container inside the list or charge sheet that addRowsList appends extra lists to; it is
     * null until one of those two sheets has been built.
     */
    public LinearLayout parentLayout;
    public RowsSheetAdapter<T> adapter;
    /**
     * Root of the list or charge sheet and the view setListTitle searches; the confirm, delete and
     * custom sheets leave it unchanged.
     */
    public View sheetView;
    /**
     * Set only by the three-argument constructor.
     */
    public T data;

    public BottomSheetHelper(Context mContext, ItemClickListener<RowsSheetModel<T>> listener) {
        this.context = mContext;
        this.dataSource = listener;

    }

    /**
     * Appends another titled list to parentLayout. It needs a prior showListSheet or
     * showChargeSheet call, which sets parentLayout; otherwise addView is called on null. The new
     * adapter shares dataSource with the main list, and null rows leave it without rows.
     */
    public void addRowsList(Activity activity, ArrayList<RowsSheetModel<T>> rows, String title) {

        View v1 = activity.getLayoutInflater().inflate(R.layout.row_list, null);
        parentLayout.addView(v1);
        RecyclerView rv = v1.findViewById(R.id.rv_list);

        // Local adapter that shadows the field, so the field keeps the main list's adapter; it
        // takes dialog as it is now, binding these rows to the sheet current at call time.
        RowsSheetAdapter<T> adapter = new RowsSheetAdapter<>(this.dataSource, dialog);

        AppCompatTextView tePed = v1.findViewById(R.id.te_list_p1);
        tePed.setText(title);

        if (rows != null) {
            adapter.setRows(rows);
        }
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Fixed size lets RecyclerView skip a full relayout when adapter items change.
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
    }

    /**
     * Does nothing once a dismiss listener has set dialog to null.
     */
    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    // shared behavior + dialog init
    public void setupBehavior(View superView) {
        // from throws IllegalArgumentException unless superView is a CoordinatorLayout child with
        // a BottomSheetBehavior attached.
        behavior = BottomSheetBehavior.from(superView);
        // Every show…Sheet method goes through here, so each sheet gets its own dialog, and any
        // adapter or listener created afterwards refers to this new one.
        dialog = new BottomSheetDialog(context, R.style.SheetDialog);
    }

    /**
     * Builds the list sheet and leaves it hidden; call showDialog to display it, and addRowsList
     * after this call to append further lists.
     */
    public void showListSheet(Activity activity, View superView, ArrayList<RowsSheetModel<T>> rows,
            String title) {

        setupBehavior(superView);

        // Only an expanded in-layout sheet is changed; collapsed, hidden or dragging ones are left
        // as they are.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // inflate bottom sheet view
        sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_list, null);

        recyclerView = sheetView.findViewById(R.id.rv_list);
        // Created after setupBehavior so the adapter holds the dialog just made rather than the
        // previous one.
        adapter = new RowsSheetAdapter<>(this.dataSource, dialog);

        parentLayout = sheetView.findViewById(R.id.lyt_parent);

        // set extras
        AppCompatTextView tePed = sheetView.findViewById(R.id.te_title);
        tePed.setText(title);

        // set adapter rows
        if (rows != null) {
            adapter.setRows(rows);
        }

        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // set the sheetView to bottomSheet
        dialog.setContentView(sheetView);
        Window window = dialog.getWindow();
        // getWindow is read after setContentView; the flag asks for a translucent status bar over
        // the sheet's window.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        /*************
         * Dismiss Listener
         ************/
        dialog.setOnDismissListener(new ListSheetDismissListener(this));
    }

    /**
     * Builds the charge-layout sheet with a close icon, following the same steps as showListSheet,
     * and leaves it hidden until showDialog is called.
     */
    public void showChargeSheet(Activity activity, View superView, ArrayList<RowsSheetModel<T>> rows,
            String title) {
        setupBehavior(superView);

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // inflate bottom sheet view
        sheetView = activity.getLayoutInflater().inflate(R.layout.sheet_charge, null);

        recyclerView = sheetView.findViewById(R.id.rv_list);
        adapter = new RowsSheetAdapter<>(this.dataSource, dialog);

        parentLayout = sheetView.findViewById(R.id.lyt_parent);

        // set extras
        AppCompatTextView tePed = sheetView.findViewById(R.id.te_title);
        tePed.setText(title);

        // RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // set the sheetView to bottomSheet
        dialog.setContentView(sheetView);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        sheetView.findViewById(R.id.img_close).setOnClickListener(new TaggedClickListener(this, 9));

        /*************
         * Dismiss Listener
         ************/
        dialog.setOnDismissListener(new ChargeSheetDismissListener(this));
    }

    /**
     * findViewById searches all of sheetView, including lists appended by addRowsList, and returns
     * the first te_list_p1 it meets; sheetView is null until a list or charge sheet has been
     * built.
     */
    public void setListTitle(String title) {
        AppCompatTextView tePed = sheetView.findViewById(R.id.te_list_p1);
        tePed.setText(title);
    }

    /**
     * Shows a title and message with close and details buttons; a tap on details runs
     * callback.refresh() and then dismisses, through ConfirmDetailsClickListener.
     */
    public void showConfirmSheet(Activity activity, View superView, String title, String msg,
            Refreshable callback) {

        setupBehavior(superView);

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // inflate bottom sheet view
        View confirmSheet = activity.getLayoutInflater().inflate(R.layout.sheet_confirm, null);

        ((TextView) confirmSheet.findViewById(R.id.msg)).setText(msg);
        ((TextView) confirmSheet.findViewById(R.id.title)).setText(title);

        // close the dialog
        confirmSheet.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener(this, 6));

        // more details
        confirmSheet.findViewById(R.id.bt_details).setOnClickListener(new ConfirmDetailsClickListener(this, callback));

        // set the sheetView
        dialog.setContentView(confirmSheet);

        // translucent status bar
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        dialog.show();

        /*************
         * Dismiss Listener
         ***********/
        dialog.setOnDismissListener(new ConfirmSheetDismissListener(this));

    }

    /**
     * Same sheet as showConfirmSheet, but the details button is set to GONE, so it takes no space
     * and cannot be tapped, which leaves only the close button.
     */
    public void showConfirmSheetHidingDetails(Activity activity, View superView, String title, String msg,
            Refreshable callback) {

        setupBehavior(superView);

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // inflate bottom sheet view
        View confirmSheet = activity.getLayoutInflater().inflate(R.layout.sheet_confirm, null);

        ((TextView) confirmSheet.findViewById(R.id.msg)).setText(msg);
        ((TextView) confirmSheet.findViewById(R.id.title)).setText(title);

        // close the dialog
        confirmSheet.findViewById(R.id.bt_close).setOnClickListener(new MultiClickListener(this, 4));

        confirmSheet.findViewById(R.id.bt_details).setOnClickListener(new DialogClickListener(this, null, 1));
        // Hidden after its listener is set; visibility does not remove the listener.
        confirmSheet.findViewById(R.id.bt_details).setVisibility(View.GONE);
        // set the sheetView
        dialog.setContentView(confirmSheet);

        // translucent status bar
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.show();
        /*************
         * Dismiss Listener
         ***********/
        dialog.setOnDismissListener(new ConfirmWithoutDetailsDismissListener(this));

    }

    /**
     * Shows msg with close and details buttons; a tap on details runs callback.refresh() and then
     * dismisses, through DetailsClickListener.
     */
    public void showDeleteSheet(Activity activity, View superView, String msg, Refreshable callback) {

        setupBehavior(superView);

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // inflate bottom sheet view
        View deleteSheet = activity.getLayoutInflater().inflate(R.layout.sheet_delete, null);

        ((TextView) deleteSheet.findViewById(R.id.msg)).setText(msg);

        // close the dialog
        deleteSheet.findViewById(R.id.bt_close).setOnClickListener(new ServicesClickListener(this, 4));

        // more details
        deleteSheet.findViewById(R.id.bt_details).setOnClickListener(new DetailsClickListener(this, callback));

        // set the sheetView
        dialog.setContentView(deleteSheet);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.show();
        /*************
         * Dismiss Listener
         ***********/
        dialog.setOnDismissListener(new DeleteSheetDismissListener(this));

    }

    /**
     * Shows a caller-built view; custom must not already have a parent, because setContentView
     * attaches it to the dialog and a view with a parent is rejected.
     */
    public void showCustomSheet(View superView, View custom) {

        setupBehavior(superView);

        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        // set the sheetView
        dialog.setContentView(custom);

        // translucent status bar
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        dialog.show();
        /*************
         * Dismiss Listener
         *************/
        dialog.setOnDismissListener(new CustomSheetDismissListener(this));
    }

    /**
     * Displays the sheet built by showListSheet or showChargeSheet; after dismissal dialog is null
     * and nothing happens.
     */
    public void showDialog() {

        if (dialog != null)
            dialog.show();
    }

    /**
     * Leaves dataSource null, so any adapter built later gets a null row listener; the confirm,
     * delete and custom sheets build no adapter.
     */
    public BottomSheetHelper(Context mContext) {
        this.context = mContext;
    }

    /**
     * Stores a payload in data alongside the row listener.
     */
    public BottomSheetHelper(Context mContext, ItemClickListener<RowsSheetModel<T>> listener, T data) {
        this.context = mContext;
        this.dataSource = listener;
        this.data = data;
    }

}
