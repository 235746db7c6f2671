package unnamed;

/** Material 3's FilledButtonTokens as the app's button reads them (colour roles, alphas, elevation in dp). */
public final class SpacingTokens {
    public static final ColorRole containerColor = ColorRole.Primary;
    public static final ColorRole contentColor = ColorRole.OnPrimary;
    public static final ColorRole disabledContainerColor = ColorRole.OnSurface;
    public static final float disabledContainerAlpha = 0.12F;
    public static final ColorRole disabledContentColor = ColorRole.OnSurface;
    public static final float disabledContentAlpha = 0.38F;
    public static final float elevation = 0.0F;

    private SpacingTokens() {
    }
}
