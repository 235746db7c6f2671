package unnamed;

/**
 * Renders the content for one kind. Kinds 0 and 10 cast the first argument to cs, all others to
 * w02; the wrong scope type throws ClassCastException at that cast. Kinds outside 0 to 20 fall to
 * the default branch.
 */
public final class UpdateActionContent implements ComposableFunction {
    public final byte kind;

    public UpdateActionContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All branches return this one unit value, whether they emit content or call Q.
        vm2 unit = vm2.a;

        switch (kind) {
            case 0: {
                cs scope = (cs) scopeArg;
                vj0 composer = (vj0) composerArg;
                // changedArg must be a non-null Integer; a null fails on unboxing with
                // NullPointerException.
                int changed = (int) (Integer) changedArg;
                // Only dereferences scope, so a null scope throws NullPointerException before
                // anything is emitted.
                scope.getClass();
                // The second flag is false only when bits 0 and 4 of changed equal exactly 16:
                // changed 16 gives false, while 0, 1 or 17 give true. When N returns false, Q runs
                // and nothing is emitted.
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    // Kind 0 emits the long explanation first, then the waiting line; its text
                    // call passes 0 where the label kinds pass 6.
                    xh2.b("The head unit\'s agent ended the link to start its new version. The app connects again by itself and then shows how the update went.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    qq1.l("Waiting for the agent…", composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    // Kinds 1 to 9 and 11 to 20 differ only in the label string. Several share a
                    // label (5 and 16, 6 and 12, 7 and 11, 9 and 14), so editing one kind's text
                    // leaves its twin unchanged.
                    xh2.b("Connect again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Stop", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Restart iDrive now", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Reboot now", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 5: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Done", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Try again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 7: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Back", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Download", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 10: {
                cs scope = (cs) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    // Y here pairs with p(true) at the end, as V pairs with p(false) in the
                    // default branch; new content for kind 10 belongs between them.
                    qb1 modifier = ho.g0(nb1.a, 16.0f);
                    bs policy = zr.a(AbstractStructureDecoder.createWeightSpec(4.0f), v4.q, composer, 6);
                    // hash is read from composer.T before l and O run, and is boxed later for the
                    // v4.z slot.
                    int hash = Long.hashCode(composer.T);
                    uq1 locals = composer.l();
                    qb1 materialized = fl2.O(composer, modifier);
                    Base.b.getClass();
                    composer.Y();
                    // Exactly one of k, given DeactivatableNode.S, or i0 runs, depending on
                    // composer.S.
                    if (composer.S) {
                        composer.k(DeactivatableNode.S);
                    } else {
                        composer.i0();
                    }
                    // J attaches policy, locals, hash and the materialized modifier under v4.y, x,
                    // z and w in this order, with H run between the hash and the modifier.
                    mh0.J(v4.y, composer, policy);
                    mh0.J(v4.x, composer, locals);
                    Integer boxedHash = hash;
                    mh0.J(v4.z, composer, boxedHash);
                    mh0.H(composer);
                    mh0.J(v4.w, composer, materialized);
                    Scope stylesKey = pl2.a;
                    // Styles and colors come from the composer through pl2.a and sr.a; the title
                    // uses nl2.h, the body nl2.k, and both take palette field m.
                    oi2 titleStyle = ((nl2) composer.j(stylesKey)).h;
                    Scope paletteKey = sr.a;
                    // Unlike the label kinds, both texts here pass a color third and a style
                    // thirteenth, with a different final argument.
                    xh2.b("Keep the ignition on", null, ((qr) composer.j(paletteKey)).m, 0, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    oi2 bodyStyle = ((nl2) composer.j(stylesKey)).k;
                    String str = "Keep the ignition on until this is done. If the head unit loses power while packages are being transferred, the job has to be started again. If it loses power during the install, it undoes the unfinished step when it next starts.";
                    xh2.b(str, null, ((qr) composer.j(paletteKey)).m, 0, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 11: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Back", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 12: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Try again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 13: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Get logs", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 14: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 15: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Share again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 16: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Done", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 17: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Connect to the agent", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 18: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Pair", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 19: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Run echo test", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 20: {
                w02 scope = (w02) scopeArg;
                vj0 composer = (vj0) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.N(changed & 1, ((changed & 17) != 16))) {
                    xh2.b("Allow", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                w02 action = (w02) scopeArg;
                vj0 c = (vj0) composerArg;
                // Kinds outside 0 to 20 emit no text; when N allows, they only run V then
                // p(false).
                int mask = (Integer) changedArg;

                action.getClass();
                if (c.N(mask & 1, (mask & 0x11) != 0x10)) {
                    // V and p(false) must stay together, mirroring Y and p(true) in kind 10.
                    c.V(88496565);
                    c.p(false);
                } else {
                    c.Q();
                }
                return unit;
            }
        }
    }
}
