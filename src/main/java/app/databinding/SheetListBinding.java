/*
 * Inflates sheet_list, whose root element must be a RecyclerView or the cast throws; root and
 * recycler are the same object, so either field reaches the list.
 */
package app.databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;

public final class SheetListBinding {
    public final RecyclerView root;
    public final RecyclerView recycler;

    public SheetListBinding(RecyclerView root) {
        this.root = root;
        this.recycler = root;
    }

    public static SheetListBinding inflate(LayoutInflater inflater) {
        return new SheetListBinding((RecyclerView) inflater.inflate(R.layout.sheet_list, null, false));
    }
}
