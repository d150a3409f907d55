/*
 * Progress bar switched to indeterminate mode when inflated, so it spins instead of showing
 * progress.
 */
package com.caltanor.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinnerView extends ProgressBar {
    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
