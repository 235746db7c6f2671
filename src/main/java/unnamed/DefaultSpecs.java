package unnamed;

public abstract class DefaultSpecs {
  /**
   * Built once when the class initialises and shared by every user.
   */
  public static final SpecValue DEFAULT_VALUE = AbstractStructureDecoder.createStateHolder(new ProviderFactory((byte) 12));
}
