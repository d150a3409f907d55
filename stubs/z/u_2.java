// Stand-in: obfuscated androidx.compose.foundation.MutatePriority (served enum): a = the priority it stands for.
package z;

import androidx.compose.foundation.MutatePriority;

public final class u_2 {
    public final MutatePriority a;

    public u_2(MutatePriority a) {
        this.a = a;
    }
}
