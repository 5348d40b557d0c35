package in.unicodelabs.kdgaugeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the gauge library's view: a dial from 0 to 1000 over 270 degrees, with a needle at
 * the value that setSpeed gives and the value as a number.
 */
public class KdGaugeView extends View {
    private static final float MAX_SPEED = 1000f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float speed;

    public KdGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float sweep = 270f * Math.min(speed, MAX_SPEED) / MAX_SPEED;
        RectF dial = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(dial, 135f, 270f, false, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawArc(dial, 135f, sweep, false, paint);
        double angle = Math.toRadians(135f + sweep);
        paint.setStrokeWidth(radius / 25);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(angle) * radius * 0.8),
                cy + (float) (Math.sin(angle) * radius * 0.8), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 4);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(String.valueOf((int) speed), cx, cy + radius / 2, paint);
    }
}
