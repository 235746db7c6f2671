package unnamed;

/** The state argument of the library composable behind AbstractStructureDecoder.drawCard; identity unknown. */
public interface CardState {
}
