package unnamed;

import java.util.List;

/** What the head-unit form's Bluetooth picker offers (ConnectionSettingsContent variant 0): the phone's paired devices. */
public final class SettingsCallbacks {
    public List pairedDevices;
}
