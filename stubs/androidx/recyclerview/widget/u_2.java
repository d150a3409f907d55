// Stand-in: obfuscated name of androidx.recyclerview.widget.LinearSnapHelper (served); hands on to it.
package androidx.recyclerview.widget;

public class u_2 extends LinearSnapHelper {
    public void a(RecyclerView recyclerView) { attachToRecyclerView(recyclerView); }
}
