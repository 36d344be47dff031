/*
 * Shows a name-matching screen: the user enters two names, a button cancels the letters the names
 * share, and the count of letters left, taken modulo 6, picks one of six result dialogs, each with
 * its own sound. onCreate builds the sound players, fonts, language spinner and both click
 * listeners. The click listeners use the players created there, and onDestroy releases them
 * through the players field. onItemSelected rewrites the two name labels for the chosen spinner
 * entry.
 */
package com.lordeza.flames;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FlameActivity extends Activity implements AdapterView.OnItemSelectedListener {

	/**
	 * Kept as fields rather than locals because onItemSelected must relabel them after onCreate
	 * has returned.
	 */
	TextView guytext;
	TextView ladytext;
	TextView langHead;

	/** The screen's players, released when the screen is destroyed. */
	MediaPlayer[] players;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flames_main);

		// Each sound is created once per screen and reused on every click, so the click handler
		// never allocates players.
		final MediaPlayer awww = MediaPlayer.create(getApplicationContext(),
				R.raw.awww);
		final MediaPlayer cheer = MediaPlayer.create(getApplicationContext(),
				R.raw.cheer);
		final MediaPlayer bells = MediaPlayer.create(getApplicationContext(),
				R.raw.bells);
		final MediaPlayer boo = MediaPlayer.create(getApplicationContext(),
				R.raw.boo);
		final MediaPlayer shhh = MediaPlayer.create(getApplicationContext(),
				R.raw.shhh);
		// The same players are collected here so onDestroy can release them; the locals stay final
		// so the flames listener can capture them.
		players = new MediaPlayer[] { awww, cheer, bells, boo, shhh };

		final ImageButton flames = findViewById(R.id.ImageButton1);
		final ImageButton about = findViewById(R.id.imageButton2);
		final EditText guyname = findViewById(R.id.editText1);
		final EditText girlname = findViewById(R.id.editText2);
		guytext = findViewById(R.id.textView1);
		ladytext = findViewById(R.id.textView2);
		langHead = findViewById(R.id.textView3);

		// Labels get the medium font and the two entry fields the light one.
		Typeface labelFont = Typeface.createFromAsset(getAssets(),
				"fonts/medium.otf");
		Typeface nameFont = Typeface.createFromAsset(getAssets(),
				"fonts/light.otf");

		guytext.setTypeface(labelFont);
		ladytext.setTypeface(labelFont);
		langHead.setTypeface(labelFont);
		guyname.setTypeface(nameFont);
		girlname.setTypeface(nameFont);

		// sets up the language spinner
		Spinner language = findViewById(R.id.spinner1);
		language.setOnItemSelectedListener(this);

		// These strings are the values onItemSelected compares against, so a renamed entry must be
		// renamed there too.
		List<String> categories = new ArrayList<String>();
		categories.add("English");
		categories.add("Ga");
		categories.add("Twi");
		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);
		// Drop down layout style
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);
		// attaching data adapter to spinner
		language.setAdapter(dataAdapter);

		// Clicking about button causes this function

		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder aboutdialog = new AlertDialog.Builder(
						FlameActivity.this);
				aboutdialog.setTitle("About");
				aboutdialog.setIcon(R.drawable.information);
				aboutdialog
						.setMessage("Emberline Flames ver. 1.0\n\nWebsite: emberline.example\nEmail: info@emberline.example\nTwitter: @emberline"
								+ "\n\nArt by Northwind Studios/Harbor Studios\nContact: 0200000000" + "\n\nAll Rights Reserved (2014)" );
				aboutdialog.show();
			}
		});

		// Clicking flames button causes this function

		flames.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Upper-casing makes matching ignore case, so "Tom" and "tim" share both T and M.
				String guyString = guyname.getText().toString().toUpperCase();
				String girlString = girlname.getText().toString().toUpperCase();
				// Mutable copies are needed because matched characters are deleted in place.
				StringBuffer guy = new StringBuffer(guyString);
				StringBuffer girl = new StringBuffer(girlString);

				// the main algorithm for flames happens here
				for (int i = 0; i < guy.length(); i++) {
					char ch = guy.charAt(i);
					for (int j = 0; j < girl.length(); j++) {
						if (ch == girl.charAt(j)) {
							// Each match removes one character from each name, so a letter shared
							// twice in one name and once in the other is cancelled once.
							guy.deleteCharAt(i);
							girl.deleteCharAt(j);
							// Deleting shifts the later indices, so the outer scan restarts at
							// index 0 after the loop's increment; break leaves the inner search.
							i = -1;
							break;
						}
					}
				}

				// Counts the characters left unmatched on both sides. For TOM and TIM, T and M
				// cancel, leaving O and I, so the total is 2. Spaces and other characters count
				// like letters, and two empty names give 0.
				int totallength = guy.length() + girl.length();

				// The remainder picks the outcome: 1 friends, 2 lovers, 3 admirers, 4 marriage, 5
				// enemies, 0 secret. The TOM/TIM total of 2 shows the lovers dialog.
				if (totallength % 6 == 1) {
					AlertDialog.Builder friendDialog = new AlertDialog.Builder(
							FlameActivity.this);
					friendDialog.setTitle(" ");
					friendDialog.setIcon(R.drawable.friends);
					friendDialog.setPositiveButton(
							"Oh cool, Friends forever then!",
							new DialogInterface.OnClickListener() {

								// The empty handler still gives the dialog a button, which closes
								// it when pressed.
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					friendDialog.show();
					awww.start();
				} else if (totallength % 6 == 2) {
					AlertDialog.Builder loverDialog = new AlertDialog.Builder(
							FlameActivity.this);
					loverDialog.setTitle(" ");
					loverDialog.setIcon(R.drawable.lovers);
					loverDialog.setPositiveButton("Awwwww, Odo!!!",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					loverDialog.show();
					cheer.start();
				} else if (totallength % 6 == 3) {
					AlertDialog.Builder admirerDialog = new AlertDialog.Builder(
							FlameActivity.this);
					admirerDialog.setTitle(" ");
					admirerDialog.setIcon(R.drawable.admirers);
					admirerDialog.setPositiveButton("Hihihihi *blush*",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					admirerDialog.show();
					cheer.start();
				} else if (totallength % 6 == 4) {
					AlertDialog.Builder marriageDialog = new AlertDialog.Builder(
							FlameActivity.this);
					marriageDialog.setTitle(" ");
					marriageDialog.setIcon(R.drawable.marriage);
					marriageDialog.setPositiveButton("Ayifro Dondo!!!",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					marriageDialog.show();
					awww.start();
					// Marriage is the only outcome that starts two sounds together.
					bells.start();
				} else if (totallength % 6 == 5) {
					AlertDialog.Builder enemiesDialog = new AlertDialog.Builder(
							FlameActivity.this);
					enemiesDialog.setTitle(" ");
					enemiesDialog.setIcon(R.drawable.enemies);
					enemiesDialog.setPositiveButton("Commot for der!",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					enemiesDialog.show();
					boo.start();
				} else if (totallength % 6 == 0) {
					AlertDialog.Builder secretDialog = new AlertDialog.Builder(
							FlameActivity.this);
					secretDialog.setTitle(" ");
					secretDialog.setIcon(R.drawable.secret);
					secretDialog.setPositiveButton("Don't tell anyone ;)",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int id) {
								}
							});
					secretDialog.show();
					shhh.start();
				}

				// Both entries are emptied after every result, whichever branch ran.
				guyname.getText().clear();
				girlname.getText().clear();

			}
		});
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// On selecting a spinner item
		String item = parent.getItemAtPosition(position).toString();

		// Shows the names label to be according to chosen language
		if (item == "English") {
			guytext.setText("THE GUY'S NAME");
			ladytext.setText("THE LADY'S NAME");
		}
		if (item == "Ga") {
			guytext.setText("OBLANU GBEI");
			ladytext.setText("OBLAYOO GBEI");
		}

		if (item == "Twi") {
			guytext.setText("ABRANTIE NI DIN");
			ladytext.setText("BESIA NI DIN");
		}
	}

	// nothing to do when no item is selected
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	protected void onDestroy() {
		// Entries are checked for null because MediaPlayer.create returns null when a player can't
		// be built.
		for (MediaPlayer player : players) {
			if (player != null) {
				player.release();
			}
		}
		// The players are released before the base class finishes tearing the activity down.
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

}
