/*
 * A serializable message record with two protocol ints, five strings, a frame size and a list of
 * strings. It has field-wise equals, hashCode and toString. serializer() exposes the companion's
 * SERIALIZER. childSerializers gives a lazily built serializer per field index, and only the list
 * field needs one. The no-argument constructor leaves the ints at 0 and the references at null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class HelloMessage {
    public static final HelloMessageCompanion Companion = new HelloMessageCompanion();
    /**
     * There are nine slots, one per field in declaration order. Only the last, capabilities, has a
     * serializer, built lazily (LazyThreadSafetyMode.PUBLICATION).
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};
    public int protocolMin;
    public int protocolMax;
    public String role;
    public String phoneId;
    public String name;
    public String headUnitId;
    public String agentVersion;
    public int maxFrame;
    public List<String> capabilities;

    /**
     * Fields are stored as passed, with no range or null checks. The list reference is kept, not
     * copied.
     */
    public HelloMessage(int protocolMin, int protocolMax, String role, String phoneId, String name, String headUnitId,
            String agentVersion, int maxFrame, List<String> capabilities) {
        this.protocolMin = protocolMin;
        this.protocolMax = protocolMax;
        this.role = role;
        this.phoneId = phoneId;
        this.name = name;
        this.headUnitId = headUnitId;
        this.agentVersion = agentVersion;
        this.maxFrame = maxFrame;
        this.capabilities = capabilities;
    }

    /**
     * Every field keeps its default, so capabilities stays null until assigned, which hashCode
     * does not tolerate.
     */
    public HelloMessage() {
    }

    /** The serializer (HelloMessageCompanion), for Kotlin callers. */
    public static KSerializer<HelloMessage> serializer() {
        return HelloMessageCompanion.SERIALIZER;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HelloMessage)) return false;
        HelloMessage message = (HelloMessage) other;
        // Fields are compared in declaration order. Intrinsics.areEqual accepts nulls on either
        // side, and lists compare element by element through List.equals.
        if (this.protocolMin != message.protocolMin) return false;
        if (this.protocolMax != message.protocolMax) return false;
        if (!Intrinsics.areEqual(this.role, message.role)) return false;
        if (!Intrinsics.areEqual(this.phoneId, message.phoneId)) return false;
        if (!Intrinsics.areEqual(this.name, message.name)) return false;
        if (!Intrinsics.areEqual(this.headUnitId, message.headUnitId)) return false;
        if (!Intrinsics.areEqual(this.agentVersion, message.agentVersion)) return false;
        if (this.maxFrame != message.maxFrame) return false;
        if (!Intrinsics.areEqual(this.capabilities, message.capabilities)) return false;
        return true;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is added. Example:
        // protocolMin 1 gives 31 before StringFormat.hashInt folds in protocolMax and
        // StringFormat.hashString folds in role.
        int result = Integer.hashCode(this.protocolMin);
        result *= 0x1f;
        int h1 = StringFormat.hashInt(this.protocolMax, result, 0x1f);
        int h2 = StringFormat.hashString(h1, 0x1f, this.role);
        String phoneId = this.phoneId;
        int h3 = 0;
        // Each of phoneId, name, headUnitId and agentVersion contributes 0 when null, otherwise
        // its hashCode. The sum is then multiplied by 31.
        if (phoneId != null) {
            h3 = phoneId.hashCode();
        }
        h2 += h3;
        h2 *= 0x1f;
        String name = this.name;
        h3 = 0;
        if (name != null) {
            h3 = name.hashCode();
        }
        h2 += h3;
        h2 *= 0x1f;
        String headUnitId = this.headUnitId;
        h3 = 0;
        if (headUnitId != null) {
            h3 = headUnitId.hashCode();
        }
        h2 += h3;
        h2 *= 0x1f;
        String agent = this.agentVersion;
        h3 = 0;
        if (agent != null) {
            h3 = agent.hashCode();
        }
        h2 += h3;
        h2 *= 0x1f;
        int h4 = StringFormat.hashInt(this.maxFrame, h2, 0x1f);
        // capabilities is added last with no multiplier and no null check, so it must be non-null
        // here.
        h4 += this.capabilities.hashCode();
        return h4;
    }

    public final String toString() {
        int protocolMin = this.protocolMin;
        int protocolMax = this.protocolMax;
        String role = this.role;
        String phoneId = this.phoneId;
        String name = this.name;
        String headUnitId = this.headUnitId;
        String agentVersion = this.agentVersion;
        int maxFrame = this.maxFrame;
        List capabilities = this.capabilities;
        // The output has the form Hello(protocolMin=1, protocolMax=2, role=..., ...,
        // capabilities=[a, b]). Directly appended null values print as null.
        StringBuilder sb = StringFormat.startBuilder("Hello(protocolMin=", protocolMin, ", protocolMax=", protocolMax, ", role=");
        StringFormat.appendFields(sb, role, ", phoneId=", phoneId, ", name=");
        StringFormat.appendFields(sb, name, ", headUnitId=", headUnitId, ", agentVersion=");
        sb.append(agentVersion);
        sb.append(", maxFrame=");
        sb.append(maxFrame);
        sb.append(", capabilities=");
        sb.append(capabilities);
        sb.append(")");
        return sb.toString();
    }
}
