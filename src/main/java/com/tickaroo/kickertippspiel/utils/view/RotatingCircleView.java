/*
 * Draws a fixed set of white filled circles that orbit the view's center on randomized ellipses.
 * The circles are built once in init, each with a random size, speed, horizontal stretch, start
 * angle and direction. Every onDraw paints each circle at its stored position, then moves it to
 * its next position. It also posts redrawTask after a 30 ms delay, so drawing keeps itself going.
 * Positions are measured from the center that getOrigin finds once the view has a size.
 */
package com.tickaroo.kickertippspiel.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.tickaroo.kickertippspiel.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This Layout is going to be a layer in front of the user image. It draws circles moving around the image
 * on different forms of ellipsis, with different rotation speeds.
 */
public class RotatingCircleView extends View {
    private static final int DEGREES_THREESIXTY = 360;
    private static final int DEGREES_ZERO = 0;
    private static final int FRAME_RATE = 30;
    private static final int CIRCLE_COUNT = 5;
    /**
     * This is the upper bound added to the picture size when picking the speed numerator, which is
     * divided by SPEED_FACTOR and again by 100 in AnimatedCircle.
     */
    private static final int MAX_SPEED_PLUS = 300;
    private static final int SPEED_FACTOR = 1000;
    private static final int ELLIPSIS_CULLANCE = 2000;
    private static final int ELLIPSIS_FACTOR = 10000;
    private static final float MIN_HEIGHT_FACTOR = 2.7f;
    private static final float MAX_HEIGHT_FACTOR = 2.1f;
    private List<AnimatedCircle> circleList;
    private Handler handler;
    /**
     * Only invalidates; onDraw reposts it, so each drawn frame requests the next one.
     */
    private Runnable redrawTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    private Point origin;
    private Paint paint;

    public RotatingCircleView(Context context) {
        super(context);
        init();
    }

    public RotatingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RotatingCircleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        handler = new Handler();
        circleList = new ArrayList<AnimatedCircle>();
        for (int i = 0; i < CIRCLE_COUNT; i++) {
            circleList.add(generateRandomCircle());
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * Caches the center on first use, but only once both halves are non-zero; before layout gives
     * the view a size it returns null and tries again on the next call.
     */
    private Point getOrigin() {
        if (origin == null) {
            final int originX = (int) (getWidth() / 2f);
            final int originY = (int) (getHeight() / 2f);
            if (originX != 0 && originY != 0) {
                origin = new Point(originX, originY);
            }
        }
        return origin;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (AnimatedCircle circle : circleList) {
            circle.draw(canvas);
        }
        handler.postDelayed(redrawTask, FRAME_RATE);
    }

    /**
     * Both bounds are inclusive, so (0, 360) can yield 0 or 360.
     */
    private int generateRandomInt(int start, int end) {
        Random random = new Random();
        return random.nextInt((end - start) + 1) + start;
    }

    private boolean generateRandomBool() {
        Random random = new Random();
        return random.nextBoolean();
    }

    /**
     * Example with a 210 px picture: maxRadius is 100 and radius falls between 37 and 100. Speed
     * falls between 0.21 and 0.51, which becomes 0.0021 to 0.0051 per frame after the
     * constructor's division. ellipsisFactor falls between 0.8 and 1.2, from 8000..12000 / 10000.
     */
    private AnimatedCircle generateRandomCircle() {
        int pictureSize = (int) getResources().getDimension(R.dimen.activity_profile_userpicture);
        int maxRadius = (int) (pictureSize / MAX_HEIGHT_FACTOR);
        int radius = generateRandomInt((int) (maxRadius / MIN_HEIGHT_FACTOR), maxRadius);
        double speed = generateRandomInt(pictureSize, pictureSize + MAX_SPEED_PLUS) / (float) SPEED_FACTOR;
        float ellipsisFactor = generateRandomInt(ELLIPSIS_FACTOR - ELLIPSIS_CULLANCE, ELLIPSIS_FACTOR + ELLIPSIS_CULLANCE) / (float) ELLIPSIS_FACTOR;
        int degrees = generateRandomInt(DEGREES_ZERO, DEGREES_THREESIXTY);
        boolean animateForward = generateRandomBool();
        return new AnimatedCircle(degrees, radius, speed, ellipsisFactor, animateForward);
    }

    /**
     * Per-circle state, where x and y hold the position to be drawn on the next frame, computed
     * one step ahead.
     */
    private class AnimatedCircle {
        int radius;
        int x;
        int y;
        double degrees;
        double speed;
        final float ellipsisFactor;
        boolean animateForward;
        // this is used to let the circle not fully end at the borders
        public static final float OVERFLOW_FACTOR = 1.52f;


        public AnimatedCircle(int degrees, int radius, double speed, float ellipsisFactor, boolean animateForward) {
            this.degrees = degrees;
            this.radius = radius;
            this.speed = speed / 100;
            this.ellipsisFactor = ellipsisFactor;
            this.animateForward = animateForward;
        }

        @Override
        public String toString() {
            String result = "New circle created: \n";
            result += "radius: " + radius + "\n";
            result += "degrees: " + degrees + "\n";
            result += "speed: " + speed + "\n";
            result += "ellipsis factor: " + ellipsisFactor + "\n";
            result += "animate forward: " + animateForward;
            return result;
        }

        /**
         * Draws before computing, so x and y are still 0 on the very first frame.
         */
        public void draw(Canvas canvas) {
            canvas.drawCircle(x, y, radius, paint);
            calcNextCoordinates();
        }

        private void calcNextCoordinates() {
            int pictureSize = (int) getResources().getDimension(R.dimen.activity_profile_userpicture);
            Point point = getOrigin();
            // basically we calculate the position on a ellipsis
            // x=origin.x + (width-radius)* cos(degrees)
            // y=origin.y + (height-radius)* sin(degrees)
            float nextX = (float) (ellipsisFactor * ((pictureSize / 2f) - (radius / OVERFLOW_FACTOR)) * Math.cos(degrees) + point.x);
            // Both semi-axes are half the picture minus radius / 1.52, and only x is stretched by
            // ellipsisFactor. With a 210 px picture and radius 50, the vertical semi-axis is about
            // 72 and, at factor 1.2, the horizontal one is about 87.
            float nextY = (float) (((pictureSize / 2f) - (radius / OVERFLOW_FACTOR)) * Math.sin(degrees) + point.y);
            if (animateForward) {
                degrees += speed;
            } else {
                degrees -= speed;
            }
            // Subtracting 2π leaves cos and sin unchanged, so this only bounds a growing angle; a
            // circle moving backward is not bounded here.
            if (degrees > DEGREES_THREESIXTY) {
                degrees -= 2 * Math.PI;
            }
            x = Math.round(nextX);
            y = Math.round(nextY);
        }
    }
}
