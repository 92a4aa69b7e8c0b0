/*
 * Gives subclasses byte-array round-tripping by handing the instance itself to
 * ExternalizationHelper to serialize, or to fill from bytes.
 */
package com.cydalix.common.po;

import com.cydalix.common.model.ByteObject;
import com.cydalix.common.util.ExternalizationHelper;

public abstract class AbstractByteObject implements ByteObject{

	public byte[] toByte() {
		return ExternalizationHelper.serialize(this);
	}

	public void fromByte(byte[] arr) {
		ExternalizationHelper.deserialize(this, arr);
	}


}
