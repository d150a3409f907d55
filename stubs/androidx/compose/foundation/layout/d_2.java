// Stand-in: obfuscated foundation-layout ColumnScopeInstance holder (served): a = the column scope the button composables get.
package androidx.compose.foundation.layout;

public final class d_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
