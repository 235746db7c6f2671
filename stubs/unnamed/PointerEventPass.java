package unnamed;

/** Stand-in for Compose UI's PointerEventPass (dt1): the three passes of a pointer event over the nodes. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
