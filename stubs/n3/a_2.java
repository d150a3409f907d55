// Stand-in: obfuscated name of ethanhua Skeleton's RecyclerViewSkeletonScreen (not served): shows placeholder rows of a layout in place of the list's adapter until hidden; a_3 = its Builder (a adapter, d item layout, a() = show).
package n3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class a_2 implements skeleton.SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actual;

    a_2(RecyclerView recyclerView, RecyclerView.Adapter actual, int layout, int count) {
        this.recyclerView = recyclerView;
        this.actual = actual;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
    }

    @Override
    public void a() {
        recyclerView.setAdapter(actual);
    }

    public static class a_3 {
        private final RecyclerView recyclerView;
        public RecyclerView.Adapter a;
        public int d;
        public int count = 10;

        public a_3(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.a = recyclerView.getAdapter();
        }

        public state.LoadingState a() {
            return new a_2(recyclerView, a, d, count);
        }
    }
}
