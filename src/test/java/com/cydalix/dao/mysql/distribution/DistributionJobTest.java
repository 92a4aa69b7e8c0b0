/*
 * Builds a small shop referral chain and its rebate records in @Before. It then checks the
 * native-SQL distribution repositories' views and totals against numbers traced from that data.
 * Shop a invited b and an unapproved shop d; b invited c and a shop e whose detail audit is
 * unfinished. The total rebate totalA belongs to a and holds three rebate details and two
 * withdrawals to a's bank card. totalB, a second total for b, exists only to show that other
 * totals are left out. Each test runs in a transaction that the Spring runner rolls back
 * afterwards.
 */
package com.cydalix.dao.mysql.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.po.distribution.BankCardPo;
import com.cydalix.common.po.distribution.RebateDetailPo;
import com.cydalix.common.po.distribution.ScalePo;
import com.cydalix.common.po.distribution.TotalRebatePo;
import com.cydalix.common.po.distribution.WithdrawalPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.vo.distribution.RebateDetailVo;
import com.cydalix.common.vo.distribution.RebateWithdrawalVo;
import com.cydalix.common.vo.distribution.TotalRebateVo;
import com.cydalix.common.vo.distribution.WithdrawalDetailVo;
import com.cydalix.config.DataLayerConfig;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** F1: rebates, withdrawals and their totals through the distribution repositories' native SQL. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class DistributionJobTest {
    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired private RebateDetailRepository rebateDetailRepository;
    @Autowired private TotalRebateRepository totalRebateRepository;
    @Autowired private WithdrawalRepository withdrawalRepository;
    @Autowired private BankCradRepository bankCardRepository;
    @Autowired private ScaleRepository scaleRepository;

    /**
     * Timestamps are now minus an offset in milliseconds, so a larger offset means an older
     * record.
     */
    private final long now = System.currentTimeMillis();
    private ShopPo a, b, c;
    private TotalRebatePo totalA;
    private WithdrawalPo w1;
    private BankCardPo card;

    /**
     * Persists a shop. Its inviter code is the inviter's id as a string, which is what links the
     * chain, and its mobile is built from the name.
     */
    private ShopPo shop(String name, ShopPo inviter, int status, int auditStatus) {
        ShopPo shop = new ShopPo();
        shop.setName(name);
        shop.setMobile("139" + name);
        shop.setInviterCode(inviter == null ? null : inviter.getId().toString());
        shop.setStatus(status);
        shop.setDetailAuditStatus(auditStatus);
        em.persist(shop);
        return shop;
    }

    /**
     * The three amounts are the lower and lower-lower rebate totals and the amount already
     * withdrawn.
     */
    private TotalRebatePo total(ShopPo shop, int lower, int lowerLower, int withdrawn) {
        TotalRebatePo total = new TotalRebatePo();
        total.setShopPo(shop);
        total.setLowerTotalMoney(new BigDecimal(lower));
        total.setLowerLowerTotalMoney(new BigDecimal(lowerLower));
        total.setTotalWithdrawalMoney(new BigDecimal(withdrawn));
        return totalRebateRepository.save(total);
    }

    /**
     * Product money is ten times the rebate money, and the product name is "p" plus the rebate, so
     * "p5" identifies the detail worth 5.
     */
    private void detail(TotalRebatePo total, ShopPo shop, String type, int money, long ago) {
        RebateDetailPo detail = new RebateDetailPo();
        detail.setTotalRebatePo(total);
        detail.setShopPo(shop);
        detail.setType(type);
        detail.setProductName("p" + money);
        detail.setProductMoney(new BigDecimal(money * 10));
        detail.setMoney(new BigDecimal(money));
        detail.setCreateDate(new Timestamp(now - ago));
        rebateDetailRepository.save(detail);
    }

    /**
     * Every withdrawal belongs to totalA and the card, so store() must set both before calling
     * this. The lower amount equals the current amount.
     */
    private WithdrawalPo withdrawal(int status, int current, int totalAmount, long ago) {
        WithdrawalPo w = new WithdrawalPo();
        w.setTotalRebatePo(totalA);
        w.setBankCardPo(card);
        w.setStatus(status);
        w.setCurrentWithdrawalAmount(new BigDecimal(current));
        w.setTotalWithdrawalAmount(new BigDecimal(totalAmount));
        w.setLowerWithdrawalAmount(new BigDecimal(current));
        w.setApplyDate(new Timestamp(now - ago));
        return withdrawalRepository.save(w);
    }

    @Before
    public void store() {
        // The nanoTime suffix keeps names, mobiles and card numbers apart from other rows.
        String n = Long.toString(System.nanoTime());
        a = shop("a" + n, null, 9, 30);
        b = shop("b" + n, a, 9, 30);
        shop("d" + n, a, 1, 30);         // not yet approved: no lower shop
        c = shop("c" + n, b, 9, 30);
        shop("e" + n, b, 9, 20);         // detail not audited: no lower-lower shop
        // Gives b a user row with avatar b.png; findRebateDetailVos returns it as the lower shop's
        // avatar.
        em.createNativeQuery("INSERT INTO usr_user (id, mobile, avatar) VALUES (?1, 'm', 'b.png')")
                .setParameter(1, b.getId()).executeUpdate();
        totalA = total(a, 100, 50, 25);
        TotalRebatePo totalB = total(b, 0, 0, 0);
        // totalA's type 1 details both come from b: 10 at 3000 ms ago and 5 at 2000 ms ago. c's
        // type 2 detail of 7 is newer.
        detail(totalA, b, "1", 10, 3000);
        detail(totalA, b, "1", 5, 2000);
        detail(totalA, c, "2", 7, 1000);
        detail(totalB, b, "1", 100, 500);  // another total
        card = new BankCardPo();
        card.setShopPo(a);
        card.setStatus("1");
        card.setCardNumber("6222" + n);
        card.setCardType("debit");
        card.setName("A");
        card = bankCardRepository.save(card);
        // w1 has status 1, requests 20 and has no total of its own. The second withdrawal has
        // status 2, requests 30 and has its own total of 30.
        w1 = withdrawal(1, 20, 0, 2000);
        withdrawal(2, 30, 30, 1000);
        // Flushed so the native queries see every row written above.
        em.flush();
    }

    @Test
    public void runsTheDistributionQueries() {
        // Newest first: the 5 detail (p5) leads. The id returned is b's shop id, as a BigInteger.
        List<RebateDetailVo> details = rebateDetailRepository.findRebateDetailVosByTypeAndTotalId("1", totalA.getId());
        assertEquals(2, details.size());
        assertEquals("p5", details.get(0).getSubject());
        assertEquals(BigInteger.valueOf(b.getId()), details.get(0).getId());
        // Lists a's lower shops that have type 1 rebates; only b qualifies.
        List<RebateDetailVo> lowers = rebateDetailRepository.findRebateDetailVos("1", a.getId());
        assertEquals(1, lowers.size());
        assertEquals(b.getName(), lowers.get(0).getName());
        assertEquals("b.png", lowers.get(0).getAvatar());
        // b's rebates in totalA add up to 10 + 5 = 15. compareTo ignores BigDecimal scale.
        assertEquals(0, new BigDecimal(15).compareTo(rebateDetailRepository.findRebateDetailVo(b.getId(), totalA.getId()).getTotalRebate()));

        RebateWithdrawalVo pending = only(totalRebateRepository.findByCurrentWithdrawalMoney());
        assertEquals(BigInteger.valueOf(w1.getId()), pending.getWithdrawalId());
        assertEquals(card.getCardNumber(), pending.getCardnumber());
        TotalRebateVo all = null;
        // Picks totalA's row out of all totals. The last match wins, and no match leaves null.
        for (TotalRebateVo vo : totalRebateRepository.findAllTotalRebateVos()) {
            all = BigInteger.valueOf(totalA.getId()).equals(vo.getId()) ? vo : all;
        }
        assertEquals(a.getName(), all.getShopName());
        assertEquals(Integer.valueOf(1), totalRebateRepository.findTotalRebateVoByShopId(a.getId()).getLowerCount());
        List<WithdrawalDetailVo> withdrawals = withdrawalRepository.findWithdrawalDetailVos(totalA.getId());
        assertEquals(2, withdrawals.size());
        assertEquals(a.getName(), withdrawals.get(0).getShopName());

        // a has exactly one card; after deleteCard the test expects findBankCardPosByShopId to
        // return none.
        assertEquals(1, bankCardRepository.findBankCardPosByShopId(a.getId()).size());
        bankCardRepository.deleteCard(card.getId());
        assertTrue(bankCardRepository.findBankCardPosByShopId(a.getId()).isEmpty());
        ScalePo scale = new ScalePo();
        // Negative bounds: -15 lies within -20 to -11, and the test expects this scale as the
        // first match.
        scale.setStartValue(-20);
        scale.setEndValue(-11);
        scaleRepository.save(scale);
        assertEquals(scale.getId(), scaleRepository.findScalePoByGrowthValue(-15).get(0).getId());
    }

    @Test
    public void removingATotalKeepsItsShop() {
        ShopPo shop = shop("f" + now, null, 9, 30);
        // Deletes the total; the test expects its shop to remain, so the removal must not reach
        // ShopPo.
        totalRebateRepository.delete(total(shop, 0, 0, 0));
        // flush and clear push the delete to the database and drop the cached shop, so find reads
        // the table.
        em.flush();
        em.clear();
        assertNotNull(em.find(ShopPo.class, shop.getId()));
    }

    /**
     * Keeps only rows whose id is totalA's and requires exactly one, so rows from other data
     * cannot disturb the checks.
     */
    private RebateWithdrawalVo only(List<RebateWithdrawalVo> vos) {
        List<RebateWithdrawalVo> mine = new ArrayList<>();
        for (RebateWithdrawalVo vo : vos) {
            if (BigInteger.valueOf(totalA.getId()).equals(vo.getId())) {
                mine.add(vo);
            }
        }
        assertEquals(1, mine.size());
        return mine.get(0);
    }

    /**
     * Compares by value, so 5 and 5.00 are equal.
     */
    private static void assertMoney(int expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void totalsSumOnlyTheSelectedRecords() {
        // running total per type and total, newest first; other types and totals left out
        List<RebateDetailVo> details = rebateDetailRepository.findRebateDetailVosByTypeAndTotalId("1", totalA.getId());
        // The newest row adds its own 5 to the older 10, giving 15; the older row's running total
        // is just 10. totalB's 100 and c's type 2 detail of 7 are not added.
        assertMoney(5, details.get(0).getLowerRebate());
        assertMoney(15, details.get(0).getTotalRebate());
        assertMoney(10, details.get(1).getTotalRebate());
        // Type 2 in totalA holds only c's 7.
        assertMoney(7, rebateDetailRepository.findRebateDetailVosByTypeAndTotalId("2", totalA.getId()).get(0).getTotalRebate());
        assertMoney(15, rebateDetailRepository.findRebateDetailVos("1", a.getId()).get(0).getTotalRebate());
        assertMoney(7, rebateDetailRepository.findRebateDetailVo(c.getId(), totalA.getId()).getTotalRebate());
        // a has no details of its own in totalA, so its total comes back as 0, not null.
        assertMoney(0, rebateDetailRepository.findRebateDetailVo(a.getId(), totalA.getId()).getTotalRebate());
        // only approved and audited lower and lower-lower shops count
        TotalRebateVo counts = totalRebateRepository.findTotalRebateVoByShopId(a.getId());
        // b counts as a lower shop but d (status 1) does not. c counts as lower-lower but e (audit
        // 20) does not. The money values come straight from totalA: 100 and 50.
        assertEquals(Integer.valueOf(1), counts.getLowerCount());
        assertEquals(Integer.valueOf(1), counts.getLowerLowerCount());
        assertMoney(100, counts.getLowerMoney());
        assertMoney(50, counts.getLowerLowerMoney());
        // only the withdrawal waiting for payment, with what is left to withdraw
        RebateWithdrawalVo pending = only(totalRebateRepository.findByCurrentWithdrawalMoney());
        // The withdrawable amount is 100 + 50 − 25 already withdrawn = 125. Only w1, with status
        // 1, is listed, with its 20.
        assertMoney(125, pending.getCanWithdrawalMoney());
        assertMoney(20, pending.getCurrentWithdrawalMoney());
        // a withdrawal without its own total shows the total rebate's, waiting ones first
        List<WithdrawalDetailVo> withdrawals = withdrawalRepository.findWithdrawalDetailVos(totalA.getId());
        // w1 (status 1) comes first. Its own total is 0, so totalA's withdrawn 25 is shown
        // instead. The second withdrawal keeps its own 30, and its rebate total is 100 + 50 = 150.
        assertEquals(Integer.valueOf(1), withdrawals.get(0).getStatus());
        assertMoney(25, withdrawals.get(0).getWithdrawalTotalMoney());
        assertMoney(30, withdrawals.get(1).getWithdrawalTotalMoney());
        assertMoney(150, withdrawals.get(1).getRebateTotalMoney());
    }
}
