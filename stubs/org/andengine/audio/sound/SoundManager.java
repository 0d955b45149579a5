package org.andengine.audio.sound;

/**
 * Stand-in for the 2D engine's manager of sounds; with nothing drawn or played, it holds nothing.
 */
public class SoundManager {
}
