package unnamed;

/**
 * Stand-in for Compose UI's SemanticsProperties keys as the app's files read them (Meta):
 * contentDescription (listKey, a list of strings), stateDescription (textKey), testTag (tagKey),
 * role, and two Unit-valued marker properties (SemanticKeys.MARKER_PRIMARY / MARKER_SECONDARY).
 */
public final class Meta {
    public static final Key listKey = new Key("ContentDescription");
    public static final Key textKey = new Key("StateDescription");
    public static final Key tagKey = new Key("TestTag");
    public static final Key roleKey = new Key("Role");
    public static final Key MARKER_PRIMARY = new Key("Heading");
    public static final Key MARKER_SECONDARY = new Key("SelectableGroup");
    /** SemanticsActions.OnAutofillText: set on a node that autofill can fill. */
    public static final Key ON_AUTOFILL_TEXT = new Key("OnAutofillText");

    private Meta() {
    }
}
