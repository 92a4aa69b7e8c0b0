package com.cydalix.dao.mysql.stock;

import com.cydalix.common.dao.mysql.CommonRepository;
import com.cydalix.common.po.mns.MnsOssMessagePo;

import org.springframework.stereotype.Repository;

/**
 * 消息积压 接口 数据
 */
@Repository
public interface MnsOssMessageRepository extends CommonRepository<MnsOssMessagePo,Long> {



}
