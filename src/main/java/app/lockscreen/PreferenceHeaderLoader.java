/*
 * Reads a preference-headers XML resource and uses it in one of two ways, depending on the layout
 * mode. In multi-pane mode populateHeaders turns each header tag into a PreferenceActivity.Header
 * for the activity's header list. In single-pane mode buildPreferenceScreen turns each header into
 * a titled category on one PreferenceScreen, adds that header's preferences after it, then binds
 * the whole screen. isSinglePane works out the mode once and caches it, so both paths see the same
 * answer. setHeaderResource must run first: with a resource id of zero or less, neither path reads
 * any headers.
 */
package app.lockscreen;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class that can be used to populate a {@link PreferenceActivity}'s headers
 * with header items defined in a resource file.
 */
public class PreferenceHeaderLoader {
	/**
	 * Stored as a header's id when its tag has no id attribute; it is cast to int where used as
	 * the default.
	 */
	public static final long HEADER_ID_UNDEFINED = -1;

	private final PreferenceActivity activity;
	/**
	 * Filled by loadHeaderResource and then read by buildPreferenceScreen.
	 */
	private List<LabelSpec> headers = new LinkedList<LabelSpec>();

	/**
	 * Null until isSinglePane first runs; a Boolean so that "not yet known" differs from false.
	 */
	private Boolean singlePane;
	private int headerResource;
	/**
	 * Applied to the preference manager only in single-pane mode, and only when not empty or not
	 * zero; also returned by the getters when the activity has no preference manager.
	 */
	private String defaultPrefsName;
	private int defaultPrefsMode;

	public PreferenceHeaderLoader(PreferenceActivity activity) {
		this.activity = activity;
	}

