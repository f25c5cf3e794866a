/*
 * Launches the activity that the package's launcher intent names, as a launcher would. It then
 * draws the whole window into a bitmap, saves it as a PNG and prints the gallery's count and the
 * switcher's image names.
 */
package com.fenvitia.terracottagallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;

// The start: Robolectric is the app's Android host here. Launches the app as a launcher does,
// draws its window to target/first-page.png and prints what it shows.
// Run it with: mvn -B test -Dtest=StartFirstPage
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartFirstPage {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the intent's component, so the test follows the manifest's launcher
		// entry. A null intent, when no launcher activity exists, throws here.
		Activity page = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Layout and posted work must finish first, or the window size read next could still be
		// zero.
		shadowOf(Looper.getMainLooper()).idle();

		View window = page.getWindow().getDecorView();
		// createBitmap throws if either dimension is zero.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode is what makes this drawing yield real pixels.
		window.draw(new Canvas(shot));
		// The path is relative to the working directory and needs an existing target folder.
		try(FileOutputStream out = new FileOutputStream("target/first-page.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		System.out.println("Gallery images: "+((Gallery)page.findViewById(R.id.gallery)).getCount());
		ViewGroup switcher = (ViewGroup)page.findViewById(R.id.switcher);
		for(int i=0;i<switcher.getChildCount();i++) {
			int shown = ReflectionHelpers.getField(switcher.getChildAt(i), "mResource");
			// Children without an image hold 0, and getResourceEntryName would throw for it.
			if(shown!=0)
				System.out.println("Switcher shows: "+page.getResources().getResourceEntryName(shown));
		}
		System.out.println("Screenshot: target/first-page.png");
	}
}
