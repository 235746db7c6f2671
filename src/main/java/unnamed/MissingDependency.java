package unnamed;

/** A package (requiredBy) needs another (dependency), in the versions constraint allows (null: any). */
public final class MissingDependency {
    public final String requiredBy;
    public final String dependency;
    public final String constraint;

    public MissingDependency(String requiredBy, String dependency, String constraint) {
        this.requiredBy = requiredBy;
        this.dependency = dependency;
        this.constraint = constraint;
    }
}
