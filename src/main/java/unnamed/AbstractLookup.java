/*
 * Abstract subclass of LookupBase that declares no members of its own.
 */
package unnamed;

public abstract class AbstractLookup extends LookupBase {}
