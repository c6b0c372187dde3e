package com.hannesdorfmann.httpkit.threading;

import android.os.Process;

import com.hannesdorfmann.httpkit.HttpKitLogger;
import com.hannesdorfmann.httpkit.cache.Cache;
import com.hannesdorfmann.httpkit.httpclient.HttpDeleteWithBody;
import com.hannesdorfmann.httpkit.parser.MimeType;
import com.hannesdorfmann.httpkit.parser.ParserWriter;
import com.hannesdorfmann.httpkit.request.HttpKeyValueEntityRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.request.HttpStringEntityRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * The implementation of a {@link HttpTask} which uses a {@link HttpClient} under the hood
 * 
 * 
 * @param <T> The type of the response object
 */
public class HttpClientTask<T> implements HttpTask<T>{

    /**
     * Used only to decode the body for logging when no charset is known.
     */
    private static final String debugContentCharset = "utf-8";

    private final HttpRequest request;
    private final HttpClient httpClient;
    private final Cache<String, Object> cache;
    private final HttpResponseReceiver<T> responseReceiver;
 
    private HttpTaskFinishedListener finishListener;
    private HttpTaskStartedListner startedListner;
    private HttpTaskCanceledListener canceledListener;
    private HttpTaskPriorityChangedListener priorityListener;
    
    /**
     * Written by processHttpRequest and read by abort().
     */
    private volatile HttpUriRequest httpClientRequest;
    
	/**
	 * Builds a new  {@link HttpClientTask} which uses the given {@link HttpClient} to fulfill the given {@link HttpRequest}
	 * 
	 * @param request The request to execute as AJAX http request in background
	 * @param receiver The {@link HttpResponseReceiver} for the response
	 * @param httpClient The http client to use
	 * @param cache The cache for requests and results
	 */
    public HttpClientTask(HttpRequest request, HttpResponseReceiver<T> receiver, HttpClient httpClient, Cache<String, Object> cache){
        this.request = request;
        this.responseReceiver = receiver;
        this.httpClient = httpClient;
        this.cache = cache;
       
        
		// We want to be aware if the user has canceled the request or changed the priority
        request.setCanceledListener(this);
        request.setPriorityChangedListener(this);
    }
	 
	 
    @SuppressWarnings("unchecked")
	@Override
	public void run() {

        // Affects only the calling worker thread, so network and parsing work yields to the UI
        // thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        // The started listener is called without a null check, so it has to be set before run().
        startedListner.onHttpTaskStarted(this);
       
        HttpKitLogger.log("HttpTask: Start executing " + request.toString());

        try {
            // Process http request an receive the response

            HttpResponse<T> response = processHttpRequest();

            // response successfully
            if(finishListener != null){
                finishListener.onHttpTaskSuccessful(this, response);
            }

        } catch (Exception e) {
            HttpKitLogger.error(e);
            // Releases the connection held by a response whose body was not fully consumed
            abort();
            if(finishListener != null){
            	finishListener.onHttpTaskFailed(this, e);
            }
        }

        // remove all listeners from acevtive request to avoid memory leaks
        request.setCanceledListener(null);
        // Reached after success and after any caught Exception alike, so the request no longer
        // points back at this task.
        request.setPriorityChangedListener(null);
        
        
    }
    
    @Override
    public HttpResponseReceiver<T> getHttpResponseReceiver() {
     
        return this.responseReceiver;
    }
    

	@Override
	public int compareTo(HttpTask<?> another) {

		 // Tasks order exactly as their requests compare.
		 return request.compareTo(another.getHttpRequest());
	}
	
	@Override
	public void setHttpTaskFinishedListener(HttpTaskFinishedListener listener) {
		this.finishListener = listener;
	}

	@Override
    public HttpRequest getHttpRequest(){
       return request;
    }

	@Override
	public void setHttpTaskStartedListener(HttpTaskStartedListner listener) {
		this.startedListner = listener;
	}



	@Override
	public void onHttpRequestCanceled(HttpRequest request) {

		if(canceledListener != null){
			canceledListener.onHttpTaskCanceled(this);
		}
		
	}

	@Override
	public void onHttpRequestPriorityChanged(HttpRequest request, int newPriority) {

		if(priorityListener != null){
			priorityListener.onHttpTaskPriorityChanged(this, newPriority);
		}
		
	}

