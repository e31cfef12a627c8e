/*
 * Stand-in for the image library's options for a load; the transcoders read none.
 */
package options;

public final class Options {
}
