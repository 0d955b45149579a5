/*
 * Opens a web page for the chosen ShareType in whatever app handles ACTION_VIEW. Each case builds
 * a URL that carries the same store listing link.
 */
package game.objects;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtils
{
	public static void share(final Context context, final ShareType type)
	{
		final Intent i = new Intent(Intent.ACTION_VIEW);

		Uri data = null;

		switch (type)
		{
			case FACEBOOK:
				data = Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + "https://play.google.com/store/apps/details?id=org.example.arcadegame");
				break;

			case TWITTER:
				data = Uri.parse("https://twitter.com/intent/tweet?text=" + "https://play.google.com/store/apps/details?id=org.example.arcadegame");
				break;

			case GOOGLE_PLAY:
				data = Uri.parse("https://play.google.com/store/apps/details?id=org.example.arcadegame");
				break;

			// With no matching case, data stays null and the intent is started without a URI.
			default:
				break;
		}

		i.setData(data);
		context.startActivity(i);
	}

	public static enum ShareType
	{
		FACEBOOK, TWITTER, GOOGLE_PLAY;
	}
}
