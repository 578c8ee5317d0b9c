/*
 * Defines a JPA entity for table BMS_SACUSTOMERINFO_DOC that holds one customer information
 * record: delivery, invoice and sign-off requirements, goods counts, audit ids and dates, and a
 * set of Long employee-id columns. Each employee-id column (areamanager, yz, zgyz, yjk, lc, sh,
 * hk, sw) and customid has a companion object field, marked @Transient, whose join annotations
 * point at InvnoEmp's invnoempid or at Customer. The plain setters never keep an id and its
 * companion object in step, so code that changes one must set the other itself. getAllProperties
 * and getllPropertiesNew return property paths as string arrays, including dotted paths through
 * those companion objects. getChildsID and getChildDataByFormId both name the single child form id
 * saCustomerinfodtl.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 客户资料
 */
@Entity
@Table(name = "BMS_SACUSTOMERINFO_DOC")

public class SaCustomerinfodoc extends EOTEntity{

	/**
	 * Fixed at 1; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * 客户资料ID
     */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SACUSTOMERINFO_DOC_seq")
    @SequenceGenerator(name = "BMS_SACUSTOMERINFO_DOC_seq", sequenceName = "BMS_SACUSTOMERINFO_DOC_seq")
    private Long customerinfoid;
	

    /*
    * 注册客户占业务员比例
    */
    @Column(name = "ZXBL")
    private BigDecimal zxbl;
    /**
     * Id that the invnoEmp field joins against InvnoEmp.invnoempid; getAllProperties lists that
     * employee's invnoempopcode, invnoempname and bigareaid right after it. setAreamanager leaves
     * invnoEmp unchanged.
     */
    @Column(name = "AREAMANAGER")
    private Long areamanager;//区域负责人ID



    /**
     * 客户
     */
    @Column(name = "CUSTOMID")
    private Long customid;

    /**
     * 录入
     */
    @Column(name = "ENTRYID")
    private Long entryid;

    /**
     * 录入员
     */
    @Column(name = "INPUTMANID")
    private Long inputmanid;

    /**
     * 审核人
     */
    @Column(name = "CONFIRMMANID")
    private Long confirmmanid;

    /**
     * 录入时间
     */

    @Column(name = "CREDATE")
    private Date credate;

    /**
     * 审核日期
     */

    @Column(name = "CONFRIMDATE")
    private Date confrimdate;

    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;



    /**
     * 状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    /**
     * 客户编码
     */
    @Column(name = "DOCNUM")
    private Long docnum;


    /**
     * 章签字要求
     */
    @Column(name = "SEALREQ")
    private String sealreq;

    /**
     * 发票要求
     */
    @Column(name = "INVREQ")
    private String invreq;

    /**
     * 付款要求
     */
    @Column(name = "HEDSREQ")
    private String hedsreq;

    /**
     * 安排送货
     */
    @Column(name = "CONSIGN")
    private String consign;

    /**
     * 产品货品送货地址
     */
    @Column(name = "CONDISPATCH")
    private Long condispatch;

    /**
     * 发票签收要求
     */
    @Column(name = "INVSIGN")
    private Long invsign;

    /**
     * 如有销售发票信息不全
     */
    @Column(name = "SALESINV")
    private Long salesinv;

    /**
     * 如果采用电子发票
     */
    @Column(name = "INVDATAREQ")
    private String invdatareq;

    /**
     * 发票税控设备信息确认
     */
    @Column(name = "INVTRUEINQ")
    private Long invtrueinq;

    /**
     * 纸质发票规格
     */
    @Column(name ="PAPERSIZE")
    private Long papersize;

    /**
     * 特殊要求
     */
    @Column(name ="SPECIALREQ")
    private Long specialreq;

    /**
     * 验货记录
     */
    @Column(name ="CHECKRECORD")
    private String checkrecord;

    /**
     * 签收纸颜色
     */
    @Column(name ="PAPERCOLOR")
    private String papercolor;

    /**
     * 签收单保管人
     */

    @Column(name = "GUARDIAN")
    private String guardian;

    /**
     * 电话
     */
    @Column(name = "PHONE")
    private String phone;

    /**
     * 收货人电话
     */
    @Column(name ="RECPHONE")
    private String recphone;

    /**
     * 收货人
     */
    @Column(name ="RECMAN")
    private String recman;

