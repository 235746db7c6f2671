/*
 * Outline keyed by a KeyData: equality and hash depend on the key alone, and toQuad copies the
 * key's four edges into Bounds. A Handle is created and bound to the key only when Validators
 * finds the key non-trivial; otherwise handle stays null.
 */
package unnamed;

public final class SourceKey extends Outline
{
    public final KeyData key;
    public final Handle handle;

    public SourceKey(KeyData key)
    {
        this.key = key;
        Handle h;
        if (!Validators.isTrivial(key))
        {
            h = Handles.create();
            Handle.bind(h, key);
        } else h = null;
        this.handle = h;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        return other instanceof SourceKey && this.key.equals(((SourceKey) other).key);
    }

    @Override
    public int hashCode()
    {
        return this.key.hashCode();
    }

    @Override
    public Bounds toQuad()
    {
        return new Bounds(this.key.left, this.key.top, this.key.right, this.key.bottom);
    }
}
