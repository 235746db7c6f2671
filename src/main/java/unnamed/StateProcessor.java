/*
 * A composable callback that passes the stored config, threshold and deadline, plus the composer
 * argument, to Dividers.horizontalDivider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateProcessor implements Function2 {
  public Modifier config;
  public float threshold;
  public long deadline;

  @Override
  public final Object invoke(Object o, Object o1) {
    Dividers.horizontalDivider(config, threshold, deadline, (Composer) o, ComposeFlags.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
