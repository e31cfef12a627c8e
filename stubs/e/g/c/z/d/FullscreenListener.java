/*
 * Stand-in for the player's fullscreen listener type: told of every fullscreen change.
 */
package e.g.c.z.d;

public interface FullscreenListener {

    void onFullscreen(boolean fullscreen);
}
