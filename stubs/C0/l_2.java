// Stand-in: obfuscated name of com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (served); hands on to it, P writes a field header.
package C0;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class l_2 {
    /**
     * The id argument is ignored: SafeParcelWriter.beginObjectHeader takes only the parcel and
     * writes its own fixed header id.
     */
    public static int N(int id, Parcel parcel) { return SafeParcelWriter.beginObjectHeader(parcel); }
    public static void O(int start, Parcel parcel) { SafeParcelWriter.finishObjectHeader(parcel, start); }
    public static void H(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) { SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull); }
    public static void I(Parcel parcel, int id, String value, boolean writeNull) { SafeParcelWriter.writeString(parcel, id, value, writeNull); }
    public static void J(Parcel parcel, int id, String[] value, boolean writeNull) { SafeParcelWriter.writeStringArray(parcel, id, value, writeNull); }

    public static void P(Parcel parcel, int id, int size) {
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }
}
