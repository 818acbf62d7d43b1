package app.lockscreen;

/**
 * Exception type for failures reported by a service.
 */
public final class ServiceException extends AppException
{
	public ServiceException(String detailMessage)
	{
		super(detailMessage);
	}
}
