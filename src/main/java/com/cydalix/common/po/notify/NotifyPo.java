/*
 * JPA entity for the notify table with a generated Integer id, a required user id and send type,
 * and an optional target, content and creation time; it declares fields only, with no accessors.
 */
package com.cydalix.common.po.notify;

import com.cydalix.common.po.Persistent;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "notify")
public class NotifyPo implements Persistent {
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Integer id;

    @Column(nullable = false)
    private Long userId;

    @Column(nullable = false)
    private Integer sendType;

    @Column
    private String notifyTarget;

    @Column
    private String content;

    @Column
    private Timestamp createTime;
}
