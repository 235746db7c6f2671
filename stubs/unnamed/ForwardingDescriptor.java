/*
 * Answers every SerialDescriptor member by asking delegate(), so a subclass supplies only that
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A kotlinx.serialization SerialDescriptor that answers through another (delegate()): the common
 * part of the stand-ins Descriptor and SerializerHolder, which kotlinx keeps internal.
 */
public abstract class ForwardingDescriptor implements SerialDescriptor {
    protected abstract SerialDescriptor delegate();

    @Override
    public String getSerialName() {
        return delegate().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate().getKind();
    }

    @Override
    public boolean isNullable() {
        return delegate().isNullable();
    }

    @Override
    public boolean isInline() {
        return delegate().isInline();
    }

    @Override
    public int getElementsCount() {
        return delegate().getElementsCount();
    }

    @Override
    public List getAnnotations() {
        return delegate().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return delegate().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate().getElementIndex(name);
    }

    @Override
    public List getElementAnnotations(int index) {
        return delegate().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate().isElementOptional(index);
    }
}
