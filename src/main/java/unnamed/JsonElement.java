package unnamed;

/**
 * A value of the app's own strict JSON reader (JsonParser): the DOM that ManifestParser walks. Not
 * kotlinx's JsonElement, which the Kotlin files import by name.
 */
public interface JsonElement {
}
