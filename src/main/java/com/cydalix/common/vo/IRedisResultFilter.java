package com.cydalix.common.vo;

/**
 * 结果过滤器
 *每条redis结果会导入到这里进行判断是否要过滤掉
 * 注意：不能对传入的参数进行修改  返回true就是过滤
 *
 */
public interface IRedisResultFilter {

    /**
     * The name reads the other way round: true means the result is dropped.
     */
    boolean validate(Object result);
}
