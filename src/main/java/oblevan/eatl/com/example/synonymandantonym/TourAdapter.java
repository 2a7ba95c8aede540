/*
 * Feeds a list with rows from tour_row, each showing one string from tourItem in its tt_title
 * view. getView reuses a recycled row when one is passed in, and otherwise inflates a new one.
 */
package oblevan.eatl.com.example.synonymandantonym;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TourAdapter extends ArrayAdapter<String> {
	Activity context = null;
	ArrayList<String> tourItem = null;
	LayoutInflater lInflater;

	public TourAdapter(Activity context, ArrayList<String> tourItem) {
		super(context, R.layout.tour_row,tourItem);
		this.context = context;
		this.tourItem = tourItem;
		this.lInflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		if (row == null) {
			row = lInflater.inflate(R.layout.tour_row, parent, false);
		}
		TextView txtTitle = (TextView) row.findViewById(R.id.tt_title);
		txtTitle.setText(tourItem.get(position));
		return row;
	}

}
