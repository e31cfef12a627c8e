/*
 * Stand-in for the image library's resource: a value that can be freed.
 */
package resource;

public interface Resource<T> {

    T get();

    void recycle();
}
