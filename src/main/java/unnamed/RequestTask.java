package unnamed;

/** A request in flight on the shark connection; SharkConnection hands it back weakly referenced. */
public class RequestTask {
}
