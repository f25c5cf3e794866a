/*
 * Drives the gallery activity under Robolectric. Each test starts from a freshly set-up activity,
 * acts on it through clicks or a gallery selection, and drains the main looper. It then checks the
 * gallery's item count, which drawable the image switcher holds and whether the category panel is
 * shown.
 */
package com.fenvitia.terracottagallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageSwitcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {
	private FirstPage page;
	private Gallery gallery;
	private View panel;

	@Before
	public void launch() {
		page = Robolectric.buildActivity(FirstPage.class).setup().get();
		idle();
		gallery = (Gallery)page.findViewById(R.id.gallery);
		panel = page.findViewById(R.id.sliding1);
	}

	/**
	 * Runs work posted to the main looper, so the effects of a selection or click are in place
	 * before anything is asserted.
	 */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		page.findViewById(id).performClick();
		idle();
	}

	// Robolectric's ViewAnimator keeps its own child count, so the image is looked for among
	// the switcher's children rather than in getCurrentView().
	private boolean shows(int drawable) {
		ImageSwitcher switcher = (ImageSwitcher)page.findViewById(R.id.switcher);
		for(int i=0;i<switcher.getChildCount();i++) {
			// mResource holds the id passed to setImageResource, and 0 for a child that was never
			// given one.
			int shown = ReflectionHelpers.getField(switcher.getChildAt(i), "mResource");
			if(shown==drawable)
				return true;
		}
		return false;
	}

	@Test
	public void opensOnTheStudsWithThePanelHidden() {
		assertEquals(16, gallery.getCount());
		assertTrue(shows(R.drawable.stud_1));
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void selectingAGalleryImageShowsItInTheSwitcher() {
		// Positions are zero-based, so position 4 is the fifth image, stud_5.
		gallery.setSelection(4);
		idle();
		assertTrue(shows(R.drawable.stud_5));
	}

	@Test
	public void eachCategoryButtonLoadsItsImagesAndHidesThePanel() {
		// Each row holds a button id, the gallery count it should load and the first drawable it
		// should show. Button1 comes last, so the loop ends back on the opening category.
		int[][] categories = {{R.id.Button2, 21, R.drawable.hang_1}, {R.id.Button3, 21, R.drawable.jhum_1},
				{R.id.Button4, 35, R.drawable.ns_1}, {R.id.Button5, 7, R.drawable.anklet_1}, {R.id.Button1, 16, R.drawable.stud_1}};
		for(int[] category : categories) {
			// The panel is forced visible first, so the check that the click hides it can fail.
			panel.setVisibility(View.VISIBLE);
			click(category[0]);
			assertEquals(category[1], gallery.getCount());
			assertTrue(shows(category[2]));
			assertEquals(View.GONE, panel.getVisibility());
		}
	}

	@Test
	public void show1TogglesThePanelAndOnePressShowsItAfterACategorySwitch() {
		click(R.id.show1);
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(R.id.show1);
		assertEquals(View.GONE, panel.getVisibility());
		// The panel is opened, then closed by a category click. A single later press must open it
		// again, so the toggle must stay in step with a panel hidden by a category button.
		click(R.id.show1);
		click(R.id.Button3);
		assertEquals(View.GONE, panel.getVisibility());
		click(R.id.show1);
		assertEquals(View.VISIBLE, panel.getVisibility());
	}
}
