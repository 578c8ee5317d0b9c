/*
 * Holds one detail line of a payable record as a JPA entity on table bms_pay_dtl: invoice numbers
 * and dates, quantity, price, a running amount, print and flag codes, and foreign keys to
 * employee, department, goods and the parent SuProPay. Each foreign key is stored as a plain Long
 * column. The matching Employee, Dept, Goods and SuProPay objects are marked @Transient, so
 * persistence reads and writes only the ids, and the objects are filled by whoever calls their
 * setters. setParentEntity links a line to its parent object, and getAllProperties returns the
 * line's property names, including dotted paths into those objects.
 */
package com.meldavan.scm.su.base.supropay.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;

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
 * @summary 应付明细ORM类
 */
@Entity
@Table(name = "bms_pay_dtl")
public class SuProPayDtl extends EOTEntity {

    private static final long serialVersionUID = 1L;
    
    /**
     * The key is drawn from the database sequence bms_pay_dtl_seq when the row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pay_dtl_seq")
    @SequenceGenerator(name = "bms_pay_dtl_seq", sequenceName = "bms_pay_dtl_seq")
    private Long paydtlid;//-- 应付明细标识
        
    @Column(name = "INVNO")
    private String invno;//-- 发票号
    
    @Column(name = "STARTINVNO")
    private String startinvno;//-- 发票起号
    
    @Column(name = "ENDINVNO")
    private String endinvno;//-- 发票止号
    
    @Column(name = "INVALIDDATE")
    private Date invaliddate;//-- 开票日期
    
    @Column(name = "SUCREDATE")
    private Date sucredate;//-- 凭单生成日期
    
    @Column(name = "INVOINFO")
    private String invoinfo;//冷库信息
    
    @Column(name = "invalidmanid")
    private Long invalidmanid;//-- 开票人
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid", referencedColumnName = "employeeId")
    private Employee invalidMan;
    
    @Column(name = "INVALIDFLAG")
    private Long invalidflag;//-- 票到标志
    
    @Column(name = "CDATE")
    private Date cdate;//-- 建立时间
    
    @Column(name = "CERTID")
    private Long certid;//-- 凭证标识
    
    @Column(name = "CORRECTFLAG")
    private Long correctflag;//-- 已冲情况
    
    @Column(name = "TOTAL_LINE")
    private BigDecimal total_line;//-- 累计金额
    
    @Column(name = "DEPTID")
    private Long deptid;//-- 部门
    
    /**
     * Same split as invalidMan: deptid is what gets stored, this Dept is a transient object, and
     * nothing in this class keeps the two in step.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept dept;
    
    @Column(name = "supplyerid")
    private Long supplyerid;//-- 业务员分管
    
    /**
     * Stored only through supplyerid; changing this object without also changing supplyerid has no
     * effect on the saved row.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "supplyerid", referencedColumnName = "employeeId")
    private Employee supplyerMan;
    
    @Column(name = "UNITPRICE")
    private BigDecimal unitprice;//-- 实际价格
    
    @Column(name = "GOODSQTY")
    private BigDecimal goodsqty;//-- 商品数量
    
    @Column(name = "GOODSID")
    private Long goodsid;//-- 商品分管
    
    /**
     * Transient like the other linked objects, so goodsid alone decides which goods the saved line
     * refers to.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "goodsid")
    private Goods goods;
    
    @Column(name = "PRINTLINE")
    private Long printline;//-- 打印状态
    
    @Column(name = "PRINTNO")
    private String printno;//-- 打印编号
    
    @Column(name = "SUSETDTLID")
    private Long susetdtlid;//-- 结算明细标识
    
    /**
     * Mapped to no column, so a value set here is gone once the line is reloaded.
     */
    @Transient
    private Long settype;//-- 结算类型
    
    /**
     * Foreign key to the parent payable. This Long, not the transient suProPay object, is what is
     * written to the payid column.
     */
    @Column(name = "payid")
    private Long payid;

    public Long getPaydtlid() {
        return paydtlid;
    }

    public void setPaydtlid(Long paydtlid) {
        this.paydtlid = paydtlid;
    }

    /**
     * No-argument constructor, needed so JPA can create instances for the rows it loads.
     */
    public SuProPayDtl() {

    }
    
