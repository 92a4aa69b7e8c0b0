/*
 * Tests the promotion policies as arithmetic on amounts and counts. Charge policies work on prices
 * in fen and return the amount taken off. Gift policies work on purchase counts and return the
 * number of free items. Each policy also has a Chinese description, and the factory writes a
 * policy as its class name, a bar and JSON, then rebuilds it from that form.
 */
package com.cydalix.common.po.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.ro.product.ProductRo;

import java.util.Arrays;

import org.junit.Test;

/** P5 rules: each policy at, below and above its steps, its description, and its JSON form. */
public class SalePromotionPolicyTest {

    @Test
    public void chargeStepAndMultiply() {
        ChargeStepPromotionPolicy step = new ChargeStepPromotionPolicy();
        // Each step pairs a threshold with a discount in fen. Here, spending 10000 takes 1000 off
        // and spending 20000 takes 3000 off.
        step.setStepList(Arrays.asList(new ChargeStepPromotionPolicy.Step(10000, 1000),
                new ChargeStepPromotionPolicy.Step(20000, 3000)));
        // The highest step reached applies, and steps are not added together. 9999 reaches none,
        // 10000 to 19999 reach the first, and anything from 20000 up, including 90000, stays at
        // 3000.
        assertEquals(0, step.calculateFreeOfCharge(9999));
        assertEquals(1000, step.calculateFreeOfCharge(10000));
        assertEquals(1000, step.calculateFreeOfCharge(19999));
        assertEquals(3000, step.calculateFreeOfCharge(20000));
        assertEquals(3000, step.calculateFreeOfCharge(90000));
        // The description prints the amounts in yuan: 10000 fen becomes 100 and 1000 becomes 10.
        // The steps are joined by commas.
        assertEquals("满100减10,满200减30", step.getInfo());
        // freeInfo names only the step that the amount reaches, here the first step for 15000. It
        // returns null when no step is reached.
        assertEquals("满100减10", step.freeInfo(15000));
        assertNull(step.freeInfo(9999));

        // Every full 10000 fen takes off 1050. For 29999, integer division gives 2 multiples, so
        // 2100 comes off, and 9999 gives 0 multiples.
        ChargeMultiplyPromotionPolicy multiply = new ChargeMultiplyPromotionPolicy(10000, 1050);
        assertEquals(0, multiply.calculateFreeOfCharge(9999));
        assertEquals(1050, multiply.calculateFreeOfCharge(10000));
        assertEquals(2100, multiply.calculateFreeOfCharge(29999));
        // A discount of 1050 fen prints as 10.5, with no trailing zero.
        assertEquals("每满100减10.5", multiply.getInfo());
        // Unlike the step policy, the multiply policy's freeInfo returns its description even for
        // 500, which is below one multiple.
        assertEquals("每满100减10.5", multiply.freeInfo(500));
    }

    @Test
    public void giftStepAndMultiply() {
        ProductRo gift = new ProductRo();
        gift.setName("小酒");
        gift.setStandard("瓶");
        GiftStepPromotionPolicy step = new GiftStepPromotionPolicy();
        // Gift steps pair a purchase count with a free count: buying 6 gives 1 free, and buying 12
        // gives 3 free. As with charges, only the highest step reached applies.
        step.setStepList(Arrays.asList(new GiftStepPromotionPolicy.Step(6, 1), new GiftStepPromotionPolicy.Step(12, 3)));
        assertEquals(Integer.valueOf(0), step.calculateFreeOfQuantity(5));
        assertEquals(Integer.valueOf(1), step.calculateFreeOfQuantity(6));
        assertEquals(Integer.valueOf(1), step.calculateFreeOfQuantity(11));
        assertEquals(Integer.valueOf(3), step.calculateFreeOfQuantity(12));
        assertEquals(Integer.valueOf(3), step.calculateFreeOfQuantity(40));
        // The description takes the purchase unit from the call, then the gift's standard and name
        // from the product. The result reads: buy 6 boxes, get 1 bottle of the named product.
        assertEquals("购买满6箱赠1瓶 小酒,购买满12箱赠3瓶 小酒", step.getInfo("箱", gift));
        // A purchase of 13 reaches the second step, so only that step is described.
        assertEquals("购买满12箱赠3瓶 小酒", step.freeInfo(13, "箱", gift));
        assertNull(step.freeInfo(5, "箱", gift));

        GiftMultiplyPromotionPolicy multiply = new GiftMultiplyPromotionPolicy();
        multiply.setPurchaseQuantity(6);
        multiply.setFreeQuantity(1);
        assertEquals(Integer.valueOf(0), multiply.calculateFreeOfQuantity(5));
        assertEquals(Integer.valueOf(1), multiply.calculateFreeOfQuantity(6));
        // Each full 6 gives 1 free, so 17 gives 2 and 5 gives 0.
        assertEquals(Integer.valueOf(2), multiply.calculateFreeOfQuantity(17));
        assertEquals("每购买满6箱赠1瓶 小酒", multiply.getInfo("箱", gift));
    }

    @Test
    public void factoryWritesAndReadsPolicies() {
        ChargeStepPromotionPolicy step = new ChargeStepPromotionPolicy();
        step.setStepList(Arrays.asList(new ChargeStepPromotionPolicy.Step(10000, 1000)));
        // The written form begins with the policy's full class name and a bar, and that name is
        // what selects the class on reading.
        String json = SalePromotionPolicyFactory.chargePromotionToString(step);
        assertTrue(json.startsWith(ChargeStepPromotionPolicy.class.getName() + "|"));
        // The policy is read back through the general charge type, but it must come back as the
        // concrete step class and compute the same results.
        ChargePromotionPolicy charge = SalePromotionPolicyFactory.stringToChargePromotion(json);
        assertEquals(ChargeStepPromotionPolicy.class, charge.getClass());
        assertEquals(step.getInfo(), charge.getInfo());
        assertEquals(1000, charge.calculateFreeOfCharge(10000));

        GiftMultiplyPromotionPolicy multiply = new GiftMultiplyPromotionPolicy();
        multiply.setPurchaseQuantity(6);
        multiply.setFreeQuantity(2);
        GiftPromotionPolicy gift = SalePromotionPolicyFactory.stringToGiftPromotion(
                SalePromotionPolicyFactory.giftPromotionToString(multiply));
        assertEquals(Integer.valueOf(2), ((GiftMultiplyPromotionPolicy) gift).getFreeQuantity());
        // The rebuilt policy keeps the free count of 2, so 12 purchased is 2 multiples of 6 and
        // gives 4 free.
        assertEquals(Integer.valueOf(4), gift.calculateFreeOfQuantity(12));

        // An unknown class name or a blank string yields null instead of an exception.
        assertNull(SalePromotionPolicyFactory.stringToGiftPromotion("com.cydalix.NoSuchPolicy|{}"));
        assertNull(SalePromotionPolicyFactory.stringToChargePromotion(" "));
    }
}
