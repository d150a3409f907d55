// Stand-in: obfuscated name of sectionedrecyclerviewadapter's Section (not served): a = getContentItemsTotal, b = getHeaderViewHolder, c = getItemViewHolder, d = onBindHeaderViewHolder, e = onBindItemViewHolder.
package O9;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class a_2 {
    public final Integer headerResourceId;
    public final Integer itemResourceId;

    protected a_2(c_2 params) {
        headerResourceId = params.headerResourceId;
        itemResourceId = params.itemResourceId;
    }

    public boolean hasHeader() {
        return headerResourceId != null;
    }

    public abstract int a();

    public RecyclerView.ViewHolder b(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public abstract RecyclerView.ViewHolder c(View view);

    public void d(RecyclerView.ViewHolder holder) {
    }

    public abstract void e(RecyclerView.ViewHolder holder, int position);
}
