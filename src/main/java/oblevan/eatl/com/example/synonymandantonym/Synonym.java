/*
 * Runs a synonym multiple-choice quiz in which every question is a fresh instance of this
 * activity, with question number and tallies held in static fields. Each resume reads the synonym
 * count and the row for the current count through TestAdapter, and DisplayQuiz shows it and saves
 * the correct option in Value. Pressing Next grades the checked option against that saved answer.
 * It then either restarts this activity on the next question or, when count passes total, shows
 * the score, clears the counters and returns to QuizActivity.
 */
package oblevan.eatl.com.example.synonymandantonym;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Synonym extends ActionBarActivity {
	/**
	 * Total synonym questions; if the count query throws, the old value is kept.
	 */
	public static int total = 0;
	/**
	 * Static so that the restarted instance knows which question to load; starts at 1.
	 */
	public static int count = 1;
	/**
	 * Per-run right and wrong tallies, cleared whenever the run ends or the user leaves.
	 */
	public static int countRight = 0;
	public static int countWrong = 0;
	TextView quesName, right, wrong;
	RadioGroup rad;
	RadioButton first, second, third, fourth, radioAnswerButton;
	Button next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_synonym);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		quesName = (TextView) findViewById(R.id.ques);
		first = (RadioButton) findViewById(R.id.first);
		second = (RadioButton) findViewById(R.id.second);
		third = (RadioButton) findViewById(R.id.third);
		fourth = (RadioButton) findViewById(R.id.fourth);
		right = (TextView) findViewById(R.id.right);
		wrong = (TextView) findViewById(R.id.wrong);
		next = (Button) findViewById(R.id.next);
		rad = (RadioGroup) findViewById(R.id.radg);

		try {
			TestAdapter db = new TestAdapter(Synonym.this);
			db.createDatabase();
			db.open();
			total = db.getSynonymCount();
			db.close();
		} catch (SQLException sqle) {
			// total keeps its previous value
		}

		try {
			TestAdapter mDbHelper = new TestAdapter(Synonym.this);
			mDbHelper.createDatabase();
			mDbHelper.open();
			// Any exception from opening or reading the database lands in the catch below and
			// shows "No Data".
			Cursor c = mDbHelper.getSynonym(count);

			// No rows means nothing is drawn and no message appears.
			if (c.moveToFirst()) {
				do {
					DisplayQuiz(c);
				} while (c.moveToNext());
			}
			mDbHelper.close();

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "No Data",
					Toast.LENGTH_LONG).show();
		}
		next.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (rad.getCheckedRadioButtonId() == View.NO_ID) {
					Toast.makeText(getApplicationContext(),
							"Please select any option", Toast.LENGTH_LONG)
							.show();
					return;
				} else {
					// get selected radio button from radioGroup
					int selectedId = rad.getCheckedRadioButtonId();
					// find the radiobutton by returned id
					radioAnswerButton = (RadioButton) findViewById(selectedId);
					String ch = radioAnswerButton.getText().toString();
					// A match depends only on the text, not on the button position chosen by the
					// shuffle.
					if (ch.equals(Value.answer)) {
						Toast.makeText(getApplicationContext(),
								"Right Answer: ", Toast.LENGTH_SHORT).show();
						countRight++;
						count++;
						// Example: with total 5 and count raised to 6, the else branch runs; at 5
						// or below, this activity starts again and shows question count.
						if (count <= total) {
							Intent loadNextQuestion = new Intent(
									Synonym.this, Synonym.class);
							loadNextQuestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(loadNextQuestion);
						} else {
							// The tallies stay until the summary toast has been built, then they
							// are cleared.
							count = 1;
							Toast.makeText(
									getApplicationContext(),
									"Right Answer: " + countRight
											+ "\nWrong Answer: " + countWrong,
									Toast.LENGTH_LONG).show();
							countRight = 0;
							countWrong = 0;
							Intent i = new Intent(Synonym.this,
									QuizActivity.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
						}
					} else {
						Toast.makeText(
								getApplicationContext(),
								"Wrong Answer Correct Answer is: "
										+ Value.answer, Toast.LENGTH_SHORT)
								.show();
						// Same flow as a right answer, except that the wrong tally grows and the
						// correct answer is revealed.
						countWrong++;
						count++;
						if (count <= total) {
							Intent loadNextQuestion = new Intent(
									Synonym.this, Synonym.class);
							loadNextQuestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(loadNextQuestion);
						} else {
							count = 1;
							Toast.makeText(
									getApplicationContext(),
									"Right Answer: " + countRight
											+ "\nWrong Answer: " + countWrong,
									Toast.LENGTH_LONG).show();
							countRight = 0;
							countWrong = 0;
							Intent i = new Intent(Synonym.this,
									QuizActivity.class);
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
						}
					}
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Toast.makeText(
				getApplicationContext(),
				"Right Answer: " + countRight + "\nWrong Answer: " + countWrong,
				Toast.LENGTH_LONG).show();
		// Leaving with Back discards progress, so the next visit begins at question 1.
		count = 1;
		countRight = 0;
		countWrong = 0;
	}

	public void DisplayQuiz(Cursor cur) {
		String[] option1 = { cur.getString(2), cur.getString(3),
				cur.getString(4), cur.getString(5) };
		// A separate copy is used, so the shuffle cannot move the correct answer out of
		// option1[0].
		String[] option = { option1[0], option1[1], option1[2], option1[3] };
		List<String> ansList = Arrays.asList(option);
		// Shuffles option in place through the backed list, which fixes the order in which the
		// buttons are filled.
		Collections.shuffle(ansList);
		quesName.setText(count + ". " + cur.getString(1));
		first.setText(option[0]);
		second.setText(option[1]);
		third.setText(option[2]);
		fourth.setText(option[3]);
		right.setText("" + countRight);
		wrong.setText("" + countWrong);
		String correctAnswer = option1[0];
		Value.val(correctAnswer);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation resets the run just as Back does.
			NavUtils.navigateUpFromSameTask(this);
			count = 1;
			countRight = 0;
			countWrong = 0;
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