	@Override
	public void setHttpTaskPriorityChangedListener(
			HttpTaskPriorityChangedListener listener) {

		this.priorityListener = listener;
	
	}

	@Override
	public void setHttpTaskCanceledListener(HttpTaskCanceledListener listener) {

		this.canceledListener = listener;
	}

	/**
	 * Also unhooks the request, so neither side keeps a reference to the other.
	 */
	@Override
	public void removeAllListeners() {

		canceledListener = null;
		finishListener = null;
		startedListner = null;
		priorityListener = null;
		request.setPriorityChangedListener(null);
		request.setCanceledListener(null);
	}

	/**
	 * Does nothing until processHttpRequest has built the client request. Failures while aborting
	 * are logged, not thrown.
	 */
	@Override
	public void abort() {

		try {
			if(httpClientRequest != null){
				if(!httpClientRequest.isAborted()){
					httpClientRequest.abort();
				}
			}
		} catch (Exception e) {
			HttpKitLogger.error("An error has occurred while aborting", e);
		}
		
	}
    

    /**
     * Executes the http request and receive the response
     * 
     * @return The response to the http request
     * @throws Exception Some {@link Exception} has occurred
     */
    @SuppressWarnings("unchecked")
    public HttpResponse<T> processHttpRequest() throws Exception {
      
        HttpResponse<T> response = new HttpResponse<T>();
        response.setHttpRequest(request);
   
        
        // Keep the request in the field, so that abort() can reach it
        this.httpClientRequest = generateHttpUriRequest(request);
        long start = System.currentTimeMillis();

        // Blocks until headers arrive. An abort() from another thread makes this call throw, which
        // run() reports as a failure.
        org.apache.http.HttpResponse httpResponse = httpClient.execute(httpClientRequest);
        int statusCode = httpResponse.getStatusLine().getStatusCode(); 
        response.setResonseCode(statusCode);

        // The cached value is read without a null check. That holds because generateHttpUriRequest
        // sends If-None-Match only when getCachedResultFor304() has a result with an ETag, which
        // is the only case where a server answers 304.
        if(statusCode == 304 && request.getHttpMethod().equals("GET")){
            // we can read the cached response because the server returns a 304 not modified header

            response.setFromCache(true);
            response.setFromCacheBecauseOffline(false);
            response.setHttpRequest(request);
            response.setValue((T) request.getCachedResultFor304().getValue());

            long end = System.currentTimeMillis();

            HttpKitLogger.log(
                    "HttpTask: Response received for " + request.toString() + " in " + (end - start) + " ms : "
                            + httpResponse.getStatusLine() + ", so use the value from cache");

            if (request.isReadDiskCache()) {
                // The stored expiration for the URL is refreshed only for a positive timestamp,
                // but the response always receives the value, even 0.
                long timestamp = getExpirationTimestamp(httpResponse);
                if (timestamp > 0) {
                    cache.updateExpirationTimestamp(request.getUrl(), timestamp);
                }

                response.setExpirationTimestamp(timestamp);
            }

            // Consuming the entity lets HttpClient release the connection for reuse.
            if (httpResponse.getEntity() != null) {
                httpResponse.getEntity().consumeContent();
            }

            return response;
        }
         
        HttpEntity entity = httpResponse.getEntity();
        if(entity != null){
            
            InputStream in = entity.getContent();
            
            // Check if content is empty or not
            PushbackInputStream pushInput = new PushbackInputStream(in);
            // Peeks one byte to tell an empty body from a non-empty one without relying on
            // Content-Length. unread puts it back so the parser sees the full body.
            int firstByte = pushInput.read();
            boolean isEmpty = false;
            if(firstByte == -1){
                isEmpty = true;
            }else{
                pushInput.unread(firstByte);
                in = pushInput;
            }

            long startParsing = System.currentTimeMillis();
            /* 
             * Check if the ParseCondition is set.
             * If set, only parse the response to a java object if the ParseCondition returns true for the given http statuscode
             */
            boolean parsingIsAllowed;
            // Without a ParseCondition, bodies are parsed for every status code, including error
            // codes.
            if(request.getParseCondition() == null){
                parsingIsAllowed = true;
            }else{
                parsingIsAllowed = request.getParseCondition().isFullfilled(statusCode);
            }
            
            
            if(!isEmpty && parsingIsAllowed){
                // Determine the correct ParserWriter for the content MIME Type of the response
                // So we can deserialize XML or JSON or others into Java Objects
                
                /*
                 * Some example values of the Content-Type Header 
                 *    "Content-Type: text/html; charset=ISO-8859-4"
                 *     "Content-Type: text/html"
                 */
                Header[] contentTypeHeaders = httpResponse.getHeaders("Content-Type");
                
                // A missing Content-Type fails the task only when there is a non-empty body that
                // may be parsed.
                if(contentTypeHeaders == null || contentTypeHeaders.length == 0){
                    throw new IOException("Received a response for "+request.getUrl()+" , but the response didn't contain a mime type. So I could not determine the correct parser");
                }
                
                String mimeType = request.getResponseContentType();
                String contentCharset = request.getResponseContentCharset();
                
                for(Header header : contentTypeHeaders){
                
                    // Example: "text/html; charset=ISO-8859-4" becomes
                    // "text/html;charset=ISO-8859-4", giving mimeType "text/html" and charset
                    // "ISO-8859-4". With several Content-Type headers, the last one wins. The
                    // request's own content type and charset are only the starting values.
                    String headerValue = header.getValue().replace(" ", "");
                    String[] values = headerValue.split(";");
                    // Only a value made solely of semicolons splits into zero parts. An empty
                    // value yields one empty string and so an empty mimeType.
                    if(values.length == 0){
                        throw new IOException("Received a response for "+request.getUrl()+" , but the response didn't contain a mime type. So I could not determine the correct parser");
                    }
                    
                    mimeType = values[0];
                    
                    /*
                     * Optional second values. Charset
                     */
                    if(values.length >= 2){
                        for(int i=1; i<values.length; i++){
                            String value = values[i];
                            // The "charset=" prefix is matched case-insensitively, but the charset
                            // name is kept as the server wrote it.
                            if(value.toLowerCase(Locale.US).startsWith("charset=")){
                                contentCharset = value.substring("charset=".length());
                            }   
                        }
                    }
                }
                
                if(mimeType == null){
                    throw new IOException("Received a response for "+request.getUrl()+" , but the response didn't contain a mime type. So I could not determine the correct parser");
                }
                
                if(contentCharset == null){
                    contentCharset = request.getResponseContentCharset();
                }
               
                ParserWriter writer = null;
                // A parser set on the request takes precedence over the pool lookup by MIME type.
                if(request.getParserWriter() != null){
                    writer = request.getParserWriter();
                }else{
                    writer = cache.getParserWriterPool().get(mimeType);
                }
              
                T value;
                
                if(writer != null){
                    String prefix = "HttpTask: Response received for "+request.toString()+" : "+httpResponse.getStatusLine()+" "+mimeType+" "+contentCharset;
                        if(HttpKitLogger.isLoggingEnabled()){
                            if(!MimeType.Application.isApplication(mimeType) && !MimeType.Text.isText(mimeType)){
                                HttpKitLogger.log("HttpBody: skiped because binary data");
                            }else{
                                in = cloneAndLog(in, contentCharset == null ? debugContentCharset : contentCharset, prefix);
                            }
                        }
                            
                        CloneableInputStream cloner = null;
                            
                        // For disk caching the whole body is buffered once. The parser reads a
                        // copy, and the untouched raw bytes are stored instead of a reserialized
                        // value.
                        if(request.isWriteDiskCache()){
                            cloner = new CloneableInputStream(in);
                            in = cloner.newInputStream();
                        }
                            
                        value = (T) writer.parse(in, request.getParseIntoClass(), request.getParseIntoCollectionType(), mimeType, contentCharset);
                        in.close();
                        
                        response.setValue(value);
                        long endParsing = System.currentTimeMillis();
            
                        // Write this value into the cache if needed
                        if (request.isWriteMemoryCache() || request.isWriteDiskCache()) {
                        
                            // Building Cache Key
                            Header[] headers = httpResponse.getHeaders("ETag");
                        
                            String etag = null;
                            // If several ETag headers are present, the last one is used.
                            for (Header h : headers) {
                                etag = h.getValue();
                            }
                        
                            String cacheKey = request.getUrl();
                            long timestamp = getExpirationTimestamp(httpResponse);
                      
                            response.setExpirationTimestamp(timestamp);

                            // With a timestamp of 0 (no-cache, no-store, must-revalidate,
                            // proxy-revalidate or no expiry headers) nothing is written to either
                            // cache. The response still carries the 0.
                            if (timestamp > 0) {

                                if (request.isWriteMemoryCache()) {
                                    HttpKitLogger.log("Write to memory cache: " + request.getUrl());
                                    // writeMemoryCache
                                    cache.putToMemoryCache(cacheKey, value, mimeType, contentCharset, timestamp, etag);
                                }

                                if (request.isWriteDiskCache()) {
                                    HttpKitLogger.log("Write to disk cache: " + request.getUrl());
                                    // WriteDiskCache
                                    if (cloner != null) {
                                        cache.putRawToDiskCache(cacheKey, cloner.getRawData(), mimeType, contentCharset,
                                                timestamp, etag);
                                    } else {
                                        cache.putToDiskCache(cacheKey, value, mimeType, contentCharset, timestamp, etag);
                                    }
                                
                                }
                                
                            }

                        }

                        long startResponseProcessingInUI = System.currentTimeMillis();
                            
                        try {
                            // If the extra processing fails, the entry just written for this URL
                            // is removed before rethrowing, so a result that failed processing is
                            // not served from cache. run() then reports the failure.
                            request.doAdditionalResponseProcessing(response, cache);
                        } catch (Exception e) {
                            cache.remove(request.getUrl());
                            throw e;
                        }

                        long endResponseProcessingInUI = System.currentTimeMillis();
                            
                        if (HttpKitLogger.isLoggingEnabled()) {
                            long end = System.currentTimeMillis();
                            String statsMessage = String.format(
                                    "Stats: %s took %d ms: HttpCall %d ms ; Parsing: %s ms ; Additional response processing: %d ms",
                                    request.getUrl(), end - start,
                                    startParsing - start, endParsing - startParsing,
                                    endResponseProcessingInUI - startResponseProcessingInUI);
                            HttpKitLogger.log(statsMessage);
                        }
                            
                }else{
                    
                    // With no parser, a textual body is logged for diagnosis, then the task fails
                    // with NoSuchElementException.
                    if(HttpKitLogger.isLoggingEnabled() && (MimeType.Application.isApplication(mimeType) || MimeType.Text.isText(mimeType))){
                        logInputStreamOnError(in, contentCharset);
                    }
                   
                    throw new NoSuchElementException("No parser for the mime type \""+mimeType+"\" found. Please add one for this mime type");
                }
                
            }else{
                // Ignore empty bodies
                HttpKitLogger.log(
                        "Received the response for " + request + " with an empty response body. The status code was "
                                + httpResponse.getStatusLine());
            }
            
        }else{
            // Excecuting a request without response body (e.g. PUT, GET etc.)
            long end = System.currentTimeMillis();
            HttpKitLogger.log(
                    "HttpTask: Response received for " + request.toString() + " in " + (end - start) + " ms : "
                            + httpResponse.getStatusLine());
        }
        
        // A network response is never marked as served from the offline cache.
        response.setFromCacheBecauseOffline(false);
       
        // The stream may already be closed after parsing; consumeContent still releases the
        // connection.
        if(entity != null){
            entity.consumeContent();    
        }
        return response;
    
    }
    
