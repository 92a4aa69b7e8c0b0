/*
 * Declares no methods, so implementing it adds no theme operations.
 */
package com.cydalix.dao.mysql.theme;

public interface ThemeDao {
}
