/*
 * Inflates a layout through a LayoutInflater taken from the parent's context. The named overload
 * first rejects a null parent with a NullPointerException that names the parameter.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates an item layout with the parent's context. */
public final class ViewInflater {
    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return inflate(parent, layout, root, attach);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        // The parent only supplies the context; root and attach decide layout params and
        // attachment, so root may be null or differ from the parent.
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
