/*
 * Checks that converting the stored value 99 into an entity attribute throws
 * IllegalArgumentException instead of returning a default.
 */
package com.cydalix.common.po.ximu;

import org.junit.Test;

public class XiMuLoanStatusConverterTest {

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnUnknownValue() {
        new XiMuLoanStatusConverter().convertToEntityAttribute(99);
    }
}
