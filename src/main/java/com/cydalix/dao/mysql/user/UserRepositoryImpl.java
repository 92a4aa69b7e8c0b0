/*
 * Custom JPQL queries over UserPo for paging through users in id order.
 */
package com.cydalix.dao.mysql.user;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.user.UserPo;
import com.cydalix.common.vo.search.SearchUserReqVo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("userRepositoryImpl")
public class UserRepositoryImpl extends CommonManageAbleDao implements UserDao {

    @Override
    public List<UserPo> searchUser(SearchUserReqVo searchReq) {
        // Keyset paging: with minId 0 and pageSize 20 it returns the 20 lowest ids. Passing the
        // last id returned as the next minId gives the next page.
        return getEntityManager().createQuery("FROM UserPo u WHERE u.id > :minId ORDER BY u.id", UserPo.class)
                .setParameter("minId", searchReq.getMinId()).setMaxResults(searchReq.getPageSize()).getResultList();
    }

    @Override
    public Long findMaxUserId() {
        // Returns null when there are no users, because MAX over no rows is null.
        return getEntityManager().createQuery("SELECT MAX(u.id) FROM UserPo u", Long.class).getSingleResult();
    }
}
