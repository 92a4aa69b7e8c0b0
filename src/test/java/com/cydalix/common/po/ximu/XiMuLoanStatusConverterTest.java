package com.cydalix.common.po.ximu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cydalix.vo.ximu.constants.XiMuLoanStatus;

import org.junit.Test;

public class XiMuLoanStatusConverterTest {

    @Test
    public void convertsEveryStatusToItsValueAndBack() {
        XiMuLoanStatusConverter converter = new XiMuLoanStatusConverter();
        for (XiMuLoanStatus status : XiMuLoanStatus.values()) {
            assertEquals(status.getValue(), converter.convertToDatabaseColumn(status));
            assertEquals(status, converter.convertToEntityAttribute(status.getValue()));
        }
        assertEquals(Integer.valueOf(2), converter.convertToDatabaseColumn(XiMuLoanStatus.SUCCESS));
        assertEquals(XiMuLoanStatus.FAILED, converter.convertToEntityAttribute(3));
        assertNull(converter.convertToDatabaseColumn(null));
        assertNull(converter.convertToEntityAttribute(null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsAnUnknownValue() {
        new XiMuLoanStatusConverter().convertToEntityAttribute(99);
    }
}
