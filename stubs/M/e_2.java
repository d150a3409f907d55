// Stand-in: obfuscated name of com.google.android.gms.common.api.Response (served); extends it, a = the result.
package M;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.h_2;

public class e_2 extends Response<h_2> {
    public h_2 a;

    @Override
    protected h_2 getResult() { return a; }
}
