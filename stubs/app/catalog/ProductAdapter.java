// Stand-in: renamed sectionedrecyclerviewadapter SectionedRecyclerViewAdapter (not served): sections in key order, six view types per section (0 header, 2 item); getItemType = getSectionItemViewType.
package app.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import O9.a_2;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Sections sections = new Sections();
    public final Map<String, Integer> sectionViewTypes = new HashMap<>();
    public int viewTypeCount;
    public final Map<a_2, app.sections.SectionAdapter> sectionAdapters = new LinkedHashMap<>();

    public static final class Sections {
        public final Map<String, a_2> map = new HashMap<>();
        public final ArrayList<String> keys = new ArrayList<>();
    }

    /**
     * Size here is the header plus s.a(), with no footer term, and no section is skipped as
     * hidden; the library adds footers and leaves invisible sections out of positions and counts.
     */
    private static int size(a_2 s) {
        return (s.hasHeader() ? 1 : 0) + s.a();
    }

    // {section base view type, index in the section (-1 = header)}
    private int[] locate(int position) {
        for (String key : sections.keys) {
            a_2 s = sections.map.get(key);
            int n = size(s);
            if (position < n) {
                int base = sectionViewTypes.get(key);
                return new int[]{base, s.hasHeader() ? position - 1 : position};
            }
            position -= n;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    private a_2 sectionOfType(int viewType) {
        for (Map.Entry<String, Integer> e : sectionViewTypes.entrySet()) {
            if (viewType >= e.getValue() && viewType < e.getValue() + 6) return sections.map.get(e.getKey());
        }
        throw new IllegalArgumentException("Invalid viewType");
    }

    public int getItemType(int position) {
        int[] at = locate(position);
        return at[0] + (at[1] < 0 ? 0 : 2);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public int getItemCount() {
        int n = 0;
        for (String key : sections.keys) n += size(sections.map.get(key));
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a_2 s = sectionOfType(viewType);
        // Any viewType that is not a multiple of 6 inflates the item layout here, while the
        // library tells footer, loading, failed and empty types apart.
        boolean header = viewType % 6 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(header ? s.headerResourceId : s.itemResourceId, parent, false);
        return header ? s.b(view) : s.c(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        a_2 s = sectionOfType(at[0]);
        if (at[1] < 0) s.d(holder);
        else s.e(holder, at[1]);
    }
}
