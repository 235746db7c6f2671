package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The head unit form's rules (HeadUnitForm), which the editor's messages and its "Add" rest on. */
public class HeadUnitFormTest {
    private static HeadUnitForm address(String host, String port) {
        return new HeadUnitForm("Bench", host, port, null, true);
    }

    /** Host and port are checked only while the form takes an address and one of them is filled in; then each refuses with its own message. */
    @Test
    public void checksTheAddressOnlyWhenOneIsGiven() {
        HeadUnitForm bluetoothOnly = new HeadUnitForm("Car", "my host", "70000", null, false);
        assertFalse(bluetoothOnly.checksAddress());
        assertNull(bluetoothOnly.hostError());
        assertNull(bluetoothOnly.portError());
        assertFalse(address(" ", "").checksAddress());
        assertNull(address(" ", "").portError());

        assertEquals("Host is required", address("", "7000").hostError());
        assertEquals("Host can't contain spaces", address(" my host ", "7000").hostError());
        assertNull(address(" bench.local ", " 8080 ").hostError());
        assertNull(address("bench.local", " 8080 ").portError());
        assertNull(address("bench.local", "65535").portError());
        for (String port : new String[] {"0", "65536", "70000", "abc", ""}) {
            assertEquals(port, "Port must be 1\u201365535", address("bench.local", port).portError());
        }
    }

    /** An edit replaces its one field and keeps the rest (the form's change callbacks, ValidatorLambda). */
    @Test
    public void anEditKeepsTheOtherFields() {
        PairedDevice car = new PairedDevice();
        car.name = "Car";
        car.address = "00:11:22:33:44:55";
        HeadUnitForm form = new HeadUnitForm("My car", "bench.local", "7000", car, true);
        MutableState state = new MutableState(form);
        ValidatorLambda rename = new ValidatorLambda((byte) 0);
        rename.first = form;
        rename.second = state;
        rename.invoke("Family car");
        assertEquals(new HeadUnitForm("Family car", "bench.local", "7000", car, true), state.getValue());
        ValidatorLambda port = new ValidatorLambda((byte) 3);
        port.first = form;
        port.second = state;
        port.invoke("8080");
        assertEquals(new HeadUnitForm("My car", "bench.local", "8080", car, true), state.getValue());
    }
}
