/*
 * View holder for one photo row that keeps the binding built in PhotoAdapter2 and uses a
 * LinearLayout from it as the item view.
 */
package app.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder2 extends RecyclerView.ViewHolder {
    public final com.google.firebase.auth.internal.d_2 binding;

    public PhotoViewHolder2(com.google.firebase.auth.internal.d_2 binding) {
        super((LinearLayout) binding.a);
        this.binding = binding;
    }
}
