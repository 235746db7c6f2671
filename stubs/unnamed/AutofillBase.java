package unnamed;

/**
 * Stand-in for Compose UI's AutofillManager, the base of AndroidAutofillManager
 * (AutofillFocusNotifier); the app's files call none of its members.
 */
public abstract class AutofillBase {
}
