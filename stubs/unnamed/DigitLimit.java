package unnamed;

/** A digit-accumulation limit (DigitLimit.MAX: Long.MAX_VALUE = quotient * 10 + lastDigit). */
public final class DigitLimit {
    public static final DigitLimit MAX = new DigitLimit(Long.MAX_VALUE / 10, (int) (Long.MAX_VALUE % 10));

    public final long quotient;
    public final int lastDigit;

    public DigitLimit(long quotient, int lastDigit) {
        this.quotient = quotient;
        this.lastDigit = lastDigit;
    }
}
