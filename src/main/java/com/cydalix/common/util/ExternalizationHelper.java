/*
 * Reads and writes nullable values for Externalizable classes, writing a boolean presence flag
 * before each value so that null survives a round trip. Reads must follow the same order and types
 * as the writes, or the stream falls out of step. Decimals travel as a scaled long, and dates and
 * timestamps as epoch milliseconds. serialize and deserialize run an object's writeExternal and
 * readExternal against in-memory byte arrays and wrap any failure in an unchecked exception.
 */
package com.cydalix.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

public class ExternalizationHelper {

    public static final int MAX_UTF = 60000;

    public static final String readString(ObjectInput in) throws IOException {
        // A false flag means writeString saw null and wrote nothing more, so no UTF data follows
        // it.
        if (!in.readBoolean()) {
            return null;
        }

        return in.readUTF();
    }

    public static final void writeString(ObjectOutput out, String s) throws IOException {
        out.writeBoolean(s != null);
        if (s != null) {
            // writeUTF stores a two-byte length and then modified UTF-8, and it throws
            // UTFDataFormatException when the encoded string exceeds 65535 bytes.
            out.writeUTF(s);
        }
    }

    /**
     * Uses a fixed scale of six decimal places, and it must be read back with readBigDecimal6 so
     * the point moves back by the same amount.
     */
    public static final void writeBigDecimal6(ObjectOutput out, BigDecimal value) throws IOException {
        writeBigDecimal(out, value, 6);
    }

    public static final BigDecimal readBigDecimal6(ObjectInput in) throws IOException {
        return readBigDecimal(in, 6);
    }

    public static final void writeBigDecimal(ObjectOutput out, BigDecimal value, int pos) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            // For example, 12.3456789 with pos 6 becomes 12345678.9, and longValue truncates it to
            // 12345678, so digits beyond pos places are dropped. If the scaled value does not fit
            // in a long, only its low-order 64 bits are kept.
            out.writeLong(value.movePointRight(pos).longValue());
        }
    }

    public static final BigDecimal readBigDecimal(ObjectInput in, int pos) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        // Reverses the scaling: 12345678 with pos 6 gives 12.345678 at scale 6.
        return new BigDecimal(in.readLong()).movePointLeft(pos);
    }

    public static final Integer readInteger(ObjectInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }

        return in.readInt();
    }

    public static final void writeInteger(ObjectOutput out, Integer i) throws IOException {
        out.writeBoolean(i != null);
        if (i != null) {
            out.writeInt(i);
        }
    }

    public static final Timestamp readSqlTimestamp(ObjectInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }
        return new Timestamp(in.readLong());
    }

    public static final void writeSqlTimestamp(ObjectOutput out, Timestamp ts) throws IOException {
        out.writeBoolean(ts != null);
        if (ts != null) {
            // Only getTime milliseconds are written, so any sub-millisecond nanos in the Timestamp
            // are lost on a round trip.
            out.writeLong(ts.getTime());
        }
    }

    public static final Date readSqlDate(ObjectInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }

        return new Date(in.readLong());
    }

    public static final void writeSqlDate(ObjectOutput out, Date date) throws IOException {
        out.writeBoolean(date != null);

        if (date != null) {
            out.writeLong(date.getTime());
        }
    }

    public static final java.util.Date readDate(ObjectInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }

        return new java.util.Date(in.readLong());
    }

    public static final void writeDate(ObjectOutput out, java.util.Date date) throws IOException {
        out.writeBoolean(date != null);

        if (date != null) {
            out.writeLong(date.getTime());
        }
    }

    public static final Long readLong(ObjectInput in) throws IOException {
        if (!in.readBoolean()) {
            return null;
        }

        return in.readLong();
    }

    public static final void writeLong(ObjectOutput out, Long i) throws IOException {
        out.writeBoolean(i != null);
        if (i != null) {
            out.writeLong(i);
        }
    }

    /**
     * The stream holds only its header and what writeExternal emits, with no class descriptor, so
     * the bytes can be read back only through deserialize into an instance of the same class.
     */
    public static final byte[] serialize(Externalizable obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            obj.writeExternal(os);
            // Closing flushes the buffered block data into bos, and calling toByteArray before
            // this would miss the trailing bytes.
            os.close();
            return bos.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills the caller's existing instance instead of creating one and returns that same object.
     * Truncated, mismatched or null bytes surface as IllegalArgumentException.
     */
    public static final <T extends Externalizable> T deserialize(T obj, byte[] bytes) {
        try {
            ByteArrayInputStream is = new ByteArrayInputStream(bytes);
            ObjectInputStream in = new ObjectInputStream(is);
            obj.readExternal(in);
            in.close();
            return obj;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Prints 32767, 127, 127 and 2147483647. Narrowing 127 to a byte leaves it unchanged because
     * the value fits in a byte.
     */
    public static void main(String[] args) {
        System.out.println(Short.MAX_VALUE);
        System.out.println(new Integer(Byte.MAX_VALUE).byteValue());
        System.out.println(Byte.MAX_VALUE);
        System.out.println(Integer.MAX_VALUE);
    }
}
