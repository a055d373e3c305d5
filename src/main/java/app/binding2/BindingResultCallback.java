/*
 * Turns an asynchronous result into a UI update, and the kind given at construction picks the
 * work. Kind 0 treats target as an ImageView and extra as an asset name, and loads the matching
 * PNG from the app's alphabet assets; it ignores the result object. Any other kind treats target
 * as the highway history filter fragment and extra as a filter tag. It then turns the result list
 * of title models into bottom-sheet rows and passes them to the adapter of the fragment's
 * selection dialog.
 */
package app.binding2;

import android.widget.ImageView;

import app.dialog.BottomSheetHelper;

import ir.normevia.idpay.services.model.RowsSheetModel;
import ir.normevia.idpay.services.model.dashboard.TitleModel;
import ir.normevia.idpay.view.ui.fragment.dashboard.carServices.highway.FilterHistoryHighwayFrg;
import ir.normevia.idpay.view.util.Optional2;
import ir.normevia.idpay.view.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class BindingResultCallback implements app.callbacks4.ResultCallback {
    /**
     * Selects the branch in onResult. Only 0 has its own case, and every other value takes the
     * row-building path.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public BindingResultCallback(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // this.target = imageView (android.widget.ImageView)
                // this.extra = asset name (String)
                final ImageView imageView = (ImageView) this.target;
                final String resolvedAssetPath = (String) this.extra;
                // The asset file lives at file:///android_asset/alphabet/{PATH}.png
                ViewUtils.loadImage(imageView,
                        "file:///android_asset/alphabet/" + resolvedAssetPath + ".png");
                return;
            default:
                // this.target = filter fragment, this.extra = tag attached to every row
                BottomSheetHelper bottomSheetHelper = ((FilterHistoryHighwayFrg) this.target).selectionDialog;
                FilterHistoryHighwayFrg.FilterTag filterTag = (FilterHistoryHighwayFrg.FilterTag) this.extra;
                // This cast is unchecked. A result that is not a List of TitleModel throws
                // ClassCastException here or inside the loop.
                List<TitleModel> items = (List<TitleModel>) obj;
                ArrayList<RowsSheetModel> result = new ArrayList<>();
                for (TitleModel titleModel : items) {
                    RowsSheetModel.Builder builder = new RowsSheetModel.Builder<>();
                    Optional2 title = titleModel.getTitle();
                    // A missing title or id becomes an empty string, so every model still yields a
                    // row. For example, a model with id "7" and no title gives a row titled ""
                    // with code "7".
                    builder = builder.setTitle((String) (title.isPresent() ? title.value : ""));
                    Optional2 id = titleModel.getId();
                    RowsSheetModel row = builder
                            .setCode((String) (id.isPresent() ? id.value : ""))
                            .setTag(filterTag)
                            .build();
                    result.add(row);
                }
                // All rows go to the adapter in one setRows call. An empty result list sends an
                // empty list.
                bottomSheetHelper.adapter.setRows(result);
                return;
        }
    }
}
