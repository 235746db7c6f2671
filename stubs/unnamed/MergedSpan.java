package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Kind 1: Compose UI's TypefaceSpan (ComposeLambdaHost kind 17): text in the span is drawn and measured with captured (a Typeface). */
public final class MergedSpan extends MetricAffectingSpan {
    public final byte kind;
    public Object captured;

    public MergedSpan(byte kind) {
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface((Typeface) captured);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface((Typeface) captured);
    }
}
