// Stand-in for the maker's upload SDK: makes the ids of upload tasks.
package upload.api;

public interface IdGenerator {
    long next();
}
