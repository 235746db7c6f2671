package unnamed;

/** Stand-in for Compose UI's PointerEventPass: the three passes of a pointer event over the nodes. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
