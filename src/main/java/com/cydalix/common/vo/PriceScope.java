/*
 * Immutable price range entry: index, display value and integer bounds are set once in the
 * constructor and only read afterwards; min is not checked against max.
 */
package com.cydalix.common.vo;

public class PriceScope {
    private final int idx;
    private final String scopeValue;
    private final int min;
    private final int max;

    public PriceScope(int idx, String scopeValue, int min, int max) {
        this.idx = idx;
        this.scopeValue = scopeValue;
        this.min = min;
        this.max = max;
    }

    public int getIdx() {
        return idx;
    }

    public String getScopeValue() {
        return scopeValue;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
