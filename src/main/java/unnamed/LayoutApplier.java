package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Replays the same button call with the captured arguments, so a restart recomposes it with the
 * same inputs: the restart block of OutlinedButton
 * (AbstractStructureDecoder.drawSlider, which names it SliderScope).
 */
public final class LayoutApplier implements Function2 {
   public Function0 onClick;
   public Modifier modifier;
   public boolean enabled;
   public Shape shape;
   public ButtonColors colors;
   public BorderStroke border;
   public PaddingValues padding;
   public Function3 content;
   public int changedFlags;
   public short defaultFlags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      Function0 onClick = this.onClick;
      Modifier modifier = this.modifier;
      boolean enabled = this.enabled;
      Shape shape = this.shape;
      ButtonColors colors = this.colors;
      BorderStroke border = this.border;
      PaddingValues padding = this.padding;
      Function3 content = this.content;
      int changedFlags = this.changedFlags;
      short defaultFlags = this.defaultFlags;
      Composer ui = (Composer)composer;
      // Bit 0 is set on the saved changed flags on every replay. The default flags pass through
      // unchanged.
      AbstractStructureDecoder.drawSlider(onClick, modifier, enabled, shape, colors, border, padding, content, ui, ComposeFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
      return Unit.INSTANCE;
   }
}