	public boolean isSinglePane() {
		if (singlePane == null) {
			// The version test comes first so that onIsMultiPane and onIsHidingHeaders, which
			// PreferenceActivity only has from Honeycomb on, are not called on older platforms.
			// The first answer is kept even if these conditions change later.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB
					|| !(activity.onIsMultiPane())
					|| activity.onIsHidingHeaders()) {
				singlePane = true;
			} else {
				singlePane = false;
			}
		}
		return singlePane;
	}

	/**
	 * Sets the headers to retrieve.
	 *
	 * @param resId
	 *            The resource ID of the headers XML to load.
	 */
	public void setHeaderResource(int resId) {
		this.headerResource = resId;
	}

	public String getSharedPreferencesName() {
		// The live preference manager's value wins; the stored default is used only when the
		// manager is null.
		if (activity.getPreferenceManager() != null) {
			return activity.getPreferenceManager().getSharedPreferencesName();
		}

		return defaultPrefsName;
	}

	public int getSharedPreferencesMode() {
		if (activity.getPreferenceManager() != null) {
			return activity.getPreferenceManager().getSharedPreferencesMode();
		}
		return defaultPrefsMode;
	}

	protected void buildPreferenceScreen(Bundle savedInstanceState) {
		PreferenceScreen prefScreen;
		// In single-pane mode every header becomes a category on one screen
		if (isSinglePane()) {
			// Store name and mode are set before any preferences are added below.
			if (!TextUtils.isEmpty(defaultPrefsName)) {
				activity.getPreferenceManager().setSharedPreferencesName(defaultPrefsName);
			}
			if (defaultPrefsMode != 0) {
				activity.getPreferenceManager().setSharedPreferencesMode(defaultPrefsMode);
			}

			loadHeaderResource(headers);
			// An existing screen is reused so preferences already on it stay; a new one is created
			// and installed only when there is none.
			prefScreen = activity.getPreferenceScreen();
			if (prefScreen == null) {
				prefScreen = activity.getPreferenceManager().createPreferenceScreen(activity);
				activity.setPreferenceScreen(prefScreen);
			}

			// Each header adds a category titled from its label, then its extra resource is
			// inflated onto the screen, so those preferences come after that category.
			for (LabelSpec header : headers) {
				PreferenceCategory category = new PreferenceCategory(activity);
				category.setTitle(header.getText(activity.getResources()));
				prefScreen.addPreference(category);
				activity.addPreferencesFromResource(header.extra);
			}

			// Binding runs only after every header's preferences are in place, so all of them are
			// covered.
			bindPreferenceScreen();
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void populateHeaders(List<PreferenceActivity.Header> target) {
		// In single-pane mode headers become categories instead, so nothing is added to target.
		if (isSinglePane()) {
			return;
		}

		if (headerResource > 0) {
			parseHeaders(headerResource, target);
		}
	}
	/**
	 * Parses into the loader's own headers list, and only when a header resource has been set.
	 */
	public void loadHeaderResource(List<LabelSpec> target) {
		if (headerResource > 0) {
			parseHeaderInfos(headerResource, headers);
		}
	}

	public void bindPreferenceScreen() {
		PreferenceBinder.bindAll(activity.getPreferenceScreen());
	}

	/**
	 * Appends one Header to target per header tag directly under preference-headers; other tags are
	 * skipped whole.
	 */
	public void parseHeaders(int resid, List<PreferenceActivity.Header> target) {
		XmlResourceParser parser = null;
		try {
			parser = activity.getResources().getXml(resid);
			AttributeSet attrs = Xml.asAttributeSet(parser);

			int type;
			// Advances past anything before the root start tag.
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
					&& type != XmlPullParser.START_TAG) {
				// Parse next until start tag is found
			}

			String nodeName = parser.getName();
			// Any other root fails here with the parser position in the message. So does a
			// document with no start tag at all, where the name is null.
			if (!"preference-headers".equals(nodeName)) {
				throw new RuntimeException(
						"XML document must start with <preference-headers> tag; found"
								+ nodeName + " at "
								+ parser.getPositionDescription());
			}

			// Shared across headers: an empty bundle is carried on to the next header rather than
			// allocated again.
			Bundle curBundle = null;

			final int outerDepth = parser.getDepth();
			// Walks the root's children until the root's own end tag. Deeper end tags and text are
			// passed over, so only start tags reach the name check.
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
					&& (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
				if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
					continue;
				}

				nodeName = parser.getName();
				if ("header".equals(nodeName)) {
					PreferenceActivity.Header header = new PreferenceActivity.Header();

					TypedArray sa = activity.getResources().obtainAttributes(
							attrs, Styleable.PreferenceHeader);
					// Attributes are read by index in Styleable.PreferenceHeader: 2 id, 0 title, 3
					// summary, 4 and 5 bread crumb titles, 1 icon, 6 fragment, 7 preference
					// resource.
					header.id = sa.getResourceId(2,
							(int) HEADER_ID_UNDEFINED);
					TypedValue tv = sa.peekValue(0);
					// A string attribute that points at a resource keeps only its resource id, and
					// a literal string is kept as text. A missing attribute or one of another type
					// leaves both unset. The three checks below follow the same rule.
					if (tv != null && tv.type == TypedValue.TYPE_STRING) {
						if (tv.resourceId != 0) {
							header.titleRes = tv.resourceId;
						} else {
							header.title = tv.string;
						}
					}
					tv = sa.peekValue(3);
					if (tv != null && tv.type == TypedValue.TYPE_STRING) {
						if (tv.resourceId != 0) {
							header.summaryRes = tv.resourceId;
						} else {
							header.summary = tv.string;
						}
					}
					tv = sa.peekValue(4);
					if (tv != null && tv.type == TypedValue.TYPE_STRING) {
						if (tv.resourceId != 0) {
							header.breadCrumbTitleRes = tv.resourceId;
						} else {
							header.breadCrumbTitle = tv.string;
						}
					}
					tv = sa
							.peekValue(5);
					if (tv != null && tv.type == TypedValue.TYPE_STRING) {
						if (tv.resourceId != 0) {
							header.breadCrumbShortTitleRes = tv.resourceId;
						} else {
							header.breadCrumbShortTitle = tv.string;
						}
					}
					header.iconRes = sa
							.getResourceId(1, 0);
					header.fragment = sa
							.getString(6);

					// Need this for later...
					if (curBundle == null) {
						curBundle = new Bundle();
					}
					// A value of 0 means the attribute was absent, so only a positive id is put
					// into the arguments.
					final int transRes = sa.getResourceId(7, 0);
					if (transRes > 0) {
						curBundle.putInt("unifiedpreference_preferenceRes", transRes);
					}

					// Every attribute read happens above; sa must not be used after it is
					// recycled.
					sa.recycle();

					// Walks the header's children. Extra tags add entries to the same bundle, an
					// intent tag sets the header's intent, and any other tag is skipped with its
					// contents.
					final int innerDepth = parser.getDepth();
					while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
							&& (type != XmlPullParser.END_TAG || parser
									.getDepth() > innerDepth)) {
						if (type == XmlPullParser.END_TAG
								|| type == XmlPullParser.TEXT) {
							continue;
						}

						String innerNodeName = parser.getName();
						if (innerNodeName.equals("extra")) {
							// attrs follows the parser, so here it holds the extra tag's own
							// attributes.
							activity.getResources().parseBundleExtra("extra",
									attrs, curBundle);
							// parseBundleExtra reads attributes only, so the tag is skipped to
							// move past its end.
							XmlUtils.skipCurrentTag(parser);

						} else if (innerNodeName.equals("intent")) {
							// Intent.parseIntent consumes the intent tag through its end tag, so
							// no skip is needed after it.
							header.intent = Intent.parseIntent(
									activity.getResources(), parser, attrs);

						} else {
							XmlUtils.skipCurrentTag(parser);
						}
					}

					// Arguments are attached only when something was put in them. For example, a
					// header with an extra tag gets the bundle, and the next header starts a new
					// one, while a header with neither keeps fragmentArguments null.
					if (curBundle.size() > 0) {
						header.fragmentArguments = curBundle;
						curBundle = null;
					}

					target.add(header);
				} else {
					// Tags other than header are skipped together with all their children.
					XmlUtils.skipCurrentTag(parser);
				}
			}

		} catch (XmlPullParserException e) {
			// Parse and I/O errors are rethrown unchecked with the cause kept, and the parser is
			// still closed in finally.
			throw new RuntimeException("Error parsing headers", e);
		} catch (IOException e) {
			throw new RuntimeException("Error parsing headers", e);
		} finally {
			if (parser != null) {
				parser.close();
			}
		}
	}

	/**
	 * Same walk as parseHeaders, but each header keeps only its title (attribute 0) and its
	 * preference resource (attribute 7, or 0 when absent) in a LabelSpec. Child tags such as extra
	 * or intent reach the outer loop as tags that are not headers, and are skipped there.
	 */
	public void parseHeaderInfos(int resid, List<LabelSpec> target) {
		XmlResourceParser parser = null;
		try {
			parser = activity.getResources().getXml(resid);
			AttributeSet attrs = Xml.asAttributeSet(parser);

			int type;
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
					&& type != XmlPullParser.START_TAG) {
				// Parse next until start tag is found
			}

			String nodeName = parser.getName();
			if (!"preference-headers".equals(nodeName)) {
				throw new RuntimeException(
						"XML document must start with <preference-headers> tag; found"
								+ nodeName + " at "
								+ parser.getPositionDescription());
			}

			final int outerDepth = parser.getDepth();
			while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
					&& (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
				if (type == XmlPullParser.END_TAG || type == XmlPullParser.TEXT) {
					continue;
				}

				nodeName = parser.getName();
				if ("header".equals(nodeName)) {
					LabelSpec header = new LabelSpec();

					TypedArray sa = activity.getResources().obtainAttributes(
							attrs, Styleable.PreferenceHeader);

					TypedValue tv = sa.peekValue(0);
					if (tv != null && tv.type == TypedValue.TYPE_STRING) {
						if (tv.resourceId != 0) {
							header.resId = tv.resourceId;
						} else {
							header.text = tv.string;
						}
					}
					header.extra = sa.getResourceId(7, 0);

					sa.recycle();

					target.add(header);
				} else {
					XmlUtils.skipCurrentTag(parser);
				}
			}

		} catch (XmlPullParserException e) {
			throw new RuntimeException("Error parsing headers", e);
		} catch (IOException e) {
			throw new RuntimeException("Error parsing headers", e);
		} finally {
			if (parser != null) {
				parser.close();
			}
		}
	}
}
