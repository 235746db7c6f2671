/*
 * Rebuilds a ParcelableMutableState from a Parcel by reading the stored value first and then an
 * int policy code, and maps that code to a mutation policy. Both createFromParcel forms share
 * readState, and newArray makes typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    // Policy codes: 0 never equal, 1 structural, 2 referential.
    public static ParcelableMutableState readState(Parcel parcel, ClassLoader classLoader) {
        MutationPolicy policy;
        // A null loader falls back to this class's own loader, which is what the one-argument
        // createFromParcel always passes.
        if (classLoader == null) {
            classLoader = StateCreator.class.getClassLoader();
        }
        Object readValue = parcel.readValue(classLoader);
        int readInt = parcel.readInt();
        if (readInt == 0) {
            policy = MutationPolicy.NEVER_EQUAL;
        } else if (readInt == 1) {
            policy = MutationPolicy.STRUCTURAL;
        } else if (readInt != 2) {
            // Any other code, for example 3, goes to Errors.fail with that number in the message,
            // and null is returned if fail comes back.
            Errors.fail(StringFormat.indexed(readInt, "Unsupported MutableState policy ", " was restored"));
            return null;
        } else {
            policy = MutationPolicy.REFERENTIAL;
        }
        return new ParcelableMutableState(readValue, policy);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readState(parcel, null);
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return readState(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableMutableState[i];
    }
}
