/*
 * Shows a centered, looping animation cut from an eight-frame horizontal strip. getInstance builds
 * the single scene lazily and, on the first call only, loads the texture and then attaches the
 * sprite. Exceptions during that setup are logged rather than thrown, so the returned instance may
 * be only partly set up. onUnloadResource frees the texture but leaves the cached instance in
 * place.
 */
package game.scenes;

import game.base.TintenBaseActivity;
import game.base.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.debug.Debug;

public class LoadingScene extends GameScene
{
	private static LoadingScene instance;
	protected BitmapTextureAtlas loadingAtlas;
	protected ITiledTextureRegion loadingRegion;

	public static LoadingScene getInstance(final TintenBaseActivity mActivity)
	{
		if (null == instance)
		{
			instance = new LoadingScene(mActivity);

			try
			{
				instance.onLoadResource();
				instance.onLoad();
			} catch (Exception e)
			{
				Debug.e(e);
			}
		}

		return instance;
	}

	private LoadingScene(final TintenBaseActivity mActivity)
	{
		super(mActivity);
	}

	@Override
	public void onLoadResource() throws Exception
	{
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		loadingAtlas = new BitmapTextureAtlas(mActivity.getTextureManager(), 1024, 128, TextureOptions.BILINEAR);
		// Cuts the image into 8 columns by 1 row, so each frame is one eighth of the image width.
		loadingRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(loadingAtlas, mActivity, "loading.png", 0, 0, 8, 1);
		loadingAtlas.load();
	}

	@Override
	public void onUnloadResource() throws Exception
	{
		loadingAtlas.unload();
	}

	@Override
	public void onLoad() throws Exception
	{
		// Centers one frame on the camera, because the tiled region reports a single frame's size;
		// for example, a 128-wide frame on an 800-wide camera gives x = 400 - 64 = 336.
		final float x = mActivity.CAMERA_WIDTH / 2 - loadingRegion.getWidth() / 2;
		final float y = mActivity.CAMERA_HEIGHT / 2 - loadingRegion.getHeight() / 2;

		final AnimatedSprite loadingSprite = new AnimatedSprite(x, y, loadingRegion, mActivity.getVertexBufferObjectManager());

		// Shows each frame for 100 ms and loops through the frames.
		loadingSprite.animate(100);

		attachChild(loadingSprite);
	}
}
