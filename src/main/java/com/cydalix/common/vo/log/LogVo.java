/*
 * A serializable record of one logged request: an id, the URI, a timestamp, the HTTP method, the
 * user, and the request parameters as one string.
 */
package com.cydalix.common.vo.log;

import java.io.Serializable;

public class LogVo implements Serializable {

    private Long id;

    private String uri;

    private Long timeStamp;

    /**
     * The underscore carries into the accessors, getHttp_method and setHttp_method, unlike the
     * camel-case names around it.
     */
    private String http_method;

    private String user;

    /**
     * The parameters are held as a single String, which this class does not parse or split.
     */
    private String requestParams;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getHttp_method() {
        return http_method;
    }

    public void setHttp_method(String http_method) {
        this.http_method = http_method;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }
}
