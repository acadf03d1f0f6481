/*
 * Holds either a resource id to be resolved into a string or a string value that is already known.
 * resolve looks the id up through StringPoolReader only while value is null, then caches the
 * result.
 */
package unnamed;

import java.util.Locale;

public class ResourceEntity {

    public long id;
    public String value;

    public long getId() {
        return this.id;
    }

    public void setId(long resourceId) {
        this.id = resourceId;
    }

    public String getValue() {
        return this.value;
    }

    public ResourceEntity(long resourceId){
        this.id = resourceId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The cached value is returned on later calls whatever context or locale is passed. For
     * example, an entity built from the int 5 holds "5" and never consults its id, which stays 0.
     */
    public String resolve(ResourceContext resourceContext, Locale locale) {
        if (this.value == null) {
            this.value = StringPoolReader.resolveString(this.id, resourceContext, locale);
        }
        return this.value;
    }

    @Override
    public String toString() {
        return "ResourceEntity{" +
                "resourceId=" + id +
                ", value='" + value + '\'' +
                '}';
    }
    public ResourceEntity(String value){
        this.value = value;
    }
    public ResourceEntity(int value){
        this.value = String.valueOf(value);
    }
    public ResourceEntity(boolean value){
        this.value = String.valueOf(value);
    }
}
