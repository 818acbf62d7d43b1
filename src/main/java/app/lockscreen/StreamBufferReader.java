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
	 * Reads until size bytes are in or the stream ends, advances the shared offset by the bytes
	 * read, and always closes the stream.
	 */
	@Override
	public final void readInto(InputStream stream, int size)
			throws IOException
	{
		try {
			int read = 0, count;
			while (read < size && (count = stream.read(this.buffer, this.position[0] + read, size - read)) > 0) {
				read += count;
			}
			this.position[0] += read;
		} finally {
			stream.close();
		}
	}

}
