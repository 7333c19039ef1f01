/*
 * Builds rectangular GradientDrawable backgrounds; fill and stroke are set up in base. The int
 * radius and the stroke width are multiplied by the screen density, while the radii array is
 * passed on unchanged.
 */
package com.solvitor.commonlib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Rectangle backgrounds built in code. Stroke width and the int radius are dp; radii arrays are
 * pixels (8 values, two per corner from top-left clockwise).
 */
public class ShapeTools {

    public static Drawable createRectangle(Context context, int fillColor, int strokeColor, int strokeWidth, int radius) {
        GradientDrawable drawable = base(context, fillColor, strokeColor, strokeWidth);
        // On a density of 3, a radius of 4 becomes 12 px.
        drawable.setCornerRadius(dp(context, radius));
        return drawable;
    }

    public static Drawable createRectangle2(Context context, int fillColor, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable drawable = base(context, fillColor, strokeColor, strokeWidth);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    public static void setBackgroundOfVersion(View view, Drawable drawable) {
        // Thin wrapper over View.setBackground, which needs API 16 or later.
        view.setBackground(drawable);
    }

    private static GradientDrawable base(Context context, int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        // The scaled width is truncated: on a density of 1.5, a strokeWidth of 1 gives 1.5, and
        // the stroke is drawn 1 px wide.
        drawable.setStroke((int) dp(context, strokeWidth), strokeColor);
        return drawable;
    }

    private static float dp(Context context, float value) {
        return value * context.getResources().getDisplayMetrics().density;
    }
}
