/*
 * Draws a semicircular signal meter made of three 60-degree wedges across the upper half of a
 * circle. It adds a thin progress arc whose length follows sweepAngle, and a Close, Near or Far
 * label with a distance figure. setSweepAngle stores the angle and schedules a redraw. onDraw then
 * renders the meter into a new bitmap through drawMeter, which also sets the isInFirst, isInSecond
 * and isInThird flags; onDraw reads these afterwards to place the text, so the bitmap must be
 * drawn before the labels.
 */
package com.gardato.findmybdevice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.gardato.findmybdevice.R;

/**
 * This class is used to show Bluetooth signal meter
 */
public class Arc extends View {
    private static final String TAG = "Arc";

    public Arc(Context context) {
        super(context); init(context, null);
    }
    public Arc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    public Arc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Paint paint;

    private int width;
    private int height;

    private TextPaint textStrokePaint;
    private TextPaint textFillPaint;

    private int firstArcStartColor;
    private int firstArcEndColor;
    private int secondArcStartColor;
    private int secondArcEndColor;
    private int thirdArcStartColor;
    private int thirdArcEndColor;

    private float sweepAngle;

    private void init(Context context, AttributeSet attrs) {
        paint = new Paint(); paint.setAntiAlias(true); paint.setStrokeCap(Paint.Cap.ROUND);
        textStrokePaint = new TextPaint(); textFillPaint = new TextPaint();
        // Colours and the starting angle are read only when XML attributes are present; a view
        // built in code keeps every colour at 0, which is fully transparent, and an angle of 0.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Arc);
            firstArcStartColor = typedArray.getColor(R.styleable.Arc_firstArcStartColor, Color.rgb(59, 242, 174));
            firstArcEndColor = typedArray.getColor(R.styleable.Arc_firstArcEndColor, Color.rgb(101, 172, 242));
            secondArcStartColor = typedArray.getColor(R.styleable.Arc_secondArcStartColor, getResources().getColor(R.color.orange));
            secondArcEndColor = typedArray.getColor(R.styleable.Arc_secondArcEndColor, getResources().getColor(R.color.white));
            thirdArcStartColor = typedArray.getColor(R.styleable.Arc_thirdArcStartColor, getResources().getColor(R.color.red));
            thirdArcEndColor = typedArray.getColor(R.styleable.Arc_thirdArcEndColor, getResources().getColor(R.color.white));
            sweepAngle = typedArray.getInt(R.styleable.Arc_sweepArc, 0);
            typedArray.recycle();
        }
    }

    /**
     * postInvalidate schedules the redraw and may be called from any thread.
     */
    public void setSweepAngle(float teta) {
        this.sweepAngle = teta;
        postInvalidate();
    }

    // Maps a signal value to a range between 0 and 50
    private float mapToRange(float range) {
        Log.i(TAG, "mapToRange: "+range);
        if (range >= -40) {
            return 0;
        }else if (range <= -90) {
            return 50;
        }else {
            // Between the limits the value is negated and shifted: -65 gives 25 and -89 gives 49.
            return (range * -1) - 40;
        }
    }

    private String formatDistance (float range) {
        // Divides by ten and appends a metre suffix, so 20 becomes "2.0M".
        return range/10 + "M";
    }

    boolean isInFirst, isInSecond, isInThird;

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap = drawMeter();
        canvas.drawBitmap(bitmap, 0, 0, null);

        float bitmapWidth = bitmap.getWidth(), bitmapHeight = bitmap.getHeight();
        // The angle is turned back into a signal value with 30 - sweepAngle: an angle of 90 gives
        // -60, which maps to 20 and shows "2.0M". Angles up to 70 show "0.0M", and angles from 120
        // up show "5.0M".
        String distance = formatDistance(mapToRange(-(sweepAngle-30)));
        textStrokePaint.setStyle(Paint.Style.STROKE);
        textStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        textStrokePaint.setColor(Color.WHITE);
        textStrokePaint.setTextAlign(Paint.Align.CENTER);
        textStrokePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.myFontSize));

        textFillPaint.setStyle(Paint.Style.FILL);
        textFillPaint.setStrokeJoin(Paint.Join.ROUND);
        textFillPaint.setColor(Color.WHITE);
        textFillPaint.setTextAlign(Paint.Align.CENTER);
        textFillPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.distanceTextSize));
        // Labels sit over their wedge. For a 700-pixel-wide view the Close word is drawn at (175,
        // 250) and its distance at about (175, 296). Near uses the centre column, higher up, and
        // Far mirrors Close at three quarters of the width.
        if (isInFirst) {
            float x = bitmapWidth / 2 - bitmapWidth / 4;
            float y = bitmapHeight / 2;
            String name = "Close";
            canvas.drawText(name, x, y - bitmapHeight / 7, textStrokePaint);
            canvas.drawText(distance, x, y - bitmapHeight / 13, textFillPaint);
        }

        if (isInSecond) {
            float x = bitmapWidth / 2;
            String name = "Near";
            canvas.drawText(name, x, bitmapHeight / 4, textStrokePaint);
            canvas.drawText(distance, x, bitmapHeight / 3, textFillPaint);
        }

        if (isInThird) {
            float x = bitmapWidth / 2 + bitmapWidth / 4;
            float y = bitmapHeight / 2;
            String name = "Far";
            canvas.drawText(name, x, y - bitmapHeight / 7, textStrokePaint);
            canvas.drawText(distance, x, y - bitmapHeight / 13, textFillPaint);
        }

    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Height is forced to equal the width so the oval in drawMeter is a circle, of which only
        // the upper half is painted.
        width = w; height = w;
    }

    private Bitmap drawMeter() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        LinearGradient firstArcColor = new LinearGradient(0, 0, width, 0, firstArcStartColor, firstArcEndColor, Shader.TileMode.CLAMP);
        LinearGradient secondArcColor = new LinearGradient(0, 0, 0, height, secondArcStartColor, secondArcEndColor, Shader.TileMode.CLAMP);
        LinearGradient greyAddColor = new LinearGradient(width, 0, 0, 0, getResources().getColor(R.color.grey), getResources().getColor(R.color.white), Shader.TileMode.CLAMP);

        Canvas meterCanvas = new Canvas(bitmap);
        RectF oval = new RectF(0, 0, width, height);
        Path progressPath = new Path();

        // A fractional angle strictly between 60 and 61 or between 120 and 121, a negative angle,
        // or one above 180 sets none of the flags, so every wedge is grey and no label is drawn.
        isInFirst = sweepAngle >= 0 && sweepAngle <= 60;
        isInSecond = sweepAngle >= 61 && sweepAngle <= 120;
        isInThird = sweepAngle >= 121 && sweepAngle <= 180;

        // Wedges start at 180, 240 and 300 degrees, measured clockwise from the right, and cover
        // the left, top and right of the upper half. The active wedge gets its gradient and a
        // white outline; the others get a grey gradient.
        drawShape(meterCanvas, oval, paint, Paint.Style.FILL, isInFirst ? firstArcColor : greyAddColor, 180);
        if (isInFirst) {
            drawShape(meterCanvas, oval, paint, Paint.Style.STROKE, null, 180);
        }

        drawShape(meterCanvas, oval, paint, Paint.Style.FILL, isInSecond ? secondArcColor : greyAddColor, 240);
        if (isInSecond) {
            drawShape(meterCanvas, oval, paint, Paint.Style.STROKE, null, 240);
        }

        LinearGradient thirdArcGradient = new LinearGradient(width, 0, 0, 0,thirdArcStartColor, thirdArcEndColor, Shader.TileMode.CLAMP);
        drawShape(meterCanvas, oval, paint, Paint.Style.FILL, isInThird ? thirdArcGradient : greyAddColor, 300);
        if (isInThird) {
            drawShape(meterCanvas, oval, paint, Paint.Style.STROKE, null, 300);
        }

        RectF rectF = new RectF(10, 10, width-10, height-10);
        // The progress arc is inset by 10 pixels and starts at the left end; capping the sweep at
        // 179 keeps it just short of the right end.
        progressPath.addArc(rectF, 180, Math.min(179, sweepAngle));
        paint.setShader(secondArcColor);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(15);
        paint.setStyle(Paint.Style.STROKE);
        meterCanvas.drawPath(progressPath, paint);
        return bitmap;
    }

    /**
     * Draws one 60-degree pie slice from the centre. Because the paint is shared, style, shader,
     * colour and width are reset on every call, and a null shader gives a plain white outline.
     */
    private void drawShape(Canvas canvas, RectF oval, Paint paint, Paint.Style style, Shader shader, int start) {
        paint.setStyle(style); paint.setShader(shader);
        paint.setColor(shader == null ? Color.WHITE : Color.BLACK);
        paint.setStrokeWidth(8); canvas.drawArc(oval, start, 60, true, paint);
    }
}
