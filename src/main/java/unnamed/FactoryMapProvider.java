package unnamed;

/**
 * Implementers supply both a FactoryMap and a jx0 element, on top of w10 and wu.
 */
public interface FactoryMapProvider extends w10, wu {

    FactoryMap factoryMap();

    jx0 element();
}
