package unnamed;

import java.io.IOException;

/**
 * The link to the head unit failed: a rule of the link was broken (a bad prefix, frame header,
 * check value or message; LinkReader ends the link with "The link broke: " and the message), or
 * the link has ended and the message is why (what a request still waiting or a send gets).
 */
public class LinkException extends IOException {
    public LinkException(String message) {
        super(message);
    }
}
