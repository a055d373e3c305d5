package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/** An auto-complete field that offers its suggestions even before anything is typed. */
public class AlwaysVisibleAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public AlwaysVisibleAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
