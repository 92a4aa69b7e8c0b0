package com.cydalix.dao.mysql.distribution;

/**
 * 银行卡信息
 */
public interface BankCardDao {
}
