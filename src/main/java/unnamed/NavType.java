/*
 * Base for navigation argument types. Each subclass names itself through getName, which toString
 * returns, and writes values into a Bundle with put. parseValue ignores the previous value and
 * hands the string to defaultValue, which throws in the base, so only overriding subclasses parse
 * strings. isNullableAllowed records per type whether null is accepted.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public abstract class NavType {
   public static final PrimitiveNavType intType;
   public static final ObjectNavType intArrayType;
   public static final ObjectNavType longArrayType;
   public static final PrimitiveNavType floatType;
   public static final ObjectNavType floatArrayType;
   public static final PrimitiveNavType stringType;
   public static final ObjectNavType boolArrayType;
   public static final ObjectNavType longType;
   public static final ObjectNavType boolType;
   public static final ObjectNavType boolPrimitiveType;
   public static final PrimitiveNavType stringArrayType;
   public static final PrimitiveNavType intListType;
   public static final ObjectNavType parcelableType;
   public static final ObjectNavType reference;
   public static final ObjectNavType boolArrayListType;
   public final boolean isNullableAllowed;

   public abstract String getName();

   public abstract void put(Bundle bundle, String key, Object value);

   public NavType(boolean isNullableAllowed) {
      this.isNullableAllowed = isNullableAllowed;
   }

   public Object get(String key, Bundle bundle) {
      // The base returns the stored value only when it is a List. A missing key or any other value
      // gives null.
      Object value = bundle.get(key);
      if (value instanceof List) {
         return (List) value;
      }
      return null;
   }

   public Object parseValue(Object previousValue, String value) {
      return this.defaultValue(value);
   }

   public Object defaultValue(String value) {
      throw new UnsupportedOperationException("Parcelables don't support default values.");
   }

   public String serializeAsString(Object value) {
      // String.valueOf turns null into "null".
      return String.valueOf(value);
   }

   @Override
   public final String toString() {
      return this.getName();
   }

   static {
      // Each instance gets a byte code within its own class. The same number recurs across the two
      // classes, as 2 does for intType and boolType, so a code alone does not identify a type.
      intType = new PrimitiveNavType((byte)2, false);
      intArrayType = new ObjectNavType((byte)4, true);
      longArrayType = new ObjectNavType((byte)5, true);
      floatType = new PrimitiveNavType((byte)3, false);
      floatArrayType = new ObjectNavType((byte)6, true);
      boolArrayType = new ObjectNavType((byte)7, true);
      stringType = new PrimitiveNavType((byte)1, false);
      boolType = new ObjectNavType((byte)2, true);
      boolArrayListType = new ObjectNavType((byte)3, true);
      intListType = new PrimitiveNavType((byte)0, false);
      boolPrimitiveType = new ObjectNavType((byte)0, true);
      longType = new ObjectNavType((byte)1, true);
      stringArrayType = new PrimitiveNavType((byte)4, true);
      reference = new ObjectNavType((byte)8, true);
      parcelableType = new ObjectNavType((byte)9, true);
   }
}
