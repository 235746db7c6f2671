package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The head-unit form's change callbacks (ConnectionSettingsContent variant 0): each puts a copy of
 * form with one field replaced into state. Kinds: 0 name, 1 Bluetooth device, 2 host, 3 port.
 */
public final class ValidatorLambda implements Function1 {
    public final byte kind;
    public HeadUnitForm first;
    public MutableState second;

    public ValidatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        HeadUnitForm form = first;
        // HeadUnitForm.copy keeps each field whose mask bit is set: 1 name, 2 host, 4 port, 8 bluetooth, 16 takesAddress.
        switch (kind) {
            case 0:
                second.setValue(HeadUnitForm.copy(form, (String) value, null, null, null, false, 30));
                break;
            case 1:
                second.setValue(HeadUnitForm.copy(form, null, null, null, (PairedDevice) value, false, 23));
                break;
            case 2:
                second.setValue(HeadUnitForm.copy(form, null, (String) value, null, null, false, 29));
                break;
            default:
                second.setValue(HeadUnitForm.copy(form, null, null, (String) value, null, false, 27));
                break;
        }
        return Unit.INSTANCE;
    }
}
