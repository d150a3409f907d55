/*
 * Immutable parcelable request: the constructor normalizes its inputs, and writeToParcel
 * serializes each field under a numeric field id. Null configs become defaults, and for versions
 * below 3 the extended flag and both strings are overridden. What gets written therefore reflects
 * those rules rather than the raw constructor arguments.
 */
package app.credentials;

import C0.l_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.q_2;

@Deprecated
public final class CredentialPickerRequest extends K4.a_2
{
    /**
     * Set once in the static block to a CredentialPickerRequestCreator.
     */
    public static final Parcelable.Creator<CredentialPickerRequest> CREATOR;
    public final int version;
    public final boolean enabled;
    public final String[] types;
    public final CredentialPickerConfig primaryConfig;
    public final CredentialPickerConfig secondaryConfig;
    public final boolean extendedEnabled;
    public final String primaryValue;
    public final String secondaryValue;
    public final boolean extraEnabled;
    
    static {
        CREATOR = new CredentialPickerRequestCreator();
    }
    
    public CredentialPickerRequest(final int version, final boolean enabled, final String[] types, final CredentialPickerConfig primaryConfig, final CredentialPickerConfig secondaryConfig, final boolean extendedEnabled, final String primaryValue, final String secondaryValue, final boolean extraEnabled) {
        this.version = version;
        this.enabled = enabled;
        q_2.j(types);
        this.types = types;
        // A null config is replaced by a freshly built default, so neither config field is ever
        // null.
        CredentialPickerConfig primary = primaryConfig;
        if (primaryConfig == null) {
            primary = new CredentialPickerConfig.Builder().build();
        }
        this.primaryConfig = primary;
        CredentialPickerConfig secondary = secondaryConfig;
        if (secondaryConfig == null) {
            secondary = new CredentialPickerConfig.Builder().build();
        }
        this.secondaryConfig = secondary;
        // Versions before 3 use fixed values for these fields
        if (version < 3) {
            // E.g. version 2 with extendedEnabled false and both strings set stores true, null and
            // null.
            this.extendedEnabled = true;
            this.primaryValue = null;
            this.secondaryValue = null;
        }
        else {
            this.extendedEnabled = extendedEnabled;
            this.primaryValue = primaryValue;
            this.secondaryValue = secondaryValue;
        }
        this.extraEnabled = extraEnabled;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        // The value from l_2.N is passed back to l_2.O at the end, so all field writes must stay
        // between those two calls.
        final int header = l_2.N(20293, parcel);
        // Each boolean is written as int 1 or 0 after an l_2.P call carrying its field id.
        l_2.P(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        l_2.J(parcel, 2, this.types, false);
        l_2.H(parcel, 3, this.primaryConfig, flags, false);
        l_2.H(parcel, 4, this.secondaryConfig, flags, false);
        l_2.P(parcel, 5, 4);
        parcel.writeInt(this.extendedEnabled ? 1 : 0);
        l_2.I(parcel, 6, this.primaryValue, false);
        l_2.I(parcel, 7, this.secondaryValue, false);
        l_2.P(parcel, 8, 4);
        parcel.writeInt(this.extraEnabled ? 1 : 0);
        // Version is written last, under id 1000, even though it is the first constructor
        // argument.
        l_2.P(parcel, 1000, 4);
        parcel.writeInt(this.version);
        l_2.O(header, parcel);
    }
}
