/*
 * Maps the mns_product table, holding only the inherited generated id.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_product")
public class MnsProductPo extends AbstractMnsPo {
}
