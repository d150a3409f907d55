// Stand-in: obfuscated name of androidx.activity.OnBackPressedCallback (served); a = enabled.
package androidx.activity;

public abstract class o_2 extends OnBackPressedCallback {
    public boolean a;

    public o_2(boolean enabled) {
        super(enabled);
        a = enabled;
    }
}
