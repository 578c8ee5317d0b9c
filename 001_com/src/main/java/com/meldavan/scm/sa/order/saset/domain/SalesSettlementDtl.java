/*
 * Maps one detail line of a sales settlement onto table bms_sa_settle_dtl: quantities, unit
 * prices, tax, line totals, invoicing and collection figures, and void and price-adjustment flags.
 * Each related record (bill, goods, department, salesperson, voider, agent, parent settlement) is
 * held twice: once as a persisted Long id column and once as a @Transient object field that JPA
 * does not persist, so the join annotations on those fields have no mapping effect. For
 * department, salesperson and goods, the deprecated getters build an id-only stub from the column
 * when the object is null, and the setters copy a non-null id back into the column.
 * setParentEntity takes the parent SalesSettlement, and getAllProperties lists flat and dotted
 * property paths.
 */
package com.meldavan.scm.sa.order.saset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.agent.domain.Agent;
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

@Entity
@Table(name = "bms_sa_settle_dtl")
public class SalesSettlementDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;



	/**
	 * Primary key, filled on persist from the database sequence bms_sa_settle_dtl_seq through the
	 * generator of the same name.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_settle_dtl_seq")
	@SequenceGenerator(name = "bms_sa_settle_dtl_seq", sequenceName = "bms_sa_settle_dtl_seq")
	private Long sasettledtlid;



	@Column(name="INVCODE")
	private  String invcode;/** 单号 */	

	@Column(name="INVPRICE")
	private  BigDecimal invprice;/** 原币未税单价 */

	@Column(name="DISCOUNTCOST")
	private  BigDecimal discountcost;/** 返点 */

	
	/**
	 * Not persisted: the bill link is stored through billid, and setSaBill does not copy an id
	 * into billid, so callers keep the two in step themselves.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="billid")
	private  SaBill saBill;/** 实际单 */

	
	@Column(name="OLDMONEY")
	private  BigDecimal oldmoney;/** 原未收金额 */

	@Column(name="ADJSTFLAG")
	private  Long adjstflag;/** 是否调价标识 */

	@Column(name="OLDSASETTLEDTLID")
	private  Long oldsasettledtlid;/** 原结算明细主键 */

	@Column(name="COSTINGPRICE")
	private  BigDecimal costingprice;/** 估价单价 */

	@Column(name="INVALIDTIME")
	private  Date invalidtime;/** 作废时间 */

	
	/**
	 * Not persisted; the voider is stored through invalidmanid, which setInvalidMan fills from a
	 * non-null employee id.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="invalidmanid",referencedColumnName="employeeid")
	private  Employee invalidMan;/** 作废人 */

	@Column(name="INVALIDFLAG")
	private  Long invalidflag;/** 是否作废标识 */

	@Column(name="TAXFLAG")
	private  Long taxflag;/** 是否开票标识 */

	@Column(name="SKCERTID")
	private  Long skcertid;/** 收款主单主键 */

	@Column(name="CORRECTFLAG")
	private  Long correctflag;/** 是否客户对账标识 */

	@Column(name="TOTALRECMONEY")
	private  BigDecimal totalrecmoney;/** 累计收款金额 */

	@Column(name="TOTALRECQTY")
	private  BigDecimal totalrecqty;/** 累计二次录单提交数量 */

	@Column(name="INVNO")
	private  String invno;/** 发票号码 */

	@Column(name="INVDATE")
	private  Date invdate;/** 发票日期 */

	@Column(name="SHOULESETTLEMONEY")
	private  BigDecimal shoulesettlemoney;/** 应结算金额 */

	@Column(name="RECFINFLAG")
	private  Long recfinflag;/** 是否等额收款 */

	@Column(name="DTLMEMO")
	private  String dtlmemo;/** 明细备注 */

	@Column(name="COSTINGMONEY")
	private  BigDecimal costingmoney;/** 估价金额 */

	
	@Column(name="CLASSID")
	private  Long classid;/** 系列标识 */
	

	@Column(name="BATCHPRICE")
	private  BigDecimal batchprice;/** 批号成本价 */
	

	/**
	 * Not persisted; the department is stored through salesdeptid, and getSalesDept and
	 * setSalesDept keep the two aligned.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="salesdeptid",referencedColumnName="companyid")
	private  Dept salesDept;/** 销售部门 */

	/**
	 * Not persisted; stored through salerid and kept aligned by getSaler and setSaler.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="salerid",referencedColumnName="employeeid")
	private  Employee saler;/** 业务员 */

	@Column(name="NOTAXMONEY")
	private  BigDecimal notaxmoney;/** 未税金额 */

	@Column(name="TAXMONEY")
	private  BigDecimal taxmoney;/** 税金 */

	@Column(name="TAXRATE")
	private  BigDecimal taxrate;/** 税率 */

	@Column(name="TOTAL_LINE")
	private  BigDecimal total_line;/** 税后总金额 */

	@Column(name="UNITPRICE")
	private  BigDecimal unitprice;/** 结算未税单价 */

	@Column(name="GOODSQTY")
	private  BigDecimal goodsqty;/** 货物数量 */

	
	/**
	 * Not persisted; stored through goodsid and kept aligned by getGoods and setGoods.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="goodsid")
	private  Goods goods;/** 货物 */
	

	@Column(name="PRINTLINE")
	private  Long printline;/** 发运序号 */

	@Column(name="PRINTNO")
	private  String printno;/** 印刷单单号 */

	@Column(name="IMPDTLID")
	private  Long impdtlid;/** 实际单产品档案 */

	@Column(name="PROJECT")
	private  Long project;/** 项目编号 */

	
	/**
	 * Memory-only holder with no id column of its own; the salesdtlid column is set separately and
	 * is never read from or written to this object.
	 */
	@Transient
	private  SalesDtl  salesDtl;/** 销售明细二次录单 */
	

	@Column(name="BASEPRICE")
	private  BigDecimal baseprice;/** 原币税后含税单价 */

	@Column(name="TAXESUNITPRICE")
	private  BigDecimal taxesunitprice;/** 结算税后单价 */

	@Column(name="BASE_TOTAL_LINE")
	private  BigDecimal base_total_line;/** 原币税后总金额 */

	@Column(name="TAXES_TOTAL_LINE")
	private  BigDecimal taxes_total_line;/** 结算税后总金额 */

	@Column(name="HIGHPRICEFLAG")
	private  Long highpriceflag;/** 大于实际单标识 */

	@Column(name="SADTL_UNITPRICE")
	private  BigDecimal sadtl_unitprice;/** 明细分摊单价 */

	@Column(name="CUSTOMDISCOUNT")
	private  BigDecimal customdiscount;/** 结算分摊返点 */

	@Column(name="SALEDATE")
	private  Date saledate;/** 销售日期 */

	@Column(name="INVSTATUS")
	private  Long invstatus;/** 开票状态 */

	@Column(name="INVDELQTY")
	private  BigDecimal invdelqty;/** 已开票数量 */

	@Column(name="SALESDTLID")
	private  Long salesdtlid;/** 销售明细主键 */
    
	
    public Long getSasettledtlid() {
		return sasettledtlid;
	}

	public void setSasettledtlid(Long sasettledtlid) {
		this.sasettledtlid = sasettledtlid;
	}

	/**
	 * No-argument form that JPA needs to create instances when loading rows; eotstatus keeps
	 * whatever the base class gives it.
	 */
	public SalesSettlementDtl() {
	}
    
    public SalesSettlementDtl(EOTDefObj eotdefObj){
		// Marks a row built from a definition object with EOTConstant.EOTSTATUS_NULL as its
		// eotstatus.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
    }  
    
    
    public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
	
	public Date getSaledate() {
		return saledate;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}
	

	public Long getInvstatus() {
    	// A null status is replaced by 1 and stored in the field, so the first read changes the
    	// entity: a row loaded with no invstatus reports 1, and if it is saved afterwards the
    	// column holds 1 as well.
    	if(ObjectHelper.isNULL(invstatus)) {
    		invstatus = 1L;
    	}
        		
		return invstatus;
	}

	public void setInvstatus(Long invstatus) {
		this.invstatus = invstatus;
	}
	

	
	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
	}
	

	
	public BigDecimal getInvdelqty() {
		return invdelqty;
	}

	public void setInvdelqty(BigDecimal invdelqty) {
		this.invdelqty = invdelqty;
	}
	
	
	
	public BigDecimal getCustomdiscount() {
		return customdiscount;
	}

	public void setCustomdiscount(BigDecimal customdiscount) {
		this.customdiscount = customdiscount;
	}
	
	
	
	public BigDecimal getSadtl_unitprice() {
		return sadtl_unitprice;
	}

	public void setSadtl_unitprice(BigDecimal sadtl_unitprice) {
		this.sadtl_unitprice = sadtl_unitprice;
	}
	
	
	
	public Long getHighpriceflag() {
		return highpriceflag;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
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
	
	
	
	public Long getClassid() {
		return classid;
	}

	public void setClassid(Long classid) {
		this.classid = classid;
	}
	
	
	
	public BigDecimal getBatchprice() {
		return batchprice;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}
	
	
	
	/**
	 * Never returns null. When no Dept is held, a new Dept carrying only salesdeptid as its id is
	 * created and kept; for example, salesdeptid 12 gives a Dept whose deptId is 12 and whose
	 * other fields are unset. The kept stub is not rebuilt, so a later setSalesdeptid does not
	 * change the id it reports.
	 */
	@Deprecated
	public Dept getSalesDept() {
		if(this.salesDept == null ){
			this.salesDept = new Dept();
			this.salesDept.setDeptId(this.salesdeptid);
		}
		return salesDept;
	}

	/**
	 * The column is overwritten only when both the Dept and its id are non-null. Passing null, or
	 * a Dept without an id, clears the object but leaves salesdeptid, so the next getSalesDept
	 * builds a stub from the old id.
	 */
	@Deprecated
	public void setSalesDept(Dept salesDept) {
		if(salesDept!=null && salesDept.getDeptId()!=null){
			this.salesdeptid = salesDept.getDeptId();
		}
	    this.salesDept = salesDept;
	}
	
	
	/**
	 * Same stub rule as getSalesDept, using salerid as the employee id.
	 */
	@Deprecated
	public Employee getSaler() {
		if(this.saler == null ){
			this.saler = new Employee();
			this.saler.setEmployeeId(this.salerid);
		}
		return saler;
	}

	/**
	 * salerid changes only for a non-null employee with a non-null id; otherwise the previous
	 * salerid stays.
	 */
	@Deprecated
	public void setSaler(Employee saler) {
		if(saler!=null && saler.getEmployeeId()!=null){
			this.salerid = saler.getEmployeeId();
		}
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
	
	
	/**
	 * Same stub rule as getSalesDept, using goodsid as the goods id.
	 */
	@Deprecated
	public Goods getGoods() {
		if(this.goods == null ){
			this.goods = new Goods();
			this.goods.setGoodsid(this.goodsid);
		}
		return goods;
	}

	/**
	 * goodsid changes only for a non-null Goods with a non-null id; otherwise the previous goodsid
	 * stays.
	 */
	@Deprecated
	public void setGoods(Goods goods) {
		if(goods!=null && goods.getGoodsid()!=null){
			this.goodsid = goods.getGoodsid();
		}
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
	
	
	/**
	 * Unlike getSaler, no stub is built here, so this returns null until setInvalidMan is called
	 * with an object.
	 */
	@Deprecated
	public Employee getInvalidMan() {
		return invalidMan;
	}

	/**
	 * invalidmanid is updated only for a non-null employee with a non-null id; clearing the object
	 * leaves the stored voider id in place.
	 */
	@Deprecated
	public void setInvalidMan(Employee invalidMan) {
		if(invalidMan!=null && invalidMan.getEmployeeId()!=null){
			this.invalidmanid = invalidMan.getEmployeeId();
		}
	    this.invalidMan = invalidMan;
	}



    /**
     * Starts as an empty SalesSettlement, so getSalesSettlement returns a non-null object until a
     * parent is set or null is passed in. It is not persisted; the parent link is stored through
     * sasettleid.
     */
    @Transient
    @ManyToOne(optional=false,fetch=FetchType.LAZY)
	@JoinColumn(name="sasettleid",referencedColumnName="sasettleid")
	private SalesSettlement salesSettlement = new SalesSettlement();



    @Column
	private  Long billid;


    @Column
	private  Long agentid;



    /**
     * Not persisted and never built from agentid; getAgent returns null until setAgent is called.
     */
    @Transient
    @ManyToOne
    @Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private  Agent agent;

	@Column
	private  Long invalidmanid;

	@Column
	private  Long salesdeptid;

	@Column
	private  Long salerid;

	@Column
	private  Long goodsid;

	@Column
	private  Long sasettleid;


    @Deprecated
	public SalesSettlement getSalesSettlement() {
		return this.salesSettlement ;
	}

	@Deprecated
	public void setSalesSettlement(SalesSettlement salesSettlement) {
	    this.salesSettlement = salesSettlement;
	}
	 
	
	


	/**关联子实体数据*/ 
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
	

		// No child forms exist for this entity, so every form id yields null rather than an empty
		// list.
		return null;
	}

	/**获得所有子实体编号*/ 
	public String[] getChildsID() {
		// An empty array, matching the absence of child entities.
		return new String[]{};
	}

	@Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		// The distribution itself is left entirely to the base class.
		super.distributeChild(childFormId);
	}

	public int compareTo(Object arg0) {
		
		// Every pair compares equal. A stable sort such as Collections.sort keeps the incoming
		// order, and a sorted set built on this ordering would keep only one row.
		return 0;
	}




	/**获得所有属性*/ 
	@Override
	public String[] getAllProperties() {

		// Lists persisted fields by name and related records by dotted paths into the transient
		// objects, such as goods.factory.factoryname or saler.employeeName. Ids appear through
		// those paths (saBill.billid, goods.goodsid) rather than through the Long columns; agentid
		// is the one exception, and sasettleid is not listed at all.
		return new String[]{
		 "invcode" ,
		 "invprice" ,
		 "discountcost" ,
		 "saBill.billid" ,
		 "oldmoney" ,
		 "adjstflag" ,
		 "oldsasettledtlid" ,
		 "costingprice" ,
		 "invalidMan.employeeId" ,
		 "invalidMan.employeeName" ,
		 "invalidflag" ,
		 "taxflag" ,
		 "skcertid" ,
		 "correctflag" ,
		 "totalrecmoney" ,
		 "totalrecqty" ,
		 "invno" ,
		 "invdate" ,
		 "shoulesettlemoney" ,
		 "recfinflag" ,
		 "dtlmemo" ,
		 "costingmoney" ,
		 "salesDept.deptId" ,
		 "salesDept.deptName" ,
		 "saler.employeeId" ,
		 "saler.employeeName" ,
		 "notaxmoney" ,
		 "taxmoney" ,
		 "taxrate" ,
		 "total_line" ,
		 "unitprice" ,
		 "goodsqty" ,
		 "goods.goodsid" ,
		 "goods.goodsname" ,
		 "goods.opcode" ,
		 "goods.currencyname" ,
		 "goods.goodsunit" ,
		 "goods.goodstype" ,
		 "goods.prodarea" ,
		 "goods.factory.factoryname" ,
		 "printline" ,
		 "printno" ,
		 "impdtlid" ,
		 "eotstatus" ,
		 "sasettledtlid" ,
		 "goods.specialcontrol" ,
		 "invalidtime" ,
		 "baseprice" ,
		 "taxesunitprice" ,
		 "base_total_line" ,
		 "taxes_total_line" ,
		 "highpriceflag" ,
		 "sadtl_unitprice" ,
		 "customdiscount" ,
		 "saledate" ,
		 "invstatus" ,
		 "invdelqty" ,
		 "agentid" ,
		 "agent.agentname" ,
		 "classid" ,
		 "batchprice" ,
		 "goods.category" ,
		 "project" ,
		 "salesdtlid"
		};
	}


	/**获得Form描述*/
	public String getDescription() {
		
		// No description is supplied; callers always receive null.
		return null;
	}
	
    /**
	 * 设置父表实体
	 * */
	@Override
	public void setParentEntity(EOTEntity parentEntity){
		// The cast requires a SalesSettlement: another EOTEntity type throws ClassCastException,
		// while null passes through. The parent is stored here before the base class records it,
		// and sasettleid is not set from it.
		this.setSalesSettlement((SalesSettlement)parentEntity);
		super.setParentEntity(parentEntity);

	}





	/**
	 * Writes only the column; saBill is left as it is.
	 */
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


	/**
	 * Changes the column only; a Dept already cached by getSalesDept keeps its old id.
	 */
	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}


	/**
	 * Changes the column only; an Employee already cached by getSaler keeps its old id.
	 */
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return salerid;
	}


	/**
	 * Changes the column only; a Goods already cached by getGoods keeps its old id.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}


	/**
	 * Independent of the salesSettlement object, and setParentEntity does not fill it.
	 */
	public void setSasettleid(Long sasettleid) {
		this.sasettleid = sasettleid;
	}

	public Long getSasettleid() {
		return sasettleid;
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
