package app.lockscreen;

import android.content.Context;
import android.net.http.HttpResponseCache;

import java.io.File;
import java.io.IOException;

class HttpCacheInstaller
{
	/**
	 * Installs a particular cache as the global HTTP handler cache, if one has not already been set.
	 * 
	 * @return The global HTTP cache.
	 * @throws IOException
	 */
	static Object installResponseCache(Context context) throws IOException
	{
		File cacheDirectory = IoUtils.getCacheDirectory(context);
		/*
		 * Our installation can go either of two ways: If this is the first time a response cache has been installed, our
		 * user cache is installed. Otherwise, the cache is fetched from the system.
		 */
		Object cache = HttpResponseCache.getInstalled();
		if (cache == null)
		{
			// Cache size is derived from the chosen cache directory.
			cache = HttpResponseCache.install(cacheDirectory, IoUtils.cacheSize(cacheDirectory));
		}
		return cache;
	}

}
