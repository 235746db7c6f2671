/*
 * Emits the composable content picked by a one-byte kind, and chooses from screen state which
 * content the screen shows. invoke casts its untyped arguments to a scope, a Composer and an
 * Integer change mask, asks the composer whether to run, then either emits that kind's content or
 * skips the group. Most kinds render one label; kind 0 adds a loading row and kind 10 builds a
 * padded column node with a titled warning. planActions reads the state's phase, job and busy
 * flag, wraps each outcome in its own replace group and calls invoke itself for kinds 0 and 10,
 * using field to read strings from JSON.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Renders the content for one kind. Kinds 0 and 10 cast the first argument to ColumnScope, all others to
 * LayoutScope; the wrong scope type throws ClassCastException at that cast. Kinds outside 0 to 20 fall to
 * the default branch.
 */
public final class UpdateActionContent implements Function3 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance always renders
     * the same branch.
     */
    public final byte kind;

    public UpdateActionContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts in the same order, scope, then composer, then the change mask, so a wrong
     * scope type fails before the composer argument is checked.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // All branches return this one unit value, whether they emit content or call skipToGroupEnd.
        Unit unit = Unit.INSTANCE;

        // kind is a signed byte, so values such as -1 or 21 reach the default branch; only 0 to 20
        // have branches of their own.
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The Integer is unboxed here, so a null changedArg throws NullPointerException
                // before anything is emitted.
                int changed = (int) (Integer) changedArg;
                // getClass serves only as a null check on the scope; no branch reads the scope
                // after this line.
                scope.getClass();
                // The second flag is false only when bits 0 and 4 of changed equal exactly 16:
                // changed 16 gives false, while 0, 1 or 17 give true. When shouldExecute returns false, skipToGroupEnd runs
                // and nothing is emitted.
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 0 passes 0 in the position where the label branches pass 6; all other
                    // trailing arguments match the label branches' calls.
                    TextRenderer.render("The head unit\'s agent ended the link to start its new version. The app connects again by itself and then shows how the update went.", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The loading row is emitted after the text, so it appears below the
                    // explanation in the same group.
                    CoroutineUtils.loadingRow("Waiting for the agent…", composer, 6);
                } else {
                    // Skipping leaves the group's earlier output in place; this branch emits
                    // nothing new.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Kinds 1 to 9 and 11 to 20 all share this shape: cast to LayoutScope, test the
                // mask, then emit one label or skip.
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                // changed & 1 hands only bit 0 to shouldExecute as its first argument: a mask of
                // 17 gives 1 and a mask of 16 gives 0.
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Every label branch keeps the remaining arguments at the same defaults, with
                    // no style or colour given, so only the text tells the kinds apart.
                    TextRenderer.render("Connect again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 2 is the only branch whose label is "Stop".
                    TextRenderer.render("Stop", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 3's label is unique among the branches, unlike several others that
                    // share text.
                    TextRenderer.render("Restart iDrive now", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 4's label is unique among the branches.
                    TextRenderer.render("Reboot now", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 16 renders the same "Done" through an identical call; the two branches
                    // are separate copies, so editing one leaves the other unchanged.
                    TextRenderer.render("Done", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 12 renders the same "Try again" text; the branches are independent
                    // copies.
                    TextRenderer.render("Try again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 11 also renders "Back"; editing this branch does not change that one.
                    TextRenderer.render("Back", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 8's label is unique among the branches.
                    TextRenderer.render("Download", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 14 renders the same "Cancel" text through an identical call.
                    TextRenderer.render("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                // Along with kind 0, this branch takes a ColumnScope; planActions passes
                // ColumnScope.INSTANCE to both.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // startReusableNode here pairs with end(true) at the end, as startReplaceGroup pairs with end(false) in the
                    // default branch; new content for kind 10 belongs between them.
                    Modifier modifier = Modifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // The measure policy is built before the node starts and is applied to it
                    // below under SET_MEASURE_POLICY.
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AbstractStructureDecoder.createWeightSpec(4.0f), PackageVerifier.alignStart, composer, 6);
                    // hash is read from composer.compositeKeyHash before currentCompositionLocalMap and
                    // Modifiers.materialize run, and is boxed later for the SET_KEY_HASH slot.
                    int hash = Long.hashCode(composer.compositeKeyHash);
                    // The local map and the materialized modifier are both taken before
                    // startReusableNode, so each refers to the caller's context rather than to the
                    // new node.
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, modifier);
                    // getClass here only forces a null check on the companion; its value is not
                    // used.
                    Base.companion.getClass();
                    composer.startReusableNode();
                    // Exactly one of createNode, given DeactivatableNode.factory, or useNode runs, depending on
                    // composer.inserting.
                    if (composer.inserting) {
                        composer.createNode(DeactivatableNode.factory);
                    } else {
                        composer.useNode();
                    }
                    // ComposeNodes.set attaches policy, locals, hash and the materialized modifier under
                    // SET_MEASURE_POLICY, SET_LOCAL_MAP, SET_KEY_HASH and SET_MODIFIER in this order, with
                    // Updater.updateKeyHash run between the hash and the modifier.
                    ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodes.set(NodeSetters.SET_LOCAL_MAP, composer, locals);
                    // The hash is boxed only because ComposeNodes.set takes an object value.
                    Integer boxedHash = hash;
                    ComposeNodes.set(NodeSetters.SET_KEY_HASH, composer, boxedHash);
                    Updater.updateKeyHash(composer);
                    ComposeNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    // The same key serves both consume calls below, so title and body read from
                    // one Typography source.
                    CompositionLocal stylesKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    // Styles and colors come from the composer through LOCAL_TYPOGRAPHY and LOCAL_COLORS; the title
                    // uses titleMedium, the body bodyMedium, and both take the palette's errorText.
                    TextStyle titleStyle = ((Typography) composer.consume(stylesKey)).titleMedium;
                    CompositionLocal paletteKey = ColorSchemeLocals.LOCAL_COLORS;
                    // Title and body differ only in text, style and the final argument; each looks
                    // up errorText through its own consume call.
                    TextRenderer.render("Keep the ignition on", null, ((ColorScheme) composer.consume(paletteKey)).errorText, 0, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    TextStyle bodyStyle = ((Typography) composer.consume(stylesKey)).bodyMedium;
                    // The warning is kept in a local only to pass it to the second render call.
                    String warning = "Keep the ignition on until this is done. If the head unit loses power while packages are being transferred, the job has to be started again. If it loses power during the install, it undoes the unfinished step when it next starts.";
                    TextRenderer.render(warning, null, ((ColorScheme) composer.consume(paletteKey)).errorText, 0, null, 0, null, 0, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // end(true) closes the node opened by startReusableNode; an extra or missing
                    // end would leave the composer's groups unbalanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Same "Back" text as kind 7 through an identical call.
                    TextRenderer.render("Back", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Same "Try again" text as kind 6.
                    TextRenderer.render("Try again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 13's label is unique among the branches.
                    TextRenderer.render("Get logs", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Same "Cancel" text as kind 9.
                    TextRenderer.render("Cancel", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 15's label is unique among the branches.
                    TextRenderer.render("Share again", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Same "Done" text as kind 5.
                    TextRenderer.render("Done", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 17's label is unique among the branches.
                    TextRenderer.render("Connect to the agent", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 18's label is unique among the branches.
                    TextRenderer.render("Pair", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 19's label is unique among the branches.
                    TextRenderer.render("Run echo test", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                LayoutScope scope = (LayoutScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (int) (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16))) {
                    // Kind 20 is the highest kind with a branch of its own; any higher kind falls
                    // to default.
                    TextRenderer.render("Allow", null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The casts match the label branches, so an unknown kind still needs a LayoutScope
                // and a Composer.
                LayoutScope action = (LayoutScope) scopeArg;
                Composer c = (Composer) composerArg;
                // Kinds outside 0 to 20 emit no text; when shouldExecute allows, they only run startReplaceGroup then
                // end(false).
                int mask = (Integer) changedArg;

                action.getClass();
                // 0x11 is 17 and 0x10 is 16, so this is the same test the numbered branches run.
                if (c.shouldExecute(mask & 1, (mask & 0x11) != 0x10)) {
                    // startReplaceGroup and end(false) must stay together, mirroring startReusableNode and end(true) in kind 10.
                    c.startReplaceGroup(88496565);
                    // Nothing is emitted between start and end, so an unknown kind produces an
                    // empty group.
                    c.end(false);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The install screen's actions under its plan (ContentLambda's install destination): for a plan
     * the head unit can carry out and no job of it yet, the ignition note (kind 10) and the button
     * that starts it ("Start", or "Uninstall" for a plan of removals only: ComposeRouteHandler kind
     * 9); for one it can't, its problems. While the phone connects again by itself to the head unit
     * whose agent restarts for its own update (the job reconnecting), kind 0.
     */
    public static void planActions(InstallViewModel model, ViewOptions state, Composer composer) {
        // job is read once and used by both the first test and the else-if below.
        JobView job = state.job;
        // The action path needs all three at once: a ReadyState phase, no job yet, and not busy; a
        // ReadyState with a job falls through to the reconnecting test.
        if (state.phase instanceof ReadyState && job == null && !state.busy) {
            // Each of the three paths opens a replace group with its own key, so every call opens
            // and closes exactly one group.
            composer.startReplaceGroup(-1786401);
            Plan plan = ((ReadyState) state.phase).plan;
            // A plan with any problem shows only its problems; the start action appears only when
            // the problem list is empty.
            if (plan.problems.isEmpty()) {
                // removesOnly starts false for an empty step list and true otherwise, and the loop
                // then clears it on any step that is not a removal: steps [remove, remove] give
                // true, [remove, install] give false, and [] gives false.
                boolean removesOnly = !plan.steps.isEmpty();
                for (kotlinx.serialization.json.JsonObject step : plan.steps) {
                    // field returns null for a missing or non-string action, and
                    // "remove".equals(null) is false, so such a step clears removesOnly.
                    removesOnly &= "remove".equals(field(step, "action"));
                }
                // A change mask of 0 makes shouldExecute's second argument true, since 0 & 17 is
                // 0, not 16.
                new UpdateActionContent((byte) 10).invoke(ColumnScope.INSTANCE, composer, 0);
                ComposeRouteHandler label = new ComposeRouteHandler((byte) 9);
                // The label object carries removesOnly through AppStatus, which decides the
                // button's text.
                label.state = new AppStatus(removesOnly);
                // The callback calls model.notifyResult and returns Unit; the trailing integer
                // arguments are passed to drawProgressBar as they stand.
                AbstractStructureDecoder.drawProgressBar(() -> {
                    model.notifyResult();
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(-1786402, label, composer), composer, 805306368, 510);
            } else {
                // Each problem becomes one line of error-coloured text, in list order.
                for (kotlinx.serialization.json.JsonObject problem : plan.problems) {
                    // The package id is used both to look up a display name and as its fallback.
                    String id = field(problem, "package");
                    // A null or empty id gives an empty name; otherwise the names map is consulted
                    // with the id as its own default, so id "a" with names {a: Alpha} gives Alpha,
                    // and an unmapped id "b" gives b.
                    String name = id == null || id.isEmpty() ? "" : state.names.getOrDefault(id, id);
                    // The code comes from field and may be null when a problem has no string code;
                    // describePackageError receives it as it is.
                    TextRenderer.render(AbstractStructureDecoder.describePackageError(field(problem, "code"), name), null,
                            ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                }
            }
            // Closes the group opened at the top of this path, whether the plan's actions or its
            // problems were shown.
            composer.end(false);
        } else if (job != null && job.reconnecting) {
            // Reached when a job exists and is reconnecting, whatever the phase.
            composer.startReplaceGroup(-1786403);
            // Kind 0 is invoked directly with mask 0, so shouldExecute's second argument is true
            // here too.
            new UpdateActionContent((byte) 0).invoke(ColumnScope.INSTANCE, composer, 0);
            composer.end(false);
        } else {
            // Even with nothing to show, an empty group keeps the group structure the same as on
            // the other two paths.
            composer.startReplaceGroup(-1786405);
            composer.end(false);
        }
    }

    /** A string field of a plan's step or problem, or null. */
    private static String field(kotlinx.serialization.json.JsonObject object, String name) {
        // get returns null for a missing key, which the instanceof test below turns into a null
        // result.
        Object value = object.get(name);
        // JsonNull is itself a JsonPrimitive, so it is excluded explicitly; a number such as 5
        // comes back as its text content "5", while objects and arrays give null.
        return value instanceof kotlinx.serialization.json.JsonPrimitive && !(value instanceof kotlinx.serialization.json.JsonNull)
                ? ((kotlinx.serialization.json.JsonPrimitive) value).getContent() : null;
    }
}
