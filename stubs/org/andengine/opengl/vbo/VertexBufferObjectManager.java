package org.andengine.opengl.vbo;

/**
 * Stand-in for the 2D engine's manager of vertex buffers; with nothing drawn or played, it holds nothing.
 */
public class VertexBufferObjectManager {
}
