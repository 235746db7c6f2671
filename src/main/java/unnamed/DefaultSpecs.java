/*
 * Holds one shared composition local built from a provider factory.
 */
package unnamed;

public abstract class DefaultSpecs {
  public static final CompositionLocal DEFAULT_VALUE = new CompositionLocal(new ProviderFactory((byte) 12));
}
