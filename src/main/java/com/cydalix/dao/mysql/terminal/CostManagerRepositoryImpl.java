/*
 * Saves cost records through the entity manager of CommonManageAbleDao, merging them one at a
 * time.
 */
package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.terminal.CostManagerPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("costManagerRepositoryImpl")
public class CostManagerRepositoryImpl extends CommonManageAbleDao implements CostManagerDao {

    @Override
    public void batchSave(List<CostManagerPo> costManagerPos) {
        for (int i = 0; i < costManagerPos.size(); i++) {
            getEntityManager().merge(costManagerPos.get(i));
            // This is true at i = 0, 100, 200 and so on. At each of those points flush writes the
            // pending merges and clear detaches them, which keeps the context from growing.
            if (i % 100 == 0) {
                getEntityManager().flush();
                getEntityManager().clear();
            }
        }
    }
}
