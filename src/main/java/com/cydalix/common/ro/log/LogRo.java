/*
 * Holds one logged request: id, uri, HTTP method, user, request parameters and a boxed timestamp.
 * The request can be converted to and from bytes. Its byte form lists the fields as uri,
 * requestParams, timeStamp, user, http_method, id, which differs from the declaration order.
 * writeExternal and readExternal must follow that same sequence. toByte and fromByte pass the
 * object to ExternalizationHelper.
 */
package com.cydalix.common.ro.log;

import com.cydalix.common.model.ByteObject;
import com.cydalix.common.util.ExternalizationHelper;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;

public class LogRo implements ByteObject,Serializable {


    private Long id;

    private String uri;

    private Long timeStamp;

    private String http_method;

    private String user;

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

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Must mirror the write sequence field for field. Swapping two String reads would silently
        // exchange their values, because both use readString.
        this.uri = ExternalizationHelper.readString(in);
        this.requestParams = ExternalizationHelper.readString(in);
        // timeStamp and id are boxed Longs, so they go through the helper's readLong/writeLong
        // pair rather than ObjectInput.readLong.
        this.timeStamp = ExternalizationHelper.readLong(in);
        this.user = ExternalizationHelper.readString(in);
        this.http_method = ExternalizationHelper.readString(in);
        this.id = ExternalizationHelper.readLong(in);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The order here defines the byte layout that readExternal expects.
        ExternalizationHelper.writeString(out,this.uri);
        ExternalizationHelper.writeString(out,this.requestParams);
        ExternalizationHelper.writeLong(out,this.timeStamp);
        ExternalizationHelper.writeString(out,this.user);
        ExternalizationHelper.writeString(out,this.http_method);
        ExternalizationHelper.writeLong(out,this.id);
    }

    /**
     * Returns the helper's byte encoding of this object.
     */
    public byte[] toByte() {
        return ExternalizationHelper.serialize(this);
    }

    /**
     * Populates this instance in place; the method returns nothing.
     */
    public void fromByte(byte[] arr) {
        ExternalizationHelper.deserialize(this, arr);
    }
}
