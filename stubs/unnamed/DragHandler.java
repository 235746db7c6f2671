package unnamed;

/** Stand-in for Compose UI's Role (DragHandler): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
public final class DragHandler {
    public final int value;

    public DragHandler(int value) {
        this.value = value;
    }
}
