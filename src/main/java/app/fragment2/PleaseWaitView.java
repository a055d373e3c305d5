/*
 * Compound view that inflates the please_wait layout into itself and offers setters that toggle
 * its content group and animation view and style its title text.
 */
package app.fragment2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.normevia.idpay.R;

public class PleaseWaitView extends ConstraintLayout {

    public AppCompatTextView title;
    public View contentGroup;
    public View animation;
    public PleaseWaitView(Context context) {
        super(context);

        ConstraintLayout.inflate(getContext(), R.layout.please_wait,this);

        title=findViewById(R.id.title_wait);
        contentGroup=findViewById(R.id.group_content);
        animation=findViewById(R.id.animation_view);

    }


    /**
     * The two views move oppositely: loading shows the content group and disables the animation
     * view, while not loading hides the group with GONE and enables the animation view.
     */
    public void setLoading(boolean isLoading){
        if (!isLoading){
            contentGroup.setVisibility(GONE);
            animation.setEnabled(true);
        }else {
            contentGroup.setVisibility(VISIBLE);
            animation.setEnabled(false);
        }
    }
    /**
     * background is unboxed to a drawable resource id, so null throws NullPointerException.
     */
    public void setBackgroundPanel(Integer background){
        title.setBackgroundResource(background);
    }
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public void setBackgroundTint(Integer idColor){
        // A color id of 0 keeps the current tint; idColor must not be null because equals is
        // called on it.
        if (!idColor.equals(0))
            title.setBackgroundTintList(getResources().getColorStateList(idColor));
    }
    public void setText(CharSequence textRes ){
        title.setText(textRes);
    }

    public void setEnable(boolean enable){
        title.setEnabled(enable);
    }

    /**
     * The value goes straight to setTextColor, so it is used as a color value, not a resource id.
     */
    public void setTextColor(Integer idColor){
        title.setTextColor(idColor);
    }

}
