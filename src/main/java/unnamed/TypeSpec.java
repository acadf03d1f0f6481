/*
 * Holds a name, a short id and an array of long values. The constructor takes only the id from the
 * reader, so name and values stay null until their setters are called.
 */
package unnamed;

public class TypeSpec {
    public String name;
    public short id;
    public long[] values;

    public TypeSpec(TypeSpecReader reader) {
        id = reader.readId();
    }

    /**
     * setValues must be called first; while values is null this throws NullPointerException.
     */
    public boolean hasIndex(int index) {
        return (index < values.length);
    }

    public short getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "TypeSpec{" +
                "name='" + name + '\'' +
                ", id=" + id +
                '}';
    }

    public long[] getValues() {
        return this.values;
    }

    public void setValues(long[] values) {
        this.values = values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(short id) {
        this.id = id;
    }
}
