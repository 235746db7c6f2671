/*
 * Zero-argument task whose work is picked by kind, using two untyped fields that must be set
 * before invoke. Kind 0 builds an object serial descriptor. Kind 1 passes each occupied element of
 * a hash slot set to a consumer, kind 2 calls a function with second, kind 3 requests a pending
 * intent for a text classification and kind 4 launches a coroutine. Any other kind computes a
 * packed handle offset for text.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.lang.invoke.VarHandle;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class SwitchTask implements Function0 {
   /**
    * Fixed at construction; first and second must hold the types the chosen branch casts to, or
    * invoke throws ClassCastException.
    */
   public final byte kind;
   public Object first;
   public Object second;

   public SwitchTask(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            String name = (String) this.first;
            ElementSource source = (ElementSource) this.second;
            SerialKind placement = StructureKind.OBJECT.INSTANCE;
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            // The builder gets the element source as its target, and the fence publishes that
            // write before the descriptor is built.
            LinkageUrlProvider builder = new LinkageUrlProvider((byte) 11);
            builder.target = source;
            VarHandle.storeStoreFence();
            return SerialDescriptorsKt.buildSerialDescriptor(name, placement, typeParameters, builder);
         }
         case 1: {
            HashSlotSet set = (HashSlotSet) this.first;
            Consumer consumer = (Consumer) this.second;
            Object[] elements = set.elements;
            long[] metadata = set.metadata;
            // Groups run from 0 to length - 2; with 3 metadata words, only groups 0 and 1 are
            // scanned.
            int lastGroup = metadata.length - 2;
            // Visits every occupied slot of the packed group table
            if (lastGroup >= 0) {
               int group = 0;

               while (true) {
                  long word = metadata[group];
                  // When this masked test equals the constant, the whole group is skipped without
                  // reading its slots.
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // For an earlier group, group - lastGroup is negative, ~ makes it
                     // non-negative and the shift gives 0, so all 8 slots are read. At lastGroup,
                     // ~0 is -1, which shifts to 1, so 7 slots are read.
                     int slots = 8 - (~(group - lastGroup) >>> 31);

                     for (int slot = 0; slot < slots; slot++) {
                        // A low byte below 128 marks an occupied slot; its element sits at index
                        // group * 8 + slot.
                        if ((word & 255L) < 128L) {
                           consumer.accept(elements[(group << 3) + slot]);
                        }

                        word >>= 8;
                     }

                     // Only the last group reads fewer than 8 slots, so this ends the scan there.
                     if (slots != 8) {
                        return unit;
                     }
                  }

                  if (group == lastGroup) {
                     return unit;
                  }

                  ++group;
               }
            }
            return unit;
         }
         case 2:
            ((Function1) this.first).invoke(this.second);
            return unit;
         case 3: {
            Context context = (Context) this.first;
            TextClassification classification = (TextClassification) this.second;
            String text = classification.getText();
            int hashCode;
            if (text != null) {
               hashCode = text.hashCode();
            } else {
               // Null text gives request code 0.
               hashCode = 0;
            }

            // The request code comes from the text's hash, so different texts usually get
            // different pending intents.
            IntCompat.usePendingIntent(PendingIntent.getActivity(context, hashCode, classification.getIntent(), 201326592));
            return unit;
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) this.first;
            Function1 slot = (Function1) this.second;
            // Launches a new SlotTask wrapping the function; null and 1 are passed through
            // unchanged.
            CoroutineUtils.launch(scope, null, new SlotTask(slot, null, (byte) 1), 1);
            return unit;
         }
         default: {
            TextLayoutState state = (TextLayoutState) this.first;
            // Packed size whose high 32 bits are used below as the width limit.
            long size = ((IntSize) ((MutableState) this.second).getValue()).packedValue;
            Offset caret = state.dragPosition();
            // Stays unspecified unless a handle position can be computed
            long packed = 9205357640488583168L;
            if (caret != null) {
               long cv = caret.value;
               AnnotatedString mark = state.text();
               if (mark != null && mark.text.length() != 0) {
                  ModeValue mode = (ModeValue) state.handle.getValue();
                  int modeIndex;
                  if (mode == null) {
                     modeIndex = -1;
                  } else {
                     modeIndex = ModeValueWhenMappings.$SwitchMap$unnamed$ModeValue[mode.ordinal()];
                  }

                  if (modeIndex != -1) {
                     int offset;
                     // Mapped modes 1 and 2 take the high 32 bits of the selection and mode 3
                     // takes the low 32 bits; a null mode (-1) leaves the offset unspecified.
                     if (modeIndex != 1 && modeIndex != 2) {
                        if (modeIndex != 3) {
                           // Any other mapped value is reported as an unmatched branch, and null
                           // is returned instead of an offset.
                           Errors.noWhenBranchMatched();
                           return null;
                        }

                        long selection = state.currentValue().selection;
                        offset = (int) (selection & 4294967295L);
                     } else {
                        long selection = state.currentValue().selection;
                        offset = (int) (selection >> 32);
                     }

                     TextLayoutCache sel = state.layoutState;
                     if (sel != null) {
                        IndexPairLayout layout = sel.layout();
                        if (layout != null) {
                           TextLayoutCache sel2 = state.layoutState;
                           if (sel2 != null) {
                              AnnotatedString sel3 = (AnnotatedString) sel2.snapshot.text;
                              if (sel3 != null) {
                                 // The mapped offset is clamped to the range 0 to the text length,
                                 // so lineOf gets a valid index.
                                 int index = RangesKt.coerceIn(state.offsetMapping.map(offset), 0, sel3.text.length());
                                 // The x coordinate is the float stored in the high 32 bits of the
                                 // drag position converted to layout space.
                                 float targetX = Float.intBitsToFloat((int) (layout.toLayout(cv) >> 32));
                                 TextLayoutResult axis = layout.axis;
                                 LineLayout lineLayout = axis.lines;
                                 int lineIndex = lineLayout.lineOf(index);
                                 float lineLeft = axis.lineStart(lineIndex);
                                 float lineRight = axis.lineEnd(lineIndex);
                                 // min and max order the bounds for either line direction: a start
                                 // of 120 and an end of 20 give the range 20 to 120.
                                 float clampedX = RangesKt.coerceIn(targetX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                 // With a zero size, or a drag no more than half the width from
                                 // the clamped x, the handle is placed. With width 40, target 150
                                 // and clamped x 120, the gap of 30 exceeds 20 and the offset
                                 // stays unspecified.
                                 if (IntSize.areEqual(size, 0L) || !(Math.abs(targetX - clampedX) > (int) (size >> 32) / 2)) {
                                    float top = lineLayout.lineTop(lineIndex);
                                    // Vertical centre of the line: top 10 and bottom 30 give 20.
                                    float centerY = (lineLayout.lineBottom(lineIndex) - top) / 2.0F + top;
                                    // Packs the x bits into the high 32 bits and the y bits into
                                    // the low 32 bits.
                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                       | Float.floatToRawIntBits(centerY) & 4294967295L;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            return Offset.of(packed);
         }
      }
   }
}
