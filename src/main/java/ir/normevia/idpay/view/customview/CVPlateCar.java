/*
 * Renders a vehicle plate from a nine-character code and a color table model. setPlate splits the
 * code into fixed slices and picks text and background colors from the first table entry whose id
 * contains the two-character letter slice. It then loads a matching image from the app's assets
 * and hands every plate view to UiUtils.applyColorTheme. Without a usable model, nothing is
 * changed.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.support.ComponentProvider;
import ir.normevia.idpay.R;
import ir.normevia.idpay.services.model.dashboard.carService.EnumPlateModel;
import ir.normevia.idpay.services.model.dashboard.carService.PlateEnumDetailModel;
import ir.normevia.idpay.view.util.ViewUtils;
import ir.normevia.idpay.view.util.UiUtils;

import java.lang.reflect.Field;

public class CVPlateCar extends ConstraintLayout {
    public AppCompatTextView firstCodeView;
    public AppCompatTextView secondCodeView;
    public AppCompatTextView countryCodeView;
    public AppCompatTextView iranView;
    public ConstraintLayout parentInPlate;
    public ConstraintLayout countryBackground;
    public ImageView letterImage;
    public View separatorLine;
    public View countryLine;

    public CVPlateCar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.cv_plate, this);
        TypedArray atr = context.obtainStyledAttributes(attrs, ComponentProvider.plateCarStyleable);

        atr.getText(3);

        atr.recycle();
        parentInPlate = findViewById(R.id.parent_in_plate);
        countryBackground = findViewById(R.id.bg_country);
        letterImage = findViewById(R.id.txt_letter_id);
        countryLine = findViewById(R.id.line_country);
        separatorLine = findViewById(R.id.lin2);
        firstCodeView = findViewById(R.id.edt_first_code);
        secondCodeView = findViewById(R.id.edt_second_code);
        countryCodeView = findViewById(R.id.edt_country_code);
        iranView = findViewById(R.id.iran);

    }

    /**
     * Example: for a plate "12ab34567", the slices are "12" as first code, "ab" as the letter key,
     * "345" as second code and "67" as country code. The code must therefore be at least nine
     * characters long, or substring throws.
     */
    public void setPlate(String plate, EnumPlateModel oop) {

        // These values are used when no table entry matches: white text on black.
        String textColor = "#ffffff";
        String backgroundColor = "#000000";
        // EnumPlateModel cannot be a String, Boolean, Integer or Long, since those classes are
        // final, so this test reduces to a non-null model that isModelHaveValue accepts.
        if (oop != null && ((((Object) oop instanceof String && !((String) (Object) oop).isEmpty()) || (Object) oop instanceof Boolean || (Object) oop instanceof Integer || (Object) oop instanceof Long) || isModelHaveValue(oop) && !((Object) oop instanceof String))) {
            for (PlateEnumDetailModel model : oop.getPlateCodes()) {
                // Each id value is cast to String, so a non-string id throws ClassCastException;
                // the loop stops at the first match.
                if (((String) model.getId().value).contains(plate.substring(2, 4))) {
                    textColor = (String) model.getColor().value;
                    backgroundColor = (String) model.getBackground_color().value;
                    break;
                }
            }

            firstCodeView.setText(plate.substring(0, 2));
            secondCodeView.setText(plate.substring(4, 7));
            countryCodeView.setText(plate.substring(7, 9));

            // The asset name is the letter slice, so for example "ab" loads alphabet/ab.png.
            ViewUtils.loadImage(letterImage, "file:///android_asset/alphabet/" + plate.substring(2, 4) + ".png");
            UiUtils.applyColorTheme(backgroundColor, textColor, parentInPlate, countryBackground, letterImage, countryLine, separatorLine, firstCodeView, secondCodeView, countryCodeView, iranView);
        }
    }

    // True when the model has at least one non-null field other than CREATOR.
    private static boolean isModelHaveValue(Object model) {
        if (model == null) return false;
        // Only fields declared on the model's own class are checked, not inherited ones, and a
        // field that cannot be read is skipped as if it were null.
        for (Field field : model.getClass().getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.get(model) != null && !field.getName().contains("CREATOR")) return true;
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
