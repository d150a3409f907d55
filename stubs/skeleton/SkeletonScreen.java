// Stand-in: readable alias of ethanhua Skeleton's SkeletonScreen with its RecyclerView Builder (itemLayout, show()); hands on to n3.a_2.
package skeleton;

import androidx.recyclerview.widget.RecyclerView;

public interface SkeletonScreen extends state.LoadingState {
    class Builder {
        private final n3.a_2.a_3 builder;
        public int itemLayout;

        public Builder(RecyclerView recyclerView) {
            builder = new n3.a_2.a_3(recyclerView);
        }

        public SkeletonScreen show() {
            builder.d = itemLayout;
            return (SkeletonScreen) builder.a();
        }
    }
}
