package app.lockscreen;

public class SizedItem
{
	public final String label;
	public final int width;
	public final int height;
	
	
	/**
	 * left and top are accepted but not stored.
	 */
	public SizedItem(String label, int width, int height, int left, int top)
	{
		this.label = label;
		this.width = width;
		this.height = height;
	}

}