    /**
     * Extracts the expiration timestamp of the given response (taking the cache-control header field into account)
     * 
     * @param httpResponse The response to extract the expiration timestamp
     * @return the timestamp since epochs in milliseconds when this response should expire. 0 if this http object should not be cached at all
     */
    private long getExpirationTimestamp(org.apache.http.HttpResponse httpResponse){
        
        // Cache-Control is checked before Expires, and its first matching directive decides. 0
        // means do not cache and is also the result when neither header gives a usable value.
        long expires = 0;

        // HTTP 1.1 Response
        // Check if max-age exists           
        Header maxAgeHeader = httpResponse.getFirstHeader("Cache-Control");
        if(maxAgeHeader != null){
            // Spaces are removed before splitting on commas, so "max-age = 60" still matches
            // "max-age=60". Only the first Cache-Control header is read.
            String str = maxAgeHeader.getValue().replaceAll(" ", "");
            String[] headerValues = str.split(",");
            for(int i=0; i< headerValues.length; i++){
           
                String headerValue = headerValues[i].trim();
                if(headerValue.equals("no-cache") || headerValue.equals("no-store")){
                    // Do not cache anything
                    return 0;
                }else if(headerValue.startsWith("max-age=")){
                    try{
                        long currentTime = System.currentTimeMillis();
                        // 8 is the length of "max-age=". The value is in seconds, so max-age=3600
                        // gives now + 3,600,000 ms. An unparsable number is logged and the loop
                        // goes on to the next directive, then to Expires.
                        long maxAge = Long.parseLong(headerValue.substring(8));
                        return currentTime + maxAge*1000; // From seconds to milliseconds
                    }catch(Exception e){
                        // Just in case of the darn servers return a wrong number format
                        HttpKitLogger.log("HttpTask: Could not parse max-age value of "+request.toString());
                    }

                }else if(headerValue.equals("must-revalidate") || headerValue.equals("proxy-revalidate")){
                    // 0 -> means that the result will be parsed and saved to un-expired cache, but the next time the result will be revalidated with the server side
                    return 0;
                }
            }
        }

        // HTTP 1.0 Response ..
        maxAgeHeader = httpResponse.getFirstHeader("Expires");
        if(maxAgeHeader != null){

            try{
                Date expiresDate = DateUtils.parseDate(maxAgeHeader.getValue());

                // Check if the server time is equals or exact the server date. Some servers have wrong times, so we must handle that case

                Header serverDateHeader = httpResponse.getFirstHeader("date");
                if(serverDateHeader != null){
                    Date serverDate = DateUtils.parseDate(serverDateHeader.getValue());

                    // Applies the server's own Expires-minus-Date offset to the device clock, so
                    // clock skew between the two cancels out. Example: Expires 600 s after Date
                    // gives now + 600,000 ms.
                    long timeZoneDifferences = expiresDate.getTime() - serverDate.getTime();
                    if(timeZoneDifferences > 0){
                        // Expires is expressed in the future compared to server date time
                        // Get the real time zone ;)
                        long currentTime = System.currentTimeMillis();

                        return currentTime + timeZoneDifferences;
                    }else{
                        // Expires is expressed in the past compared to server date time
                        // Ok, some server are to stupid to set the expires date correctly to the future
                        // So in this case we just trust the device date (because it must be the future)

                        // Save it to cache and try it next time
                        return expiresDate.getTime();
                    }
                }else{
                    // Without the server date we have no chance to auto-fix wrong server times
                    // So use the expires header without any magic changes
                    return expiresDate.getTime();
                }

            }catch(DateParseException parseException){
                // Unfortunately some servers doesn't use the HTTP Standard for Date Format
                HttpKitLogger.log("HttpTask: Could not parse the Expires header field to a valid date object: "+maxAgeHeader.getValue()+" of "+request.toString());
            }
        }
        
        return expires;
    }
    
