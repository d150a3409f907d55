// Stand-in: obfuscated name of com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (served); extends it.
package K4;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}
