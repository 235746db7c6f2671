package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Navigation's built-in argument types built as ObjectNavType(kind): 0 boolean,
 * 1 long, 2 boolean, 3 list of booleans, 4 int array, 5 long array, 6 float array, 7 boolean
 * array, 8 resource reference, 9 parcelable (no text form: the base defaultValue throws).
 */
public final class ObjectNavType extends NavType {
    public final byte kind;

    public ObjectNavType(byte kind, boolean isNullableAllowed) {
        super(isNullableAllowed);
        this.kind = kind;
    }

    @Override
    public String getName() {
        switch (kind) {
            case 0: case 2: return "boolean";
            case 1: return "long";
            case 3: return "List<Boolean>";
            case 4: return "integer[]";
            case 5: return "long[]";
            case 6: return "float[]";
            case 7: return "boolean[]";
            case 8: return "reference";
            // Navigation's parcelable type is named after its parcelable class; this stub instead
            // gives the fixed name "parcelable" for kind 9 and any other unlisted kind.
            default: return "parcelable";
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0: case 2: bundle.putBoolean(key, (Boolean) value); return;
            case 1: bundle.putLong(key, (Long) value); return;
            case 3: bundle.putSerializable(key, value == null ? null : new ArrayList<>((List) value)); return;
            case 4: bundle.putIntArray(key, (int[]) value); return;
            case 5: bundle.putLongArray(key, (long[]) value); return;
            case 6: bundle.putFloatArray(key, (float[]) value); return;
            case 7: bundle.putBooleanArray(key, (boolean[]) value); return;
            case 8: bundle.putInt(key, (Integer) value); return;
            default: bundle.putParcelable(key, (Parcelable) value);
        }
    }

    @Override
    public Object get(String key, Bundle bundle) {
        switch (kind) {
            case 0: case 2: return bundle.getBoolean(key);
            case 1: return bundle.getLong(key);
            case 3: return super.get(key, bundle);
            case 8: return bundle.getInt(key);
            default: return bundle.get(key);
        }
    }

    @Override
    public Object defaultValue(String value) {
        switch (kind) {
            case 0: case 2: case 3: case 7: {
                boolean b;
                if ("true".equals(value)) b = true;
                else if ("false".equals(value)) b = false;
                else throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
                if (kind == 3) { ArrayList<Boolean> l = new ArrayList<>(); l.add(b); return l; }
                return kind == 7 ? new boolean[]{b} : b;
            }
            // Navigation's long type also reads a "0x" hex value. Here only a trailing L is
            // stripped, so "0x10L" becomes "0x10" and Long.parseLong throws NumberFormatException.
            case 1: return Long.parseLong(value.endsWith("L") ? value.substring(0, value.length() - 1) : value);
            case 4: return new int[]{(Integer) intType.defaultValue(value)};
            case 5: return new long[]{(Long) longType.defaultValue(value)};
            case 6: return new float[]{Float.parseFloat(value)};
            case 8: return value.startsWith("0x") ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value);
            default: return super.defaultValue(value);
        }
    }
}
