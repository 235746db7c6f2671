package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

/**
 * Returns one fixed value per kind. Kinds 8, 12, 14, 20 and 21 return null, and any kind outside 0
 * to 24 returns vm2.a.
 */
public final class ValueFactory implements ActionLambda {
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {

        // Most kinds build a new object on each call; kinds 7, 22, 23 and the default hand back a
        // shared static field instead.
        switch (kind) {
            case 0: {
                bs1 element = bs1.a;
                return new xe(element);
            }
            case 1: {
                jb1 element = jb1.a;
                return new xe(element);
            }
            case 2: {
                vr1 element = vr1.a;
                return new xe(element);
            }
            case 3: {
                fc2 element = fc2.a;
                return new xe(element);
            }
            case 4: {
                ur0 element = ur0.a;
                return new xe(element);
            }
            case 5: {
                oy1 element = oy1.a;
                return new xe(element);
            }
            case 6: {
                kj1 element = kj1.a;
                return new xe(element);
            }
            case 7: {
                CoroutineContextProvider provider = DispatcherProvider.a;
                return DispatcherDefaults.f;
            }
            case 8:
                return null;

            case 9: {
                Object unusedField = sw1.b;
                Float zero = 0.0f;
                ZiPair pair = wn2.a;
                db holder = new db(zero, pair, null, 12);
                return new sw1(holder);
            }
            case 10: {
                long value = kr.g;
                a02 config = new a02();
                config.a = value;
                // Orders the write of config.a before any later store that publishes config, so a
                // reader that sees config also sees its value.
                VarHandle.storeStoreFence();
                return config;
            }
            case 11: {
                Object unusedField = g12.h;
                LinkedHashMap map = new LinkedHashMap();
                return new g12(map);
            }
            case 12: {
                return null;
            }
            case 13: {
                return new c32(0);
            }
            case 14: {
                return null;
            }
            case 15: {
                n02 valueA = p72.a;
                n02 valueB = p72.b;
                n02 valueC = p72.c;
                n02 valueD = p72.d;
                n02 valueF = p72.f;
                n02 valueE = p72.e;
                n02 valueG = p72.g;
                n02 valueH = p72.h;
                s72 result = new s72();
                result.a = valueA;
                result.b = valueB;
                result.c = valueC;
                result.d = valueD;
                // e and f are taken from each other's source field
                result.e = valueF;
                result.f = valueE;
                result.g = valueG;
                result.h = valueH;
                // Same publishing order as kind 10, covering all eight fields of result.
                VarHandle.storeStoreFence();
                return result;
            }
            case 16: {
                ja2 ser = ja2.INSTANCE;
                Annotation[] annotations = new Annotation[]{};
                return new hj1("com.renrabex.store.ui.navigation.SppTestRoute", ser, annotations);
            }
            // Same result as kind 3, a new xe around fc2.a; changing one of these kinds leaves the
            // other as it is.
            case 17: {
                fc2 element = fc2.a;
                return new xe(element);
            }
            case 18: {
                tm1 element = tm1.a;
                return new xe(element);
            }
            case 19: {
                return u60.a(0.0f);
            }
            case 20:
            case 21:
                return null;
            case 22: {
                return rl2.a;
            }
            case 23: {
                return o30.a;
            }
            case 24: {
                oi2 styleA = ql2.a;
                oi2 styleB = ql2.b;
                oi2 styleC = ql2.c;
                oi2 styleD = ql2.d;
                oi2 styleE = ql2.e;
                oi2 styleF = ql2.f;
                oi2 styleG = ql2.g;
                oi2 styleH = ql2.h;
                oi2 styleI = ql2.i;
                oi2 styleJ = ql2.j;
                oi2 styleK = ql2.k;
                oi2 styleL = ql2.l;
                oi2 styleM = ql2.m;
                oi2 styleN = ql2.n;
                oi2 styleO = ql2.o;
                nl2 styles = new nl2();
                // The assignment order is not alphabetical: a to o take D to I, then M to O, A to
                // C and J to L, and p to D repeat that exact sequence, so both halves must change
                // together.
                styles.a = styleD;
                styles.b = styleE;
                styles.c = styleF;
                styles.d = styleG;
                styles.e = styleH;
                styles.f = styleI;
                styles.g = styleM;
                styles.h = styleN;
                styles.i = styleO;
                styles.j = styleA;
                styles.k = styleB;
                styles.l = styleC;
                styles.m = styleJ;
                styles.n = styleK;
                styles.o = styleL;
                styles.p = styleD;
                styles.q = styleE;
                styles.r = styleF;
                styles.s = styleG;
                styles.t = styleH;
                styles.u = styleI;
                styles.v = styleM;
                styles.w = styleN;
                styles.x = styleO;
                styles.y = styleA;
                styles.z = styleB;
                styles.A = styleC;
                styles.B = styleJ;
                styles.C = styleK;
                styles.D = styleL;
                VarHandle.storeStoreFence();
                return styles;
            }
            default:
                return vm2.a;
        }

    }
}
