package unnamed;

import java.util.Arrays;

public final class FunctionSignature extends bt1 {
    public boolean valid;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Names must match, the other signature must be valid, the j arrays must be equal, and
        // this.c must equal other.d().
        if (obj instanceof FunctionSignature) {
            p62 other = (p62) obj;
            String otherName = other.b();
            String thisName = this.a;
            if (thisName.equals(otherName)) {
                FunctionSignature otherSig = (FunctionSignature) obj;
                // Only the other signature's valid flag is checked, not this one's.
                if (otherSig.valid) {
                    p62[] thisParams = (p62[]) this.j.getValue();
                    p62[] otherParams = (p62[]) otherSig.j.getValue();
                    if (Arrays.equals(thisParams, otherParams)) {
                        int otherDescriptorSize = other.d();
                        int thisParamCount = this.c;
                        if (thisParamCount == otherDescriptorSize) {
                            // Each index must agree on both b() and c() of the element returned by
                            // j.
                            for (int idx = 0; idx < thisParamCount; idx++) {
                                p62 thisParamKind = this.j(idx);
                                p62 otherParamKind = other.j(idx);
                                String thisParamClass = thisParamKind.b();
                                String otherParamClass = otherParamKind.b();
                                if (!ObjectsUtil.p(thisParamClass, otherParamClass)) return false;
                                Object thisParamGenericName = thisParamKind.c();
                                Object otherParamGenericName = otherParamKind.c();
                                if (!ObjectsUtil.p(thisParamGenericName, otherParamGenericName)) return false;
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
    public final boolean f() {
        return this.valid;
    }

    @Override
    public final int hashCode() {
        // This is the inherited hash times 31, so equal signatures still hash alike whenever the
        // inherited hash agrees.
        return super.hashCode() * 0x1f;
    }

    public FunctionSignature(String name, dk0 serializer, int count) {
        super(name, serializer, count);
    }
}