    /**
     * The EOTDefObj argument is never read; the only effect is setting the platform status to
     * EOTSTATUS_NULL.
     */
    public SuProPayDtl(EOTDefObj obj) {
        this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    public Long getSusetdtlid() {
        return susetdtlid;
    }


    public void setSusetdtlid(Long susetdtlid) {
        this.susetdtlid = susetdtlid;
    }

    @Deprecated
    public Long getSettype() {
        return settype;
    }

    @Deprecated
    public void setSettype(Long settype) {
        this.settype = settype;
    }

    @Deprecated
    public SuProPay getSuProPay() {
        return suProPay;
    }

    @Deprecated
    public void setSuProPay(SuProPay suProPay) {
        this.suProPay = suProPay;
    }

    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "payid", referencedColumnName = "payid")
    private SuProPay suProPay;

    public Long getInvalidmanid() {
        return invalidmanid;
    }


    public void setInvalidmanid(Long invalidmanid) {
        this.invalidmanid = invalidmanid;
    }


    public Long getDeptid() {
        return deptid;
    }


    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }


    public Long getSupplyerid() {
        return supplyerid;
    }


    public void setSupplyerid(Long supplyerid) {
        this.supplyerid = supplyerid;
    }


    public Date getSucredate() {
        return sucredate;
    }


    public void setSucredate(Date sucredate) {
        this.sucredate = sucredate;
    }


    public String getInvoinfo() {
        return invoinfo;
    }


    public void setInvoinfo(String invoinfo) {
        this.invoinfo = invoinfo;
    }


    public Long getGoodsid() {
        return goodsid;
    }


    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }


    public Long getPayid() {
        return payid;
    }


    public void setPayid(Long payid) {
        this.payid = payid;
    }


    /**
     * Returns 0 for every argument, so any two lines compare as equal under this ordering.
     */
    public int compareTo(Object arg0) {
        return 0;
    }

    public String getInvno() {
        return invno;
    }

    public void setInvno(String invno) {
        this.invno = invno;
    }

    public Date getInvaliddate() {
        return invaliddate;
    }

    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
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

    public Date getCdate() {
        return cdate;
    }

    public void setCdate(Date cdate) {
        this.cdate = cdate;
    }

    public Long getCertid() {
        return certid;
    }

    public void setCertid(Long certid) {
        this.certid = certid;
    }

    public Long getCorrectflag() {
        return correctflag;
    }

    public void setCorrectflag(Long correctflag) {
        this.correctflag = correctflag;
    }

    public BigDecimal getTotal_line() {
        return total_line;
    }

    public void setTotal_line(BigDecimal total_line) {
        this.total_line = total_line;
    }

    
    @Deprecated
    public Dept getDept() {
        return dept;
    }
    
    @Deprecated
    public void setDept(Dept dept) {
        this.dept = dept;
    }
    
    @Deprecated
    public Employee getSupplyerMan() {
        return supplyerMan;
    }

    @Deprecated
    public void setSupplyerMan(Employee supplyerMan) {
        this.supplyerMan = supplyerMan;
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
    
    public String getStartinvno() {
        return startinvno;
    }

    public void setStartinvno(String startinvno) {
        this.startinvno = startinvno;
    }

    public String getEndinvno() {
        return endinvno;
    }

    public void setEndinvno(String endinvno) {
        this.endinvno = endinvno;
    }

    /**
     * Always returns null; no text description is built for a line.
     */
    public String getDescription() {

        return null;
    }

    /**
     * The cast runs before super is called, so passing any EOTEntity that is not a SuProPay throws
     * ClassCastException and the superclass never sees it. payid is not touched here, so the
     * stored link must still be set through setPayid.
     */
    @Override
    public void setParentEntity(EOTEntity parent) {
        this.setSuProPay((SuProPay)parent);
        super.setParentEntity(parent);
    }

    /**
     * Builds a new array on each call. Entries such as goods.factory.factoryname are dotted paths
     * into the transient objects, while the raw id fields deptid, goodsid, supplyerid,
     * invalidmanid and susetdtlid are not listed at all. The strings are not checked by the
     * compiler, so renaming a property leaves a stale entry here.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] { "invno", "invaliddate",
                "invalidMan.employeeName", "invalidMan.employeeId", "invalidflag", "cdate", "certid", "correctflag", "total_line",
                "dept.deptId", "dept.deptName", "dept.opcode",
                "supplyerMan.employeeId", "supplyerMan.employeeName", "supplyerMan.opcode", "unitprice", "goodsqty",
                "goods.goodsid", "goods.goodsname", "goods.opcode", "goods.currencyname", "goods.goodsunit", "goods.goodstype",
                "goods.prodarea", "goods.factory.factoryname", "goods.factory.factoryopcode", "goods.factory.factoryid",
                "printline", "printno", "suProPay.payid", "paydtlid", "startinvno", "endinvno", "invoinfo", "sucredate"
        };
    }

}
