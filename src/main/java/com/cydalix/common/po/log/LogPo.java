/*
 * Maps one row of the log table, holding a call's URI, HTTP method, user and request parameters,
 * plus a numeric time value and an identity id.
 */
package com.cydalix.common.po.log;

import com.cydalix.common.po.Persistent;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "log")
public class LogPo implements Persistent {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String uri;

    /**
     * A Long rather than a Timestamp, so the column holds whatever number the writer supplies.
     */
    private Long timestamp;

    /**
     * The underscore carries into the accessor names getHttp_method and setHttp_method.
     */
    private String http_method;

    private String user;

    /**
     * A TEXT column, so long parameter strings fit.
     */
    @Column(columnDefinition = "TEXT")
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

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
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
