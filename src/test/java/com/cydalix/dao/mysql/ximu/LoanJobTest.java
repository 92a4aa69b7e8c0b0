/*
 * Integration test of the MySQL data layer inside the Spring context built from DataLayerConfig.
 * Before each test, store() persists two shops in adjacent cities, two Ximu loans with their
 * orders, two Ximu payment applies and two Zsgf applies. It then flushes and clears the
 * EntityManager so that the later reads go back to the database. The two tests read these rows
 * back through the repositories' finders and search methods. Codes and mobiles carry the nanoTime
 * suffix n, and ids come from now, so each run's rows can be told apart from other data. The
 * class-level @Transactional makes the Spring test runner roll each test back by default.
 */
package com.cydalix.dao.mysql.ximu;

import static org.junit.Assert.assertEquals;

import com.cydalix.bean.PageControl;
import com.cydalix.common.po.geo.CityPo;
import com.cydalix.common.po.order.OrderConsigneePo;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.common.po.payment.PaymentApplyStatus;
import com.cydalix.common.po.payment.XiMuPaymentApplyPo;
import com.cydalix.common.po.payment.ZsgfApplyStatus;
import com.cydalix.common.po.payment.ZsgfLoanApplyPo;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.common.po.ximu.CustAccrPo;
import com.cydalix.common.po.ximu.XiMuLoanPo;
import com.cydalix.common.po.ximu.XimuGeoPo;
import com.cydalix.common.po.zsgf.ZsgfLoanPo;
import com.cydalix.common.vo.ximu.XimuApplyQueryReqVo;
import com.cydalix.common.vo.ximu.XimuQueryReqVo;
import com.cydalix.common.vo.zsgf.ZsgfLoanQueryReqVo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.account.XiMuPaymentApplyRepository;
import com.cydalix.dao.mysql.account.ZsgfLoanApplyRepository;
import com.cydalix.dao.mysql.zsgf.ZsgfLoanRepository;
import com.cydalix.util.DateTool;
import com.cydalix.vo.ximu.constants.XiMuLoanStatus;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** F2: Ximu and Zsgf loans and applies through their repositories. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class LoanJobTest {
    /**
     * Orders, consignees, cities and shops have no repository here, so they are persisted through
     * this EntityManager, which also runs the native status check.
     */
    @PersistenceContext(unitName = "cydalixEntityManagerFactory")
    private EntityManager em;
    @Autowired private XiMuLoanRepository loanRepository;
    @Autowired private XiMuCustAccrRepository custAccrRepository;
    @Autowired private XiMuGeoRepository geoRepository;
    @Autowired private XiMuPaymentApplyRepository paymentApplyRepository;
    @Autowired private ZsgfLoanApplyRepository zsgfApplyRepository;
    @Autowired private ZsgfLoanRepository zsgfLoanRepository;

    /**
     * Base for ids and timestamps: each loan, its order and its consignee share the id now + ago,
     * so l1 (ago of two days) and l2 (ago 0) never collide.
     */
    private final long now = System.currentTimeMillis();
    private final String n = Long.toString(System.nanoTime());
    /**
     * Nine digits so that the "t1" or "t2" prefix added in store() gives exactly 9 + 2 = 11
     * characters.
     */
    private final String tel = n.substring(n.length() - 9);   // cust_tel holds 11 characters
    private ShopPo s1, s2;
    private XiMuLoanPo l1, l2;
    private XiMuPaymentApplyPo p1, p2;
    private ZsgfLoanApplyPo z1, z2;

    /**
     * Needs s1, because buyer and shop are both s1's id, so store() must create the shops before
     * any loan.
     */
    private OrderPo order(String code, long ago) {
        OrderConsigneePo consignee = new OrderConsigneePo();
        consignee.setId(now + ago);
        // Both orders get the same consignee mobile, which is why the mobile lookups expect two
        // loans.
        consignee.setMobile("m" + n);
        OrderPo order = new OrderPo();
        order.setId(now + ago);
        order.setOrderCode(code + n);
        order.setBuyerId(s1.getId());
        order.setShopId(s1.getId());
        order.setCreateTime(new Timestamp(now - ago));
        order.setConsignee(consignee);
        em.persist(order);
        return order;
    }

    /**
     * Creates and persists its own order first, then saves the loan through the repository. The
     * loan and its order are both dated now - ago, which is what lets the date-range searches tell
     * l1 from l2.
     */
    private XiMuLoanPo loan(String code, XiMuLoanStatus status, long ago) {
        XiMuLoanPo loan = new XiMuLoanPo();
        loan.setId(now + ago);
        loan.setOrder(order(code, ago));
        loan.setShopId(s1.getId());
        loan.setApplyTime(new Timestamp(now));
        loan.setActionDate(new Timestamp(now));
        loan.setCreateTime(new Timestamp(now - ago));
        loan.setClientIp("127.0.0.1");
        loan.setStatus(status);
        // The "x" + code + n value is unique per loan and per run, so findByXmListCode returns a
        // single row.
        loan.setXmListCode("x" + code + n);
        return loanRepository.save(loan);
    }

    /**
     * The city is persisted before the shop that points at it; the caller picks distinct city ids
     * so the city filter in the apply search can separate the shops.
     */
    private ShopPo shop(int cityId) {
        CityPo city = new CityPo();
        city.setId(cityId);
        em.persist(city);
        ShopPo shop = new ShopPo();
        shop.setCity(city);
        em.persist(shop);
        return shop;
    }

    /**
     * Uses reflection to give the entity non-null defaults, then overwrites shop, tel and both
     * statuses with the values the test queries on.
     */
    private XiMuPaymentApplyPo apply(ShopPo shop, String tel, PaymentApplyStatus status, PaymentApplyStatus pre) throws Exception {
        XiMuPaymentApplyPo po = new XiMuPaymentApplyPo();
        for (Field f : XiMuPaymentApplyPo.class.getDeclaredFields()) {   // every column NOT NULL here gets a value
            f.setAccessible(true);
            if (f.getType() == String.class) {
                f.set(po, "1");
            } else if (f.getType().isEnum() && f.get(po) == null) {
                f.set(po, f.getType().getEnumConstants()[0]);
            }
        }
        po.setShop(shop);
        po.setCust_tel(tel);
        po.setPaymentApplyStatus(status);
        po.setPreApplyStatus(pre);
        return paymentApplyRepository.save(po);
    }

    /**
     * The id is shop id + now, so the two applies differ by their shop ids. Both applies share
     * APPLY_CREATED as payment status and differ only in applyStatus.
     */
    private ZsgfLoanApplyPo zsgfApply(ShopPo shop, ZsgfApplyStatus status) {
        ZsgfLoanApplyPo po = new ZsgfLoanApplyPo();
        po.setId(shop.getId() + now);
        po.setShop(shop);
        po.setPaymentApplyStatus(PaymentApplyStatus.APPLY_CREATED);
        po.setApplyStatus(status);
        return zsgfApplyRepository.save(po);
    }

    @Before
    public void store() throws Exception {
        // Folds now into the int range for a city id. For example, 5,000,000,042 gives 42, and s2
        // then gets 43.
        int city = (int) (now % 1000000000L);
        s1 = shop(city);
        s2 = shop(city + 1);
        // l1 is SUCCESS and dated two days (2 × 86,400,000 ms) back; l2 is FAILED and dated now.
        l1 = loan("o1", XiMuLoanStatus.SUCCESS, 2 * 86400000L);
        l2 = loan("o2", XiMuLoanStatus.FAILED, 0);
        // p1 sits in s1's city with both statuses WAIT_FOR_AUDIT. p2 sits in s2's city with
        // APPLY_SUCCESS and a previous status of APPLY_CREATED.
        p1 = apply(s1, "t1" + tel, PaymentApplyStatus.WAIT_FOR_AUDIT, PaymentApplyStatus.WAIT_FOR_AUDIT);
        p2 = apply(s2, "t2" + tel, PaymentApplyStatus.APPLY_SUCCESS, PaymentApplyStatus.APPLY_CREATED);
        z1 = zsgfApply(s1, ZsgfApplyStatus.APPLYING);
        z2 = zsgfApply(s2, ZsgfApplyStatus.APPLY_SUCCESS);
        // flush sends the pending inserts; clear detaches every entity, so finds in the tests load
        // fresh rows instead of cached objects.
        em.flush();
        em.clear();
    }

    @Test
    public void storesAndFindsLoansAndApplies() {
        // Reads the raw column to check that SUCCESS is stored as the number 2.
        assertEquals(2, ((Number) em.createNativeQuery("SELECT status FROM ximu_loan WHERE id = ?1")
                .setParameter(1, l1.getId()).getSingleResult()).intValue());
        assertEquals(XiMuLoanStatus.SUCCESS, loanRepository.findOne(l1.getId()).getStatus());
        assertEquals(l1.getId(), loanRepository.findByOrderId(l1.getOrder().getId()).get(0).getId());
        assertEquals(l2.getId(), loanRepository.findByOrderOrderCode("o2" + n).get(0).getId());
        assertEquals(2, loanRepository.findByOrderConsigneeByMobile("m" + n).size());
        assertEquals(l2.getId(), loanRepository.findByXmListCode(l2.getXmListCode()).getId());
        // Both loans belong to s1, since loan() always uses s1.
        assertEquals(2, loanRepository.findByShopId(s1.getId()).size());
        assertEquals(Collections.singletonList(l1.getXmListCode()),
                loanRepository.findXmListCodesByOrderIds(Collections.singletonList(l1.getOrder().getId())));

        CustAccrPo accr = new CustAccrPo();
        accr.setMember_id(now);
        custAccrRepository.save(accr);
        assertEquals(accr.getId(), custAccrRepository.findByMemberId(now).getId());
        XimuGeoPo geo = new XimuGeoPo();
        // A negative id between -999,999 and 0, derived from now.
        geo.setId(-(int) (now % 1000000));
        geoRepository.save(geo);
        assertEquals(geo.getId(), geoRepository.findOne(geo.getId()).getId());
        ZsgfLoanPo zsgfLoan = new ZsgfLoanPo();
        zsgfLoan.setId(now);
        // The context was cleared in store(), so the order is loaded again as a managed entity
        // before the new loan refers to it.
        zsgfLoan.setOrderPo(em.find(OrderPo.class, l1.getOrder().getId()));
        zsgfLoan.setClientIp("127.0.0.1");
        zsgfLoanRepository.save(zsgfLoan);
        assertEquals(zsgfLoan.getId(), zsgfLoanRepository.findOne(now).getId());

        // s1 holds only p1, so the single-result finder returns it.
        assertEquals(p1.getId(), paymentApplyRepository.findByShopId(s1.getId()).getId());
        assertEquals(1, paymentApplyRepository.findXimuPaymentPoByShopId(s2.getId()).size());
        assertEquals(z2.getId(), zsgfApplyRepository.findByShopId(s2.getId()).getId());
        // Only z1 is APPLYING, so the first page of ten holds exactly its id.
        assertEquals(Arrays.asList(z1.getId()), ids(zsgfApplyRepository.findZsgfLoanApplyByApplyStatus(ZsgfApplyStatus.APPLYING, new PageRequest(0, 10))));
    }

    /**
     * Maps each element to its id by checking its type. Anything that is neither a loan nor a Zsgf
     * apply is cast to XiMuPaymentApplyPo.
     */
    private static List<Long> ids(Iterable<?> pos) {
        List<Long> ids = new ArrayList<>();
        for (Object po : pos) {
            ids.add(po instanceof XiMuLoanPo ? ((XiMuLoanPo) po).getId()
                    : po instanceof ZsgfLoanApplyPo ? ((ZsgfLoanApplyPo) po).getId() : ((XiMuPaymentApplyPo) po).getId());
        }
        return ids;
    }

    private List<Long> loans(XimuQueryReqVo vo) {
        return ids(loanRepository.searchXiMuLoans(vo, new PageRequest(0, 10)));
    }

    /**
     * A null cityId leaves cityIds null rather than holding a one-element list, so no city filter
     * is sent.
     */
    private List<Long> applies(String tel, PaymentApplyStatus status, PaymentApplyStatus pre, Integer cityId) {
        XimuApplyQueryReqVo vo = new XimuApplyQueryReqVo();
        vo.setCust_tel(tel);
        vo.setApplyStatus(status);
        vo.setPreApplyStatus(pre);
        vo.setCityIds(cityId == null ? null : Collections.singletonList(cityId));
        return ids(paymentApplyRepository.searchXimuApplies(vo, new PageControl(1, 10)).getList());
    }

    @Test
    public void searchesFilterByTheFieldsThatTheRequestSets() {
        XimuQueryReqVo vo = new XimuQueryReqVo();
        vo.setId(l1.getId());
        assertEquals(Arrays.asList(l1.getId()), loans(vo));
        vo = new XimuQueryReqVo();
        vo.setOrderCode("o2" + n);
        assertEquals(Arrays.asList(l2.getId()), loans(vo));
        vo = new XimuQueryReqVo();
        vo.setUserMobile("m" + n);
        assertEquals(2, loans(vo).size());
        // Adding the status to the mobile filter narrows the two loans to the SUCCESS one, l1.
        vo.setStatus(XiMuLoanStatus.SUCCESS);
        assertEquals(Arrays.asList(l1.getId()), loans(vo));
        vo.setStatus(null);
        vo.setXmListCode(l2.getXmListCode());
        assertEquals(Arrays.asList(l2.getId()), loans(vo));
        vo.setXmListCode(null);
        // yesterday falls between l1 (two days back) and l2 (now). As a lower bound it keeps only
        // l2; as an upper bound it keeps only l1; with today as the upper bound both match.
        String yesterday = new SimpleDateFormat(DateTool.DEFAULT_DATE_PATTERN).format(new Timestamp(now - 86400000L));
        vo.setFromTime(yesterday);
        assertEquals(Arrays.asList(l2.getId()), loans(vo));
        vo.setFromTime(null);
        vo.setEndTime(yesterday);
        assertEquals(Arrays.asList(l1.getId()), loans(vo));
        vo.setEndTime(new SimpleDateFormat(DateTool.DEFAULT_DATE_PATTERN).format(new Timestamp(now)));
        assertEquals(2, loans(vo).size());

        ZsgfLoanQueryReqVo zvo = new ZsgfLoanQueryReqVo();
        zvo.setApplyStatus(ZsgfApplyStatus.APPLY_SUCCESS);
        assertEquals(Arrays.asList(z2.getId()), ids(zsgfApplyRepository.searchZsgfLoans(zvo, new PageRequest(0, 10))));
        zvo.setApplyStatus(null);
        // With no status set, the search returns both applies stored in store().
        assertEquals(2, zsgfApplyRepository.searchZsgfLoans(zvo, new PageRequest(0, 10)).getContent().size());

        // the default request asks for applies waiting for audit; ALL drops a status filter
        assertEquals(Arrays.asList(p1.getId()), applies("t1" + tel, PaymentApplyStatus.WAIT_FOR_AUDIT, PaymentApplyStatus.WAIT_FOR_AUDIT, null));
        // p2's status is APPLY_SUCCESS, so a WAIT_FOR_AUDIT filter on its tel finds nothing.
        assertEquals(Collections.emptyList(), applies("t2" + tel, PaymentApplyStatus.WAIT_FOR_AUDIT, PaymentApplyStatus.WAIT_FOR_AUDIT, null));
        assertEquals(Arrays.asList(p2.getId()), applies("t2" + tel, PaymentApplyStatus.ALL, PaymentApplyStatus.APPLY_CREATED, null));
        // With no tel, the city of s1 alone selects p1.
        assertEquals(Arrays.asList(p1.getId()), applies(null, PaymentApplyStatus.ALL, PaymentApplyStatus.ALL, s1.getCity().getId()));
    }
}
