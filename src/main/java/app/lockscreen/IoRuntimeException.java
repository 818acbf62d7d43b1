/*
 * Unchecked exception that carries an IOException as its cause; only this package can create it.
 */
package app.lockscreen;

import java.io.IOException;

public final class IoRuntimeException extends RuntimeException
{

	private static final long serialVersionUID = -1170466989781746231L;

	protected IoRuntimeException(IOException ex)
	{
		super(ex);
	}
}
