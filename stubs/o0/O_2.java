// Stand-in: obfuscated androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (served): f_4 = LocalView, a_5 = LocalConfiguration, b_4 = LocalContext.
package o0;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class O_2 {
    public static final ProvidableCompositionLocal<View> f_4 = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<Configuration> a_5 = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> b_4 = AndroidCompositionLocals_androidKt.getLocalContext();
}
