/*
 * Holds one detail row of a receipt record, mapped by JPA to table bms_sa_rec_dtl with amount,
 * quantity, invoice, date and flag columns. Links to employees, departments, goods, the agent and
 * the parent SaReceiveMoney are stored only as plain Long id columns. The matching object fields
 * are @Transient, so JPA neither loads nor writes them, and they hold only what a caller sets.
 * getAllProperties overrides the EOTEntity list of property names, including dotted paths through
 * those objects. setParentEntity attaches the row to its parent object without touching the
 * sarecid column.
 */
package com.meldavan.scm.sa.order.sareceivemoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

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

@Entity
@Table(name="bms_sa_rec_dtl")
public class SaReceiveMoneyDtl extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is filled from the database sequence bms_sa_rec_dtl_seq when the row is persisted,
	 * not computed in this class.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="bms_sa_rec_dtl_seq")
	@SequenceGenerator(name="bms_sa_rec_dtl_seq",sequenceName="bms_sa_rec_dtl_seq")
	private Long sarecdtlid;
	
	@Column(name="SPECIALCONTROL")
	private Long specialcontrol;		//SPECIALCONTROL	特殊控制
	
	@Column(name="CORRECTFLAG")
	private Long correctflag;			//CORRECTFLAG		更正标志
	
	@Column(name="PRINTLINE")
	private Long printline;				//PRINTLINE			打印行号
	
	@Column(name="PRINTNO")
	private String printno;				//PRINTNO			打印收款单号
		
	@Column(name="PROJECT")
	private Long project;				//PROJECT			项目
	
	@Column(name="INVALIDTIME")
	private Date invalidtime;			//INVALIDTIME		作废日期
	
	@Column(name="SALEDATE")
	private Date saledate;				//SALEDATE			销售日期
	
	//作废人
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invalidmanid", referencedColumnName="employeeId")
	private Employee invalidMan;

	@Column(name="INVALIDFLAG")
	private Long invalidflag;			//INVALIDFLAG		作废标志
	
	@Column(name="EXCHANGE")
	private BigDecimal exchange;		//EXCHANGE			调整汇率
	
	//销售组织
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recsalesdeptid", referencedColumnName="companyid")
	private Dept recsalesDept;
	
	//销售员
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recsalerid", referencedColumnName="employeeId")
	private Employee recsaler;

	@Column(name="CDATE")
	private Date cdate;					//CDATE				应收日期		
	
	@Column(name="CERTID")
	private Long certid;	//凭证Id
	
	@Column(name="AGENTID")
	private Long agentid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	
	@Column(name="DTLMEMO")
	private String dtlmemo;				//DTLMEMO			备注
	
	//销售部门
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdeptid", referencedColumnName="companyid")
	private Dept salesDept;
	
	//销售员
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName="employeeId")
	private Employee saler;

	/**
	 * Nothing in this class derives total_line from unitprice and goodsqty. With 3 units at 10.00
	 * the line total stays whatever setTotal_line last stored, and it is null until then.
	 */
	@Column(name="TOTAL_LINE")
	private BigDecimal total_line;		//TOTAL_LINE		行总金额
	
	@Column(name="UNITPRICE")
	private BigDecimal unitprice;		//UNITPRICE			报价单价
	
	@Column(name="GOODSQTY")
	private BigDecimal goodsqty;		//GOODSQTY			数量
	
	@Column(name="INVNO")
	private String invno;				//INVNO				发票号
	
	@Column(name="INVDATE")
	private Date invdate;				//INVDATE			发票日期
	
	@Column(name="SALESDTLID")
	private Long salesdtlid;
	
	/**
	 * Null for a row built in memory until it is persisted or set by hand.
	 */
	public Long getSarecdtlid() {
		return sarecdtlid;
	}

	public void setSarecdtlid(Long sarecdtlid) {
		this.sarecdtlid = sarecdtlid;
	}
	
    public SaReceiveMoneyDtl()
    {
    }
    
    /**
     * The argument is ignored. Unlike the no-arg constructor, this one marks the row with
     * EOTSTATUS_NULL through the inherited status setter.
     */
    public SaReceiveMoneyDtl(EOTDefObj eotDefObj){
		
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	/**
	 * Transient and unmapped, so settype lives only in memory and is gone when the row is
	 * reloaded.
	 */
	@Transient
	private Long settype;

	@Deprecated
	public Long getSettype() {
		return settype;
	}
	@Deprecated
	public void setSettype(Long settype) {
		this.settype = settype;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	@Deprecated
	public SalesSettlementDtl getSalesSettlementDtl() {
		return salesSettlementDtl;
	}

	@Deprecated
	public void setSalesSettlementDtl(SalesSettlementDtl salesSettlementDtl) {
		this.salesSettlementDtl = salesSettlementDtl;
	}

	/**
	 * Kept in memory only, because no column or join stores the settlement detail.
	 */
	@Transient
	private SalesSettlementDtl salesSettlementDtl;
	
	//商品
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	public Long getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(Long specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
	}

	public Long getCorrectflag() {
		return correctflag;
	}
	
	public Date getSaledate() {
		return saledate;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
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

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	@Deprecated
	public Dept getRecsalesDept() {
		return recsalesDept;
	}

	@Deprecated
	public void setRecsalesDept(Dept recsalesDept) {
		this.recsalesDept = recsalesDept;
	}

	@Deprecated
	public Employee getRecsaler() {
		return recsaler;
	}

	@Deprecated
	public void setRecsaler(Employee recsaler) {
		this.recsaler = recsaler;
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

	public String getDtlmemo() {
		return dtlmemo;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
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

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	@Deprecated
	public Goods getGoods() {
		return goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "sarecid",referencedColumnName="sarecid")
	private SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
	
	/**
	 * These raw foreign-key ids are what is actually persisted, each in a column named after its
	 * field. They are independent of the transient objects, so setting goods does not fill goodsid
	 * and setting goodsid does not load goods.
	 */
	@Column
	private Long invalidmanid;
	@Column
	private Long recsalesdeptid;
	@Column
	private Long recsalerid;
	@Column
	private Long salesdeptid;
	@Column
	private Long salerid;
	@Column
	private Long goodsid;
	@Column
	private Long sarecid;

	@Deprecated
	public SaReceiveMoney getSaReceiveMoney() {
		return saReceiveMoney;
	}

	@Deprecated
	public void setSaReceiveMoney(SaReceiveMoney saReceiveMoney) {
		this.saReceiveMoney = saReceiveMoney;
	}

	/**
	 * Returns 0 for any argument, so every pair of detail rows compares as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Entries mirror field names and dotted paths into the linked objects, so renaming a field or
	 * getter leaves a stale name here. The raw id fields such as goodsid, salerid and sarecid are
	 * not listed, while agentid is.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"specialcontrol","correctflag","printline","printno","invalidtime"
				,"invalidMan.employeeId","invalidMan.employeeName","invalidflag","exchange","recsalesDept.deptId"
				,"recsalesDept.deptName","recsaler.employeeId", "recsaler.employeeName","cdate","certid"
				,"dtlmemo","salesDept.deptId","salesDept.deptName","saler.employeeName","saler.employeeId"
				,"total_line","unitprice","goodsqty","goods.goodsid","goods.goodsname"
				,"goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea"
				,"goods.factory.factoryname",  "eotstatus", "sarecdtlid","invno","agentid",  "agent.agentname",
				"saledate","goods.category","invdate","project","salesdtlid"};
	}

	/**
	 * Always null, because this entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}
	
	/**
	 * The cast runs first, so a parent that is not a SaReceiveMoney throws ClassCastException
	 * before the base class records it. sarecid is left unchanged, so the parent's id has to be
	 * set separately for the link to be stored.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		setSaReceiveMoney((SaReceiveMoney)parentEntity);
		super.setParentEntity(parentEntity);
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getInvalidmanid() {
		return invalidmanid;
	}

	public void setRecsalesdeptid(Long recsalesdeptid) {
		this.recsalesdeptid = recsalesdeptid;
	}

	public Long getRecsalesdeptid() {
		return recsalesdeptid;
	}

	public void setRecsalerid(Long recsalerid) {
		this.recsalerid = recsalerid;
	}

	public Long getRecsalerid() {
		return recsalerid;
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

	public void setSarecid(Long sarecid) {
		this.sarecid = sarecid;
	}

	public Long getSarecid() {
		return sarecid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}
}
