/*
 * Maps the mns_group_product table, holding only the inherited generated id.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_group_product")
public class MnsGroupProductPo extends AbstractMnsPo {
}
