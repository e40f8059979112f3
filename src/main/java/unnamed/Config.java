package unnamed;

/**
 * Message with no known fields: every field read is kept as unknown and written back.
 */
public final class Config extends ExtendableMessage<Config> {
}
