/*
 * Draws a receipt-style card on top of a white rounded background. The card has grey notch shapes
 * on both side edges, a grey dashed separator between the notches and a colored line along the top
 * edge. A grey circle of radius _36sdp is centered on the middle of the top edge. The separator
 * sits at height * percentage. All paths are rebuilt only in onSizeChanged from the current size
 * and percentage; onDraw only paints them. dispatchDraw clips the children to a rounded rectangle
 * the size of the canvas.
 */
package ir.normevia.idpay.view.customview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;

import ir.normevia.idpay.R;

import app.support.ComponentProvider;

public class ReceiptV2 extends ConstraintLayout {
    /**
     * Left-edge notch geometry: the top, mid and bottom points and their Bézier control points.
     * The right* fields below mirror these at x = width.
     */
    public final Point topPoint = new Point();
    public final Point midPoint = new Point();
    public final Point topControlPoint = new Point();
    public final Point topControlPoint2 = new Point();
    public Point midPointRef = new Point();
    public final Point bottomPoint = new Point();
    public final Point bottomControlPoint = new Point();
    public final Point bottomControlPoint2 = new Point();
    public final Point rightTopPoint = new Point();
    public final Point rightMidPoint = new Point();
    public final Point rightTopControlPoint = new Point();
    public final Point rightTopControlPoint2 = new Point();
    public Point rightMidPointRef = new Point();
    public final Point rightBottomPoint = new Point();
    public final Point rightBottomControlPoint = new Point();
    public final Point rightBottomControlPoint2 = new Point();
    public Context context;
    public Path bodyPath;
    public Paint bodyPaint;
    public Paint dashPaint;
    public Path dashedPath;
    public Paint dashedLinePaint;
    /**
     * Fraction of the height at which the notches and the separator sit; the default is 0.3.
     */
    public float percentage;
    public Path topLinePath;
    /**
     * A color resource id, not a color value; setColorDashedLine resolves it.
     */
    public int dashColor;
    public PathEffect dashEffect;
    public Path clipPath = new Path();
    public RectF clipRect = new RectF();

