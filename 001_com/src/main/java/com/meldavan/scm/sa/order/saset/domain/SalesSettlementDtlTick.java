/*
 * Maps one detail line of a sales settlement to the bms_sa_settle_dtl table, holding invoice, tax,
 * cost, quantity and print data for that line. Links to the settlement, bill, goods, department
 * and employees are stored only as raw id columns. The matching object fields are @Transient, so
 * JPA neither loads nor writes them, and they hold only what callers set. The owning
 * SalesSettlement is attached through setParentEntity. getAllProperties returns the property paths
 * the entity exposes through the EOTEntity contract, and the entity declares no child forms.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.sabill.domain.SaBill;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "bms_sa_settle_dtl")
public class SalesSettlementDtlTick extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Primary key. No generation strategy is declared, so JPA expects the value to be assigned
	 * before the entity is persisted.
	 */
	@Id
    private Long sasettledtlid;
	
	public Long getSasettledtlid() {
		return sasettledtlid;
	}

	public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}

	/**
	 * No-argument constructor, needed by JPA to instantiate rows; every field, including
	 * eotstatus, keeps its default.
	 */
	public SalesSettlementDtlTick(){
	
	}

	/**
	 * The argument is never read. The only effect is to mark the new line with EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public SalesSettlementDtlTick(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Not mapped to any column; it is reachable only through the deprecated accessors and the
	 * salesDtl.salesdtlid entry of getAllProperties.
	 */
	@Transient
    private SalesDtl salesDtl;
    
	
	@Transient
	@ManyToOne(optional =false )
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sasettleid", referencedColumnName = "sasettleid")
	private SalesSettlement salesSettlement=new SalesSettlement();
	
    /**
     * Foreign key to the parent settlement. setParentEntity does not copy the parent's id into
     * this field, so it has to be set on its own to link the row in the table.
     */
    @Column
	private Long sasettleid;
    @Column(name = "INVCODE")
	private String invcode;
    @Column(name = "INVPRICE")
	private BigDecimal invprice;
    @Column(name = "DISCOUNTCOST")
	private BigDecimal discountcost;
    
    
    /**
     * Stored id of the bill. Nothing in this class keeps the transient saBill object below in step
     * with this value.
     */
    @Column
	private Long billid;
    
    
    @Transient
    @ManyToOne(optional =true )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "billid")
	private SaBill saBill;
	/**
	 * 原单额
	 */
    @Column(name = "OLDMONEY")
	private BigDecimal oldmoney;
	/**
	 * 调整单等标志，默认0。普通单据为0，1为调整单，2为退货单据
	 */
    @Column(name = "ADJSTFLAG")
	private Long adjstflag;
	
    /**
     * Id of another settlement detail line, kept as a bare number with no association mapped.
     */
    @Column(name = "OLDSASETTLEDTLID")
	private Long oldsasettledtlid;
	
    @Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;
    @Column(name = "INVALIDTIME")
	private Date invalidtime;
    @Column
	private Long invalidmanid;
	
    /**
     * Joins invalidmanid to the employeeid column of Employee. Like the other object links it is
     * transient, so only invalidmanid is written.
     */
    @Transient
    @ManyToOne(optional =true )
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "invalidmanid",referencedColumnName="employeeid")
	private Employee invalidMan;
	
	/**
	 * 0=正常,1=作废
	 */
    @Column(name = "INVALIDFLAG")
	private Long invalidflag;
	/**
	 * 表示是否交税
	 */
    @Column(name = "TAXFLAG")
	private Long taxflag;
	/**
	 * ID
	 */
    @Column(name = "SKCERTID")
	private Long skcertid;
    @Column(name = "CORRECTFLAG")
	private Long correctflag;
    @Column(name = "TOTALRECMONEY")
	private BigDecimal totalrecmoney;
    @Column(name = "TOTALRECQTY")
	private BigDecimal totalrecqty;
    @Column(name = "INVNO")
	private String invno;
    @Column(name = "INVDATE")
	private Date invdate;
    @Column(name = "SHOULESETTLEMONEY")
	private BigDecimal shoulesettlemoney;
    @Column(name = "RECFINFLAG")
	private Long recfinflag;
    @Column(name = "DTLMEMO")
	private String dtlmemo;
	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;
	@Column
	private Long salesdeptid;
	
	/**
	 * The join names companyid as the referenced column of Dept. It is transient, so only
	 * salesdeptid is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName = "companyid")
	private Dept salesDept;

	@Column
	private Long salerid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeid")
	private Employee saler;
	@Column(name = "NOTAXMONEY")
	private BigDecimal notaxmoney;
	@Column(name = "TAXMONEY")
	private BigDecimal taxmoney;
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column
	private Long goodsid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "PRINTNO")
	private String printno;
	@Column(name = "IMPDTLID")
	private Long impdtlid;

	/**
	 * The deprecated object accessors read and write only transient fields. The persisted links
	 * are reached through the id accessors such as getGoodsid or getSalerid.
	 */
	@Deprecated
	public SalesDtl getSalesDtl() {
		return salesDtl;
	}

	@Deprecated
	public void setSalesDtl(SalesDtl salesDtl) {
		this.salesDtl = salesDtl;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public BigDecimal getInvprice() {
		return invprice;
	}

	public void setInvprice(BigDecimal invprice) {
		this.invprice = invprice;
	}

	public BigDecimal getDiscountcost() {
		return discountcost;
	}

	public void setDiscountcost(BigDecimal discountcost) {
		this.discountcost = discountcost;
	}

	public BigDecimal getOldmoney() {
		return oldmoney;
	}

	public void setOldmoney(BigDecimal oldmoney) {
		this.oldmoney = oldmoney;
	}

	public Long getAdjstflag() {
		return adjstflag;
	}

	public void setAdjstflag(Long adjstflag) {
		this.adjstflag = adjstflag;
	}

	public Long getOldsasettledtlid() {
		return oldsasettledtlid;
	}

	public void setOldsasettledtlid(Long oldsasettledtlid) {
		this.oldsasettledtlid = oldsasettledtlid;
	}

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public Date getInvalidtime() {
		return invalidtime;
	}

	public void setInvalidtime(Date invalidtime) {
		this.invalidtime = invalidtime;
	}

	public Long getInvalidflag() {
		return invalidflag;
	}

	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	public Long getTaxflag() {
		return taxflag;
	}

	public void setTaxflag(Long taxflag) {
		this.taxflag = taxflag;
	}

	public Long getSkcertid() {
		return skcertid;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public Long getCorrectflag() {
		return correctflag;
	}

	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}

	public BigDecimal getTotalrecmoney() {
		return totalrecmoney;
	}

	public void setTotalrecmoney(BigDecimal totalrecmoney) {
		this.totalrecmoney = totalrecmoney;
	}

	public BigDecimal getTotalrecqty() {
		return totalrecqty;
	}

	public void setTotalrecqty(BigDecimal totalrecqty) {
		this.totalrecqty = totalrecqty;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public BigDecimal getShoulesettlemoney() {
		return shoulesettlemoney;
	}

	public void setShoulesettlemoney(BigDecimal shoulesettlemoney) {
		this.shoulesettlemoney = shoulesettlemoney;
	}

	public Long getRecfinflag() {
		return recfinflag;
	}

	public void setRecfinflag(Long recfinflag) {
		this.recfinflag = recfinflag;
	}

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public BigDecimal getCostingmoney() {
		return costingmoney;
	}

	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}

	@Deprecated
	public Dept getSalesDept() {
		return salesDept;
	}

	@Deprecated
	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public BigDecimal getNotaxmoney() {
		return notaxmoney;
	}

	public void setNotaxmoney(BigDecimal notaxmoney) {
		this.notaxmoney = notaxmoney;
	}

	public BigDecimal getTaxmoney() {
		return taxmoney;
	}

	public void setTaxmoney(BigDecimal taxmoney) {
		this.taxmoney = taxmoney;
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

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	@Deprecated
	public SaBill getSaBill() {
		return saBill;
	}

	@Deprecated
	public void setSaBill(SaBill saBill) {
		this.saBill = saBill;
	}

	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}
	
	@Deprecated
	public SalesSettlement getSalesSettlement() {
		return salesSettlement;
	}

	@Deprecated
	public void setSalesSettlement(SalesSettlement salesSettlement) {
		this.salesSettlement = salesSettlement;
	}

	/**
	 * Always returns 0, so every instance compares equal to every other. A stable sort over a list
	 * of these leaves the list in its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns property paths as strings. Dotted entries such as saBill.billid or
	 * goods.factory.factoryname reach into the transient object fields rather than the stored id
	 * columns. The plain id fields sasettleid, billid, invalidmanid, salesdeptid, salerid and
	 * goodsid are not listed by name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"invcode",
				"invprice",
				"discountcost",
				"saBill.billid",
				"oldmoney",
				"adjstflag",
				"oldsasettledtlid",
				"costingprice",
				"invalidMan.employeeId",
				"invalidMan.employeeName",
				"invalidflag",
				"taxflag",
				"skcertid",
				"correctflag",
				"totalrecmoney",
				"totalrecqty",
				"invno",
				"invdate",
				"shoulesettlemoney",
				"recfinflag",
				"dtlmemo",
				"costingmoney",
				"salesDept.deptId",
				"salesDept.deptName",
				"saler.employeeId",
				"saler.employeeName",
				"notaxmoney",
				"taxmoney",
				"taxrate",
				"total_line",
				"unitprice",
				"goodsqty",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname",
				"printline",
				"printno",
				"impdtlid",
				"eotstatus",
				"sasettledtlid",  
				"goods.specialcontrol",
				"invalidtime",
				"salesDtl.salesdtlid"
				};
	}

	/**
	 * Returns null for every form id, consistent with getChildsID declaring no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty array: a detail line has no child forms of its own.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * The distribution itself is left to EOTEntity via the super call.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List trainForm = (List) this.getChilds().get(childFormId);

		super.distributeChild(childFormId);
	}

	/**
	 * Returns null, so no description text is produced for a detail line.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * The cast requires the parent to be a SalesSettlement. Any other EOTEntity throws
	 * ClassCastException before super is called, so the base parent stays unchanged. Only the
	 * transient object is updated here; sasettleid is left as it was.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		this.setSalesSettlement((SalesSettlement)parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	public void setBillid(Long billid) {
		this.billid = billid;
	}

	public Long getBillid() {
		return billid;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}

	public Long getSasettleid() {
		return sasettleid;
	}
}
