/*
 * Adds a compact byte form to a search-log value. writeExternal and readExternal stream the
 * inherited fields through ExternalizationHelper, and toByte and fromByte wrap them in a round
 * trip through a byte array.
 */
package com.cydalix.common.ro.search;

import com.cydalix.common.model.ByteObject;
import com.cydalix.common.util.ExternalizationHelper;
import com.cydalix.vo.search.SearchLogVo;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;

/**
 * 方便进行Redis对象化的搜索
 */
public class SearchLogRo extends SearchLogVo implements ByteObject {

    public SearchLogRo() {}

    public SearchLogRo(Long id, Long userId, String keyword, BigDecimal lat, BigDecimal lon) {
        super(id, userId, keyword, lat, lon);
    }


    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Fields are read in exactly the order writeExternal writes them, userId before id;
        // changing either order alone makes stored bytes decode into the wrong fields.
        this.userId = ExternalizationHelper.readLong(in);
        this.id = ExternalizationHelper.readLong(in);
        this.ts = ExternalizationHelper.readLong(in);
        this.keyword = ExternalizationHelper.readString(in);
        this.lat = ExternalizationHelper.readBigDecimal6(in);
        this.lon = ExternalizationHelper.readBigDecimal6(in);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        ExternalizationHelper.writeLong(out, this.userId);
        ExternalizationHelper.writeLong(out, this.id);
        ExternalizationHelper.writeLong(out, this.ts);
        ExternalizationHelper.writeString(out, this.keyword);
        ExternalizationHelper.writeBigDecimal6(out, this.lat);
        ExternalizationHelper.writeBigDecimal6(out, this.lon);
    }

    public byte[] toByte() {
        return ExternalizationHelper.serialize(this);
    }

    /**
     * Fills this existing instance from the array instead of returning a new one, so the target is
     * typically an empty object from the no-arg constructor.
     */
    public void fromByte(byte[] arr) {
        ExternalizationHelper.deserialize(this, arr);
    }
}
