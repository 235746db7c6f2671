package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The element lists of the descriptors ProducerTask builds (Descriptor.build's builder action), by
 * kind: 0 the head-units file's Endpoint (endpoint, the EndpointSerializer): the elements of its
 * stored form; 13 a PolymorphicSerializer's (serializer): "type", the class's serial name, and
 * "value", contextual to the base class.
 */
public final class SerializerBuilder implements Function1 {
    public final byte kind;
    public PolymorphicSerializer serializer;
    public EndpointSerializer endpoint;

    public SerializerBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) target;
        switch (kind) {
            case 0: {
                SerialDescriptor stored = endpoint.stored;
                for (int i = 0; i < stored.getElementsCount(); i++) {
                    builder.element(stored.getElementName(i), stored.getElementDescriptor(i), stored.getElementAnnotations(i),
                            stored.isElementOptional(i));
                }
                break;
            }
            case 13: {
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), EmptyList.INSTANCE, false);
                // The value's descriptor has no elements of its own: buildSerialDescriptor's default action.
                SerialDescriptor value = SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.getBaseClass().getSimpleName() + ">",
                        SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], none -> Unit.INSTANCE);
                builder.element("value", value, EmptyList.INSTANCE, false);
                break;
            }
            default:
                throw new IllegalStateException("SerializerBuilder kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
