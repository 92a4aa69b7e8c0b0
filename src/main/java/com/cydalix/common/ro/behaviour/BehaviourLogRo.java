/*
 * Holds one user behaviour event and converts it to and from bytes: the user, the target id, a
 * latitude and longitude, a type byte, a source byte and a millisecond timestamp. The byte form
 * puts the fields in this order: type, userId, targetId, id, ts, lat, lon, source. writeExternal
 * and readExternal must keep that order identical. toByte and fromByte pass the whole object to
 * ExternalizationHelper for the conversion. The fields are public, so callers can set them
 * directly as well as through the setters.
 */
package com.cydalix.common.ro.behaviour;

import com.cydalix.common.model.ByteObject;
import com.cydalix.common.model.IBehaviour;
import com.cydalix.common.util.ExternalizationHelper;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.math.BigDecimal;

public class BehaviourLogRo implements IBehaviour, ByteObject, Serializable{

    /**
     * id
     */
    public Long id;

    /**
     * 用户ID
     */
    public Long userId;

    /**
     * 行为对象的ID,商品ID,门店ID等
     */
    public String targetId;

    /**
     * 纬度
     */
    public BigDecimal lat;

    /**
     * 经度
     */
    public BigDecimal lon;

    /**
     * 行为类型
     * 关联IBehaviour的常量
     */
    public byte type;

    /**
     * 行为发生的来源
     * 关联IBehaviour的常量
     */
    public byte source;

    /**
     * 创建时间
     */
    public long ts;

    public BehaviourLogRo() {
    }

    /**
     * Stamps ts with the current time in milliseconds; source keeps its default of 0.
     */
    public BehaviourLogRo(Long id, Long userId, String targetId, BigDecimal lat, BigDecimal lon, byte type) {
        this.id = id;
        this.userId = userId;
        this.targetId = targetId;
        this.lat = lat;
        this.lon = lon;
        this.type = type;
        this.ts = System.currentTimeMillis();
    }

    /**
     * Same as the six-argument constructor, and also sets source.
     */
    public BehaviourLogRo(Long id, Long userId, String targetId, BigDecimal lat, BigDecimal lon, byte type, byte source) {
        this.id = id;
        this.userId = userId;
        this.targetId = targetId;
        this.lat = lat;
        this.lon = lon;
        this.type = type;
        this.ts = System.currentTimeMillis();
        this.source = source;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public byte getSource() {
        return source;
    }

    public void setSource(byte source) {
        this.source = source;
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Reads in exactly the order writeExternal writes. Reordering, adding or removing a field
        // in one method but not the other makes stored bytes decode into the wrong fields.
        this.type = in.readByte();
        this.userId = ExternalizationHelper.readLong(in);
        this.targetId = ExternalizationHelper.readString(in);
        this.id = ExternalizationHelper.readLong(in);
        this.ts = ExternalizationHelper.readLong(in);
        this.lat = ExternalizationHelper.readBigDecimal6(in);
        this.lon = ExternalizationHelper.readBigDecimal6(in);

        // Read last because writeExternal writes source after lon.
        this.source = in.readByte();
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // ObjectOutput.write(int) emits only the low 8 bits, so the signed byte type round-trips
        // through readByte unchanged.
        out.write(this.type);
        ExternalizationHelper.writeLong(out, userId);
        ExternalizationHelper.writeString(out, targetId);
        ExternalizationHelper.writeLong(out, this.id);
        ExternalizationHelper.writeLong(out, this.ts);
        // lat and lon go through the helper's BigDecimal6 pair, which must match readBigDecimal6
        // on the read side.
        ExternalizationHelper.writeBigDecimal6(out, lat);
        ExternalizationHelper.writeBigDecimal6(out, lon);

        out.write(this.source);
    }


    /**
     * Returns the helper's byte encoding of this whole object.
     */
    public byte[] toByte() {
        return ExternalizationHelper.serialize(this);
    }

    /**
     * Fills this existing instance from arr instead of returning a new object.
     */
    public void fromByte(byte[] arr) {
        ExternalizationHelper.deserialize(this, arr);
    }
}
