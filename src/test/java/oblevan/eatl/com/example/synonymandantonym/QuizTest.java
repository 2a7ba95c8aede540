/*
 * Plays the synonym and antonym quizzes through their screens under Robolectric. Each quiz is
 * reached from the list the way a user would reach it. The tests check question text, options,
 * score counters and toasts, and that a round starts over after it finishes, after Back and after
 * Up. The helpers open, next and answer chain activities by following the intent each one starts.
 */
package oblevan.eatl.com.example.synonymandantonym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	private static final int[] OPTIONS = { R.id.first, R.id.second,
			R.id.third, R.id.fourth };

	@Test
	public void synonymRoundRunsOnItsOwnTable() throws Exception {
		// Row 0 is the synonym quiz; each array holds the word, its right answer, then three wrong
		// options.
		playRound(0, new String[] { "Happy", "Glad", "Sad", "Angry", "Tired" },
				new String[] { "Big", "Large", "Small", "Thin", "Short" });
	}

	@Test
	public void antonymRoundRunsOnItsOwnTable() throws Exception {
		playRound(1, new String[] { "Hot", "Cold", "Warm", "Burning", "Heated" },
				new String[] { "Rich", "Poor", "Wealthy", "Costly", "Lucky" });
	}

	// question 1 answered right, question 2 wrong, the other three right;
	// each row: the word, the right answer, the three wrong options
	private void playRound(int row, String[]... firstTwo) throws Exception {
		Activity quiz = open(row);
		Class<?> quizClass = quiz.getClass();
		// Each Next builds a fresh instance from the started intent, and the assertion below
		// checks it is still the same quiz class.
		for (int n = 1; n <= 5; n++) {
			assertEquals(quizClass, quiz.getClass());
			if (n <= 2) {
				String[] expected = firstTwo[n - 1];
				assertEquals(n + ". " + expected[0], text(quiz, R.id.ques));
				HashSet<String> shown = new HashSet<String>();
				for (int id : OPTIONS) {
					shown.add(text(quiz, id));
				}
				// Compared as sets, so the order of the four options is not checked.
				assertEquals(new HashSet<String>(Arrays.asList(expected)
						.subList(1, 5)), shown);
			}
			// At n = 3, one answer so far was wrong, so the right counter should show 3 - 1 - 1 =
			// 1.
			int wrongSoFar = n > 2 ? 1 : 0;
			assertEquals("" + (n - 1 - wrongSoFar), text(quiz, R.id.right));
			assertEquals("" + wrongSoFar, text(quiz, R.id.wrong));
			answer(quiz, n != 2);
			if (n == 1) {
				assertEquals("Right Answer: ", ShadowToast.getTextOfLatestToast());
			} else if (n == 2) {
				assertEquals("Wrong Answer Correct Answer is: " + firstTwo[1][1],
						ShadowToast.getTextOfLatestToast());
			}
			// After question 5, Next leads to QuizActivity with the final score toast instead of
			// another question.
			quiz = next(quiz);
		}
		assertEquals("Right Answer: 4\nWrong Answer: 1",
				ShadowToast.getTextOfLatestToast());
		assertTrue(quiz instanceof QuizActivity);

		// The score carries from one activity to the next, so a new round must show question 1 and
		// zero counts again.
		Activity secondRound = open(row);
		assertEquals("1. " + firstTwo[0][0], text(secondRound, R.id.ques));
		assertEquals("0", text(secondRound, R.id.right));
		assertEquals("0", text(secondRound, R.id.wrong));
	}

	@Test
	public void nextWithNoOptionChosenKeepsTheQuestion() throws Exception {
		for (int row = 0; row < 2; row++) {
			Activity quiz = open(row);
			quiz.findViewById(R.id.next).performClick();
			assertEquals("Please select any option",
					ShadowToast.getTextOfLatestToast());
			// With no option chosen, no activity is started and the current question stays.
			assertNull(shadowOf(quiz).getNextStartedActivity());
			assertTrue(text(open(row), R.id.ques).startsWith("1. "));
		}
	}

	@Test
	public void backShowsTheScoreAndResetsTheRound() throws Exception {
		for (int row = 0; row < 2; row++) {
			// One wrong answer followed by Next leads to question 2.
			Activity quiz = next(answer(open(row), false));
			quiz.onBackPressed();
			assertEquals("Right Answer: 0\nWrong Answer: 1",
					ShadowToast.getTextOfLatestToast());
			Activity again = open(row);
			assertTrue(text(again, R.id.ques).startsWith("1. "));
			assertEquals("0", text(again, R.id.wrong));
		}
	}

	@Test
	public void upGoesBackToTheListAndResetsTheRound() throws Exception {
		for (int row = 0; row < 2; row++) {
			Activity quiz = next(answer(open(row), false));
			// Up finishes the quiz and starts QuizActivity, which the next line follows.
			shadowOf(quiz).clickMenuItem(android.R.id.home);
			assertTrue(quiz.isFinishing());
			assertTrue(next(quiz) instanceof QuizActivity);
			Activity again = open(row);
			assertTrue(text(again, R.id.ques).startsWith("1. "));
			assertEquals("0", text(again, R.id.wrong));
		}
	}

	// the quiz that a tap on this row of the app's start list opens
	private static Activity open(int row) throws Exception {
		QuizActivity list = Robolectric.setupActivity(QuizActivity.class);
		// Taps the row on a freshly set up list and follows the intent that the tap started.
		shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(row);
		return next(list);
	}

	// the activity that this one has started, set up
	private static Activity next(Activity activity) throws Exception {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The class is found by name from the intent's component, and the intent is passed on so
		// the started activity receives it.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).setup().get();
	}

	private static String text(Activity quiz, int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	// checks the right option, or else a wrong one, and taps Next
	private static Activity answer(Activity quiz, boolean right) {
		for (int id : OPTIONS) {
			RadioButton option = (RadioButton) quiz.findViewById(id);
			// Value.answer is read as the current right answer; with right false this picks the
			// first option whose text differs from it.
			if (option.getText().toString().equals(Value.answer) == right) {
				option.setChecked(true);
				break;
			}
		}
		// Next is tapped even when no option was checked.
		quiz.findViewById(R.id.next).performClick();
		return quiz;
	}
}
