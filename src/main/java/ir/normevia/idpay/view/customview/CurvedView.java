/*
 * Draws a white shape that fills the view except for a curved notch cut down from the middle of
 * its top edge, so whatever lies behind the transparent notch shows through. onSizeChanged
 * rebuilds the path from the new size and onDraw fills it, so the shape follows every resize.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CurvedView extends ConstraintLayout {

    public final Point lt = new Point();
    public final Point center = new Point();
    public final Point lc_1 = new Point();
    public final Point lj_1 = new Point();
    public Point curve = new Point();
    public final Point rt = new Point();
    public final Point rc_1 = new Point();
    public final Point rj_1 = new Point();

    public Path curvePath = new Path();
    public Paint curvePaint;

    public CurvedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        curvePaint = new Paint();
        curvePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        curvePaint.setColor(Color.WHITE);
        // Giving the view a background, even a transparent one, lets this ViewGroup run onDraw.
        // The path is drawn before the children, so they appear on top of the white shape.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(curvePath, curvePaint);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // All sizes are raw pixels, not dp. For a width of 1080: center_x is 540, lt is (272,0),
        // the bottom point is (540,140) and rt is (808,0). The left control points are lc_1
        // (412,0) and lj_1 (412,140), and the right ones are rc_1 (668,140) and rj_1 (648,0).
        int svWidth = getWidth();
        int svHeight = getHeight();
        int safe = 12;
        int curveWidth = 256;
        int curveHeight = 140;
        int center_x = svWidth/2;

        lt.set(center_x -curveWidth - safe, 0);//left of curve
        center.set(center_x, curveHeight);//bottom curve
        // curve refers to the same Point object as center, so rc_1 is derived from the bottom
        // point of the notch.
        curve = center;
        rt.set(center_x +curveWidth + safe, 0);//right of curve

        lc_1.set(lt.x + (curveWidth / 2) + safe, lt.y);
        lj_1.set(center.x - curveWidth + (curveWidth / 2), center.y);

        rc_1.set(curve.x + curveWidth - (curveWidth / 2), curve.y);
        rj_1.set(rt.x - 160, rt.y);


        // reset clears the segments built for the previous size before the path is rebuilt.
        curvePath.reset();
        // The outline runs along the top edge, dips through the two cubic curves, continues to the
        // top-right corner and closes around the bottom, so the filled area lies below the curve.
        curvePath.moveTo(0, 0);
        curvePath.lineTo(lt.x, lt.y);
        curvePath.cubicTo(lc_1.x, lc_1.y,
                lj_1.x, lj_1.y,
                center.x, center.y);
        curvePath.cubicTo(rc_1.x, rc_1.y,
                rj_1.x, rj_1.y,
                rt.x, rt.y);
        curvePath.lineTo(svWidth, 0);
        curvePath.lineTo(svWidth, svHeight);
        curvePath.lineTo(0, svHeight);
        curvePath.close();
    }
}
