/*
 * A JPA entity mapped to the ximu_payment_apply table that holds one payment application for a
 * shop. It carries the applicant's identity, spouse, contacts, three addresses, bank and credit
 * cards, client device details and merchant registration, plus four timestamps and two status
 * values. Because @Id sits on a field, the provider reads and writes the fields directly, and the
 * accessors serve only application code. Each accessor reads or writes exactly one field and runs
 * no logic. Required columns are declared with nullable = false, which the database schema
 * enforces on insert or update, not this class.
 */
package com.cydalix.common.po.payment;

import com.cydalix.common.po.Persistent;
import com.cydalix.common.po.shop.ShopPo;
import com.cydalix.vo.ximu.constants.ActionType;
import com.cydalix.vo.ximu.constants.Bank;
import com.cydalix.vo.ximu.constants.DeviceType;
import com.cydalix.vo.ximu.constants.Encode;
import com.cydalix.vo.ximu.constants.PaperKind;
import com.cydalix.vo.ximu.constants.Platform;
import com.cydalix.vo.ximu.constants.Relation;
import com.cydalix.vo.ximu.constants.ResidentType;
import com.cydalix.vo.ximu.constants.SexSign;
import com.cydalix.vo.ximu.constants.TelType;
import com.cydalix.vo.ximu.constants.TellOper;

import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 西米支付申请po
 */
@Entity
@Table(name = "ximu_payment_apply")
public class XiMuPaymentApplyPo implements Persistent {
    /**
     * The key stays null on a new object until the provider assigns it at persist or flush. AUTO
     * leaves the choice between sequence, identity and table generation to the provider and
     * database.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    private Long id;
    /**
     * A plain nullable Integer with no converter, so any integer or null is accepted. The shown
     * code gives its values no meaning.
     */
    @Column
    private Integer fileStatus;//档案审核状态
    /**
     * The converter turns the enum into the TINYINT value stored in the row and back again on
     * load. There is no Java default here, unlike preApplyStatus, so a caller must set this before
     * saving or the NOT NULL column rejects the insert.
     */
    @Column(columnDefinition = "TINYINT", nullable = false)
    @Convert(converter = PaymentApplyStatus.PaymentApplyStatusConverter.class)
    private PaymentApplyStatus paymentApplyStatus;
    /**
     * Many applications can reference one shop through the shopId foreign key, which must be set.
     * No cascade is declared, so the shop must already be persistent when the application is
     * saved. A many-to-one is fetched eagerly by JPA default, so loading an application also loads
     * its shop.
     */
    @ManyToOne
    @JoinColumn(name = "shopId", nullable = false)
    private ShopPo shop;
    //以下为DATE格式
    @Temporal(TemporalType.TIMESTAMP)
    private Date creatTime;
    /**
     * TIMESTAMP keeps both date and time for creatTime and the three fields below. No annotation
     * in this class fills any of them, so each must be set by callers.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date applyTime;
    @Temporal(TemporalType.TIMESTAMP)
    private Date responseTime;
    /**
     * Written through either setLatestUpdateTime overload further down. Both overloads store into
     * this same field.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestUpdateTime;

    /*********************** 身份标识 ***********************/
    @Column(length = 20, nullable = false)
    private String nationality;//国籍
    /**
     * Like nationality, this column is NOT NULL and 20 characters long. The schema enforces both
     * limits, not this class, so overlong or missing text fails only when it reaches the database.
     */
    @Column(length = 20, nullable = false)
    private String birthplace;//籍贯
    /**
     * Marital status is kept as free text rather than an enum. None of the spouse columns that
     * follow are NOT NULL, so the spouse block may stay empty whatever value is stored here.
     */
    @Column(length = 20, nullable = false)
    private String marry_state;//婚姻状况

    /*********************** 配偶标识 ***********************/
    @Column(length = 10)
    private PaperKind cp_paper_kind;//证件类型
    /**
     * The spouse document number is capped at 18 characters by the schema only. No format check
     * happens here.
     */
    @Column(length = 18)
    private String cp_paper_id;//证件号码
    /**
     * With no length given, JPA's default string length of 255 applies.
     */
    @Column
    private String cp_paper_name;//真实姓名
    @Column(length = 50)
    private String cp_an_income;//年收入

