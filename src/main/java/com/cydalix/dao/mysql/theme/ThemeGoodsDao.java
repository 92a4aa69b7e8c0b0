/*
 * Declares no methods; theme goods access goes through other types.
 */
package com.cydalix.dao.mysql.theme;

public interface ThemeGoodsDao {
}
