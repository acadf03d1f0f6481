package unnamed;

/**
 * A mutable key and string value pair, with an optional ParamTable of metadata. The public fields
 * can also be set directly, bypassing the accessors.
 */
public class KeyValuePair3 {

    public KeyValuePair3() {
    }

    public ParamTable getMeta() {
        return meta;
    }

    public String getValue() {
        return value;
    }

    public void setValue( String obj ) {
        value = obj;
    }

    public void setKey( String obj ) {
        key = obj;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        // Builds <key:value>, or <value> when key is null. For example, key "a" and value "b" give
        // <a:b>, and a null value prints as null.
        StringBuilder buf = new StringBuilder();
        buf.append( '<' );
        if ( key != null ) {
            buf.append( key );
            buf.append( ":" );
        }
        buf.append( value );
        buf.append( '>' );
        return buf.toString();
    }

    public void setMeta( ParamTable val ) {
        meta = val;
    }

    public String key;
    public String value;
    public ParamTable meta;
}