    /*********************** 个人标识 ***********************/
    @Column(length = 10)
    private PaperKind paper_kind;//证件类型
    /**
     * The applicant's name is NOT NULL with the default length of 255. The document number below
     * it may be null.
     */
    @Column(nullable = false)
    private String paper_name;//真实姓名
    @Column
    private String paper_id;//证件号码
    /**
     * The birth date is a String, so it is neither parsed nor checked as a date. Its format is
     * whatever callers supply.
     */
    @Column(length = 20)
    private String birth_date;//出生日期
    @Column(length = 10, nullable = false)
    private SexSign sex_sign;//性别
    /**
     * The same Encode type is reused for local_people and validate_cust. All three fields
     * therefore share one set of constants and one storage rule.
     */
    @Column(length = 5, nullable = false)
    private Encode accr_sign;//户口类型
    /**
     * Held as a String of up to 20 characters, not a number or a date. Any arithmetic on it needs
     * parsing by the caller.
     */
    @Column(length = 20, nullable = false)
    private String accr_date;//户口年限
    @Column(length = 20, nullable = false)
    private ResidentType resident_type;//住宅类型
    @Column(length = 10, nullable = false)
    private String resident_date;//居住情况
    @Column(length = 10, nullable = false)
    private Encode local_people;//是否本地人
    /**
     * The desired credit amount is text of up to 15 characters, with no numeric validation.
     * Callers must parse it before comparing or summing.
     */
    @Column(length = 15, nullable = false)
    private String hope_credit_limt;//希望信用额
    @Column(length = 10, nullable = false)
    private String work_life;//工作年限
    @Column(length = 50, nullable = false)
    private String com_name;//公司名称
    @Column(length = 20, nullable = false)
    private String job;//职务
    /**
     * The applicant's annual income is limited to 20 characters, while the spouse's cp_an_income
     * allows 50. Copying one into the other can exceed this limit.
     */
    @Column(length = 20, nullable = false)
    private String ann_income;//年收入
    /**
     * Both the verification flag and validate_date below are nullable, so an application can be
     * saved without either.
     */
    @Column(length = 5)
    private Encode validate_cust;//是否已验证客户
    @Column(length = 20)
    private String validate_date;//入会时间
    /**
     * The email and the QQ, WeChat and Weibo handles below are all nullable. None has a format
     * check in this class.
     */
    @Column(length = 50)
    private String cust_email;//电子邮箱
    @Column(length = 20)
    private String cust_qq;//qq号码
    @Column(length = 20)
    private String cust_weixin;//微信号
    @Column(length = 20)
    private String cust_weibo;//微博号
    /**
     * The main phone is capped at 11 characters. cust_tel_option1 below is also NOT NULL, so it
     * must be set even though its tel_type1 and tel_oper1 may stay null.
     */
    @Column(length = 11, nullable = false)
    private String cust_tel;//客户电话
    @Column(length = 20, nullable = false)
    private String cust_tel_option1;//客户额外电话号码
    @Column(length = 20)
    private TelType tel_type1;//电话类型
    @Column(length = 20)
    private TellOper tel_oper1;//电话运营商
    /**
     * Three contacts follow, each a name, a phone and a Relation, and every one of the nine
     * columns is NOT NULL. The schema therefore rejects an application with fewer than three
     * contacts. Names 2 and 3 get the same 255 length by default.
     */
    @Column(length = 255, nullable = false)
    private String tel_name1;//联系人
    @Column(length = 20, nullable = false)
    private String emergency_contact1;//联系人电话
    /**
     * The length of 50 has no effect if Relation is stored by ordinal, as for the other enums
     * here.
     */
    @Column(length = 50, nullable = false)
    private Relation tel_relation1;//联系人关系
    @Column(nullable = false)
    private String tel_name2;//联系人2
    @Column(length = 20, nullable = false)
    private String emergency_contact2;//联系人2电话
    @Column(length = 50, nullable = false)
    private Relation tel_relation2;//联系人2关系
    @Column(nullable = false)
    private String tel_name3;//联系人3
    @Column(length = 20, nullable = false)
    private String emergency_contact3;//联系人3电话
    @Column(length = 50, nullable = false)
    private Relation tel_relation3;//联系人3关系
    //户籍地址
    @Column(length = 200, nullable = false)
    private String regi_addr;//户籍地址
    /**
     * The registered address, province, city, district and postcode are all required. Province,
     * city and district are limited to 10 characters each, and the postcode to 6.
     */
    @Column(length = 10, nullable = false)
    private String regi_province;//户籍省份
    @Column(length = 10, nullable = false)
    private String regi_city;//户籍城市
    @Column(length = 10, nullable = false)
    private String regi_area;//户籍区县
    @Column(length = 6, nullable = false)
    private String regi_post;//户籍邮编
    //现居住地址
    @Column(length = 200, nullable = false)
    private String reside_addr;//居住地址
    @Column(length = 10, nullable = false)
    private String reside_province;//居住省份
    @Column(length = 10, nullable = false)
    private String reside_city;//居住城市
    @Column(length = 10, nullable = false)
    private String reside_area;//居住区县
    /**
     * This is the only optional part of the three address groups. The registered and company
     * postcodes are both NOT NULL.
     */
    @Column(length = 6)
    private String reside_post;//居住邮编
    //公司地址
    @Column(length = 200, nullable = false)
    private String mer_address;//注册地址
    /**
     * The company address block mirrors the registered one, with every column required.
     */
    @Column(length = 10, nullable = false)
    private String mer_province;//注册省份
    @Column(length = 10, nullable = false)
    private String mer_city;//注册城市
    @Column(length = 10, nullable = false)
    private String mer_area;//注册区县
    @Column(length = 6, nullable = false)
    private String mer_post;//注册邮编
    /**
     * The card number is text of up to 30 characters, so leading zeros and long numbers survive
     * unchanged. Together with open_bank_name and bank_phone_no it is required.
     */
    @Column(length = 30, nullable = false)
    private String bank_card_id;//银行卡号
    @Column(length = 100, nullable = false)
    private Bank open_bank_name;//开户行名称
    @Column(length = 11, nullable = false)
    private String bank_phone_no;//银行预留手机号
    //信用卡
    @Column(length = 100)
    private Bank open_bank_name1;//开户行名称
    /**
     * The credit card group (bank, number and phone) is entirely nullable, so it can be left unset
     * as a whole.
     */
    @Column(length = 30)
    private String credit_bank_card_one;//信用卡号
    @Column(length = 11)
    private String bank_phone_one;//银行预留手机号

