package unnamed;

/**
 * Adds no members beyond DensityProvider.
 */
public interface RenderScope extends DensityProvider {

}
