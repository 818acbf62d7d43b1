/*
 * Builds a drawable name from "small" and the section_number argument, with values outside 1 to 5
 * treated as 6. It then loads that image through Dispatcher into the layout's image view, fitted
 * and center-cropped.
 */
package app.lockscreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;

public class SectionFragment extends Fragment {
	/**
	 * The fragment argument representing the section number for a fragment.
	 */
	public static final String ARG_SECTION_NUMBER = "section_number";

	public SectionFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_theme_dummy, container, false);
		String path = "small";
		// A missing section number reads as 0 and falls to the default, giving "small6"; section 3
		// gives "small3".
		switch(getArguments().getInt(ARG_SECTION_NUMBER))
		{
			case 1: path+="1"; break;
			case 2: path+="2"; break;
			case 3: path+="3"; break;
			case 4: path+="4"; break;
			case 5: path+="5"; break;
			default: path+="6"; break;
		}
		 
		Log.e(ARG_SECTION_NUMBER, Integer.toString(getArguments().getInt(ARG_SECTION_NUMBER)));
		// getIdentifier looks the name up among that package's drawables and returns 0 if there is
		// no match.
		int resId = this.getResources().getIdentifier(path, "drawable", "com.stampqueenobject.sport");
        ImageView imageView = (ImageView) rootView.findViewById(R.id.imageView1);
        Dispatcher.with(GalleryActivity.context).load(resId).fit().centerCrop().into(imageView);
		return rootView;
	}
}
