/*
 * Stand-in for the SpeedView gauge library, which no registry here serves: a plain View with a
 * half-circle scale from 0 to the maximum and a needle at the speed, and only the members that
 * the app calls.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxSpeed = 100;
    private float speed;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        speedTo(speed);
    }

    /** Moves the needle to the speed, kept within 0 and the maximum. */
    public void speedTo(float speed) {
        this.speed = Math.max(0, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() - 8;
        float radius = Math.min(cx, cy) - 8;
        paint.setColor(Color.GRAY);
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 180, 180, false, paint);
        double angle = Math.PI * (1 + speed / maxSpeed);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)),
                cy + (float) (radius * Math.sin(angle)), paint);
    }
}
