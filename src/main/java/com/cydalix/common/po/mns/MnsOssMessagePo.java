/*
 * Maps the mns_oss_message table, holding only the inherited generated id.
 */
package com.cydalix.common.po.mns;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "mns_oss_message")
public class MnsOssMessagePo extends AbstractMnsPo {
}
