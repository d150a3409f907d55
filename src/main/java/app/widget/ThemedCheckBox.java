package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import n1.b_2;

import q.q_2;

/**
 * A check box that can tint its button with a tint list built from theme colors.
 */
public final class ThemedCheckBox extends q_2 {

    public static final int[][] tintStates = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int defaultControlColor = Z3.a_2.l(this, com.google.android.material.R.attr.colorControlActivated);
            int controlColor = Z3.a_2.l(this, com.google.android.material.R.attr.colorOnSurface);
            int colorSurface = Z3.a_2.l(this, com.google.android.material.R.attr.colorSurface);
            int[] iArr = new int[4];
            iArr[0] = Z3.a_2.p(1.0f, colorSurface, defaultControlColor);
            iArr[1] = Z3.a_2.p(0.54f, colorSurface, controlColor);
            iArr[2] = Z3.a_2.p(0.38f, colorSurface, controlColor);
            iArr[3] = Z3.a_2.p(0.38f, colorSurface, controlColor);
            materialThemeTintList = new ColorStateList(tintStates, iArr);
        }
        return materialThemeTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors) {
            if (b_2.a(this) == null) {
                setUseMaterialThemeColors(true);
            }
        }
    }

    /**
     * Sets whether the button is tinted with the theme-derived tint list; false clears the tint.
     *
     * @param useThemeColors Whether or not to use the theme-derived tint list.
     */
    public void setUseMaterialThemeColors(boolean useThemeColors) {
        this.useMaterialThemeColors = useThemeColors;

        // Update button tint
        final ColorStateList tintList =
                useThemeColors ? getMaterialThemeColorsTintList() : null;
        b_2.c(this, tintList);
    }

    public ThemedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
