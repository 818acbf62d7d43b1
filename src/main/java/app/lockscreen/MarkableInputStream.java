package app.lockscreen;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that can go back to a saved position: savePosition(limit) returns the current offset as a
 * token, and reset(token) returns there, as long as no more than limit bytes were read since.
 */
final class MarkableInputStream extends InputStream {
	private final InputStream in;
	private long offset, reset, limit;

	MarkableInputStream(InputStream in) {
		// reset and savePosition depend on in.mark and in.reset, so a stream without mark support
		// is buffered first.
		this.in = in.markSupported() ? in : new BufferedInputStream(in);
	}

	/**
	 * Example: at offset 100 with readLimit 50, offsetLimit is 150. If limit is already 150 or
	 * more, nothing moves and 100 is returned.
	 */
	long savePosition(int readLimit) {
		long offsetLimit = offset + readLimit;
		if (limit < offsetLimit) {
			// The wrapped stream's mark stays at reset when it can; else it moves to the offset.
			try {
				// The current mark still covers the offset, so it is renewed at reset with the
				// larger limit and the stream is skipped forward again. Older tokens stay valid.
				if (reset < offset && offset <= limit) {
					in.reset();
					in.mark((int) (offsetLimit - reset));
					skip(reset, offset);
				} else {
					reset = offset;
					in.mark((int) (offsetLimit - offset));
				}
				limit = offsetLimit;
			} catch (IOException e) {
				throw new IllegalStateException("Unable to mark: " + e);
			}
		}
		return offset;
	}

	void reset(long token) throws IOException {
		// Fails once more than limit bytes were read past the mark, or when the token comes before
		// the mark.
		if (offset > limit || token < reset) {
			throw new IOException("Cannot reset");
		}
		in.reset();
		// The wrapped stream is back at reset, so it is skipped forward to the token.
		skip(reset, token);
		offset = token;
	}

	private void skip(long current, long target) throws IOException {
		while (current < target) {
			long skipped = in.skip(target - current);
			// skip may return 0 before the end of the stream. Reading one byte tells the end (-1)
			// apart from a stall.
			if (skipped == 0) {
				if (in.read() == -1) {
					break;
				}
				skipped = 1;
			}
			current += skipped;
		}
	}

	@Override
	public int read() throws IOException {
		int result = in.read();
		if (result != -1) {
			offset++;
		}
		return result;
	}

	@Override
	public int read(byte[] buffer, int off, int count) throws IOException {
		int n = in.read(buffer, off, count);
		if (n != -1) {
			offset += n;
		}
		return n;
	}

	@Override
	public long skip(long byteCount) throws IOException {
		long skipped = in.skip(byteCount);
		// offset counts skipped bytes too, so tokens stay positions in the wrapped stream.
		offset += skipped;
		return skipped;
	}

	@Override
	public int available() throws IOException {
		return in.available();
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
