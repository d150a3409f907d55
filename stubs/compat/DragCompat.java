// Stand-in: renamed androidx.core.view.ViewCompat.startDragAndDrop (served); hands on to it.
package compat;

import android.content.ClipData;
import android.view.View;
import androidx.core.view.ViewCompat;

public final class DragCompat {
    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder shadowBuilder) { return ViewCompat.startDragAndDrop(view, data, shadowBuilder, null, 0); }
}
