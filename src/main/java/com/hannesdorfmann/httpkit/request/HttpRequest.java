package com.hannesdorfmann.httpkit.request;

import com.hannesdorfmann.httpkit.cache.Cache;
import com.hannesdorfmann.httpkit.cache.CacheEntry;
import com.hannesdorfmann.httpkit.parser.ParserWriter;
import com.hannesdorfmann.httpkit.parser.condition.ParseCondition;
import com.hannesdorfmann.httpkit.response.HttpResponse;

import java.util.Map;

/**
 * <A {@link HttpRequest}> is an download request to the server.
 * <p/>
 * To get different types of http requests (POST, PUT, DELETE, ...) use the implementations
 * or extend your owns request with {@link AbstractHttpRequest}
 *
 * @see AbstractHttpRequest
 */
public interface HttpRequest extends Comparable<HttpRequest> {

    // -------------------------------------------
    // Different http methods
    // -------------------------------------------
    /**
     * HTTP Get Method.
     */
    public static String HTTP_METHOD_GET = "GET";

    /**
     * HTTP Post Method. See <A {@link HttpPostKeyValueRequest}>
     */
    public static String HTTP_METHOD_POST = "POST";

    /**
     * HTTP PUT Method. See <A {@link HttpPutKeyValueRequest}>
     */
    public static String HTTP_METHOD_PUT = "PUT";

    /**
     * HTTP DELETE Method.
     */
    public static String HTTP_METHOD_DELETE = "DELETE";


    /**
     * Read and write the data from the memory cache.
     */
    final static int CACHE_FROM_MEMORY = 0x0001;
    /**
     * Read and write the data from/to disk
     */
    final static int CACHE_FROM_DISK = 0x0002;
    /**
     * Write the data into the memory cache
     */
    final static int CACHE_TO_MEMORY = 0x0004;
    /**
     * Write the data to disk
     */
    final static int CACHE_TO_DISK = 0x0010;
    /**
     * If the http request is currently offline, then allow reading an expired cache entry.
     */
    final static int CACHE_OFFLINE_ALLOW_EXPIRED = 0x0020;

    /**
     * Force request from cache, even it it's an imagerequest or whatever
     */
    public final static int CACHE_FORCE = 0x0040;

    /**
     * This flag indicates that its ok to put the response into the cache even if no disk and no
     * memory caching ({@link HttpRequest#CACHE_TO_MEMORY} or {@link HttpRequest#CACHE_TO_DISK})
     * has been requested.
     */
    public final static int CACHE_ALLOW_STALE = 0x0080;


    //-------------------------------------------------
    // Constants to make it easier to work with Priorities
    // You'll better remember the name than the value ;)
    //-------------------------------------------------

    /**
     * Priority level of a request. This allows different requests to be served according to those
     * rules in the ascending order of priority: {@link #PRIORITY_LOWEST},
     * {@link #PRIORITY_LOW}, {@link #PRIORITY_NORMAL}, {@link #PRIORITY_HIGH}, {@link #PRIORITY_HIGHEST},
     * or {@code}Integer.MAX_VALUE}. <br>
     */
    public static final int PRIORITY_LOWEST = 10;

    /**
     * Priority level of a request. This allows different requests to be served according to those
     * rules in the ascending order of priority: {@link #PRIORITY_LOWEST},
     * {@link #PRIORITY_LOW}, {@link #PRIORITY_NORMAL}, {@link #PRIORITY_HIGH}, {@link #PRIORITY_HIGHEST},
     * or {@code}Integer.MAX_VALUE}. <br>
     */
    public static final int PRIORITY_LOW = 20;

    /**
     * Priority level of a request. This allows different requests to be served according to those
     * rules in the ascending order of priority: {@link #PRIORITY_LOWEST},
     * {@link #PRIORITY_LOW}, {@link #PRIORITY_NORMAL}, {@link #PRIORITY_HIGH}, {@link #PRIORITY_HIGHEST},
     * or {@code}Integer.MAX_VALUE}. <br>
     */
    public static final int PRIORITY_NORMAL = 50;

    /**
     * Priority level of a request. This allows different requests to be served according to those
     * rules in the ascending order of priority: {@link #PRIORITY_LOWEST},
     * {@link #PRIORITY_LOW}, {@link #PRIORITY_NORMAL}, {@link #PRIORITY_HIGH}, {@link #PRIORITY_HIGHEST},
     * or {@code}Integer.MAX_VALUE}. <br>
     */
    public static final int PRIORITY_HIGH = 70;

    /**
     * Priority level of a request. This allows different requests to be served according to those
     * rules in the ascending order of priority: {@link #PRIORITY_LOWEST},
     * {@link #PRIORITY_LOW}, {@link #PRIORITY_NORMAL}, {@link #PRIORITY_HIGH}, {@link #PRIORITY_HIGHEST},
     * or {@code}Integer.MAX_VALUE}. <br>
     */
    public static final int PRIORITY_HIGHEST = 90;


    /**
     * Return the priority of the request
     *
     * @return the priority of the request
     */
    public int getPriority();

    public long getCreationTimestamp();

    /**
     * Return the requests url
     *
     * @return The requests url
     */
    public String getUrl();

