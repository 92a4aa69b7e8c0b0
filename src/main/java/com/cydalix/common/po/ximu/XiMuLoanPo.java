/*
 * Records a loan application tied to an order, with its amount, rate, period, client IP, status
 * and timestamps, in the ximu_loan table. Period, type, interest kind and rate start with
 * defaults. The status goes through XiMuLoanStatusConverter into a TINYINT column. The charge rate
 * is normalised on set and formatted as a percentage on read. The delivery and loan dates are not
 * stored. They are derived from applyTime: first XIMU_LOAN_DELIVERY days on, then loanPeriod days
 * on.
 */
package com.cydalix.common.po.ximu;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.order.OrderPo;
import com.cydalix.util.DateTool;
import com.cydalix.vo.ximu.constants.InteCompKind;
import com.cydalix.vo.ximu.constants.LoanType;
import com.cydalix.vo.ximu.constants.XiMuLoanPeriod;
import com.cydalix.vo.ximu.constants.XiMuLoanStatus;

import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.commons.lang.builder.ToStringBuilder;

@Entity
@Table(name = "ximu_loan")
public class XiMuLoanPo implements Persistent {

    /**
     * Fixed day offset from applyTime that getDeliveryDate uses, and so getLoanDate too.
     */
    static final Integer XIMU_LOAN_DELIVERY = 3;

    /**
     * The id is not generated, so it must be set before persisting.
     */
    @Id
    private Long id;

    /**
     * optional=false makes the order required, and the link is stored in the orderId column.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "orderId")
    private OrderPo order;

    @Column(nullable = false)
    private Long shopId;

    @Column(nullable = false)
    private Timestamp applyTime;

    /**
     * The default comes from XiMuLoanPeriod.THIRTY, and getLoanDate uses this value as its day
     * count.
     */
    @Column(nullable = false, length = 8)
    private Integer loanPeriod = XiMuLoanPeriod.THIRTY.getValue();

    @Column(nullable = false)
    private LoanType loanType = LoanType.DAY;

    /**
     * The empty default cannot be parsed by BigDecimal, so setChargeRate must run before
     * getFormatChargeRate.
     */
    @Column(nullable = false)
    private String chargeRate = "";

    @Column(nullable = false)
    private long applyBal;

    @Column(nullable = false, length = 20)
    private InteCompKind inteCompKind = InteCompKind.DAY_SELF_RETURNING;

    @Column(nullable = false, length = 100)
    private String clientIp;

    @Column(nullable = false)
    private Timestamp actionDate;

    /**
     * The converter stores the enum in a TINYINT column rather than as its ordinal or name.
     */
    @Column(columnDefinition = "TINYINT", nullable = false)
    @Convert(converter = XiMuLoanStatusConverter.class)
    private XiMuLoanStatus status;

    @Column(nullable = true, length = 255)
    private String faildInfo;

    @Column(nullable = false)
    private Timestamp createTime;

    @Column(nullable = true, length = 50)
    private String xmListCode;

    private Long xiMuPayPrice;

    @Column(nullable = true, length = 50)
    private String agreeCode; // 融资协议编号

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public OrderPo getOrder() {
        return order;
    }

    public void setOrder(OrderPo orderPo) {
        this.order = orderPo;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Timestamp getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Timestamp applyTime) {
        this.applyTime = applyTime;
    }

    public Integer getLoanPeriod() {
        return loanPeriod;
    }

    public void setLoanPeriod(Integer loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public LoanType getLoanType() {
        return loanType;
    }

    public void setLoanType(LoanType loanType) {
        this.loanType = loanType;
    }

    public String getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(String chargeRate) {
        // Pads the fraction to at least four digits. For example, "0.05" has two fraction digits,
        // gets two zeros, and becomes "0.0500". A value of "5" becomes "5." and then "5.0000". A
        // value of "0.12345" is kept as is. A null argument throws a NullPointerException.
        if (!chargeRate.contains(".")) {
            chargeRate += ".";
        }
        // The digit count uses the last dot, so only the text after it counts as the fraction.
        int len = chargeRate.substring(chargeRate.lastIndexOf(".") + 1).length();
        while (len++ < 4) {
            chargeRate += "0";
        }
        this.chargeRate = chargeRate;
    }

    public long getApplyBal() {
        return applyBal;
    }

    public void setApplyBal(long applyBal) {
        this.applyBal = applyBal;
    }

    public InteCompKind getInteCompKind() {
        return inteCompKind;
    }

    public void setInteCompKind(InteCompKind inteCompKind) {
        this.inteCompKind = inteCompKind;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public Timestamp getActionDate() {
        return actionDate;
    }

    public void setActionDate(Timestamp actionDate) {
        this.actionDate = actionDate;
    }

    public XiMuLoanStatus getStatus() {
        return status;
    }

    public void setStatus(XiMuLoanStatus status) {
        this.status = status;
    }

    public String getFaildInfo() {
        return faildInfo;
    }

    public void setFaildInfo(String faildInfo) {
        this.faildInfo = faildInfo;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public String getXmListCode() {
        return xmListCode;
    }

    public void setXmListCode(String xmListCode) {
        this.xmListCode = xmListCode;
    }

    public String getAgreeCode() {
        return agreeCode;
    }

    public void setAgreeCode(String agreeCode) {
        this.agreeCode = agreeCode;
    }

    /**
     * Builds on getDeliveryDate, so a null applyTime or loanPeriod reaches DateTool.afterDays
     * without a check.
     */
    public Timestamp getLoanDate() {
        return DateTool.afterDays(getDeliveryDate(), getLoanPeriod());
    }

    public Timestamp getDeliveryDate() {
        return DateTool.afterDays(getApplyTime(), XIMU_LOAN_DELIVERY);
    }

    /**
     * Scales the stored fraction by 100 and rounds it to two places with the default locale. For
     * example, "0.0500" gives 5.0000 and then "5.00%".
     */
    public String getFormatChargeRate() {
        return String.format("%.2f", new BigDecimal(chargeRate).multiply(new BigDecimal("100"))) + "%";
    }

    public Long getXiMuPayPrice() {
        return xiMuPayPrice;
    }

    public void setXiMuPayPrice(Long xiMuPayPrice) {
        this.xiMuPayPrice = xiMuPayPrice;
    }

    /**
     * Lists every field by reflection, including the linked order.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
