package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * Extends ChannelSource. Companion holds the shared ChannelDefaults instance.
 */
public interface Resultable extends ChannelSource {
    final ChannelDefaults Companion = ChannelDefaults.instance;

    Object await(Continuation continuation);

    
    Object awaitSelect(SelectHandle select);

    
    void cancel(CancellationException cancellationException);

    
    ResultIterator iterator();

    
    Object getResult();
}
