/*
 * Shows a two-row list, "Synonym" and "Antonym", and opens the matching quiz activity when a row
 * is tapped.
 */
package oblevan.eatl.com.example.synonymandantonym;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;

public class QuizActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		ListView list = (ListView) findViewById(R.id.list);
		// The row order here decides which quiz each position opens below.
		list.setAdapter(new TourAdapter(this, new ArrayList<String>(Arrays
				.asList("Synonym", "Antonym"))));
		list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 opens Synonym and any other position opens Antonym, so this must stay
				// in step with the list order above.
				startActivity(new Intent(QuizActivity.this,
						position == 0 ? Synonym.class : Antonym.class));
			}
		});
	}
}
