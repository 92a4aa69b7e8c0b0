/*
 * Maps the mns_member_change table, holding only the inherited generated id.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_member_change")
public class MnsMemberChangePo extends AbstractMnsPo {
}