    /**
     * 送货地址
     */
    @Column(name ="DELADDRESS")
    private String deladdress;

    /**
     * 送货方式
     */
    @Column(name ="DELIVERY")
    private Long delivery;

    /**
     * 联系人电话
     */
    @Column(name ="RECMANPHONE")
    private String recmanphone;


    /**
     * 联系人(仓库)
     */
    @Column(name ="RECMAN1")
    private String recman1;


    /**
     * 地址
     */
    @Column(name ="ADDRESS")
    private String address;


    /**
     * 总品种数
     */
    @Column(name ="SUMGOODS")
    private Long sumgoods;


    /**
     * 在售品种数
     */
    @Column(name ="SALEGOODS")
    private Long salegoods;


    /**
     * 停售品种数
     */
    @Column(name ="STOPGOODS")
    private Long stopgoods;

    /**
     * 淘汰品种数
     */
    @Column(name ="UNSALEGOODS")
    private Long unsalegoods;


    /**
     * 最近一次拜访
     */
    @Column(name ="LASTUPDATE")
    private Date lastupdate;


    /**
     * 最近未进货天数
     */
    @Column(name ="TDAYSNOSALE")
    private Long tdaysnosale;

    /**
     * yz, zgyz, yjk, lc, sh, hk and sw each hold a Long that the matching Emp field (yzEmp,
     * zgyzEmp and so on) joins against InvnoEmp.invnoempid; setYz and its siblings do not touch
     * those Emp objects, so an id and its object can disagree until both are set.
     */
    @Column(name ="YZ")
    private Long yz;

    /**
     * Pairs with zgyzEmp, whose invnoempopcode and invnoempname getAllProperties reads.
     */
    @Column(name ="ZGYZ")
    private Long zgyz;

    @Column(name ="YJK")
    private Long yjk;

    /**
     * lc, sh, hk and sw pair with lcEmp, shEmp, hkEmp and swEmp, declared below in reverse order.
     */
    @Column(name ="LC")
    private Long lc;

    @Column(name ="SH")
    private Long sh;

    @Column(name ="HK")
    private Long hk;

    @Column(name ="SW")
    private Long sw;

    /**
     * zyflag and khflag are plain Long columns with no join; getAllProperties lists them after all
     * the employee paths.
     */
    @Column(name ="ZYFLAG")
    private Long zyflag;

    @Column(name ="KHFLAG")
    private Long khflag;

    /**
     * Free text stored in QTMEMO and listed last in getAllProperties.
     */
    @Column(name ="QTMEMO")
    private String qtmemo;

    public String getQtmemo() {
        return qtmemo;
    }

    public void setQtmemo(String qtmemo) {
        this.qtmemo = qtmemo;
    }

    public Long getKhflag() {
        return khflag;
    }

