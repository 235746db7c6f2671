package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/** The Companion of the @Serializable route PairingRoute (the pairing screen of one head unit). */
public final class PairingRouteCompanion {
    private static final KSerializer<PairingRoute> SERIALIZER = new ModelSerializer(PairingRoute.class,
            "com.renrabex.store.ui.navigation.PairingRoute", "headUnitId", StringSerializer.INSTANCE, ModelSerializer.REQUIRED);

    public final KSerializer<PairingRoute> serializer() {
        return SERIALIZER;
    }
}
