package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The kotlinx serializer of one of the app's Java model classes, as the serialization plugin makes
 * it for a Kotlin class: the class's public fields, in the order given, each with its serializer; a
 * field with a default may be left out of the input, a required one may not (MissingFieldException).
 * Decoding builds the object with its no-argument constructor; encoding writes every field.
 */
public final class ModelSerializer implements GeneratedSerializer {
    /** The default of a field the input must have. */
    public static final Object REQUIRED = new Object();

    private final Class type;
    private final Field[] fields;
    private final KSerializer[] children;
    private final Object[] defaults;
    private final PluginGeneratedSerialDescriptor descriptor;

    /** spec: for each field its name, its serializer and its default (REQUIRED for none). */
    public ModelSerializer(Class type, String serialName, Object... spec) {
        int count = spec.length / 3;
        this.type = type;
        this.fields = new Field[count];
        this.children = new KSerializer[count];
        this.defaults = new Object[count];
        try {
            for (int i = 0; i < count; i++) {
                fields[i] = type.getField((String) spec[3 * i]);
                children[i] = (KSerializer) spec[3 * i + 1];
                defaults[i] = spec[3 * i + 2];
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(e);
        }
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, count);
        for (int i = 0; i < count; i++) {
            descriptor.addElement(fields[i].getName(), defaults[i] != REQUIRED);
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = new Object[fields.length];
        boolean[] seen = new boolean[fields.length];
        for (int index = input.decodeElementIndex(descriptor); index != -1; index = input.decodeElementIndex(descriptor)) {
            if (index < 0 || index >= fields.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeSerializableElement(descriptor, index, children[index], values[index]);
            seen[index] = true;
        }
        input.endStructure(descriptor);
        List<String> missing = new ArrayList<>();
        try {
            Object value = type.getConstructor().newInstance();
            for (int i = 0; i < fields.length; i++) {
                if (!seen[i] && defaults[i] == REQUIRED) {
                    missing.add(fields[i].getName());
                } else {
                    fields[i].set(value, seen[i] ? values[i] : defaults[i]);
                }
            }
            if (!missing.isEmpty()) {
                throw new MissingFieldException(missing, descriptor.getSerialName());
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        try {
            for (int i = 0; i < fields.length; i++) {
                output.encodeSerializableElement(descriptor, i, children[i], fields[i].get(value));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return children;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
