/*
 * Maps the mns_warehouse table, holding only the inherited generated id.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_warehouse")
public class MnsWarehousePo extends AbstractMnsPo {
}
