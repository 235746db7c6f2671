package unnamed;

/**
 * Replays the same button call with the captured arguments, so a restart recomposes it with the
 * same inputs.
 */
public final class LayoutApplier implements ComposableContent {
   public ActionLambda onClick;
   public ComposeState modifier;
   public boolean enabled;
   public ShapeSpec shape;
   public ck colors;
   public qi border;
   public UnitValue padding;
   public ScopedContent content;
   public int changedFlags;
   public short defaultFlags;

   @Override
   public final Object invoke(Object composer, Object changed) {
      ActionLambda onClick = this.onClick;
      ComposeState modifier = this.modifier;
      boolean enabled = this.enabled;
      ShapeSpec shape = this.shape;
      ck colors = this.colors;
      qi border = this.border;
      UnitValue padding = this.padding;
      ScopedContent content = this.content;
      int changedFlags = this.changedFlags;
      short defaultFlags = this.defaultFlags;
      UiComposer ui = (UiComposer)composer;
      // Bit 0 is set on the saved changed flags on every replay. The default flags pass through
      // unchanged.
      Buttons.button(onClick, modifier, enabled, shape, colors, border, padding, content, ui, ResultChecker.updateChangedFlags(changedFlags | 1), defaultFlags);
      return VoidResult.INSTANCE;
   }
}
