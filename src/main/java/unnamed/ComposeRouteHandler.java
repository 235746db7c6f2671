package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Holds the bodies of several three-argument lambdas; kind selects which one runs.
public final class ComposeRouteHandler implements ej0 {

    /**
     * Each case casts state to its own type, so state must hold the type that kind expects before
     * c runs, or the cast throws ClassCastException.
     */
    public Object state;
    /**
     * Values 0 to 13 pick a numbered case; any other value falls to the default, which treats
     * state as dh2.
     */
    public final byte kind;

    public ComposeRouteHandler(byte kind) {
        this.kind = kind;
    }

    /**
     * Most cases return vm2.a; case 5 returns a Boolean, case 11 can return null, and the default
     * returns the wrapped modifier.
     */
    @Override
    public final Object c(Object a1, Object a2, Object a3) {
        switch (kind) {
            case 0: {
                bw0 sink = (bw0) state;
                Throwable error = (Throwable) a1;
                dy ctx = (dy) a3;
                sink.h(error);
                return vm2.a;
            }
            case 1: {
                DownloadState download = (DownloadState) state;
                w02 scope = (w02) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: 16 gives false, while 0 or 17 give true. When N returns false the body is
                // skipped and Q is called instead.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // The prefix is "Update on " when an existing value is present, otherwise
                    // "Install on ".
                    xh2.b(o4.l(download.existing != null ? "Update on " : "Install on ", download.target), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 2: {
                Iterable<CatalogueItem> iterable = (List) state;
                cs scope = (cs) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Every item emits two text lines, the name then the fl2.b0 text, inside its
                    // own Y to p(true) sequence; an empty list emits nothing.
                    for (CatalogueItem item : iterable) {
                        bs measurePolicy = zr.a(o6.g, v4.q, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        uq1 locals = composer.l();
                        qb1 modifier = fl2.O(composer, nb1.a);
                        ku.b.getClass();
                        composer.Y();
                        if (composer.S) {
                            composer.k(v01.S);
                        } else {
                            composer.i0();
                        }

                        mh0.J(v4.y, composer, measurePolicy);
                        mh0.J(v4.x, composer, locals);
                        mh0.J(v4.z, composer, keyHash);
                        mh0.H(composer);
                        mh0.J(v4.w, composer, modifier);
                        mb2 typography = pl2.a;
                        xh2.b(item.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(typography)).i, composer, 0, 0, 131070);
                        CatalogueItemCompanion companion = CatalogueItem.Companion;
                        xh2.b(fl2.b0(item, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(typography)).k, composer, 0, 0, 131070);
                        composer.p(true);
                    }

                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 3: {
                jt content = (jt) state;
                w02 scope = (w02) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    content.f(composer, 0);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 4: {
                LabelledAction action = (LabelledAction) state;
                w02 scope = (w02) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    xh2.b(action.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 5: {
                xx manager = (xx) state;
                int start = (Integer) a1;
                int end = (Integer) a2;
                boolean transformed = (Boolean) a3;
                // Positions that are not yet transformed are mapped through manager.x first; the
                // same flag also picks the handle update below.
                if (!transformed) {
                    start = manager.x.i(start);
                    end = manager.x.i(end);
                }

                // When w is false nothing changes and false is returned.
                if (manager.w) {
                    // The current selection packs its start in the high and its end in the low 32 bits.
                    long selection = manager.u.b;
                    int marker = hi2.c;
                    // Asking for the current selection again is a no-op that reports false; for
                    // example, selection 0x0000000300000007 matches start 3 and end 7.
                    if (start == (int) (selection >> 32) && end == (int) (selection & 0xffffffffL)) {
                        return false;
                    }

                    // Both ends must lie in 0..length inclusive, in either order: with length 5,
                    // (5, 2) is accepted but (-1, 2) and (2, 6) are rejected.
                    if (Math.min(start, end) >= 0 && Math.max(start, end) <= manager.u.a.e.length()) {
                        // Only an untransformed, non-empty range calls e(true); a collapsed or
                        // transformed range resets the handle instead.
                        if (!transformed && start != end) {
                            manager.y.e(true);
                        } else {
                            dh2 handle = manager.y;
                            handle.u(false);
                            handle.r(bl0.None);
                        }

                        // The new value keeps the existing text manager.u.a and replaces only the
                        // selection.
                        manager.v.v.h(new nh2(manager.u.a, vh0.e(start, end), null));
                        return true;
                    }

                    // An out-of-range request resets the handle and leaves the value unchanged.
                    dh2 handle = manager.y;
                    handle.u(false);
                    handle.r(bl0.None);
                    return false;
                }

                return false;
            }
            case 6: {
                f81 callback = (f81) state;
                jt1 previous = (jt1) a1;
                jt1 current = (jt1) a2;
                nj1 offset = (nj1) a3;
                // Only current.c is used; previous and the offset argument are ignored.
                callback.h(nj1.a(current.c));
                return vm2.a;
            }
            case 7: {
                InstallTarget target = (InstallTarget) state;
                w02 scope = (w02) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    xh2.b(target.title != null ? "Update" : "Install", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 8: {
                InfoSection section = (InfoSection) state;
                cs scope = (cs) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // size is read once, so items added during the loop are not shown, and an
                    // empty list shows nothing.
                    ArrayList<Info> infos = section.items();
                    int size = infos.size();
                    int i = 0;
                    do {
                        if (i >= size) {
                            break;
                        }

                        Object o = infos.get(i);
                        i++;
                        Info info = (Info) o;
                        {
                            bs measurePolicy = zr.a(o6.g, v4.q, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            uq1 locals = composer.l();
                            qb1 modifier = fl2.O(composer, nb1.a);
                            ku.b.getClass();
                            composer.Y();
                            if (composer.S) {
                                composer.k(v01.S);
                            } else {
                                composer.i0();
                            }

                            mh0.J(v4.y, composer, measurePolicy);
                            mh0.J(v4.x, composer, locals);
                            mh0.J(v4.z, composer, keyHash);
                            mh0.H(composer);
                            mh0.J(v4.w, composer, modifier);
                            mb2 typography = pl2.a;
                            xh2.b(info.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(typography)).i, composer, 0, 0, 131070);
                            xh2.b(info.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(typography)).k, composer, 0, 0, 131070);
                            composer.p(true);
                        }
                    } while (true);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 9: {
                AppStatus status = (AppStatus) state;
                w02 scope = (w02) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    xh2.b(status.installed ? "Uninstall" : "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            case 10: {
                ne1 mutex = (ne1) state;
                Throwable error = (Throwable) a1;
                vm2 unit = (vm2) a2;
                dy ctx = (dy) a3;
                // The field h is cleared before f(null) is called.
                ne1.h.set(mutex, null);
                mutex.f(null);
                return vm2.a;
            }
            case 11: {
                lg builder = (lg) state;
                int index = (Integer) a1;
                String n = (String) a2;
                ig1 type = (ig1) a3;
                n.getClass();
                type.getClass();
                // A cr type, or an index for which k returns true, takes the query branch;
                // everything else is treated as a path.
                switch ((type instanceof cr || ((xy0) builder.d).d().k(index) ? p02.QUERY : p02.PATH).ordinal()) {
                    case 0:
                        String path = (String) builder.f;
                        // Ordinal 0 appends a placeholder segment: f "/users" with n "id" becomes
                        // "/users/{id}".
                        String segment = o4.m("{", n, "}");
                        builder.f = path + "/" + segment;
                        return vm2.a;
                    case 1:
                        // Ordinal 1 hands the name and a "{name}" placeholder to f.
                        builder.f(n, "{" + n + "}");
                        return vm2.a;
                    default:
                        // Any other ordinal calls oe.l() and returns null.
                        oe.l();
                        return null;
                }
            }
            case 12: {
                g62 lock = (g62) state;
                Throwable error = (Throwable) a1;
                vm2 unit = (vm2) a2;
                dy ctx = (dy) a3;
                lock.b();
                return vm2.a;
            }
            case 13: {
                RoundTripResult result = (RoundTripResult) state;
                Integer firstDiff = result.firstDiff;
                cs scope = (cs) a1;
                vj0 composer = (vj0) a2;
                int changed = (Integer) a3;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    qb1 padded = ho.g0(nb1.a, 16.0F);
                    bs measurePolicy = zr.a(o6.E0(4.0F), v4.q, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    uq1 locals = composer.l();
                    qb1 modifier = fl2.O(composer, padded);
                    ku.b.getClass();
                    composer.Y();
                    if (composer.S) {
                        composer.k(v01.S);
                    } else {
                        composer.i0();
                    }

                    mh0.J(v4.y, composer, measurePolicy);
                    mh0.J(v4.x, composer, locals);
                    mh0.J(v4.z, composer, keyHash);
                    mh0.H(composer);
                    mh0.J(v4.w, composer, modifier);
                    long t = result.totalMicros;
                    int total = result.receivedBytes;
                    mb2 typography;
                    // A mismatch is reported when a differing index exists or the received count
                    // differs from the sent count.
                    if (firstDiff != null || total != result.sentBytes) {
                        // Each branch opens with its own key and closes with p(false).
                        composer.V(-2042021198);
                        String message = "Data came back changed, first at byte " + firstDiff;
                        typography = pl2.a;
                        oi2 style = ((nl2) composer.j(typography)).h;
                        xh2.b(message, null, ((qr) composer.j(sr.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.V(-2042286310);
                        String message = "All " + total + " bytes came back unchanged";
                        typography = pl2.a;
                        oi2 style = ((nl2) composer.j(typography)).h;
                        xh2.b(message, null, ((qr) composer.j(sr.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.p(false);
                    }

                    xh2.b("First round trip: " + result.firstRoundTripMs + " ms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // t / 1000 is printed as seconds with one decimal, so t = 2500 prints "2.5 s".
                    // Locale.US keeps the decimal point a dot whatever the device locale.
                    xh2.b(o4.m("Total time: ", String.format(Locale.US, "%.1f", Double.valueOf((double) t / (double) 1000)), " s"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Rate is bytes / 1024 / seconds: 2048 bytes with t = 2000 gives 1.0. The t >
                    // 0 test avoids dividing by zero and shows 0.0 instead.
                    double inBytes = t > 0L ? total / 1024.0 / ((double) t / (double) 1000) : 0.0;
                    xh2.b(o4.m("Echo rate: ", String.format(Locale.US, "%.1f", inBytes), " KB/s"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    xh2.b("Each byte crosses the link twice, so one direction alone can be faster.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((nl2) composer.j(typography)).l, composer, 6, 0, 131070);
                    composer.p(true);
                } else {
                    composer.Q();
                }

                return vm2.a;
            }
            default: {
                dh2 handleState = (dh2) state;
                qb1 modifier = (qb1) a1;
                vj0 composer = (vj0) a2;
                ((Integer) a3).getClass();
                composer.V(1980580247);
                g40 theme = (g40) composer.j(kv.h);
                Object wrapped = composer.K();
                s42 empty = qu.a;
                // sizeState is created once, when K returns the empty marker, and then reused on
                // later passes.
                if (wrapped == empty) {
                    wrapped = j72.L(zs0.a(0L));
                    composer.f0(wrapped);
                }

                zd1 sizeState = (zd1) wrapped;
                boolean stateChanged = composer.h(handleState);
                Object action = composer.K();
                // The action is rebuilt when handleState changes or nothing is stored yet, so it
                // never keeps an old handle.
                if (stateChanged || action == empty) {
                    SwitchTask task = new SwitchTask((byte) 5);
                    action = task;
                    task.first = handleState;
                    task.second = sizeState;
                    // The fence orders the field writes before the object is stored and shared.
                    VarHandle.storeStoreFence();
                    composer.f0(action);
                }

                oi0 onAction = (oi0) action;
                boolean themeChanged = composer.f(theme);
                Object validator = composer.K();
                // The validator follows the same rule, keyed on the theme.
                if (themeChanged || validator == empty) {
                    LambdaHolder holder = new LambdaHolder((byte) 0);
                    validator = holder;
                    holder.first = theme;
                    holder.second = sizeState;
                    VarHandle.storeStoreFence();
                    composer.f0(validator);
                }

                zi0 onValidate = (zi0) validator;
                oc config = g52.a;
                ComposeLambdaHost host = new ComposeLambdaHost((byte) 16);
                host.first = onAction;
                host.second = onValidate;
                VarHandle.storeStoreFence();
                qb1 wrappedModifier = fl2.z(modifier, host);
                // Matches the V call at the start of this case.
                composer.p(false);
                return wrappedModifier;
            }
        }

    }
}
