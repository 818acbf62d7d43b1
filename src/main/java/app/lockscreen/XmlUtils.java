package app.lockscreen;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlUtils {
	/** Skips to the end tag of the current element, or to the end of the document. */
	public static void skipCurrentTag(XmlPullParser xmlPullParser)
			throws XmlPullParserException, IOException {
		int initialDepth = xmlPullParser.getDepth();
		int type;
		// The loop body is empty; all the work happens in the condition. For example, when called
		// on <a> at depth 1, nested end tags at depth 2 are passed over, and the loop stops at
		// </a>.
		while ((type = xmlPullParser.next()) != XmlPullParser.END_DOCUMENT
				&& (type != XmlPullParser.END_TAG || xmlPullParser.getDepth() > initialDepth)) {
		}
	}

}
