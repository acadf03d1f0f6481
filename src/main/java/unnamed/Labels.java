package unnamed;

public final class Labels {
    /** Something that carries a label. */
    public interface LabelProvider {
    }
}
