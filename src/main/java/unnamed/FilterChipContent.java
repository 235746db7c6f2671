/*
 * Draws one of three filter chips, chosen by kind: 0 is "All", 1 is "Installed", and any other
 * value is "Updates" with a count. Each case marks its chip selected when viewState.filter equals
 * the matching FilterMode instance. It remembers a LambdaHolder wrapping scope across
 * recompositions and passes it as the chip's action to `CatalogueWidgets.filterChip`. viewState
 * and scope must be set before invoke, which receives the row scope, the composer and a boxed int
 * mask.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FilterChipContent implements Function3 {
    /**
     * Fixed in the constructor; it picks the switch case on every invoke.
     */
    public final byte kind;
    public CatalogueUiState viewState;
    public Function1 scope;

    public FilterChipContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope rowScope = (LayoutScope)scopeArg;
        Composer composer = (Composer)composerArg;
        SentinelValue empty = ComposerSentinels.EMPTY;
        boolean selected;
        Object rememberedValue;
        // Each case unboxes changedArg and runs its own skip check on bits 0 and 4 of the mask.
        switch(this.kind) {
            case 0: {
                CatalogueUiState viewState=this.viewState;
                Function1 scope=this.scope;
                int mask = (Integer)changedArg;
                rowScope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: mask 16
                // gives false, while masks 0, 1 and 17 give true.
                if(composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
                    selected = Intrinsics.areEqual(viewState.filter, FilterMode.All.INSTANCE);
                    boolean changed = composer.changed(scope);
                    rememberedValue = composer.rememberedValue();
                    // A new holder is built only when scope changed since the last composition or
                    // no value is stored yet (EMPTY). Otherwise the stored holder is reused, so
                    // the chip keeps the same action object.
                    if(changed||rememberedValue==empty) {
                        LambdaHolder holder = new LambdaHolder((byte)4);
                        rememberedValue = holder;
                        holder.scope=scope;
                        // The fence keeps the holder.scope store ordered before the holder is
                        // handed to the composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CatalogueWidgets.filterChip("All",selected,0,(Function0)rememberedValue,composer,6,4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                CatalogueUiState viewState=this.viewState;
                Function1 scope=this.scope;
                int mask = (Integer)changedArg;
                rowScope.getClass();
                if(composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
                    selected = Intrinsics.areEqual(viewState.filter, FilterMode.Installed.INSTANCE);
                    boolean changed = composer.changed(scope);
                    rememberedValue = composer.rememberedValue();
                    if(changed||rememberedValue==empty) {
                        LambdaHolder holder = new LambdaHolder((byte)2);
                        rememberedValue = holder;
                        holder.scope=scope;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CatalogueWidgets.filterChip("Installed",selected, 0, (Function0)rememberedValue,composer,6,4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Every kind other than 0 and 1 lands here, so kinds 2 and above all draw the Updates
            // chip.
            default: {
                CatalogueUiState viewState=this.viewState;
                Function1 scope=this.scope;
                int mask = (Integer)changedArg;
                rowScope.getClass();
                if(composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
                    selected = Intrinsics.areEqual(viewState.filter,FilterMode.Updates.INSTANCE);
                    // Only this chip passes a count read from the state; updateCount 3 reaches
                    // filterChip as 3, while the other two chips pass 0.
                    int count = viewState.updateCount;
                    boolean changed = composer.changed(scope);
                    rememberedValue = composer.rememberedValue();
                    if(changed||rememberedValue==empty) {
                        LambdaHolder holder = new LambdaHolder((byte)1);
                        rememberedValue = holder;
                        holder.scope=scope;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CatalogueWidgets.filterChip("Updates",selected,count,(Function0)rememberedValue,composer,6,0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
