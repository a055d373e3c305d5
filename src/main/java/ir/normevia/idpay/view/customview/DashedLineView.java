/*
 * Draws a white horizontal dashed line through the vertical middle of the view, inset 32px from
 * each side; onSizeChanged rebuilds the path and onDraw strokes it.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import ir.normevia.idpay.R;

public class DashedLineView extends View {

    public Paint linePaint;
    public Path linePath;
    public PathEffect dashEffect;

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(context.getResources().getColor(R.color.white));
        linePath = new Path();
        // The dash pattern is in pixels: 20 drawn, then 30 skipped, repeating every 50.
        dashEffect = new DashPathEffect(new float[]{20.0f, 30, 20, 30}, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(linePath, linePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int heightView = getHeight();

        linePaint.setPathEffect(dashEffect);
        int width = getMeasuredWidth();
        double percentageVerticalTrack = 0.50;
        linePath.reset();
        // With a height of 20 and a width of 400, the line runs at y=10 from x=32 to x=368. That
        // is 336px: six full 50px periods, then a 20px dash over the last 36px.
        linePath.moveTo(32, (int) (heightView * percentageVerticalTrack));
        linePath.lineTo(width - 32, (int) (heightView * percentageVerticalTrack));
        linePath.close();
    }
}