    public void setKhflag(Long khflag) {
        this.khflag = khflag;
    }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="sw",referencedColumnName="invnoempid")
    private InvnoEmp swEmp;

    /**
     * Companion of hk, handled the same way as swEmp: its value comes from setHkEmp, not from the
     * hk column.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="hk",referencedColumnName="invnoempid")
    private InvnoEmp hkEmp;

    /**
     * Companion of sh; getAllProperties reads shEmp.invnoempopcode and shEmp.invnoempname from it.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="sh",referencedColumnName="invnoempid")
    private InvnoEmp shEmp;

    /**
     * Companion of lc, filled through setLcEmp.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="lc",referencedColumnName="invnoempid")
    private InvnoEmp lcEmp;

    /**
     * Returns null until setSwEmp has been called, so code reading the employee name through it
     * needs a null check.
     */
    public InvnoEmp getSwEmp() {
        return swEmp;
    }

    public void setSwEmp(InvnoEmp swEmp) {
        this.swEmp = swEmp;
    }

    public InvnoEmp getHkEmp() {
        return hkEmp;
    }

    public void setHkEmp(InvnoEmp hkEmp) {
        this.hkEmp = hkEmp;
    }

    public InvnoEmp getShEmp() {
        return shEmp;
    }

    public void setShEmp(InvnoEmp shEmp) {
        this.shEmp = shEmp;
    }

    public InvnoEmp getLcEmp() {
        return lcEmp;
    }

    public void setLcEmp(InvnoEmp lcEmp) {
        this.lcEmp = lcEmp;
    }

    /**
     * Companion of yz, filled through setYzEmp and read by getAllProperties as
     * yzEmp.invnoempopcode and yzEmp.invnoempname.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="yz",referencedColumnName="invnoempid")
    private InvnoEmp yzEmp;

    /**
     * Companion of zgyz, set independently of the zgyz id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="zgyz",referencedColumnName="invnoempid")
    private InvnoEmp zgyzEmp;

    /**
     * Companion of yjk, set independently of the yjk id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="yjk",referencedColumnName="invnoempid")
    private InvnoEmp yjkEmp;

    public InvnoEmp getYzEmp() {
        return yzEmp;
    }

    public void setYzEmp(InvnoEmp yzEmp) {
        this.yzEmp = yzEmp;
    }

    public InvnoEmp getZgyzEmp() {
        return zgyzEmp;
    }

    public void setZgyzEmp(InvnoEmp zgyzEmp) {
        this.zgyzEmp = zgyzEmp;
    }

    public InvnoEmp getYjkEmp() {
        return yjkEmp;
    }

    public void setYjkEmp(InvnoEmp yjkEmp) {
        this.yjkEmp = yjkEmp;
    }

    /**
     * Companion of areamanager; besides code and name, getAllProperties also reads its bigareaid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="areamanager",referencedColumnName="invnoempid")
    private InvnoEmp  invnoEmp;

    public InvnoEmp getInvnoEmp() {
        return invnoEmp;
    }

    public void setInvnoEmp(InvnoEmp invnoEmp) {
        this.invnoEmp = invnoEmp;
    }

    public Long getAreamanager() {
        return areamanager;
    }

    public void setAreamanager(Long areamanager) {
        this.areamanager = areamanager;
    }

    /**
     * BigDecimal keeps scale, so 0.5 and 0.50 are unequal under equals but compare as 0 under
     * compareTo; use compareTo when checking zxbl values.
     */
    public BigDecimal getZxbl() {
        return zxbl;
    }

    public void setZxbl(BigDecimal zxbl) {
        this.zxbl = zxbl;
    }

    public Long getTdaysnosale() {
        return tdaysnosale;
    }

    public void setTdaysnosale(Long tdaysnosale) {
        this.tdaysnosale = tdaysnosale;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Joined on the customid column; getAllProperties reads customer.customopcode and
     * customer.customname, and getllPropertiesNew adds customer.customid.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;


    /**
     * Changing the id does not reload customer: after changing customid from 1 to 2, getCustomer
     * still returns the object set for 1 until setCustomer runs.
     */
    public void setCustomid(Long customid){
        this.customid = customid;
    }

    public Long getCustomid(){
        return customid;
    }

    public void setEntryid(Long entryid){
        this.entryid = entryid;
    }

    public Long getEntryid(){
        return entryid;
    }

    public Long getSumgoods() {
        return sumgoods;
    }

    public void setSumgoods(Long sumgoods) {
        this.sumgoods = sumgoods;
    }

    public Long getSalegoods() {
        return salegoods;
    }

    public void setSalegoods(Long salegoods) {
        this.salegoods = salegoods;
    }

    public Long getStopgoods() {
        return stopgoods;
    }

    public void setStopgoods(Long stopgoods) {
        this.stopgoods = stopgoods;
    }

    public Long getUnsalegoods() {
        return unsalegoods;
    }

    public void setUnsalegoods(Long unsalegoods) {
        this.unsalegoods = unsalegoods;
    }

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setInputmanid(Long inputmanid){
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid(){
        return inputmanid;
    }

    public void setConfirmmanid(Long confirmmanid){
        this.confirmmanid = confirmmanid;
    }

    public Long getConfirmmanid(){
        return confirmmanid;
    }

    /**
     * JPA needs a no-argument constructor to build instances when loading rows; this one leaves
     * eotstatus at whatever EOTEntity sets by default.
     */
    public SaCustomerinfodoc() {
    }

    /**
     * defObj is not read; the only effect is setting eotstatus to EOTConstant.EOTSTATUS_NULL, and
     * every mapped field starts as null.
     */
    public SaCustomerinfodoc(EOTDefObj defObj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    public Long getDelivery() {
        return delivery;
    }

    public void setDelivery(Long delivery) {
        this.delivery = delivery;
    }

    public String getRecmanphone() {
        return recmanphone;
    }

    public void setRecmanphone(String recmanphone) {
        this.recmanphone = recmanphone;
    }

    public String getRecman1() {
        return recman1;
    }

    public void setRecman1(String recman1) {
        this.recman1 = recman1;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCredate(Date credate){
        this.credate = credate;
    }

    public Date getCredate(){
        return credate;
    }

    public void setConfrimdate(Date confrimdate){
        this.confrimdate = confrimdate;
    }

    public Date getConfrimdate(){
        return confrimdate;
    }

    public void setMemo(String memo){
        this.memo = memo;
    }

    public String getMemo(){
        return memo;
    }

    public Long getUsestatus(){
        return usestatus;
    }

    /**
     * Overrides the EOTEntity method, so a status write through the base type lands in this
     * entity's usestatus field mapped to USESTATUS.
     */
    @Override
    public void setUsestatus(Long usestatus){
        this.usestatus = usestatus;
    }

    public String getRecphone() {
        return recphone;
    }

    public void setRecphone(String recphone) {
        this.recphone = recphone;
    }

    public String getRecman() {
        return recman;
    }

    public void setRecman(String recman) {
        this.recman = recman;
    }

    public String getDeladdress() {
        return deladdress;
    }

    public void setDeladdress(String deladdress) {
        this.deladdress = deladdress;
    }

    /**
     * docnum is numeric, so leading zeros are not kept: a code entered as 00123 is stored and
     * returned as 123.
     */
    public Long getDocnum() {
		return docnum;
	}

	public void setDocnum(Long docnum) {
		this.docnum = docnum;
	}

	public String getSealreq() {
        return sealreq;
    }

    public void setSealreq(String sealreq) {
        this.sealreq = sealreq;
    }

    public String getInvreq() {
        return invreq;
    }

    public void setInvreq(String invreq) {
        this.invreq = invreq;
    }

    public String getHedsreq() {
        return hedsreq;
    }

    public void setHedsreq(String hedsreq) {
        this.hedsreq = hedsreq;
    }

    public String getConsign() {
        return consign;
    }

    public void setConsign(String consign) {
        this.consign = consign;
    }

    public Long getCondispatch() {
        return condispatch;
    }

    public void setCondispatch(Long condispatch) {
        this.condispatch = condispatch;
    }

    public Long getInvsign() {
        return invsign;
    }

    public void setInvsign(Long invsign) {
        this.invsign = invsign;
    }

    public Long getSalesinv() {
        return salesinv;
    }

    public void setSalesinv(Long salesinv) {
        this.salesinv = salesinv;
    }

    public String getInvdatareq() {
        return invdatareq;
    }

    public void setInvdatareq(String invdatareq) {
        this.invdatareq = invdatareq;
    }

    public Long getInvtrueinq() {
        return invtrueinq;
    }

    public void setInvtrueinq(Long invtrueinq) {
        this.invtrueinq = invtrueinq;
    }

    public Long getPapersize() {
        return papersize;
    }

    public void setPapersize(Long papersize) {
        this.papersize = papersize;
    }

    public Long getSpecialreq() {
        return specialreq;
    }

    public void setSpecialreq(Long specialreq) {
        this.specialreq = specialreq;
    }

    public String getCheckrecord() {
        return checkrecord;
    }

    public void setCheckrecord(String checkrecord) {
        this.checkrecord = checkrecord;
    }

    public String getPapercolor() {
        return papercolor;
    }

    public void setPapercolor(String papercolor) {
        this.papercolor = papercolor;
    }

    public String getGuardian() {
        return guardian;
    }

    public void setGuardian(String guardian) {
        this.guardian = guardian;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getYz() {
        return yz;
    }

    public void setYz(Long yz) {
        this.yz = yz;
    }

    public Long getZgyz() {
        return zgyz;
    }

    public void setZgyz(Long zgyz) {
        this.zgyz = zgyz;
    }

    public Long getYjk() {
        return yjk;
    }

    public void setYjk(Long yjk) {
        this.yjk = yjk;
    }

    public Long getLc() {
        return lc;
    }

    public void setLc(Long lc) {
        this.lc = lc;
    }

    public Long getSh() {
        return sh;
    }

    public void setSh(Long sh) {
        this.sh = sh;
    }

    public Long getHk() {
        return hk;
    }

    public void setHk(Long hk) {
        this.hk = hk;
    }

    public Long getSw() {
        return sw;
    }

    public void setSw(Long sw) {
        this.sw = sw;
    }

    public Long getZyflag() {
        return zyflag;
    }

    public void setZyflag(Long zyflag) {
        this.zyflag = zyflag;
    }

    /**
     * Returns 0 for every argument, so all instances compare as equal and a stable sort keeps
     * their input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Always returns null, so callers asking for a description get no text.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Builds a new array on every call, so a caller may change it without affecting later calls.
     * Plain names are fields of this entity; dotted names such as customer.customname and
     * yzEmp.invnoempname are read through the companion objects, which are null unless their
     * setters ran. A newly added field needs an entry here to appear in this list.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { 
         "customid",
         "entryid",
         "inputmanid",
         "confirmmanid",
         "credate",
         "confrimdate",
         "memo",
         "customerinfoid",
            "customer.customopcode",

            "customer.customname",
            "usestatus",
            "docnum",
            "sealreq",
            "invreq",
            "hedsreq",
            "consign",
            "condispatch",
            "invsign",
            "salesinv",
            "invdatareq",
            "invtrueinq",
            "papersize",
            "specialreq",
            "checkrecord",
            "papercolor",
            "guardian",
            "phone",
            "recphone",
            "recman",
            "deladdress",
            "delivery",
            "address",
            "recman1",
            "recmanphone",

            "sumgoods",
            "salegoods",
            "stopgoods",
            "unsalegoods",
            "lastupdate",
            "tdaysnosale",
            "zxbl",
            "areamanager",
            "invnoEmp.invnoempopcode",
            "invnoEmp.invnoempname",
            "invnoEmp.bigareaid",

            "yz",
            "zgyz",
            "yjk",
            "lc",
            "sh",
            "hk",
            "sw",

            "yzEmp.invnoempopcode",
            "yzEmp.invnoempname",

            "zgyzEmp.invnoempopcode",
            "zgyzEmp.invnoempname",

            "yjkEmp.invnoempopcode",
            "yjkEmp.invnoempname",

            "lcEmp.invnoempopcode",
            "lcEmp.invnoempname",


            "shEmp.invnoempopcode",
            "shEmp.invnoempname",

            "hkEmp.invnoempopcode",
            "hkEmp.invnoempname",

            "swEmp.invnoempopcode",
            "swEmp.invnoempname",

            "zyflag",
            "khflag",
            "qtmemo"

            };
    }

    /**
     * Returns a shorter, separate list of paths: nested ids and names under customer, entry,
     * inputMan and confirmMan, followed by the plain credate, confrimdate, memo and
     * customerinfoid; a new array is built each call.
     */
    public String[] getllPropertiesNew() {
        return new String[]{
                "customer.customopcode",
                "customer.customname",
                "customer.customid",
                "entry.entryname",
                "entry.entryid",
                "inputMan.employeeId",
                "inputMan.employeeName",
                "confirmMan.employeeId",
                "confirmMan.employeeName",
                "credate",
                "confrimdate",
                "memo",
                "customerinfoid"
        };
    }

    /**
     * Returns a child list only for the exact, case-sensitive id saCustomerinfodtl, and null for
     * any other id.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        // Calling equals on the constant means a null childFormId simply fails the match instead
        // of throwing NullPointerException.
        if ("saCustomerinfodtl".equals(childFormId)){
            // getSaCustomerinfodtls returns a raw List, which is assigned to List<EOTEntity>
            // through an unchecked conversion, so no element types are checked here.
            List<EOTEntity> list = this.getSaCustomerinfodtls();
            return list;
        }
        // Reached for every id other than saCustomerinfodtl, including null.
        return null;
    }


    private List getSaCustomerinfodtls() {
        return null;
    }

    /**
     * 获取该实体所存在的所有子实体
     * @return 子实体的字段名称
     */
    public String[] getChildsID() {
        // Must stay in step with the id tested in getChildDataByFormId; adding a child id here
        // without handling it there makes that lookup return null.
        return new String[] {
         "saCustomerinfodtl"
    };
    }

    /**
     * Null on a new instance until the persistence provider assigns the sequence value when the
     * entity is persisted.
     */
    public Long getCustomerinfoid() {
        return customerinfoid;
    }

    public void setCustomerinfoid(Long customerinfoid) {
        this.customerinfoid = customerinfoid;
    }
}
