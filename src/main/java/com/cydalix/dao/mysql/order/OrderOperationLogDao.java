/*
 * Empty custom-query interface mixed into OrderOperationLogRepository.
 */
package com.cydalix.dao.mysql.order;

public interface OrderOperationLogDao {}
