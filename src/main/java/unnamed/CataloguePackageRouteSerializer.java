package unnamed;

import java.lang.invoke.VarHandle;

public final class CataloguePackageRouteSerializer implements dk0 {
    public static final CataloguePackageRouteSerializer INSTANCE = new CataloguePackageRouteSerializer();

    private static final p62 descriptor;

    @Override
    public final Object a(w10 decoder) {
        p62 serial = descriptor;
        wu decoder2 = decoder.c(serial);
        String packageId = null;
        int packageIndex = 0;
        boolean isDecoding = true;
        while (isDecoding) {
            int decoderIndex = decoder2.k(serial);
            // Index -1 ends decoding and index 0 is packageId. Any other index goes to oe.e and
            // yields null.
            if (decoderIndex == -1) {
                isDecoding = false;
            } else if (decoderIndex == 0) {
                packageIndex = 1;
                packageId = decoder2.r(serial, 0);
            } else {
                oe.e(decoderIndex);
                return null;
            }
        }
        decoder2.a(serial);
        // packageIndex works as a bitmask of fields seen. Anything other than 1 means packageId
        // never arrived and is reported through uf0.V.
        if (1 == packageIndex) {
            CataloguePackageRoute packageRoute = new CataloguePackageRoute();
            packageRoute.packageId = packageId;
            VarHandle.storeStoreFence();
            return packageRoute;
        } else {
            uf0.V(packageIndex, 1, descriptor);
            throw null;
        }
    }

    @Override
    public final xy0[] b() {
        // One child serializer, matching the single packageId field.
        return new xy0[]{fc2.a};
    }

    @Override
    public final void c(cb0 encoder, Object value) {
        CataloguePackageRoute encode = (CataloguePackageRoute) value;
        xu encoder2 = encoder.c(descriptor);
        encoder2.p(descriptor, 0, encode.packageId);
        encoder2.a(descriptor);
    }

    @Override
    public final p62 d() {
        return descriptor;
    }

    static {
        bt1 mainRoute = new bt1("com.renrabex.store.ui.navigation.CataloguePackageRoute", INSTANCE, 1);
        // packageId is registered with false, consistent with the decode check above that requires
        // it.
        mainRoute.l("packageId", false);
        descriptor = mainRoute;
    }
}