    /*********************** 通用信息 ***********************/
    //平台信息
    @Column(length = 20, nullable = false)
    private Platform platform_source;
    /**
     * The cookie, MAC, IP and browser columns are required. The IMEI and IMSI below may be null.
     */
    @Column(length = 100, nullable = false)
    private String client_cookie;
    @Column(length = 100, nullable = false)
    private String client_mac;
    @Column(length = 100, nullable = false)
    private String client_ip;
    /**
     * The browser string gets 1000 characters, far more than any other client field.
     */
    @Column(length = 1000, nullable = false)
    private String client_browser;
    @Column(length = 100)
    private String client_imei;
    @Column(length = 100)
    private String client_imsi;
    /**
     * DeviceType, like platform_source, is a required enum stored under the same rule as the other
     * enums.
     */
    @Column(length = 50, nullable = false)
    private DeviceType client_type;

    /**
     * These accessors are declared before their field. Java allows members in any order, and the
     * mapping comes from the annotations on the field below.
     */
    public ActionType getAction_type() {
        return action_type;
    }

    public void setAction_type(ActionType action_type) {
        this.action_type = action_type;
    }

    //进件
    @Column(length = 50, nullable = false)
    private ActionType action_type;
    /**
     * Stored as a String, unlike the Relation enum used for tel_relation1 to tel_relation3. Values
     * here are therefore not restricted to enum constants.
     */
    @Column(length = 50, nullable = false)
    private String com_contact_relationship;//紧急联系人关系
    /**
     * The submission date is text of up to 25 characters, separate from the applyTime Date field.
     * The two are not synchronised by this class.
     */
    @Column(length = 25, nullable = false)
    private String action_date;//申请提交日期

