/*
 * Runs the app under Robolectric and checks that the package's launch intent targets QuizActivity.
 * It then checks that each list row's title matches a quiz class and that tapping the row starts
 * that class.
 */
package oblevan.eatl.com.example.synonymandantonym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

	@Test
	public void launcherListsBothQuizzesAndEachRowOpensItsQuiz() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName());
		assertEquals(QuizActivity.class.getName(), launch.getComponent()
				.getClassName());
		QuizActivity start = Robolectric.buildActivity(QuizActivity.class,
				launch).setup().get();
		ListView list = (ListView) start.findViewById(R.id.list);
		// Index i is the expected target of row i, in the same order QuizActivity lists them.
		Class<?>[] quizzes = { Synonym.class, Antonym.class };
		for (int i = 0; i < quizzes.length; i++) {
			TextView title = (TextView) list.getChildAt(i).findViewById(
					R.id.tt_title);
			// Row titles must equal the simple class names, so "Synonym" must match the Synonym
			// class.
			assertEquals(quizzes[i].getSimpleName(), title.getText().toString());
			shadowOf(list).performItemClick(i);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			assertEquals(quizzes[i].getName(), shadowOf(start)
					.getNextStartedActivity().getComponent().getClassName());
		}
	}
}
