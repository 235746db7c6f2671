/*
 * A plugin-generated serial descriptor whose equality is structural. Two descriptors match when
 * they share a serial name, equal type parameter descriptors and the same element count, and when
 * each element agrees on serial name and kind. The valid flag is reported by isInline and must be
 * set on the argument of equals. hashCode scales the superclass hash by 31.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FunctionSignature extends PluginGeneratedSerialDescriptor {
    public boolean valid;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Names must match, the other signature must be valid, the type parameter descriptors must
        // be equal, and the element counts must match.
        if (o instanceof FunctionSignature) {
            SerialDescriptor other = (SerialDescriptor) o;
            String otherName = other.getSerialName();
            String thisName = this.getSerialName();
            if (thisName.equals(otherName)) {
                FunctionSignature otherSig = (FunctionSignature) o;
                // An argument whose valid is false is never equal, even to a descriptor that is
                // otherwise identical.
                if (otherSig.valid) {
                    SerialDescriptor[] thisParams = this.getTypeParameterDescriptors$kotlinx_serialization_core();
                    SerialDescriptor[] otherParams = otherSig.getTypeParameterDescriptors$kotlinx_serialization_core();
                    // Arrays.equals compares lengths and then elements with equals, so two null
                    // arrays also count as equal.
                    if (Arrays.equals(thisParams, otherParams)) {
                        int otherDescriptorSize = other.getElementsCount();
                        int thisParamCount = this.getElementsCount();
                        if (thisParamCount == otherDescriptorSize) {
                            // Each index must agree on both the serial name and the kind of the
                            // element descriptor.
                            for (int idx = 0; idx < thisParamCount; idx++) {
                                // Elements are compared only by serial name and kind, not
                                // recursively, so structure nested deeper inside an element
                                // descriptor is not compared.
                                SerialDescriptor thisParamKind = this.getElementDescriptor(idx);
                                SerialDescriptor otherParamKind = other.getElementDescriptor(idx);
                                String thisParamClass = thisParamKind.getSerialName();
                                String otherParamClass = otherParamKind.getSerialName();
                                if (!Intrinsics.areEqual(thisParamClass, otherParamClass)) return false;
                                Object thisParamGenericName = thisParamKind.getKind();
                                Object otherParamGenericName = otherParamKind.getKind();
                                if (!Intrinsics.areEqual(thisParamGenericName, otherParamGenericName)) return false;
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean isInline() {
        // The flag that gates equality also makes kotlinx.serialization treat this descriptor as
        // inline.
        return this.valid;
    }

    @Override
    public final int hashCode() {
        // Example: a superclass hash of 5 gives 155. Large values wrap around in int arithmetic.
        return super.hashCode() * 0x1f;
    }

    public FunctionSignature(String name, GeneratedSerializer serializer, int count) {
        super(name, serializer, count);
    }
}
