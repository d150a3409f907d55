/*
 * Shows photos by URL and always has at least one row; when the URL list is empty, that single row
 * uses defaultPhotoUrl. Each bind passes the chosen URL and a view from the holder's binding to a
 * call chain started from the application context. onCreateViewHolder throws with the missing
 * view's name when the photo image view is absent.
 */
package app.adapters;

import android.view.ViewGroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;
import app.viewbinding.ViewFinder;

import com.caltanor.core.CoreApplication;

import java.util.List;

public final class PhotoAdapter2 extends RecyclerView.Adapter {
    public final List<String> photoUrls;
    public final String defaultPhotoUrl;

    public PhotoAdapter2(List<String> photoUrls, String defaultPhotoUrl) {
        this.photoUrls = photoUrls;
        this.defaultPhotoUrl = defaultPhotoUrl;
    }

    /**
     * Counts of 0 and 1 both give one row; for example, an empty list gives 1 and three URLs give
     * 3.
     */
    @Override public int getItemCount() {
        byte minimum = 1;
        int count = minimum;
        if (this.photoUrls.size() > 1) count = this.photoUrls.size();
        return count;
    }

    @Override public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // With an empty list only position 0 is bound, and it takes defaultPhotoUrl; otherwise the
        // URL at this position is used.
        String photoUrl = this.photoUrls.isEmpty() ? this.defaultPhotoUrl : this.photoUrls.get(position);
        PhotoViewHolder2 photoViewHolder = (PhotoViewHolder2)holder;
        Context context = CoreApplication.getContext();

        com.bumptech.glide.b_2.b(context).c(context).o(photoUrl).x((ImageView) photoViewHolder.binding.b);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  ViewInflater.inflate(
                parent,  "parent",  2131558446, parent, false);
        int id = 2131362714;
        ImageView photoImageView = (ImageView) ViewFinder.find(view, 2131362714);

        if (photoImageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        com.google.firebase.auth.internal.d_2 binding = new com.google.firebase.auth.internal.d_2((LinearLayout)view, photoImageView);
        return new PhotoViewHolder2(binding);
    }
}
