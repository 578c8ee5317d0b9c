/*
 * Maps one detail line of a SuProSetment document to the bms_su_set_dtl table, holding quantities,
 * prices, tax, customs and cost amounts, invoice and payment data, and several flag columns. Every
 * link to another record is stored as a plain id column. The matching object fields (order detail,
 * goods, department, employees, header) are @Transient, so JPA never loads or saves them and
 * callers must fill them. getGoods and setGoods keep goods and goodsid in step, setParentEntity
 * attaches the line to its header, and getAllProperties overrides EOTEntity with the property
 * paths, dotted through those objects, that the line exposes.
 */
package com.meldavan.scm.su.base.suprosetment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * @table bms_su_set_dtl
 */
@Entity
@Table(name = "bms_su_set_dtl")
public class SuProSetmentDtl extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key filled from the generator bms_su_set_dtl_seq, which is backed by the database
	 * sequence of the same name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_set_dtl_seq")
	@SequenceGenerator(name = "bms_su_set_dtl_seq", sequenceName = "bms_su_set_dtl_seq")
	private Long susetdtlid;
	@Column(name = "IMPDTLID")
	private Long impdtlid;//相同行号
	@Column(name = "HIGHPRICEFLAG")
	private Long highpriceflag; //超单价标记

	@Column(name = "OLDSUSETDTLID")
	private Long oldsusetdtlid;

	@Column(name = "ADJSTFLAG")
	private Long adjstflag;
	
	//转单标记
	@Column(name = "SUPATCHED")
	private Long supatched;

	@Column(name = "INVCODE")
	private String invcode;

	@Column(name = "SUCOST")
	private BigDecimal sucost;

	@Column(name = "SUDOCDTLID")
	private Long sudocdtlid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "SUDOCDTLID")
	private SuDtl suDtl;

	@Column(name = "SUUNITPRICE")
	private BigDecimal suunitprice;

	@Column(name = "PAYMETHOD")
	private Long paymethod;

	@Column(name = "INVALIDTIME")
	private Date invalidtime;

	/**
	 * Stored employee id; the transient invalidMan object below matches it against the employeeid
	 * column of Employee, but only this number is persisted.
	 */
	@Column(name = "invalidmanid")
	private Long invalidmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName = "employeeid")
	private Employee invalidMan;

	@Column(name = "INVALIDFLAG")
	private Long invalidflag;//如果 invalidflag =1， 这行就是有问题的折让

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "PLNPAYDATE")
	private Date plnpaydate;

	@Column(name = "PAYLIMIT")
	private Long paylimit;

	@Column(name = "INVNO")
	private String invno;

	@Column(name = "CORRECTFLAG")
	private Long correctflag;

	@Column(name = "INVDATE")
	private Date invdate;

	@Column(name = "PAYFINDATE")
	private Date payfindate;

	@Column(name = "PAYFINFLAG")
	private Long payfinflag;

	@Column(name = "PAYACCMONEY")
	private BigDecimal payaccmoney;

	@Column(name = "PAYACCQTY")
	private BigDecimal payaccqty;//此明细对应的累计应付款数量

	@Column(name = "TAXMONEY")
	private BigDecimal taxmoney;

	@Column(name = "CUSTOMSMONEY")
	private BigDecimal customsmoney;

	@Column(name = "CUSTOMSTAX")
	private BigDecimal customstax;
	
	@Column(name = "EXPENSECOST")
	private BigDecimal expensecost;

	@Column(name = "BUYCOST")
	private BigDecimal buycost;

	@Column(name = "COST")
	private BigDecimal cost;

	@Column(name = "COSTPRICE")
	private BigDecimal costprice;

	@Column(name = "TAXRATE")
	private BigDecimal taxrate;//明细表的税率
	
	//总行额
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;

	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;

	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;

	/**
	 * setGoods copies a non-null Goods id into this field, and getGoods uses it to build a Goods
	 * stub when goods is null.
	 */
	@Column(name = "goodsid")
	private Long goodsid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	/**
	 * The dept field below joins this column to the companyid column of Dept, not to a dept id, so
	 * the stored number has to be a Dept companyid value for that join to match.
	 */
	@Column(name = "DEPTID")
	private Long deptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	/**
	 * Stored as a number only; supplyerMan below treats it as an Employee key on employeeid, and
	 * the paths supplyerMan.employeeId and supplyerMan.employeeName in getAllProperties read
	 * through that object.
	 */
	@Column(name = "SUPPLYERID")
	private Long supplyerid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyerid", referencedColumnName = "employeeid")
	private Employee supplyerMan;

	@Column(name = "PRINTLINE")
	private Long printline;
	@Column(name = "PRINTNO")
	private String printno;
	
	/**
	 * Has no column at all, so its value exists only on this object and is absent from any line
	 * read back from the table.
	 */
	@Transient
	private Long sutypeid;
	
	//总行额等
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;
	
	@Column(name = "SUCREDATE")
	private Date sucredate;
	
	/**
	 * Runs the EOTEntity no-argument constructor first, then sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor below does not do.
	 */
	public SuProSetmentDtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getSusetdtlid() {
		return susetdtlid;
	}

	public void setSusetdtlid(Long susetdtlid) {
		this.susetdtlid = susetdtlid;
	}

	/**
	 * JPA needs a no-argument constructor to build instances when reading rows, and
	 * SuProSetmentDtlSearch gets its implicit constructor through this one.
	 */
	public SuProSetmentDtl() {
		super();
	}
	
	public Date getSucredate() {
		return sucredate;
	}

	public void setSucredate(Date sucredate) {
		this.sucredate = sucredate;
	}

	public BigDecimal getBaseprice() {
		return baseprice;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getTaxesunitprice() {
		return taxesunitprice;
	}

	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public BigDecimal getBase_total_line() {
		return base_total_line;
	}

	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}

	public BigDecimal getTaxes_total_line() {
		return taxes_total_line;
	}

	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}

	@Deprecated
	public Long getSutypeid() {
		return sutypeid;
	}

	@Deprecated
	public void setSutypeid(Long sutypeid) {
		this.sutypeid = sutypeid;
	}

	public Long getSudocdtlid() {
		return sudocdtlid;
	}

	public void setSudocdtlid(Long sudocdtlid) {
		this.sudocdtlid = sudocdtlid;
	}

	public Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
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

	public Long getSusetdocid() {
		return susetdocid;
	}

	public void setSusetdocid(Long susetdocid) {
		this.susetdocid = susetdocid;
	}


	/**
	 * Foreign key to the header row. setParentEntity and setSuProSetment set only the header
	 * object, not this number, so after a line is attached to a header this field keeps its
	 * earlier value (null on a new line) until setSusetdocid is called.
	 */
	@Column(name = "susetdocid")
	private Long susetdocid;
	@Transient
	@ManyToOne(optional = false, fetch = FetchType.LAZY)
	@JoinColumn(name = "susetdocid", referencedColumnName = "susetdocid")
	private SuProSetment suProSetment = new SuProSetment();

	@Deprecated
	public SuProSetment getSuProSetment() {
		return suProSetment;
	}

	@Deprecated
	public void setSuProSetment(SuProSetment suProSetment) {
		this.suProSetment = suProSetment;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns a fresh array on each call. Bare names are fields of this class, and dotted names
	 * such as goods.factory.factoryname or dept.deptName step through the transient objects. Read
	 * through the getters, the goods step is never null because getGoods builds a stub, while
	 * dept, supplyerMan, invalidMan and suDtl may be null. Several stored columns, for example
	 * sucost, impdtlid and supatched, are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "invcode", "eotstatus", "suDtl.sudocdtlid",
				"suunitprice", "invdate", "paymethod", "invalidtime",
				"invalidMan.employeeName", "invalidMan.employeeId",
				"invalidflag", "invalidflag", "memo", "plnpaydate", "paylimit",
				"invno", "correctflag",  "payfindate", "payfinflag",
				"payaccmoney", "payaccqty", "taxmoney", "customsmoney", "customstax",
				"expensecost", "buycost", "cost", "costprice", "taxrate",
				"total_line", "unitprice", "goodsqty", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goods.currencyname",
				"goods.goodsunit", "goods.goodstype", "goods.prodarea",
				"goods.factory.factoryname", "goods.factory.factoryopcode",
				"goods.factory.factoryid", "dept.opcode", "dept.deptId",
				"dept.deptName", "supplyerMan.opcode",
				"supplyerMan.employeeId", "supplyerMan.employeeName",
				"printline", "printno", "suProSetment.susetdocid",
				"susetdtlid", "baseprice", "taxesunitprice", "base_total_line", "taxes_total_line","highpriceflag","adjstflag", "sucredate"};
	}

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	public Long getOldsusetdtlid() {
		return oldsusetdtlid;
	}

	public void setOldsusetdtlid(Long oldsusetdtlid) {
		this.oldsusetdtlid = oldsusetdtlid;
	}

	public Long getAdjstflag() {
		return adjstflag;
	}

	public void setAdjstflag(Long adjstflag) {
		this.adjstflag = adjstflag;
	}

	public Long getSupatched() {
		return supatched;
	}

	public void setSupatched(Long supatched) {
		this.supatched = supatched;
	}

	public String getInvcode() {
		return invcode;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public BigDecimal getSucost() {
		return sucost;
	}

	public void setSucost(BigDecimal sucost) {
		this.sucost = sucost;
	}

	@Deprecated
	public SuDtl getSuDtl() {
		return suDtl;
	}

	@Deprecated
	public void setSuDtl(SuDtl suDtl) {
		this.suDtl = suDtl;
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

	/**
	 * Builds a Goods stub holding only goodsid the first time goods is null, and keeps it
	 * afterwards. Example: with goodsid 15 and goods null, the call returns a new Goods whose id
	 * is 15. If setGoodsid(20) is called later, that stub still reports 15 until setGoods replaces
	 * it.
	 */
	@Deprecated
	public Goods getGoods() {
		if (goods == null) {
			goods = new Goods();
			goods.setGoodsid(goodsid);
		}
		return goods;
	}

	/**
	 * Copies the id into goodsid only when both goods and its id are non-null. setGoods(null), or
	 * a Goods without an id, replaces the object but leaves goodsid unchanged, so the next
	 * getGoods builds a fresh stub from the old goodsid.
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		if (goods != null && goods.getGoodsid() != null) {
			this.goodsid = goods.getGoodsid();
		}
		this.goods = goods;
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

	public String getDescription() {
		return null;
	}

	/**
	 * Expects the parent to be a SuProSetment; any other EOTEntity type throws ClassCastException
	 * before super.setParentEntity runs, so the base class is never given that parent. A null
	 * parent passes the cast and sets suProSetment to null.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		setSuProSetment((SuProSetment) parentEntity);
		super.setParentEntity(parentEntity);
	}
}