    /*********************** 商户标识 ***********************/
    @Column(length = 50, nullable = false)
    private String busn_lic_nub;//营业执照编号
    /**
     * The merchant identifiers are required, except for loan_card_nub.
     */
    @Column(length = 50, nullable = false)
    private String org_code_lic_nub;//组织编号
    @Column(length = 50, nullable = false)
    private String tax_reg_cer_nub;//税务登记证号码
    /**
     * The only nullable column in the merchant block.
     */
    @Column(length = 50)
    private String loan_card_nub;//贷款卡号
    @Column(length = 50, nullable = false)
    private String company_name;//公司名称
    /**
     * The registration time is text, not a Date, so no ordering or date arithmetic is available
     * without parsing.
     */
    @Column(length = 50, nullable = false)
    private String register_time;//注册时间
    @Column(length = 200, nullable = false)
    private String register_add;//注册地址
    @Column(length = 200, nullable = false)
    private String operate_add;//实际经营地址
    /**
     * The contact name and phone both use a 255 length, much wider than the 11 characters allowed
     * for cust_tel.
     */
    @Column(length = 255, nullable = false)
    private String contact_name;//联系人姓名
    @Column(length = 255, nullable = false)
    private String contact_tel_num;//联系人电话

    @Lob
    @Column
    private String photoes;

    /**
     * Returns the stored text exactly as saved. The class imposes no structure on it.
     */
    public String getPhotoes() {
        return photoes;
    }

    public void setPhotoes(String photoes) {
        this.photoes = photoes;
    }

    /**
     * The columnDefinition of TEXT is passed verbatim into the generated DDL, which ties schema
     * generation to databases that accept that type. The column is nullable.
     */
    @Column(columnDefinition = "TEXT")
    private String failApplyField;

    /**
     * The Java initializer gives every new instance APPLY_CREATED, so a fresh entity never
     * persists null unless setPreApplyStatus(null) is called, which would then fail the NOT NULL
     * constraint. The DDL default affects only inserts that omit the column, and on load the
     * provider replaces the initializer with the stored value.
     */
    @Column(columnDefinition = "TINYINT default 20", nullable = false)
    @Convert(converter = PaymentApplyStatus.PaymentApplyStatusConverter.class)
    private PaymentApplyStatus preApplyStatus = PaymentApplyStatus.APPLY_CREATED;


    /**
     * Returns null until the provider has assigned a key.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PaymentApplyStatus getPaymentApplyStatus() {
        return paymentApplyStatus;
    }

    /**
     * Only the current status changes here. preApplyStatus is left as it was, so callers that
     * track the previous status must set it themselves.
     */
    public void setPaymentApplyStatus(PaymentApplyStatus paymentApplyStatus) {
        this.paymentApplyStatus = paymentApplyStatus;
    }

    public ShopPo getShop() {
        return shop;
    }

    /**
     * Accepts any ShopPo, including null, with no check. A null shop or one that is not yet
     * persistent fails only when the entity is saved.
     */
    public void setShop(ShopPo shop) {
        this.shop = shop;
    }

    public Integer getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(Integer fileStatus) {
        this.fileStatus = fileStatus;
    }

    public Date getCreatTime() {
        return creatTime;
    }

