package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

/**
 * Stand-in for the 2D engine's render view: a plain view that draws nothing and hands its touches
 * to the engine.
 */
public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/**
	 * With no renderer, the listener is not called.
	 */
	public void setRenderer(final Engine pEngine, final IGameInterface pRendererListener) {
		this.setOnTouchListener(pEngine);
	}
}
