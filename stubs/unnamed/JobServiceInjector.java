package unnamed;

/**
 * Stand-in for Hilt's JobService_GeneratedInjector: the entry point a ServiceComponent implements
 * to give JobService its members (the injection itself is written out in JobService.initInjection).
 */
public interface JobServiceInjector {
}
