package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import java.lang.invoke.VarHandle;

/**
 * Composable body of the package details column; every input comes from the fields captured when
 * it was created.
 */
public final class PackageDetailsContent implements ComposableFunction {
    public PackageInfo2 packageInfo;
    public Context context;
    public boolean isPending;
    public ActionLambda action;
    public String message;
    public ContentSlot scope;

    @Override
    public Object invoke(Object a, Object b, Object c) {
        PackageInfo2 packageInfo=this.packageInfo;
        Context context=this.context;
        boolean isPending=this.isPending;
        ActionLambda action=this.action;
        String message=this.message;
        ContentSlot scope=this.scope;
        ContentScope column = (ContentScope)a;
        Composer composer = (Composer)b;
        int mask = (Integer)c;
        column.getClass();
        // The composer decides from bit 0 of mask, and from whether bits 0 and 4 together are not
        // just bit 4, whether the body can be skipped.
        if(composer.shouldRun(mask & 1, (mask & 17) != 16)) {
            String version = packageInfo.version;
            String restartKind = packageInfo.restartKind;
            StorageInfo storage = packageInfo.storage;
            Theme.subtitle(StringFormat.concat("Version ",version),null,0L,0L,null,0L,null,0L,0,false,0,0,null,composer,0,0,262142);
            // Sizes are byte counts, formatted short and readable for the context's locale.
            Theme.subtitle(StringFormat.concat("Free for packages: ",Formatter.formatShortFileSize(context,storage.packages)),null,0L,0L,null,0L,null,0L,
                    0,false,0,0,null,composer,0,0,262142);
            Theme.subtitle(StringFormat.concat("Free for transfers: ",Formatter.formatShortFileSize(context,storage.transfers)),null,0L,0L,null,0L,null,
                    0L,0,false,0,0,null,composer,0,0,262142);
            // Each branch opens a group with its own key, even when empty, so the composer can
            // tell the branches apart across recompositions and keep remembered slots aligned.
            if(!isPending) {
                composer.startGroup(-675663792);
                // updatedAt is in epoch milliseconds and is shown relative to now, e.g. "As of 5
                // minutes ago".
                String time = "As of " + DateUtils.getRelativeTimeSpanString(packageInfo.updatedAt);
                TextStyle bodyStyle = ((ThemeData)composer.consume(LocalTheme.key)).bodyMedium;
                Theme.subtitle(time,null,((Palette)composer.consume(LocalPalette.key)).subtitleColor,0L,null,0L,null,0L,0,false,0,0,bodyStyle,composer,0,0,131066);
                composer.endGroup(false);
            } else {
                composer.startGroup(-675435725);
                composer.endGroup(false);
            }
            // Throws if restartKind is null.
            restartKind.getClass();
            String label;
            // Only "hmi-restart" and "required" produce a warning; any other value shows nothing.
            if(restartKind.equals("hmi-restart")) {
                label = "iDrive has to restart to finish";
            } else if(restartKind.equals("required")) {
                label = "The head unit has to reboot to finish";
            } else {
                label = null;
            }

            if(label == null) {
                composer.startGroup(-675381631);
                composer.endGroup(false);
            } else {
                composer.startGroup(-675381630);
                Theme.subtitle(label.concat(" what was installed."),null,((Palette)composer.consume(LocalPalette.key)).warningColor,0L,null,0L,null,0L,0,false,0,
                        0,null,composer,0,0,262138);
                composer.endGroup(false);
            }
            // While pending, a row of sliders spaced 8 apart; the second slider appears only when
            // restartKind is "required".
            if(isPending) {
                composer.startGroup(-675238100);
                MeasurePolicy measure = Layouts.measurePolicy(AbstractStructureDecoder.spacedBy(8.0F),PackageVerifier.horizontalStart,composer,6);
                int key = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap local = composer.compositionLocalMap();
                ComposeState composition = Factory.rememberState(composer,Initializers.DEFAULT);
                Base.constructor.getClass();
                composer.startNode();
                // On first composition a new layout node is created; on later ones the existing
                // node is reused.
                if(composer.inserting) {
                    composer.createNode(DeactivatableNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals, key hash and composition are written into the node
                // after reconcile runs.
                Composables.set(PackageVerifier.setRoot,composer,measure);
                Composables.set(PackageVerifier.setLocalMap,composer,local);
                Integer keyHash = key;
                Composables.set(PackageVerifier.setKeyHash,composer,keyHash);
                Composables.reconcile(composer);
                Composables.set(PackageVerifier.setComposition,composer,composition);
                boolean changed1=composer.changed(scope);
                Object rememberedValue=composer.rememberedValue();
                SentinelValue empty=ComposerSentinels.EMPTY;
                // The callback holder is rebuilt only when scope changed or nothing is remembered
                // yet, so the same instance survives recompositions.
                if(changed1||rememberedValue==empty) {
                    LambdaHolder holder = new LambdaHolder((byte)6);
                    rememberedValue = holder;
                    holder.scope=scope;
                    // Publishes holder.scope before the holder is stored in the composer.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                AbstractStructureDecoder.drawSlider((ActionLambda)rememberedValue,null,false,null,null,null,null,ComposableLabels.primaryIcon,composer,805306368,510);
                if(!restartKind.equals("required")) {
                    composer.startGroup(-761545059);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-761648847);
                    boolean changed2=composer.changed(scope);
                    Object rememberedValue2=composer.rememberedValue();
                    if(changed2||rememberedValue2==empty) {
                        LambdaHolder holder = new LambdaHolder((byte)7);
                        rememberedValue2 = holder;
                        holder.scope=scope;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    AbstractStructureDecoder.drawSlider((ActionLambda)rememberedValue2,null,false,null,null,null,null,ComposableLabels.secondaryIcon, composer,805306368,510);
                    composer.endGroup(false);
                }
                // true closes the node opened by startNode; the next call closes the outer pending
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-674893101);
                composer.endGroup(false);
            }
            if(action == null) {
                composer.startGroup(-674874223);
                composer.endGroup(false);
            } else {
                composer.startGroup(-674874222);
                AbstractStructureDecoder.drawSpacedCard(action,null,false,null,null,null,ComposableLabels.footerIcon,composer,805306368,510);
                composer.endGroup(false);
            }
            // Both message groups are closed by the shared endGroup below.
            if(message == null) {
                composer.startGroup(-674787175);
            } else {
                composer.startGroup(-674787174);
                Theme.subtitle(message,null,((Palette)composer.consume(LocalPalette.key)).messageColor,0L,null,0L,null,0L,0,false,0,0,null,composer,0,0,262138);
            }
            composer.endGroup(false);
        } else {
            // When skipped, the group is passed over whole so slot positions stay aligned.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
