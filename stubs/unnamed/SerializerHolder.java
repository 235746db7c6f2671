package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for kotlinx.serialization's ContextDescriptor (internal; SerialDescriptor.withContext):
 * a descriptor with the class it serializes (type), named after it (name, e.g.
 * kotlinx.serialization.Polymorphic&lt;Endpoint&gt;), as ProducerTask kind 2 fills it.
 */
public final class SerializerHolder extends ForwardingDescriptor {
    public SerialDescriptor descriptor;
    public KClass type;
    public String name;

    @Override
    protected SerialDescriptor delegate() {
        return descriptor;
    }

    @Override
    public String getSerialName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerializerHolder && descriptor.equals(((SerializerHolder) other).descriptor)
                && type.equals(((SerializerHolder) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "ContextDescriptor(kClass: " + type + ", original: " + descriptor + ")";
    }
}
