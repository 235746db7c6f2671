/*
 * Adds receive-side operations to a send channel: a suspending await, a select-based variant,
 * cancellation with an exception, iteration and a direct read of the result.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Extends SendChannel. Companion holds the shared ChannelDefaults instance.
 */
public interface Resultable extends SendChannel {
    final ChannelDefaults Companion = ChannelDefaults.instance;

    Object await(Continuation continuation);

    
    Object awaitSelect(SelectInstance select);

    
    void cancel(CancellationException cancellationException);

    
    ChannelIterator iterator();

    
    Object getResult();
}
