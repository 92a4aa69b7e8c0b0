/*
 * Spring test of depot stock and tag repositories, rolled back as one transaction. It persists a
 * product and a storehouse and saves two active stock rows for them with 5 and 3 units. It then
 * follows the product's total stock through a reduction and a deletion: 8, then 6, then 3. At the
 * end it checks the business tag lookup by parent and status and the price tag lookup by category.
 */
package com.cydalix.dao.mysql.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.depot.DepotStoreProductPo;
import com.cydalix.common.po.depot.StorehousePo;
import com.cydalix.common.po.product.CategoryPo;
import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.tag.BusinessTagPo;
import com.cydalix.common.po.tag.PriceTagPo;
import com.cydalix.common.vo.store.DepotStoreProductVo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.tag.BusinessTagRepository;
import com.cydalix.dao.mysql.tag.PriceTagRepository;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** P6: depot store products and their stock, business and price tags. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class DepotStoreProductJobTest {

    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private DepotStoreProductRepository depotStoreProductRepository;
    @Autowired
    private BusinessTagRepository businessTagRepository;
    @Autowired
    private PriceTagRepository priceTagRepository;

    /**
     * Base-36 text of System.nanoTime(), added to names and the product's centerId so the view
     * rows can be filtered to this run.
     */
    private final String key = Long.toString(System.nanoTime(), 36);

    @Test
    public void p6DepotStoreProductsAndTags() {
        ProductPo product = new ProductPo();
        product.setCenterId("c" + key);
        product.setName("酒" + key);
        em.persist(product);
        StorehousePo house = new StorehousePo();
        house.setName("仓" + key);
        em.persist(house);
        DepotStoreProductPo first = store(house, product, 5);
        store(house, product, 3);
        // Flush so the query behind findDepotStoreProduct sees both stock rows.
        em.flush();

        // Filters on productBn against the centerId given above, leaving this product's rows only.
        List<DepotStoreProductVo> vos = depotStoreProductRepository.findDepotStoreProduct().stream()
                .filter(v -> ("c" + key).equals(v.getProductBn())).collect(Collectors.toList());
        assertEquals(2, vos.size());
        assertEquals("仓" + key, vos.get(0).getDepotName());
        // Both rows belong to one product, and allStore carries their total: 5 + 3 = 8.
        assertEquals(Integer.valueOf(8), vos.get(0).getAllStore());
        // The first row goes from 5 to 3, so the product total becomes 3 + 3 = 6.
        depotStoreProductRepository.reduceStore(first.getId(), 2);
        assertEquals(Integer.valueOf(6), depotStoreProductRepository.findSumStoreByProductId(product.getId()));
        // After this call the row is found by status 2 and no longer counts toward the sum,
        // leaving only the second row's 3.
        depotStoreProductRepository.deleteStoreById(first.getId(), "u");
        assertTrue(depotStoreProductRepository.findByStatus(2, new PageRequest(0, 1000)).contains(first));
        assertEquals(Integer.valueOf(3), depotStoreProductRepository.findSumStoreByProductId(product.getId()));
        // Only the second row is expected for the product after the first is deleted.
        assertEquals(1, depotStoreProductRepository.findDepotStoreProductBydProductId(product.getId()).size());

        BusinessTagPo parent = new BusinessTagPo();
        em.persist(parent);
        BusinessTagPo child = new BusinessTagPo();
        // The child points at the parent's generated id, so the parent must be persisted first to
        // have one.
        child.setParentId(parent.getId());
        child.setStatus(1);
        em.persist(child);
        assertEquals(child.getId(), businessTagRepository.findByParentIdAndStatus(parent.getId(), 1).get(0).getId());
        CategoryPo category = new CategoryPo();
        em.persist(category);
        PriceTagPo priceTag = new PriceTagPo();
        // The price tag links to the category entity, and the finder looks it up by that
        // category's id.
        priceTag.setCategory(category);
        em.persist(priceTag);
        assertEquals(priceTag.getId(), priceTagRepository.findByCategoryId(category.getId()).get(0).getId());
    }

    /**
     * Saves an active (status 1) stock row. The storehouse id is widened to long for depotId.
     */
    private DepotStoreProductPo store(StorehousePo house, ProductPo product, int store) {
        DepotStoreProductPo po = new DepotStoreProductPo();
        po.setDepotId(house.getId().longValue());
        po.setProductId(product.getId());
        po.setStore(store);
        po.setStatus(1);
        return depotStoreProductRepository.save(po);
    }
}
