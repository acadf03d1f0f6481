package unnamed;

public class TroveVersion {

    /**
     * Retrieves the trove4j-version string stored in the manifest File.
     *
     * @return the version String, or "Sorry no Implementation-Version manifest
     * attribute available" if the manifest defines none
     */
    public static String getVersion() {
        Class cl = gnu.trove.Version.class;

        // Null when the package's manifest has no Implementation-Version attribute.
        java.lang.String version = cl.getPackage().getImplementationVersion();

        if (version == null) {
            version = "Sorry no Implementation-Version manifest attribute available";
        }
        else {
            // A found version v is returned as "trove4j version v".
            version = "trove4j version " + version;
        }
        return version;
    }

    public static void main(String[] args) {
        System.out.println(getVersion());
    }


}
