package unnamed;

/** One name/value item of a complex (map) entry. */
public class ResourceEntry {
    public long name;
    public ResValue value;

    public long getName() {
        return name;
    }

    public void setName(long name) {
        this.name = name;
    }

    public ResValue getValue() {
        return value;
    }

    public void setValue(ResValue value) {
        this.value = value;
    }

    /** The item's value text. */
    @Override
    public String toString() {
        return value == null || value.getData() == null ? null : value.getData().getValue();
    }
}