    /**
     * Gets the correct http method implementation for the POST, PUT and DELETE http methods
     * 
     * @param request The request whose http method is used
     * @return The http client request for the url of this task's request
     */
    private HttpUriRequest getFromMethod(HttpRequest request){
    	// Only POST, PUT and DELETE can carry a body here. Any other method, including GET, throws
    	// IllegalArgumentException.
    	String httpMethod = request.getHttpMethod();
        if("POST".equals(httpMethod)){
            return new HttpPost(this.request.getUrl());
        } else if ("PUT".equals(httpMethod)){
            return new HttpPut(this.request.getUrl());
        }else if("DELETE".equals(httpMethod)){
            return new HttpDeleteWithBody(this.request.getUrl());
        }else{
            throw new IllegalArgumentException("HttpMethod is unknown: "+httpMethod);
        }
    }

    /**
     * Generates the {@link HttpUriRequest} http client request object which is needed bythe apache http client library for the given {@link HttpRequest}
     * 
     * @param request The request to generate the {@link HttpUriRequest} for
     * @return The {@link HttpUriRequest} which can be executed by the http client
     * @throws Exception if the http method is not implemented or the request body could not be built
     */
    protected HttpUriRequest generateHttpUriRequest(HttpRequest request) throws Exception {

        String httpMethod = request.getHttpMethod();
        HttpUriRequest httpRequest = null;

        // GET and DELETE are set first. A key-value or string entity request then replaces them
        // with a body-carrying request from getFromMethod.
        if("GET".equals(httpMethod)){
            httpRequest = new HttpGet(request.getUrl());
            
            // Set if-none-match header so that the server can decide if we read from e-tag cache or not.
            if(request.getCachedResultFor304() != null && request.getCachedResultFor304().getETag() != null){
                httpRequest.addHeader("If-None-Match", request.getCachedResultFor304().getETag());
            }
        }

        // A DELETE without an entity request type is sent without a body; entity DELETEs get
        // HttpDeleteWithBody through getFromMethod.
        if("DELETE".equals(httpMethod)){
            // TODO: A HttpDelete does not support sending a http body (which could be defined in an HttpEntityEnclosingRequestBase)
            httpRequest = new HttpDelete(request.getUrl());
        }

        // If this is a request that send a request body (like a POST PUT etc.)
        if (request instanceof HttpKeyValueEntityRequest) {

            // The cast requires getFromMethod to return a request that can enclose an entity.
            HttpEntityEnclosingRequestBase entityRequest = (HttpEntityEnclosingRequestBase) getFromMethod(request);
            httpRequest = entityRequest;
            HttpKeyValueEntityRequest kvRequest = (HttpKeyValueEntityRequest) request;

            List<NameValuePair> params = new ArrayList<NameValuePair>(kvRequest.getKeyValuesCount());
            for (Map.Entry<String, String> e : kvRequest.getKeyValues()) {
                params.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }

            // Pairs are form-encoded in the request's charset.
            entityRequest.setEntity(new UrlEncodedFormEntity(params, kvRequest.getCharsetEncoding()));

        } else if (request instanceof HttpStringEntityRequest) {

            HttpStringEntityRequest stringRequest = (HttpStringEntityRequest) request;

            HttpEntityEnclosingRequestBase entityRequest = (HttpEntityEnclosingRequestBase) getFromMethod(
                    request);
            httpRequest = entityRequest;

            StringEntity entity = new StringEntity(stringRequest.getDataAsString(),
                    stringRequest.getContentEntityCharset());

            entity.setContentType(stringRequest.getContentMimeType());
            entityRequest.setEntity((HttpEntity) entity);
        }

        // HttpMethod not implemented
        if(httpRequest == null){
            throw new IllegalArgumentException("You try to make a http request with http method '"+httpMethod+"' but this mehtod is not implemented yet!");
        }
        
        
        // Set HTTP Headers
        for(Map.Entry<String,String> e : request.getHttpHeaders().entrySet()){
            httpRequest.addHeader(e.getKey(), e.getValue());
        }

        // Handle Timeouts
        HttpParams params = httpClient.getParams().copy();
        HttpConnectionParams.setConnectionTimeout(params, request.getConnectingTimeout());
        HttpConnectionParams.setSoTimeout(params, request.getReadingResponseTimeout());
        params.setParameter("http.protocol.handle-redirects", request.isFollowRedirection());
        httpRequest.setParams(params);
         
        
        
        return httpRequest;
    }
    
