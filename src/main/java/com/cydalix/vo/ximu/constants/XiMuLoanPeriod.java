/*
 * THIRTY is the only constant, and THIRTY.getValue() returns 30 as a boxed Integer.
 */
package com.cydalix.vo.ximu.constants;

/**
 * 融资期限(天)
 */
public enum XiMuLoanPeriod {
    THIRTY(30);

    private Integer value;

    XiMuLoanPeriod(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
