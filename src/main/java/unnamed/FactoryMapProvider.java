package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Implementers supply both a Json and a JsonElement, on top of Decoder and CompositeDecoder.
 */
public interface FactoryMapProvider extends Decoder, CompositeDecoder {

    Json factoryMap();

    JsonElement element();
}