    /**
     * Reads the whole body into memory and closes the original stream. The caller must continue
     * with the returned stream, because the original is exhausted.
     */
    private InputStream cloneAndLog(InputStream in, String charsetName, String logMessagePrefix) throws IOException{
        if(!HttpKitLogger.isLoggingEnabled()){
            return in;
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int read;
        byte[] data = new byte[1024]; //1 KB
        while((read = in.read(data)) > -1){
            out.write(data, 0, read);
        }
        out.flush();
        in.close();
        
        HttpKitLogger.log(logMessagePrefix+" HttpBody: \n"+out.toString(charsetName));
        
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * Consumes and closes the stream; it is only used right before the task fails.
     */
    private void logInputStreamOnError(InputStream in, String charsetName) throws IOException{
        if(!HttpKitLogger.isLoggingEnabled()){
            return ;
        }
        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int read;
        byte[] data = new byte[1024]; //1 KB
        while((read = in.read(data)) > -1){
            out.write(data, 0, read);
        }
        out.flush();
        in.close();
        
        HttpKitLogger.log("HttpBody: \n"+out.toString(charsetName));
        
    }
    
    /**
     * The constructor drains and closes the source. Each newInputStream is an independent reader
     * over the same bytes, and getRawData returns that internal array itself.
     */
    private static class CloneableInputStream {

        private byte[] data;
        
        public CloneableInputStream(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            int read;
            byte[] data = new byte[1024]; //1 KB
            while ((read = in.read(data)) > -1) {
                out.write(data, 0, read);
            }
            out.flush();
            in.close();
            
            this.data = out.toByteArray();
        }
        
        public InputStream newInputStream() {
            return new ByteArrayInputStream(data);
        }

        public byte[] getRawData() {
            return data;
        }
    }
}
