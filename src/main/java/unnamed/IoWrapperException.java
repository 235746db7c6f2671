/*
 * An IOException wrapping a cause. getMessage returns the message field, not the cause's text.
 */
package unnamed;

import java.io.IOException;

public final class IoWrapperException extends IOException {
  public String message;

  @Override
  public final String getMessage() {
    return message;
  }

  public IoWrapperException(Throwable e) {
    super(e);
  }
}
