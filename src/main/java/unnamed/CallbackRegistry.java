package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallbackRegistry {

   /**
    * Key/value pair compared by content, so unregister can remove an equal copy it builds itself.
    */
   public static class Entry {
      public final String key;
      public final String value;

      public Entry(String key, String value) {
         this.key = key;
         this.value = value;
      }

      @Override
      public boolean equals(Object obj) {
         // Two null keys count as equal, as do two null values; a null on only one side never
         // matches.
         if ((obj == this)) {
            return true;
         }
         if ((obj == null) || (obj.getClass() != Entry.class)) {
            return false;
         }

         Entry other = (Entry) obj;
         if ((this.key == null && other.key != null) ||
             (this.value == null && other.value != null)) {
            return false;
         }
         return (this.key == null || this.key.equals(other.key)) &&
             (this.value == null || this.value.equals(other.value));
      }

      @Override
      public int hashCode() {
         return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
      }
   }

   public final List<Entry> pending = new ArrayList<>();
   public final List<Entry> registered = new ArrayList<>();

   /**
    * Adds the pair to both the registered and the pending lists.
    */
   public void register(NameValuePair override) {
      // The same Entry instance goes into both lists.
      Entry entry = new Entry(override.getName(), override.getValue());
      registered.add(entry);
      pending.add(entry);
   }

   /**
    * Removes the first equal entry from each list; a pair that was never registered leaves both
    * unchanged.
    */
   public void unregister(KeyValuePair2 override) {
      Entry entry = new Entry(override.getKey(), override.getValue());
      registered.remove(entry);
      pending.remove(entry);
   }

   /**
    * Looks up the key registered for {@code value}.
    *
    * @return the key or {@code null} if not found
    */
   public String findName(String value) {
      if(value == null) {
         return null;
      }

      // Scans in registration order, so if a value was registered more than once the earliest key
      // is returned.
      for(Entry e : registered) {
         if(value.equals(e.value)) {
            return e.key;
         }
      }

      return null;
   }

   /**
    * Retrieves the pending entries and clears the pending list.
    *
    * @return a list of pending entries or an empty list if nothing is pending.
    */
   public List<Entry> drainPending() {
      // The caller gets a copy that survives the clear; with nothing pending the result is the
      // immutable Collections.emptyList().
      if (!pending.isEmpty()) {
         List<Entry> ret = new ArrayList<>();
         ret.addAll(pending);
         pending.clear();
         return ret;
      } else {
         return Collections.emptyList();
      }
   }
}
