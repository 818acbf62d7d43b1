package app.lockscreen;

import java.io.IOException;
import java.io.InputStream;

final class StreamBufferReader implements StreamReader
{

	private byte[] buffer;
	/**
	 * One-element array used as a mutable offset shared with the caller, so each read appends
	 * after the previous one.
	 */
	private int[] position;

	StreamBufferReader(CrashHandler crashHandler, byte[] buffer, int[] position)
	{
		this.buffer = buffer;
		this.position = position;
	}

	/**
	 * Advances the shared offset by the requested size, not by the byte count read() returns, and
	 * always closes the stream.
	 */
	@Override
	public final void readInto(InputStream stream, int size)
			throws IOException
	{
		try {
			stream.read(this.buffer, this.position[0], size);
			this.position[0] += size;
		} finally {
			stream.close();
		}
	}

}
