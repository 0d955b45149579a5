package org.andengine.audio.music;

/**
 * Stand-in for the 2D engine's manager of music; with nothing drawn or played, it holds nothing.
 */
public class MusicManager {
}
