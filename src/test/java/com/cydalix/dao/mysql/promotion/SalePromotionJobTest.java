/*
 * Spring JUnit test of the sale promotion repository, run against the data-layer configuration and
 * rolled back at the end as one transaction. It persists a product, then saves a step-present
 * promotion for that product with a two-step gift policy and a time window around now. It flushes
 * and clears the persistence context, so each finder afterwards loads new instances from the
 * database. The assertions check three finders, the policy's free-quantity calculation and the
 * effective-time check.
 */
package com.cydalix.dao.mysql.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.product.ProductPo;
import com.cydalix.common.po.promotion.GiftStepPromotionPolicy;
import com.cydalix.common.po.promotion.SalePromotionPo;
import com.cydalix.common.po.promotion.SalePromotionTargetType;
import com.cydalix.common.po.promotion.SalePromotionType;
import com.cydalix.config.DataLayerConfig;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** P5: sale promotions stored with their policy as JSON, found by product, mutex and target type. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class SalePromotionJobTest {

    /**
     * Used directly to persist the product and to flush and clear before the finders run.
     */
    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired
    private SalePromotionRepository salePromotionRepository;

    @Test
    public void p5SalePromotions() {
        ProductPo product = new ProductPo();
        em.persist(product);
        GiftStepPromotionPolicy policy = new GiftStepPromotionPolicy();
        // The test later expects calculateFreeOfQuantity(12) to return 3, which is the second
        // value of the step whose first value is 12.
        policy.setStepList(Arrays.asList(new GiftStepPromotionPolicy.Step(6, 1), new GiftStepPromotionPolicy.Step(12, 3)));
        SalePromotionPo promotion = new SalePromotionPo();
        // The id is set by hand from System.nanoTime(), so each run saves under a new key.
        promotion.setId(System.nanoTime());
        promotion.setName("买赠");
        promotion.setType(SalePromotionType.STEP_PRESENT);
        promotion.setTargetType(SalePromotionTargetType.ITEM);
        promotion.setMutexAble(true);
        promotion.setProducts(Collections.singleton(product));
        promotion.setPromotionPolicyJson(policy);
        // The window opens one minute before now and closes one minute after, so the isTakeEffect
        // check a moment later falls inside it.
        promotion.setStartTime(new Timestamp(System.currentTimeMillis() - 60000));
        promotion.setEndTime(new Timestamp(System.currentTimeMillis() + 60000));
        salePromotionRepository.save(promotion);
        // Flush writes the promotion and its policy, and clear detaches them, so the policy
        // asserted below has been stored and read back rather than taken from the object built
        // above.
        em.flush();
        em.clear();

        List<SalePromotionPo> found = salePromotionRepository.findByProductsAndMutexAbleAndTargetType(
                product, true, SalePromotionTargetType.ITEM);
        assertEquals(1, found.size());
        assertEquals(SalePromotionType.STEP_PRESENT, found.get(0).getType());
        assertEquals(Integer.valueOf(3), found.get(0).getGiftPromotionPolicy().calculateFreeOfQuantity(12));
        assertTrue(found.get(0).isTakeEffect(System.currentTimeMillis()));
        // This test never sets enable, so this match depends on what SalePromotionPo holds by
        // default. anyMatch on the id is used because other enabled promotions may already exist.
        assertTrue(salePromotionRepository.findByMutexAbleAndTargetTypeAndEnable(true, SalePromotionTargetType.ITEM, true)
                .stream().anyMatch(p -> p.getId().equals(promotion.getId())));
        // The product was just created, so exactly one enabled promotion is expected for it.
        assertEquals(1, salePromotionRepository.findByEnableAndProducts(true, Collections.singleton(product)).size());
    }
}
