package unnamed;

/** The platform API level as kotlin's platform implementations read it (ApiLevel.SDK; null if unknown). */
public final class ApiLevel {
    public static final Integer SDK = android.os.Build.VERSION.SDK_INT;

    private ApiLevel() {
    }
}
