// Stand-in: obfuscated name of androidx.activity.OnBackPressedDispatcher (served class is final): c = callbacks, d = callback in progress, b() = onBackPressed.
package androidx.activity;

import java.util.ArrayList;

public class q_2 {
    public final ArrayList<o_2> c = new ArrayList<>();
    public o_2 d;

    public void b() {
        for (int i = c.size() - 1; i >= 0; i--) {
            if (c.get(i).a) {
                c.get(i).handleOnBackPressed();
                return;
            }
        }
    }
}
