package unnamed;

/** A message on the link that breaks its rules (RpcPeer.handleMessage); the link ends. */
public final class PeerProtocolException extends LinkException {
    public PeerProtocolException(String message) {
        super(message);
    }
}
