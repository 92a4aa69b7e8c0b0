/*
 * Interface in the notify package that declares no methods at all.
 */
package com.cydalix.dao.mysql.notify;

public interface NotifyDao {

}