    public ReceiptV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ComponentProvider.colorDashedStyleable);
        percentage = typedArray.getFloat(1, 0.3f);
        // The result is kept as a resource id because setColorDashedLine resolves it with
        // getColor.
        dashColor = typedArray.getResourceId(0, R.color.green_700);
        typedArray.recycle();

        this.context = context;
        topLinePath = new Path();
        bodyPath = new Path();
        bodyPaint = new Paint();
        bodyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bodyPaint.setColor(ContextCompat.getColor(context, R.color.md_grey_200));
        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(5);
        // This must run after dashPaint exists and after this.context is set, because
        // setColorDashedLine uses both.
        setColorDashedLine(dashColor);
        dashedLinePaint = new Paint();
        dashedLinePaint.setStyle(Paint.Style.STROKE);
        dashedLinePaint.setStrokeWidth(6);
        dashedLinePaint.setColor(ContextCompat.getColor(context, R.color.md_grey_200));
        dashedPath = new Path();
        int getDimension7sdp = (int) getResources().getDimension(R.dimen._7sdp);
        // The dash pattern is on/off lengths of 7sdp each, listed twice, with a phase of 0.
        dashEffect = new DashPathEffect(new float[]{getDimension7sdp, getDimension7sdp, getDimension7sdp, getDimension7sdp}, 0);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(30);
        shape.setColor(ContextCompat.getColor(context, R.color.white));
        setBackground(shape);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip path is reset on every frame so the rounded rectangles do not pile up; corners
        // of radius 15 keep children inside the card's rounded shape.
        clipPath.reset();
        clipRect.top = 0;
        clipRect.left = 0;
        clipRect.right = canvas.getWidth();
        clipRect.bottom = canvas.getHeight();
        clipPath.addRoundRect(clipRect, 15, 15, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
    }

    public int getSizeOfScreen() {
        // This returns 0 for SCREENLAYOUT_SIZE_SMALL, 2 for size 3 (SCREENLAYOUT_SIZE_LARGE) and 1
        // for every other size, including normal, xlarge and undefined.
        int check = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        int checkValue = 1;
        if (check != Configuration.SCREENLAYOUT_SIZE_SMALL) {
            if (check == 3) {
                checkValue = 2;
            }
        } else {
            checkValue = 0;
        }
        return checkValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paint order is the notches, then the dashed separator, then the top line (dashPaint,
        // which takes the color from setColorDashedLine), then the circle.
        canvas.drawPath(bodyPath, bodyPaint);
        canvas.drawPath(dashedPath, dashedLinePaint);
        canvas.drawPath(topLinePath, dashPaint);
        // The circle's center is on the top edge, so only its lower half falls inside the view.
        canvas.drawCircle(getWidth() / 2f, 0f, (int) getResources().getDimension(R.dimen._36sdp), bodyPaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int height = getHeight();
        int width = getWidth();
        // notches cut into the left and right edges at the dashed separator line
        int circleDimension = (int) getResources().getDimension(R.dimen._36sdp) / 3;
        // Worked example with height 400, percentage 0.3 and a _36sdp of 90 px, so circleDimension
        // is 30. Then topPoint is (0,90), midPoint is (30,120) and bottomPoint is (0,150). The
        // control points are (0,100), (30,90), (30,150) and (0,140).
        topPoint.set(0, (int) (height * percentage) - circleDimension);
        midPoint.set(circleDimension, (int) ((height * percentage)));
        // midPointRef now refers to the same Point object as midPoint, so both always hold the
        // same coordinates.
        midPointRef = midPoint;
        bottomPoint.set(0, (int) (height * percentage) + circleDimension);
        topControlPoint.set(topPoint.x, topPoint.y + (circleDimension / 3));
        topControlPoint2.set(midPoint.x, midPoint.y - circleDimension);
        bottomControlPoint.set(midPointRef.x, midPointRef.y + circleDimension);
        bottomControlPoint2.set(bottomPoint.x, bottomPoint.y - (circleDimension / 3));
        // All three paths are cleared first so that repeated size changes do not add contours on
        // top of old ones.
        bodyPath.reset();
        dashedPath.reset();
        topLinePath.reset();
        // Each side is its own contour running from a top corner down the edge and out into the
        // notch. Because FILL_AND_STROKE fills it as if closed, only the notch bulge is painted.
        bodyPath.moveTo(0, 0);
        bodyPath.lineTo(topPoint.x, topPoint.y);
        bodyPath.cubicTo(topControlPoint.x, topControlPoint.y, topControlPoint2.x, topControlPoint2.y, midPoint.x, midPoint.y);
        bodyPath.cubicTo(bottomControlPoint.x, bottomControlPoint.y, bottomControlPoint2.x, bottomControlPoint2.y, bottomPoint.x, bottomPoint.y);

        rightTopPoint.set(width, (int) (height * percentage) - circleDimension);
        rightMidPoint.set(width - circleDimension, (int) ((height * percentage)));
        rightMidPointRef = rightMidPoint;
        rightBottomPoint.set(width, (int) (height * percentage) + circleDimension);
        rightTopControlPoint.set(rightTopPoint.x, rightTopPoint.y + (circleDimension / 3));
        rightTopControlPoint2.set(rightMidPoint.x, rightMidPoint.y - circleDimension);
        rightBottomControlPoint.set(rightMidPointRef.x, rightMidPointRef.y + circleDimension);
        rightBottomControlPoint2.set(rightBottomPoint.x, rightBottomPoint.y - (circleDimension / 3));
        bodyPath.moveTo(width, 0);
        bodyPath.lineTo(rightTopPoint.x, rightTopPoint.y);
        bodyPath.cubicTo(rightTopControlPoint.x, rightTopControlPoint.y, rightTopControlPoint2.x, rightTopControlPoint2.y, rightMidPoint.x, rightMidPoint.y);
        bodyPath.cubicTo(rightBottomControlPoint.x, rightBottomControlPoint.y, rightBottomControlPoint2.x, rightBottomControlPoint2.y, rightBottomPoint.x, rightBottomPoint.y);
        dashedLinePaint.setPathEffect(dashEffect);
        // The separator's end uses the measured width, while the notches use getWidth.
        int width2 = getMeasuredWidth();
        dashedPath.moveTo(circleDimension, (int) (height * percentage));
        dashedPath.lineTo(width2 - circleDimension, (int) (height * percentage));
        // The top line is inset 10 px from each side and drawn 4 px below the top.
        topLinePath.moveTo(10, 4);
        topLinePath.lineTo(width - 10, 4);
        // close() joins only the last contour of each path back to its start; on the two line
        // paths this retraces the same segment.
        bodyPath.close();
        dashedPath.close();
        topLinePath.close();
    }

    /**
     * Despite its name, this sets the color of dashPaint, which draws the solid top line. It takes
     * a color resource id.
     */
    public void setColorDashedLine(int color) {
        dashPaint.setColor(context.getResources().getColor(color));
    }

    /**
     * This only stores the value; the paths use it at the next onSizeChanged.
     */
    public void setPercentage(float percentage) {
        this.percentage = percentage;

    }
}
