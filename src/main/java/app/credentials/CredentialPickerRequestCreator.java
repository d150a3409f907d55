/*
 * Parcelable creator that rebuilds a credential picker request from a SafeParcel-encoded parcel.
 * It reads the object header, then loops over field headers until the object's end, storing each
 * known field by its id, and finally builds the request. Fields that never appear keep their
 * defaults: false, null, or 0 for the version.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialPickerRequestCreator implements Parcelable.Creator<CredentialPickerRequest> {
    @Override
    public CredentialPickerRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean enabled = false, extendedEnabled = false, extraEnabled = false;
        String[] types = null;
        CredentialPickerConfig primary = null, secondary = null;
        String primaryValue = null, secondaryValue = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If a field id appears twice, its last value wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 2: types = SafeParcelReader.createStringArray(parcel, header); break;
                case 3: primary = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR); break;
                case 4: secondary = SafeParcelReader.createParcelable(parcel, header, CredentialPickerConfig.CREATOR); break;
                case 5: extendedEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 6: primaryValue = SafeParcelReader.createString(parcel, header); break;
                case 7: secondaryValue = SafeParcelReader.createString(parcel, header); break;
                case 8: extraEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                // Field 1000 carries the version, kept apart from data ids 1 to 8.
                case 1000: version = SafeParcelReader.readInt(parcel, header); break;
                // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments go version first, then fields 1 to 8 in id order.
        return new CredentialPickerRequest(version, enabled, types, primary, secondary, extendedEnabled, primaryValue, secondaryValue, extraEnabled);
    }

    @Override
    public CredentialPickerRequest[] newArray(int size) {
        // Returns an array whose slots are all null, as Parcelable.Creator expects.
        return new CredentialPickerRequest[size];
    }
}
