/**
 * Stand-in for the library enum that AnswerSwitchMap switches over. Only Yes is named by the
 * app, and its switch map puts Yes at ordinal 2; the two constants before it are placeholders.
 */
package unnamed;

public enum Answer {
    No,
    Unknown,
    Yes
}
