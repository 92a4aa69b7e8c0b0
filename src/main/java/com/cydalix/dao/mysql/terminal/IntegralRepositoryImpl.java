/*
 * Merges a list of integral entities through the shared entity manager, flushing and clearing as
 * it goes so the persistence context does not keep every merged entity.
 */
package com.cydalix.dao.mysql.terminal;

import com.cydalix.common.dao.mysql.CommonManageAbleDao;
import com.cydalix.common.po.terminal.IntegralPo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("integralRepositoryImpl")
public class IntegralRepositoryImpl extends CommonManageAbleDao implements IntegralDao {

    @Override
    public void batchSave(List<IntegralPo> integralPos) {
        for (int i = 0; i < integralPos.size(); i++) {
            getEntityManager().merge(integralPos.get(i));
            // The test is true at i = 0, 100, 200 and so on. Pending changes are written after the
            // merges at those indexes, and the context is emptied. Items merged after the last
            // such index stay pending until the surrounding transaction flushes.
            if (i % 100 == 0) {
                getEntityManager().flush();
                getEntityManager().clear();
            }
        }
    }
}
