/*
 * Robolectric tests that drive FlameActivity on the JVM and check its labels, language switching,
 * options menu, result and About dialogs, and sound playback. The registerSounds method runs
 * before each test. It registers the five sound sources and records every MediaPlayer created, in
 * creation order, into players. The start method builds a fresh activity and empties that list, so
 * player indices always refer to the newest screen. The screen field keeps the latest controller
 * so a test can recreate it.
 */
package com.lordeza.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FlameActivityTest {

	/** The players in the order onCreate makes them: awww, cheer, bells, boo, shhh. */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();

	@Before
	public void registerSounds() {
		// The host's part: Robolectric's MediaPlayer plays only sources registered with it.
		for (int raw : new int[] { R.raw.awww, R.raw.cheer, R.raw.bells, R.raw.boo, R.raw.shhh }) {
			// The URI is built from the package name and the numeric raw id, so it must match the
			// source the activity hands to MediaPlayer. MediaInfo gives each source a 600 ms
			// duration and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.lordeza.flames/" + raw),
					new ShadowMediaPlayer.MediaInfo(600, 0));
		}
		// The listener runs for each MediaPlayer constructed, so list position equals creation
		// order, which assertResult uses to pick players by index.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	/**
	 * Kept as a field so a test can recreate the most recently started activity.
	 */
	private ActivityController<FlameActivity> screen;

	private FlameActivity start() {
		// Without clearing, players from earlier starts in the same test would shift the indices
		// that assertResult reads.
		players.clear();
		// setup() runs the activity through create, start, resume and visible, so its views exist
		// and accept clicks.
		screen = Robolectric.buildActivity(FlameActivity.class).setup();
		return screen.get();
	}

	private static String text(TextView view) {
		return view.getText().toString();
	}

	@Test
	public void startShowsLabelsLanguagesButtonsAndFonts() {
		FlameActivity activity = start();
		assertEquals("THE GUY'S NAME", text(activity.guytext));
		assertEquals("THE LADY'S NAME", text(activity.ladytext));
		Spinner language = activity.findViewById(R.id.spinner1);
		assertEquals(3, language.getCount());
		assertEquals("English", language.getItemAtPosition(0));
		assertEquals("Ga", language.getItemAtPosition(1));
		assertEquals("Twi", language.getItemAtPosition(2));
		ImageButton flames = activity.findViewById(R.id.ImageButton1);
		ImageButton about = activity.findViewById(R.id.imageButton2);
		// The drawable shadow records which resource id the image was loaded from.
		assertEquals(R.drawable.flames, shadowOf(flames.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.information, shadowOf(about.getDrawable()).getCreatedFromResId());
		for (TextView label : new TextView[] { activity.guytext, activity.ladytext, activity.langHead }) {
			// The typeface shadow exposes the asset path the font was created from.
			assertEquals("fonts/medium.otf", shadowOf(label.getTypeface()).getFontDescription().getFamilyName());
		}
		for (int field : new int[] { R.id.editText1, R.id.editText2 }) {
			TextView name = activity.findViewById(field);
			assertEquals("fonts/light.otf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void languageRelabelsNameFields() {
		FlameActivity activity = start();
		Spinner language = activity.findViewById(R.id.spinner1);
		String[][] labels = { { "OBLANU GBEI", "OBLAYOO GBEI" }, { "ABRANTIE NI DIN", "BESIA NI DIN" },
				{ "THE GUY'S NAME", "THE LADY'S NAME" } };
		// The order ends on index 0, so the loop also proves the labels switch back to English.
		int[] choices = { 1, 2, 0 };
		for (int i = 0; i < choices.length; i++) {
			language.setSelection(choices[i]);
			// Idling the main looper runs the posted selection callback before the labels are
			// read.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(labels[i][0], text(activity.guytext));
			assertEquals(labels[i][1], text(activity.ladytext));
		}
	}

	@Test
	public void menuHoldsSettings() {
		FlameActivity activity = start();
		RoboMenu menu = new RoboMenu(activity);
		// The menu is shown only if onCreateOptionsMenu returns true.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		MenuItem item = menu.getItem(0);
		assertEquals(R.id.action_settings, item.getItemId());
		assertEquals("Settings", item.getTitle().toString());
	}

	@Test
	public void flamesShowsResultDialogPlaysSoundAndClearsNames() {
		// Letters left after cancelling common ones, case ignored, mod 6; Kofi and Ama leave 7.
		assertResult("Kofi", "Ama", R.drawable.friends, "Oh cool, Friends forever then!", 0);
		assertResult("Kwabena", "Abena", R.drawable.lovers, "Awwwww, Odo!!!", 1);
		assertResult("Kwaku", "Akua", R.drawable.admirers, "Hihihihi *blush*", 1);
		// Here two players must be playing at once, the ones at indices 0 and 2.
		assertResult("John", "jane", R.drawable.marriage, "Ayifro Dondo!!!", 0, 2);
		assertResult("Kwame", "Akua", R.drawable.enemies, "Commot for der!", 3);
		assertResult("", "", R.drawable.secret, "Don't tell anyone ;)", 4);

		// Recreating the screen, as on rotation, releases the old screen's five players.
		screen.recreate();
		// The last assertResult left five players after clearing the list, and the recreated
		// screen adds five more, giving 10.
		assertEquals(10, players.size());
		for (MediaPlayer player : players.subList(0, 5)) {
			// END is the state a shadow player enters once release() has been called.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	/**
	 * Each value in sounds is an index into players. Every player not listed must be silent.
	 */
	private void assertResult(String guy, String lady, int icon, String answer, int... sounds) {
		FlameActivity activity = start();
		EditText guyname = activity.findViewById(R.id.editText1);
		EditText girlname = activity.findViewById(R.id.editText2);
		guyname.setText(guy);
		girlname.setText(lady);
		activity.findViewById(R.id.ImageButton1).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(icon, shadowOf(dialog).getIconId());
		// The result text is checked on the positive button rather than in the dialog message.
		assertEquals(answer, text(dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
		List<MediaPlayer> playing = new ArrayList<MediaPlayer>();
		for (int sound : sounds) {
			playing.add(players.get(sound));
		}
		for (MediaPlayer player : players) {
			// The guy/lady message identifies which name pair failed.
			assertEquals(guy + "/" + lady, playing.contains(player), player.isPlaying());
		}
		// After the result is shown, both name fields must be empty again.
		assertEquals("", text(guyname));
		assertEquals("", text(girlname));
	}

	@Test
	public void aboutShowsDialog() {
		FlameActivity activity = start();
		activity.findViewById(R.id.imageButton2).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("About", shadowOf(dialog).getTitle().toString());
		assertEquals(R.drawable.information, shadowOf(dialog).getIconId());
		// The About message is checked only for fragments it contains, not compared as a whole.
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.contains("ver. 1.0"));
		assertTrue(message.contains("Email: info@emberline.example"));
		assertTrue(message.contains("All Rights Reserved (2014)"));
	}
}
