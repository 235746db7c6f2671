package unnamed;

public final class SwitchContent implements ComposableContent {
    // Selects which composable this instance forwards to.
    public final byte $id;
    public byte $$changed1;
    public Object $modifier;
    public Object $route;

    public SwitchContent(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$id) {
            case 0:
                ((Number) obj2).intValue();
                FlowBuilders.labelText((String) this.$route, (ComposeState) this.$modifier, (Composer) obj, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            case 1:
                ((Number) obj2).intValue();
                FlowBuilders.pageContent((PageState) this.$route, (ActionLambda) this.$modifier, (Composer) obj, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            case 2:
                ((Number) obj2).intValue();
                AutofillUtils.jobDialog((JobView) this.$route, (ActionLambda) this.$modifier, (Composer) obj, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
            // The id decides how $route and $modifier are cast: 0 String and ComposeState, 1
            // PageState and ActionLambda, 2 JobView and ActionLambda, any other TextStyleSpec and
            // ComposableSlot.
            default:
                ((Number) obj2).intValue();
                TextComposables.provideStyle((TextStyleSpec) this.$route, (ComposableSlot) this.$modifier, (Composer) obj, ComposeFlags.updateChangedFlags(this.$$changed1 | 1));
                return unit;
        }
    }
}
