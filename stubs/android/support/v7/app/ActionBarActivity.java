// Stand-in for appcompat-v7's ActionBarActivity, which Maven Central does not serve:
// only the member that the app calls, handing on to the platform's Activity.
package android.support.v7.app;

import android.app.Activity;

public class ActionBarActivity extends Activity {

	public ActionBar getSupportActionBar() {
		// With no platform action bar this wraps null, unlike appcompat, which returns null.
		return new ActionBar(getActionBar());
	}
}
