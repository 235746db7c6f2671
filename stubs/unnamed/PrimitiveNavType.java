package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Navigation's built-in argument types, the NavType.* fields built as
 * PrimitiveNavType(kind): 0 list of ints, 1 string, 2 int, 3 float, 4 string array.
 */
public final class PrimitiveNavType extends NavType {
    public final byte kind;

    public PrimitiveNavType(byte kind, boolean isNullableAllowed) {
        super(isNullableAllowed);
        this.kind = kind;
    }

    @Override
    public String getName() {
        switch (kind) {
            case 0: return "List<Int>";
            case 1: return "string";
            case 2: return "integer";
            case 3: return "float";
            default: return "string[]";
        }
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0: {
                List list = (List) value;
                int[] ints = null;
                if (list != null) {
                    ints = new int[list.size()];
                    for (int i = 0; i < ints.length; i++) ints[i] = (Integer) list.get(i);
                }
                bundle.putIntArray(key, ints);
                return;
            }
            case 1: bundle.putString(key, (String) value); return;
            case 2: bundle.putInt(key, (Integer) value); return;
            case 3: bundle.putFloat(key, (Float) value); return;
            default: bundle.putStringArray(key, (String[]) value);
        }
    }

    @Override
    public Object get(String key, Bundle bundle) {
        switch (kind) {
            case 0: {
                int[] ints = bundle.getIntArray(key);
                if (ints == null) return null;
                ArrayList<Integer> list = new ArrayList<>();
                for (int v : ints) list.add(v);
                return list;
            }
            case 1: return bundle.getString(key);
            case 2: return bundle.getInt(key);
            case 3: return bundle.getFloat(key);
            default: return bundle.getStringArray(key);
        }
    }

    @Override
    public Object parseValue(Object previousValue, String value) {
        switch (kind) {
            case 0: {
                ArrayList<Object> list = new ArrayList<>();
                if (previousValue != null) list.addAll((List) previousValue);
                list.add(intType.defaultValue(value));
                return list;
            }
            case 4: {
                String[] previous = (String[]) previousValue;
                if (previous == null) return new String[]{value};
                String[] next = Arrays.copyOf(previous, previous.length + 1);
                next[previous.length] = value;
                return next;
            }
            default: return defaultValue(value);
        }
    }

    @Override
    public Object defaultValue(String value) {
        switch (kind) {
            case 0: return parseValue(null, value);
            case 1: return "null".equals(value) ? null : value;
            case 2: return value.startsWith("0x") ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value);
            case 3: return Float.parseFloat(value);
            default: return new String[]{value};
        }
    }
}
