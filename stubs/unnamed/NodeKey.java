package unnamed;

/** The key a PathNodeElement's factory makes its observer for (ModifierHelper.chain's key; role only). */
public interface NodeKey {
}