    /**
     * Return a map with http headers. If the implementing method returns null, that indicates
     * it does not send any http headers
     *
     * @return A map with http headers or null
     */
    public Map<String, String> getHttpHeaders();


    /**
     * One of the HTTP_METHOD_* strings, as last given to setHttpMethod.
     */
    public String getHttpMethod();


    public String getResponseContentType();


    public void setResponseContentType(String overrideResponseContentType);


    public String getResponseContentCharset();


    public void setResponseContentCharset(String overrideResponseContentCharset);

    public void setConnectingTimeout(int connectingTimeout);

    public int getConnectingTimeout();

    public void setReadingResponseTimeout(int readingResponseTimeout);

    public int getReadingResponseTimeout();


    /**
     * Receives the finished response together with the cache, so an implementation can do further
     * work on both.
     */
    public <T> void doAdditionalResponseProcessing(HttpResponse<T> response,
                                                   Cache<String, Object> cache);


    public String getUrlEncodingCharset();

    public void setUrlEncodingCharset(String urlEncodingCharset);


    /**
     * The four read and write toggles below are independent, so reading from a cache does not
     * imply writing to it, and the reverse.
     */
    public void setReadMemoryCache(boolean shouldReadIntoMemory);


    public boolean isReadMemoryCache();


    public void setReadDiskCache(boolean shouldReadFromDisk);


    public boolean isReadDiskCache();


    public boolean isWriteMemoryCache();


    public void setWriteMemoryCache(boolean shouldWriteMemory);


    public boolean isWriteDiskCache();


    public void setWriteDiskCache(boolean shouldWriteToDisk);


    /**
     * Governs whether an expired cache value may be used while offline, as described for
     * CACHE_OFFLINE_ALLOW_EXPIRED.
     */
    public void setOnOfflineAllowExpiredCacheValue(boolean allow);


    public boolean isOnOfflineAllowExpiredCacheValue();


    public void cancel();


    public boolean isCanceled();


    /**
     * Interface members are implicitly public, so leaving out the modifier here changes nothing.
     */
    void setOwner(Object owner);

    public Object getOwner();


    /**
     * The setters that return HttpRequest return the request itself, so calls can be chained.
     */
    public HttpRequest setUrl(String url);


    public HttpRequest setOnOfflineFromCache(boolean onOfflineFromCache);


    public boolean isOnOfflineFromCache();


    public HttpRequest setForceFromCache(boolean forceFromCache);


    public boolean isForceFromCache();


    public HttpRequest setHttpMethod(String httpMethod);


    public boolean isFollowRedirection();


    public void setFollowRedirection(
            boolean shouldFollowRedirection);

    public HttpRequest setWithoutCacheLookup(boolean withoutCacheLookup);

    public boolean isWithoutCacheLookup();

    /**
     * Allows the response of an expired cache entry when the request fails.
     */
    void setAllowStaleData(boolean allowStaleData);

    boolean isAllowStaleData();

    /**
     * A Cache-Control value that replaces the one of the server's response.
     */
    void setOverrideResponseCacheControl(String cacheControl);

    String getOverrideResponseCacheControl();

    /**
     * There is no short overload, so a short argument widens to the int version, the most specific
     * match.
     */
    void putUrlParam(String key, String value);

    void putUrlParam(String key, int value);

    void putUrlParam(String key, boolean value);

    void putUrlParam(String key, long value);

    void putUrlParam(String key, double value);

    void putUrlParam(String key, float value);

    void putUrlParam(String key, char value);


    /**
     * Add a <A {@link CanceledListener}> to listen to the request cancel action. This is
     * e.g. used for debugging
     *
     * @param listener The listener to notify if the request is cancelled
     */
    void setCanceledListener(CanceledListener listener);


    /**
     * Add a <A {@link PriorityChangedListener}> to listen to the priority changes.
     * This is e.g. used for debugging
     *
     * @param listener THe listener to notify if the priority is changed
     */
    void setPriorityChangedListener(PriorityChangedListener listener);


    /**
     * <A {@link CanceledListener}> will get notified if the <A {@link HttpRequest}> gets
     * cancelled
     */
    public interface CanceledListener {

        public void onHttpRequestCanceled(HttpRequest request);
    }

    /**
     * A <A {@link PriorityChangedListener}> will get notified if the <A {@link HttpRequest}>
     * changes its priority
     */
    public interface PriorityChangedListener {

        public void onHttpRequestPriorityChanged(HttpRequest request, int priority);
    }

    /**
     * Larger values mean higher priority on the PRIORITY_* scale, e.g. PRIORITY_HIGH is 70 and
     * PRIORITY_NORMAL is 50. Integer.MAX_VALUE ranks above PRIORITY_HIGHEST.
     */
    void setPriority(int priority);

    void setParseInto(Class<?> entityClazz);

    void setParseInto(Class<?> entityClazz, int collectionType);

    void setParseCondition(ParseCondition condition);

    ParseCondition getParseCondition();

    Class<?> getParseIntoClass();

    int getParseIntoCollectionType();

    ParserWriter<?> getParserWriter();

    /**
     * Holds the cache entry to use when the server answers 304 Not Modified, a status that carries
     * no body.
     */
    void setCachedResultFor304(CacheEntry<? extends Object> cacheEntry);

    <T> CacheEntry<T> getCachedResultFor304();
}
