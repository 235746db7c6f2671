package unnamed;

/**
 * Holds a parent link, an owner and seventeen bw1 slots, slotC through slotS; nothing here sets
 * them.
 */
public final class Registry2 implements gh1, tr0, j2, c72, bk0 {
    public Registry2 parent;
    public ContextHolder owner;
    public bw1 slotC;
    public bw1 slotD;
    public bw1 slotE;
    public bw1 slotF;
    public bw1 slotG;
    public bw1 slotH;
    public bw1 slotI;
    public bw1 slotJ;
    public bw1 slotK;
    public bw1 slotL;
    public bw1 slotM;
    public bw1 slotN;
    public bw1 slotO;
    public bw1 slotP;
    public bw1 slotQ;
    public bw1 slotR;
    public bw1 slotS;
}
