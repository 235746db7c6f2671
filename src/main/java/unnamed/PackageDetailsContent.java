/*
 * Builds a column of package details. It shows the version and two free-space figures, then a
 * relative "As of" time when nothing is pending, and a restart notice when restartKind calls for
 * one. While pending, it adds a row of one or two controls wrapping scope; it then shows an action
 * card when action is set and a muted message when message is set. All inputs are captured fields
 * set before invoke. Each optional element sits in its own replace group, with a distinct key for
 * each branch, so both branches of a choice keep one group.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PackageDetailsContent implements Function3 {
    public RecordedAgentInfo packageInfo;
    public Context context;
    public boolean isPending;
    public Function0 action;
    public String message;
    public Function1 scope;

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RecordedAgentInfo packageInfo=this.packageInfo;
        Context context=this.context;
        boolean isPending=this.isPending;
        Function0 action=this.action;
        String message=this.message;
        Function1 scope=this.scope;
        ColumnScope column = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int mask = (Integer)changedArg;
        column.getClass();
        // The second argument is false only for bit 4 set with bit 0 clear (mask 16); masks 0, 1
        // and 17 give true.
        if(composer.shouldExecute(mask & 1, (mask & 17) != 16)) {
            String version = packageInfo.version;
            String restartKind = packageInfo.restartKind;
            StorageInfo storage = packageInfo.storage;
            TextRenderer.render(StringFormat.concat("Version ",version),null,0L,0L,null,0L,null,0L,0,false,0,0,null,composer,0,0,262142);
            // formatShortFileSize turns a byte count into short text such as "1.2 MB";
            // storage.packages and storage.transfers are both passed as bytes.
            TextRenderer.render(StringFormat.concat("Free for packages: ",Formatter.formatShortFileSize(context,storage.packages)),null,0L,0L,null,0L,null,0L,
                    0,false,0,0,null,composer,0,0,262142);
            TextRenderer.render(StringFormat.concat("Free for transfers: ",Formatter.formatShortFileSize(context,storage.transfers)),null,0L,0L,null,0L,null,
                    0L,0,false,0,0,null,composer,0,0,262142);
            // The timestamp shows only when not pending. The pending branch still opens and closes
            // an empty group under another key, so each path emits exactly one group here.
            if(!isPending) {
                composer.startReplaceGroup(-675663792);
                // getRelativeTimeSpanString reads updatedAt as milliseconds and yields text such
                // as "5 minutes ago", giving "As of 5 minutes ago".
                String time = "As of " + DateUtils.getRelativeTimeSpanString(packageInfo.updatedAt);
                TextStyle bodyStyle = ((Typography)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                TextRenderer.render(time,null,((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText,0L,null,0L,null,0L,0,false,0,0,bodyStyle,composer,0,0,131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-675435725);
                composer.end(false);
            }
            // A null restartKind throws here, before any comparison.
            restartKind.getClass();
            String label;
            // Only "hmi-restart" and "required" produce a notice; every other value leaves label
            // null, and no text is drawn.
            if(restartKind.equals("hmi-restart")) {
                label = "iDrive has to restart to finish";
            } else if(restartKind.equals("required")) {
                label = "The head unit has to reboot to finish";
            } else {
                label = null;
            }

            if(label == null) {
                composer.startReplaceGroup(-675381631);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-675381630);
                // With "required" this draws "The head unit has to reboot to finish what was
                // installed." in the error colour.
                TextRenderer.render(label.concat(" what was installed."),null,((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL_COLORS)).errorText,0L,null,0L,null,0L,0,false,0,
                        0,null,composer,0,0,262138);
                composer.end(false);
            }
            if(isPending) {
                composer.startReplaceGroup(-675238100);
                // The row's children are spaced by 8 and aligned to the top. The block below lays
                // out the row inline: it creates or reuses the layout node, sets its measure
                // policy, locals, key hash and modifier, and then emits the children.
                MeasurePolicy measure = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(8.0F),VerticalAlignment.TOP,composer,6);
                int key = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap local = composer.currentCompositionLocalMap();
                Modifier composition = Modifiers.materialize(composer,EmptyModifier.INSTANCE);
                Base.companion.getClass();
                composer.startNode();
                // While the composer is inserting, a new node comes from the factory; otherwise
                // the node already at this slot is reused.
                if(composer.inserting) {
                    composer.createNode(DeactivatableNode.factory);
                } else {
                    composer.useNode();
                }
                ComposeNodes.set(NodeSetters.SET_MEASURE_POLICY,composer,measure);
                ComposeNodes.set(NodeSetters.SET_LOCAL_MAP,composer,local);
                Integer keyHash = key;
                ComposeNodes.set(NodeSetters.SET_KEY_HASH,composer,keyHash);
                Updater.updateKeyHash(composer);
                ComposeNodes.set(NodeSetters.SET_MODIFIER,composer,composition);
                boolean changed1=composer.changed(scope);
                Object rememberedValue=composer.rememberedValue();
                SentinelValue empty=ComposerSentinels.EMPTY;
                // The holder of kind 6 is rebuilt only when scope changed or nothing is stored, so
                // the control keeps a stable action otherwise.
                if(changed1||rememberedValue==empty) {
                    LambdaHolder holder = new LambdaHolder((byte)6);
                    rememberedValue = holder;
                    holder.scope=scope;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                AbstractStructureDecoder.drawSlider((Function0)rememberedValue,null,false,null,null,null,null,ComposableLabels.primaryIcon,composer,805306368,510);
                // The second control, a holder of kind 7 with the secondary icon, appears only for
                // "required"; "hmi-restart" and other kinds show just the first.
                if(!restartKind.equals("required")) {
                    composer.startReplaceGroup(-761545059);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-761648847);
                    boolean changed2=composer.changed(scope);
                    Object rememberedValue2=composer.rememberedValue();
                    if(changed2||rememberedValue2==empty) {
                        LambdaHolder holder = new LambdaHolder((byte)7);
                        rememberedValue2 = holder;
                        holder.scope=scope;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    AbstractStructureDecoder.drawSlider((Function0)rememberedValue2,null,false,null,null,null,null,ComposableLabels.secondaryIcon, composer,805306368,510);
                    composer.end(false);
                }
                // end(true) closes the node opened by startNode, and the next end(false) closes
                // the pending replace group; the closes must mirror the opens in reverse order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-674893101);
                composer.end(false);
            }
            if(action == null) {
                composer.startReplaceGroup(-674874223);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-674874222);
                AbstractStructureDecoder.drawSpacedCard(action,null,false,null,null,null,ComposableLabels.footerIcon,composer,805306368,510);
                composer.end(false);
            }
            // Neither branch closes its own group; both share the single end below, so each path
            // balances one start with one end.
            if(message == null) {
                composer.startReplaceGroup(-674787175);
            } else {
                composer.startReplaceGroup(-674787174);
                TextRenderer.render(message,null,((ColorScheme)composer.consume(ColorSchemeLocals.LOCAL_COLORS)).mutedText,0L,null,0L,null,0L,0,false,0,0,null,composer,0,0,262138);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
