package unnamed;

public final class StateProcessor implements ComposableContent {
  public ComposeState config;
  public float threshold;
  public long deadline;

  @Override
  public final Object invoke(Object o, Object o1) {
    // The composer comes from the first argument, the second is ignored, and the result is always
    // Unit.
    FlowBuilders.process(config, threshold, deadline, (Composer) o, IntCompat.of(1));
    return Unit.INSTANCE;
  }
}
