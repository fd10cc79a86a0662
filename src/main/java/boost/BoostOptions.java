package boost;

/** The add-ons an action dialog offers to pick from; a new one offers none. */
public final class BoostOptions {
}
