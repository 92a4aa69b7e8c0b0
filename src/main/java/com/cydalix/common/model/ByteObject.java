package com.cydalix.common.model;

import java.io.Externalizable;

/**
 * An object that writes itself to bytes and reads itself back (through ExternalizationHelper).
 */
public interface ByteObject extends Externalizable {

    byte[] toByte();

    void fromByte(byte[] arr);
}
