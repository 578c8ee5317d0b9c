/*
 * Maps one row of table bms_su_set_dtl as a JPA entity built on EOTEntity: a settlement detail
 * line with invoice data, prices, tax and cost amounts, payment progress and print position. Links
 * to goods, department, employees and the header SuProSetmentRep are declared as @ManyToOne
 * objects but marked @Transient, so JPA stores none of them. The saved keys live in the plain Long
 * columns goodsid, deptid, supplyerid, invalidmanid and susetdocid. getAllProperties reports the
 * property names the entity exposes, including dotted paths through those objects, and
 * setParentEntity attaches the line to its header object.
 */
package com.meldavan.scm.su.base.suprosetmentrep.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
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
 * <p>Title:结算损益表 </p>
 */

@Entity
@Table(name = "bms_su_set_dtl")
public class SuProSetmentRepDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;




    /**
     * Primary key drawn from database sequence bms_su_set_dtl_seq through the named generator;
     * with the AUTO strategy the provider decides how that generator is applied. The public setter
     * further down lets a caller assign the key directly as well.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO,generator = "bms_su_set_dtl_seq")
    @SequenceGenerator(name = "bms_su_set_dtl_seq",sequenceName = "bms_su_set_dtl_seq")
    private Long susetdtlid; //结算明细id
    @Column(name = "OLDSUSETDTLID")
    private Long oldsusetdtlid;//原结算明细id

    @Column(name = "INVCODE")
    private String invcode; //发票代码

    @Column(name = "SUDOCDTLID")
    private Long sudocdtlid; //入库单id

    @Column(name = "SUUNITPRICE")
    private BigDecimal suunitprice; //结算价格

    @Column(name = "PAYMETHOD")
    private Long paymethod; //付款方式

    @Column(name = "INVALIDTIME")
    private Date invalidtime; //无效时间

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid",
            referencedColumnName = "employeeId")
    private Employee invalidMan; //无效操作员

    @Column(name = "INVALIDFLAG")
    private Long invalidflag; //无效标志

    @Column(name = "MEMO")
    private String memo; //备注

    @Column(name = "PLNPAYDATE")
    private Date plnpaydate; //指定付款日期


    /**
     * Held as a whole-number Long, unlike the BigDecimal amounts around it, so fractional values
     * cannot be stored here.
     */
    @Column(name = "PAYLIMIT")
    private Long paylimit; //付款成本

    @Column(name = "INVNO")
    private String invno; //发票号码

    @Column(name = "CORRECTFLAG")
    private Long correctflag; //有效标志

    @Column(name = "INVDATE")
    private Date invdate; //开票日期

    @Column(name = "PAYFINDATE")
    private Date payfindate; //实际付款日期

    @Column(name = "PAYFINFLAG")
    private Long payfinflag; //付款标志

    @Column(name = "PAYACCMONEY")
    private BigDecimal payaccmoney; //已付款金额

    @Column(name = "PAYACCQTY")
    private BigDecimal payaccqty; //已付款数量

    @Column(name = "TAXMONEY")
    private BigDecimal taxmoney; //税费

    @Column(name = "CUSTOMSMONEY")
    private BigDecimal customsmoney; //关税

    @Column(name = "CUSTOMSTAX")
    private BigDecimal customstax; //增值税

    @Column(name = "EXPENSECOST")
    private BigDecimal expensecost; //费用项目费用

    @Column(name = "BUYCOST")
    private BigDecimal buycost; //采购环节费用

    @Column(name = "COST")
    private BigDecimal cost; //费用化成本

    @Column(name = "COSTPRICE")
    private BigDecimal costprice; //成本价

    @Column(name = "TAXRATE")
    private BigDecimal taxrate; //税率

    /**
     * Stored exactly as set: nothing in this class computes it from unitprice, suunitprice,
     * goodsqty or the cost and tax fields, so callers keep these amounts consistent themselves.
     */
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line; //明细合计

    @Column(name = "UNITPRICE")
    private BigDecimal unitprice; //采购单价

    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty; //结算总数量


    /**
     * Transient like the other object links; the key that is saved is goodsid. getAllProperties
     * still names paths into this object as deep as goods.factory.factoryid, and those paths only
     * lead somewhere once the Goods and its factory have been filled in.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods; //商品

    /**
     * Transient; the department key that is saved is deptid, which this object does not update.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid",
            referencedColumnName = "companyid")
    private Dept dept; //部门

    /**
     * Transient; the key that is saved is supplyerid, which this object does not update.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyerid",
            referencedColumnName = "employeeId")
    private Employee supplyerMan; //申请人

    @Column(name = "PRINTLINE")
    private Long printline; //打印序号

    @Column(name = "PRINTNO")
    private String printno; //打印单号

    @Column
    private Long movedtlid;

    public Long getSusetdtlid() {
        return susetdtlid;
    }

    public void setSusetdtlid(Long susetdtlid) {
        this.susetdtlid = susetdtlid;
    }


    /**
     * JPA needs this no-argument constructor to build rows it loads; it leaves eotstatus as
     * EOTEntity sets it.
     */
    public SuProSetmentRepDtl() {
    }

    /**
     * 初始化方法
     * @param eotDefObj
     */
    public SuProSetmentRepDtl(EOTDefObj eotDefObj) {
        // A line built through this constructor starts with eotstatus set to EOTSTATUS_NULL, which
        // the no-argument constructor does not do.
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /**
     * Starts as a fresh, empty SuProSetmentRep, so the getter does not return null before
     * setParentEntity runs. Because the field is transient, the REFRESH cascade and optional=false
     * have no storage effect. The link that is saved is susetdocid, which setParentEntity leaves
     * unchanged, so callers set both.
     */
    @Transient
    @ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "susetdocid",
            referencedColumnName = "susetdocid")
    private SuProSetmentRep suProSetmentRep = new SuProSetmentRep();

    @Column
    private Long invalidmanid;



    @Column
    private Long goodsid;


    @Column
    private Long deptid;


    @Column
    private Long supplyerid;

    @Column
    private Long susetdocid;



    /**
     * Deprecated like the other object accessors; the Long id accessors at the end of the class
     * are the persisted counterparts.
     */
    @Deprecated
    public SuProSetmentRep getSuProSetmentRep() {
        return suProSetmentRep;
    }
    @Deprecated
    public void setSuProSetmentRep(SuProSetmentRep suProSetmentRep) {
        this.suProSetmentRep = suProSetmentRep;
    }

    public Long getMovedtlid() {
        return movedtlid;
    }

    public void setMovedtlid(Long movedtlid) {
        this.movedtlid = movedtlid;
    }

    public Long getOldsusetdtlid() {
        return oldsusetdtlid;
    }

    public void setOldsusetdtlid(Long oldsusetdtlid) {
        this.oldsusetdtlid = oldsusetdtlid;
    }

    public String getInvcode() {
        return invcode;
    }

    public void setInvcode(String invcode) {
        this.invcode = invcode;
    }

    public Long getSudocdtlid() {
        return sudocdtlid;
    }

    public void setSudocdtlid(Long sudocdtlid) {
        this.sudocdtlid = sudocdtlid;
    }

    public BigDecimal getSuunitprice() {
        return suunitprice;
    }

    public void setSuunitprice(BigDecimal suunitprice) {
        this.suunitprice = suunitprice;
    }

    public Long getPaymethod() {
        return paymethod;
    }

    public void setPaymethod(Long paymethod) {
        this.paymethod = paymethod;
    }

    public Date getInvalidtime() {
        return invalidtime;
    }

    public void setInvalidtime(Date invalidtime) {
        this.invalidtime = invalidtime;
    }

    @Deprecated
    public Employee getInvalidMan() {
        return invalidMan;
    }
    @Deprecated
    public void setInvalidMan(Employee invalidMan) {
        this.invalidMan = invalidMan;
    }

    public Long getInvalidflag() {
        return invalidflag;
    }

    public void setInvalidflag(Long invalidflag) {
        this.invalidflag = invalidflag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getPlnpaydate() {
        return plnpaydate;
    }

    public void setPlnpaydate(Date plnpaydate) {
        this.plnpaydate = plnpaydate;
    }

    public Long getPaylimit() {
        return paylimit;
    }

    public void setPaylimit(Long paylimit) {
        this.paylimit = paylimit;
    }

    public String getInvno() {
        return invno;
    }

    public void setInvno(String invno) {
        this.invno = invno;
    }

    public Long getCorrectflag() {
        return correctflag;
    }

    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    public Date getInvdate() {
        return invdate;
    }

    public void setInvdate(Date invdate) {
        this.invdate = invdate;
    }

    public Date getPayfindate() {
        return payfindate;
    }

    public void setPayfindate(Date payfindate) {
        this.payfindate = payfindate;
    }

    public Long getPayfinflag() {
        return payfinflag;
    }

    public void setPayfinflag(Long payfinflag) {
        this.payfinflag = payfinflag;
    }

    public BigDecimal getPayaccmoney() {
        return payaccmoney;
    }

    public void setPayaccmoney(BigDecimal payaccmoney) {
        this.payaccmoney = payaccmoney;
    }

    public BigDecimal getPayaccqty() {
        return payaccqty;
    }

    public void setPayaccqty(BigDecimal payaccqty) {
        this.payaccqty = payaccqty;
    }

    public BigDecimal getTaxmoney() {
        return taxmoney;
    }

    public void setTaxmoney(BigDecimal taxmoney) {
        this.taxmoney = taxmoney;
    }

    public BigDecimal getCustomsmoney() {
        return customsmoney;
    }

    public void setCustomsmoney(BigDecimal customsmoney) {
        this.customsmoney = customsmoney;
    }

    public BigDecimal getCustomstax() {
        return customstax;
    }

    public void setCustomstax(BigDecimal customstax) {
        this.customstax = customstax;
    }

    public BigDecimal getExpensecost() {
        return expensecost;
    }

    public void setExpensecost(BigDecimal expensecost) {
        this.expensecost = expensecost;
    }

    public BigDecimal getBuycost() {
        return buycost;
    }

    public void setBuycost(BigDecimal buycost) {
        this.buycost = buycost;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public BigDecimal getCostprice() {
        return costprice;
    }

    public void setCostprice(BigDecimal costprice) {
        this.costprice = costprice;
    }

    public BigDecimal getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(BigDecimal taxrate) {
        this.taxrate = taxrate;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    public BigDecimal getUnitprice() {
        return unitprice;
    }

    public void setUnitprice(BigDecimal unitprice) {
        this.unitprice = unitprice;
    }

    public BigDecimal getGoodsqty() {
        return goodsqty;
    }

    public void setGoodsqty(BigDecimal goodsqty) {
        this.goodsqty = goodsqty;
    }

    @Deprecated
    public Goods getGoods() {
        return goods;
    }
    @Deprecated
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }
    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
    }

    public Long getPrintline() {
        return printline;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    @Deprecated
    public Dept getDept() {
        return dept;
    }
    @Deprecated
    public void setDept(Dept dept) {
        this.dept = dept;
    }

    /**
     * Returns 0 for every argument, so all lines compare as equal, and a stable sort using it
     * keeps the input order.
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * Builds a new array on every call. It names the inherited eotstatus and dotted paths through
     * the transient objects, such as goods.factory.factoryname. The plain id fields goodsid,
     * deptid, supplyerid, invalidmanid and susetdocid are not listed by name; paths such as
     * goods.goodsid and suProSetmentRep.susetdocid stand for them. A field added to the class is
     * missing from this list until its name is added here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[]{
                "invcode","sudocdtlid","suunitprice",
                "oldsusetdtlid","paymethod"
                ,"invalidtime",
                "invalidMan.employeeName","invalidflag"
                ,"invalidMan.employeeId","memo",
                "plnpaydate","paylimit",
                "invno","correctflag",
                "payfindate","payfinflag","payaccmoney","eotstatus"
                ,"payaccqty",
                "taxmoney",
                "customsmoney","customstax",
                "expensecost","buycost",
                "cost",
                "costprice",
                "taxrate","total_line",
                "unitprice","goodsqty",
                "goods.goodsid","goods.goodsname"
                ,"goods.opcode",
                "goods.currencyname","goods.goodsunit",
                "goods.goodstype",
                "goods.prodarea","goods.factory.factoryname","goods.factory.factoryopcode","goods.factory.factoryid",
                "supplyerMan.opcode","supplyerMan.employeeId","supplyerMan.employeeName",
                "dept.opcode","dept.deptId","dept.deptName",
                "printline","printno","suProSetmentRep.susetdocid","susetdtlid","movedtlid"
        };
    }

    /**
     * Always returns null, so a line offers no description text.
     */
    public String getDescription() {
        return null;
    }

    @Override
    public void setParentEntity(EOTEntity parentEntity) {
        // The cast throws ClassCastException for any other EOTEntity type, and it runs before
        // super is called, so the base class never records such a parent. A null parent passes the
        // cast and clears the header reference.
        setSuProSetmentRep((SuProSetmentRep)parentEntity);
        super.setParentEntity(parentEntity);
    }

    /**
     * Sets only the stored key; invalidMan is not touched, so the two can disagree until one is
     * set to match the other.
     */
    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }

    public Long getInvalidmanid() {
        return invalidmanid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }

    public Long getGoodsid() {
        return goodsid;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }

    public Long getDeptid() {
        return deptid;
    }

    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }

    public Long getSupplyerid() {
        return supplyerid;
    }
    public void setSusetdocid(Long susetdocid) {
        this.susetdocid = susetdocid;
    }

    public Long getSusetdocid() {
        return susetdocid;
    }
}
