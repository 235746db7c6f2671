package unnamed;

/**
 * Adds no members beyond Density.
 */
public interface RenderScope extends Density {

}
