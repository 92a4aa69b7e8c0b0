/*
 * Declares custom user queries: a paged search driven by SearchUserReqVo and a lookup of the
 * largest user id.
 */
package com.cydalix.dao.mysql.user;

import com.cydalix.common.po.user.UserPo;
import com.cydalix.common.vo.search.SearchUserReqVo;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;

/**
 * Spring Data creates no repository instance for this interface itself.
 */
@NoRepositoryBean
public interface UserDao {
    /**
     * 搜素用户。<br>
     * 你可以按照每页多少条记录搜索和最小ID决定来搜索。
     * @param searchReq 查询请求对象
     * @return 用户列表集合
     */
    List<UserPo> searchUser(SearchUserReqVo searchReq);
    /**
     * 获取最大的ID
     * @return
     */
    Long findMaxUserId();
}
