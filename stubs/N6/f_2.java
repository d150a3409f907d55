// Stand-in: obfuscated com.google.android.gms.common.internal.ApiExceptionUtil (served): d = fromStatus.
package N6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public final class f_2 {
    public static ApiException d(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