    /**
     * The passed Date is stored by reference, so later mutation of that object by the caller also
     * changes this entity's value.
     */
    public void setCreatTime(Date creatTime) {
        this.creatTime = creatTime;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getResponseTime() {
        return responseTime;
    }

    /**
     * Like the other Date setters, it keeps the caller's object rather than a copy.
     */
    public void setResponseTime(Date responseTime) {
        this.responseTime = responseTime;
    }

    public Date getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(Date latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    /**
     * Timestamp extends Date, so this overload stores into the same field as the Date version.
     * Java picks it whenever the argument's static type is Timestamp, including a bare null, and
     * the effect is identical either way.
     */
    public void setLatestUpdateTime(Timestamp latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public String getMarry_state() {
        return marry_state;
    }

    public void setMarry_state(String marry_state) {
        this.marry_state = marry_state;
    }

    public PaperKind getCp_paper_kind() {
        return cp_paper_kind;
    }

    public void setCp_paper_kind(PaperKind cp_paper_kind) {
        this.cp_paper_kind = cp_paper_kind;
    }

    public String getCp_paper_id() {
        return cp_paper_id;
    }

    public void setCp_paper_id(String cp_paper_id) {
        this.cp_paper_id = cp_paper_id;
    }

    public String getCp_paper_name() {
        return cp_paper_name;
    }

    public void setCp_paper_name(String cp_paper_name) {
        this.cp_paper_name = cp_paper_name;
    }

    public String getCp_an_income() {
        return cp_an_income;
    }

    public void setCp_an_income(String cp_an_income) {
        this.cp_an_income = cp_an_income;
    }

    public PaperKind getPaper_kind() {
        return paper_kind;
    }

    /**
     * Any PaperKind constant, or null, is accepted. The column for the applicant's document type
     * is nullable.
     */
    public void setPaper_kind(PaperKind paper_kind) {
        this.paper_kind = paper_kind;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public SexSign getSex_sign() {
        return sex_sign;
    }

    public void setSex_sign(SexSign sex_sign) {
        this.sex_sign = sex_sign;
    }

    public Encode getAccr_sign() {
        return accr_sign;
    }

    public void setAccr_sign(Encode accr_sign) {
        this.accr_sign = accr_sign;
    }

    public String getAccr_date() {
        return accr_date;
    }

    public void setAccr_date(String accr_date) {
        this.accr_date = accr_date;
    }

    public ResidentType getResident_type() {
        return resident_type;
    }

    public void setResident_type(ResidentType resident_type) {
        this.resident_type = resident_type;
    }

    public String getResident_date() {
        return resident_date;
    }

    public void setResident_date(String resident_date) {
        this.resident_date = resident_date;
    }

    public Encode getLocal_people() {
        return local_people;
    }

    public void setLocal_people(Encode local_people) {
        this.local_people = local_people;
    }

    public String getHope_credit_limt() {
        return hope_credit_limt;
    }

    /**
     * The value goes in unchecked. A string longer than 15 characters fails only when the row is
     * written.
     */
    public void setHope_credit_limt(String hope_credit_limt) {
        this.hope_credit_limt = hope_credit_limt;
    }

    public String getWork_life() {
        return work_life;
    }

    public void setWork_life(String work_life) {
        this.work_life = work_life;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAnn_income() {
        return ann_income;
    }

    public void setAnn_income(String ann_income) {
        this.ann_income = ann_income;
    }

    public Encode getValidate_cust() {
        return validate_cust;
    }

    public void setValidate_cust(Encode validate_cust) {
        this.validate_cust = validate_cust;
    }

    public String getValidate_date() {
        return validate_date;
    }

    public void setValidate_date(String validate_date) {
        this.validate_date = validate_date;
    }

    public String getCust_email() {
        return cust_email;
    }

    public void setCust_email(String cust_email) {
        this.cust_email = cust_email;
    }

    public String getCust_qq() {
        return cust_qq;
    }

    public void setCust_qq(String cust_qq) {
        this.cust_qq = cust_qq;
    }

    public String getCust_weixin() {
        return cust_weixin;
    }

    public void setCust_weixin(String cust_weixin) {
        this.cust_weixin = cust_weixin;
    }

    public String getCust_weibo() {
        return cust_weibo;
    }

    public void setCust_weibo(String cust_weibo) {
        this.cust_weibo = cust_weibo;
    }

    public String getCust_tel() {
        return cust_tel;
    }

    /**
     * The phone string is stored unvalidated. Its length limit is enforced only by the schema.
     */
    public void setCust_tel(String cust_tel) {
        this.cust_tel = cust_tel;
    }

    public String getCust_tel_option1() {
        return cust_tel_option1;
    }

    public void setCust_tel_option1(String cust_tel_option1) {
        this.cust_tel_option1 = cust_tel_option1;
    }

    public TelType getTel_type1() {
        return tel_type1;
    }

    public void setTel_type1(TelType tel_type1) {
        this.tel_type1 = tel_type1;
    }

    public TellOper getTel_oper1() {
        return tel_oper1;
    }

    public void setTel_oper1(TellOper tel_oper1) {
        this.tel_oper1 = tel_oper1;
    }

    public String getTel_name1() {
        return tel_name1;
    }

    public void setTel_name1(String tel_name1) {
        this.tel_name1 = tel_name1;
    }

    public String getEmergency_contact1() {
        return emergency_contact1;
    }

    public void setEmergency_contact1(String emergency_contact1) {
        this.emergency_contact1 = emergency_contact1;
    }

    public Relation getTel_relation1() {
        return tel_relation1;
    }

    public void setTel_relation1(Relation tel_relation1) {
        this.tel_relation1 = tel_relation1;
    }

    public String getTel_name2() {
        return tel_name2;
    }

    public void setTel_name2(String tel_name2) {
        this.tel_name2 = tel_name2;
    }

    public String getEmergency_contact2() {
        return emergency_contact2;
    }

    public void setEmergency_contact2(String emergency_contact2) {
        this.emergency_contact2 = emergency_contact2;
    }

    public Relation getTel_relation2() {
        return tel_relation2;
    }

    public void setTel_relation2(Relation tel_relation2) {
        this.tel_relation2 = tel_relation2;
    }

    public String getTel_name3() {
        return tel_name3;
    }

    public void setTel_name3(String tel_name3) {
        this.tel_name3 = tel_name3;
    }

    public String getEmergency_contact3() {
        return emergency_contact3;
    }

    public void setEmergency_contact3(String emergency_contact3) {
        this.emergency_contact3 = emergency_contact3;
    }

    public Relation getTel_relation3() {
        return tel_relation3;
    }

    public void setTel_relation3(Relation tel_relation3) {
        this.tel_relation3 = tel_relation3;
    }

    public String getRegi_addr() {
        return regi_addr;
    }

    public void setRegi_addr(String regi_addr) {
        this.regi_addr = regi_addr;
    }

    public String getRegi_province() {
        return regi_province;
    }

    public void setRegi_province(String regi_province) {
        this.regi_province = regi_province;
    }

    public String getRegi_city() {
        return regi_city;
    }

    public void setRegi_city(String regi_city) {
        this.regi_city = regi_city;
    }

    public String getRegi_area() {
        return regi_area;
    }

    public void setRegi_area(String regi_area) {
        this.regi_area = regi_area;
    }

    public String getRegi_post() {
        return regi_post;
    }

    public void setRegi_post(String regi_post) {
        this.regi_post = regi_post;
    }

    public String getReside_addr() {
        return reside_addr;
    }

    public void setReside_addr(String reside_addr) {
        this.reside_addr = reside_addr;
    }

    public String getReside_province() {
        return reside_province;
    }

    public void setReside_province(String reside_province) {
        this.reside_province = reside_province;
    }

    public String getReside_city() {
        return reside_city;
    }

    public void setReside_city(String reside_city) {
        this.reside_city = reside_city;
    }

    public String getReside_area() {
        return reside_area;
    }

    public void setReside_area(String reside_area) {
        this.reside_area = reside_area;
    }

    public String getReside_post() {
        return reside_post;
    }

    public void setReside_post(String reside_post) {
        this.reside_post = reside_post;
    }

    public String getMer_address() {
        return mer_address;
    }

    public void setMer_address(String mer_address) {
        this.mer_address = mer_address;
    }

    public String getMer_province() {
        return mer_province;
    }

    public void setMer_province(String mer_province) {
        this.mer_province = mer_province;
    }

    public String getMer_city() {
        return mer_city;
    }

    public void setMer_city(String mer_city) {
        this.mer_city = mer_city;
    }

    public String getMer_area() {
        return mer_area;
    }

    public void setMer_area(String mer_area) {
        this.mer_area = mer_area;
    }

    public String getMer_post() {
        return mer_post;
    }

    public void setMer_post(String mer_post) {
        this.mer_post = mer_post;
    }

    public String getBank_card_id() {
        return bank_card_id;
    }

    public void setBank_card_id(String bank_card_id) {
        this.bank_card_id = bank_card_id;
    }

    public Bank getOpen_bank_name() {
        return open_bank_name;
    }

    public void setOpen_bank_name(Bank open_bank_name) {
        this.open_bank_name = open_bank_name;
    }

    public String getBank_phone_no() {
        return bank_phone_no;
    }

    public void setBank_phone_no(String bank_phone_no) {
        this.bank_phone_no = bank_phone_no;
    }

    public Bank getOpen_bank_name1() {
        return open_bank_name1;
    }

    /**
     * Setting only the bank while leaving the card number null is allowed, since all three
     * credit-card columns are nullable.
     */
    public void setOpen_bank_name1(Bank open_bank_name1) {
        this.open_bank_name1 = open_bank_name1;
    }

    public String getCredit_bank_card_one() {
        return credit_bank_card_one;
    }

    public void setCredit_bank_card_one(String credit_bank_card_one) {
        this.credit_bank_card_one = credit_bank_card_one;
    }

    public String getBank_phone_one() {
        return bank_phone_one;
    }

    public void setBank_phone_one(String bank_phone_one) {
        this.bank_phone_one = bank_phone_one;
    }

    public Platform getPlatform_source() {
        return platform_source;
    }

    public void setPlatform_source(Platform platform_source) {
        this.platform_source = platform_source;
    }

    public String getClient_cookie() {
        return client_cookie;
    }

    public void setClient_cookie(String client_cookie) {
        this.client_cookie = client_cookie;
    }

    public String getClient_mac() {
        return client_mac;
    }

    public void setClient_mac(String client_mac) {
        this.client_mac = client_mac;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getClient_browser() {
        return client_browser;
    }

    public void setClient_browser(String client_browser) {
        this.client_browser = client_browser;
    }

    public String getClient_imei() {
        return client_imei;
    }

    /**
     * May be left null, unlike client_mac and client_ip, which are NOT NULL.
     */
    public void setClient_imei(String client_imei) {
        this.client_imei = client_imei;
    }

    public String getClient_imsi() {
        return client_imsi;
    }

    public void setClient_imsi(String client_imsi) {
        this.client_imsi = client_imsi;
    }

    public DeviceType getClient_type() {
        return client_type;
    }

    public void setClient_type(DeviceType client_type) {
        this.client_type = client_type;
    }

    public String getBusn_lic_nub() {
        return busn_lic_nub;
    }

    public void setBusn_lic_nub(String busn_lic_nub) {
        this.busn_lic_nub = busn_lic_nub;
    }

    public String getOrg_code_lic_nub() {
        return org_code_lic_nub;
    }

    public void setOrg_code_lic_nub(String org_code_lic_nub) {
        this.org_code_lic_nub = org_code_lic_nub;
    }

    public String getTax_reg_cer_nub() {
        return tax_reg_cer_nub;
    }

    public void setTax_reg_cer_nub(String tax_reg_cer_nub) {
        this.tax_reg_cer_nub = tax_reg_cer_nub;
    }

    public String getLoan_card_nub() {
        return loan_card_nub;
    }

    /**
     * The only merchant identifier that may be null.
     */
    public void setLoan_card_nub(String loan_card_nub) {
        this.loan_card_nub = loan_card_nub;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getRegister_add() {
        return register_add;
    }

    public void setRegister_add(String register_add) {
        this.register_add = register_add;
    }

    public String getOperate_add() {
        return operate_add;
    }

    public void setOperate_add(String operate_add) {
        this.operate_add = operate_add;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_tel_num() {
        return contact_tel_num;
    }

    public void setContact_tel_num(String contact_tel_num) {
        this.contact_tel_num = contact_tel_num;
    }

    public String getCom_contact_relationship() {
        return com_contact_relationship;
    }

    /**
     * Free text, so any relationship wording is kept as given.
     */
    public void setCom_contact_relationship(String com_contact_relationship) {
        this.com_contact_relationship = com_contact_relationship;
    }

    public String getAction_date() {
        return action_date;
    }

    /**
     * Stored as given. It is not derived from or compared with applyTime.
     */
    public void setAction_date(String action_date) {
        this.action_date = action_date;
    }

    public String getFailApplyField() {
        return failApplyField;
    }

    /**
     * The text is kept unchanged in the TEXT column. This class neither builds nor parses it.
     */
    public void setFailApplyField(String failApplyField) {
        this.failApplyField = failApplyField;
    }

    public PaymentApplyStatus getPreApplyStatus() {
        return preApplyStatus;
    }

    /**
     * Replaces the APPLY_CREATED default. Passing null makes the next save fail on the NOT NULL
     * column.
     */
    public void setPreApplyStatus(PaymentApplyStatus preApplyStatus) {
        this.preApplyStatus = preApplyStatus;
    }
}
