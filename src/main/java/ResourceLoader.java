import java.io.InputStream;

/**
 * Opens a resource that ships with the program, or gives null when there is none.
 */
public final class ResourceLoader {

    public static InputStream getResourceAsStream(String name) {
        // A name starting with / is looked up from the root; any other name is relative to this
        // class's default package.
        return ResourceLoader.class.getResourceAsStream(name);
    }
}
