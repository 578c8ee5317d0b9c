/*
 * A JPA entity for one line of a sales delivery, stored in table BMS_SA_Delivery_DTL. Each line
 * points to its delivery header by deliveryid and to a sales order line and its header by
 * salesdtlid and salesid. It stores quantity, prices, tax and settlement amounts, invoice data,
 * void data and flags as given, and derives none of them. A goods object, which is never saved,
 * can be attached after loading so that dotted property paths like goods.goodsname can be read.
 * Two arrays of property names, one from getAllProperties and one from getllPropertiesNew,
 * describe which fields a caller reads or shows, and they differ in which related objects they
 * reach through.
 */
package com.meldavan.scm.sa.order.salesDelivery.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A SalesDeliveryDtl entity.
 * 
 */
@Entity
@Table(name = "BMS_SA_Delivery_DTL")
public class SalesDeliveryDtl extends EOTEntity{
	/**
	 * Fixed at 1, so serialized instances stay compatible only while the field layout is unchanged
	 * or the value is bumped by hand.
	 */
	private static final long serialVersionUID = 1L;
	/** 出库单明细ID,id */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_Delivery_DTL_seq")
	@SequenceGenerator(name = "BMS_SA_Delivery_DTL_seq", sequenceName = "BMS_SA_Delivery_DTL_seq")
	private Long deliverydtlid;
	
	/** 出库单主id,deliveryid */
	@Column(name = "DELIVERYID")
	private Long deliveryid;

	/**
	 * Null for a line that has not been persisted yet, because the key is only assigned when the
	 * row is first written.
	 */
	public Long getDeliverydtlid() {
		return deliverydtlid;
	}

	/**
	 * Under GenerationType.AUTO with the named generator, the provider takes the key from the
	 * BMS_SA_Delivery_DTL_seq sequence on first persist. New lines therefore normally leave this
	 * null rather than setting it by hand.
	 */
	public void setDeliverydtlid(Long deliverydtlid) {
		this.deliverydtlid = deliverydtlid;
	}	

	/**
	 * The public no-argument constructor lets the persistence provider create instances when
	 * loading rows. It leaves eotstatus at whatever EOTEntity starts it with.
	 */
	public SalesDeliveryDtl() {

	}

	/**
	 * The eotDefObj argument is never read. The only effect of this constructor is the status set
	 * below.
	 */
	public SalesDeliveryDtl(EOTDefObj eotDefObj) {
		// setEotstatus is inherited from EOTEntity. This marks the new line with EOTSTATUS_NULL,
		// which the no-argument constructor does not do.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/** 出库单号,printno */
	@Column(name = "PRINTNO")
	private String printno;

	/** 行号,printline */
	@Column(name = "PRINTLINE")
	private Long printline;
	
	/** 商品ID,goodsid */
	@Column(name = "GOODSID")
	private Long goodsid;
	
	/** 出库数量,goodsqty */
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	/** 原币单价,unitprice */
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	
	/** 原币含税金额,total_line */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	
	/** 税率,taxrate */
	@Column(name = "TAXRATE")
	private BigDecimal taxrate;
	
	/** 税额,taxmoney */
	@Column(name = "TAXMONEY")
	private BigDecimal taxmoney;
	
	/** 不含税金额,notaxmoney */
	@Column(name = "NOTAXMONEY")
	private BigDecimal notaxmoney;
	
	/** 业务员ID,salerid */
	@Column(name = "SALERID")
	private Long salerid;
	
	/** 部门ID,salesdeptid */
	@Column(name = "SALESDEPTID")
	private Long salesdeptid;
	
	/** 成本汇总金额,costingmoney */
	@Column(name = "COSTINGMONEY")
	private BigDecimal costingmoney;
	
	/** 备注,dtlmemo */
	@Column(name = "DTLMEMO")
	private String dtlmemo;
	
	/** 收款标志,recfinflag */
	@Column(name = "RECFINFLAG")
	private Long recfinflag;
	
	/** 应收结算金额,shoulesettlemoney */
	@Column(name = "SHOULESETTLEMONEY")
	private BigDecimal shoulesettlemoney;
	
	/** 发票生成日期,invdate */
	@Column(name = "INVDATE")
	private Date invdate;
	
	/** 发票编号,invno */
	@Column(name = "INVNO")
	private String invno;
	
	/** 累计收款数量,totalrecqty */
	@Column(name = "TOTALRECQTY")
	private BigDecimal totalrecqty;
	
	/** 累计收款金额,totalrecmoney */
	@Column(name = "TOTALRECMONEY")
	private BigDecimal totalrecmoney;
	
	/** 保理暂存标志,correctflag */
	@Column(name = "CORRECTFLAG")
	private Long correctflag;
	
	/** 保理id,skcertid */
	@Column(name = "SKCERTID")
	private Long skcertid;
	
	/** 计税标志,taxflag */
	@Column(name = "TAXFLAG")
	private Long taxflag;
	
	/** 作废标志,invalidflag */
	@Column(name = "INVALIDFLAG")
	private Long invalidflag;
	
	/** 作废人ID,invalidmanid */
	@Column(name = "INVALIDMANID")
	private Long invalidmanid;
	
	/** 作废时间,invalidtime */
	@Column(name = "INVALIDTIME")
	private Date invalidtime;
	
	/** 成本单价,costingprice */
	@Column(name = "COSTINGPRICE")
	private BigDecimal costingprice;
	
	/** OLDSASETTLEDTLID,oldsasettledtlid */
	@Column(name = "OLDSASETTLEDTLID")
	private Long oldsasettledtlid;
	
	/** ADJSTFLAG,adjstflag */
	@Column(name = "ADJSTFLAG")
	private Long adjstflag;
	
	/** OLDMONEY,oldmoney */
	@Column(name = "OLDMONEY")
	private BigDecimal oldmoney;
	
	/** 对应账单ID,BILLID */
	@Column(name = "BILLID")
	private Long billid;
	
	/** 折扣金额,discountcost */
	@Column(name = "DISCOUNTCOST")
	private BigDecimal discountcost;
	
	/** 开票单价,invprice */
	@Column(name = "INVPRICE")
	private BigDecimal invprice;
	
	/** 开票借方科目,INVCODE */
	@Column(name = "INVCODE")
	private String invcode;
	
	/** IMPDTLID,impdtlid */
	@Column(name = "IMPDTLID")
	private Long impdtlid;
	
	/** 标准单价,baseprice */
	@Column(name = "BASEPRICE")
	private BigDecimal baseprice;
	
	/** 标准含税单价,taxesunitprice */
	@Column(name = "TAXESUNITPRICE")
	private BigDecimal taxesunitprice;
	
	/** 标准不含税金额,BASE_TOTAL_LINE */
	@Column(name = "BASE_TOTAL_LINE")
	private BigDecimal base_total_line;
	
	/** 标准含税金额,taxes_total_line */
	@Column(name = "TAXES_TOTAL_LINE")
	private BigDecimal taxes_total_line;
	
	/** 高价标志,highpriceflag */
	@Column(name = "HIGHPRICEFLAG")
	private Long highpriceflag;
	
	/** 标准单价,SADTL_UNITPRICE */
	@Column(name = "SADTL_UNITPRICE")
	private BigDecimal sadtl_unitprice;
	
	/** 客户折后价,customdiscount */
	@Column(name = "CUSTOMDISCOUNT")
	private BigDecimal customdiscount;
	
	/** 发票生成状态,invstatus */
	@Column(name = "INVSTATUS")
	private Long invstatus;
	
	/** 累计开票数量,invdelqty */
	@Column(name = "INVDELQTY")
	private BigDecimal invdelqty;
	
	/** 业务日期,saledate */
	@Column(name = "SALEDATE")
	private Date saledate;
	
	/** 代理商ID,agentid */
	@Column(name = "AGENTID")
	private Long agentid;
	
	/** 客户ID,CLASSID */
	@Column(name = "CLASSID")
	private Long classid;
	
	/** 批发价,batchprice */
	@Column(name = "BATCHPRICE")
	private BigDecimal batchprice;
	
	/** 按项目统计标识,project */
	@Column(name = "PROJECT")
	private Long project;

	/** 销售订单明细ID,SALESDTLID */
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	
	/** 销售订单主ID,SALESID */
	@Column(name = "SALESID")
	private Long salesid;
	
	/**
	 * A plain Long column, not a mapped relation. Reading it gives only the id of the sales order
	 * line, never the line itself.
	 */
	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	/**
	 * Kept separately from salesdtlid, and nothing here checks that the two ids belong to the same
	 * order.
	 */
	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	/**
	 * Linking a line to its delivery header only means copying the header's id here. No
	 * foreign-key object is loaded or checked by this class.
	 */
	public void setDeliveryid(Long deliveryid) {
		this.deliveryid = deliveryid;
	}

	public Long getDeliveryid() {
		return this.deliveryid;
	}

	public void setPrintno(String printno) {
		this.printno = printno;
	}

	public String getPrintno() {
		return this.printno;
	}

	/**
	 * Stored as given. Nothing in this class keeps line numbers unique or in sequence within one
	 * printno.
	 */
	public void setPrintline(Long printline) {
		this.printline = printline;
	}

	public Long getPrintline() {
		return this.printline;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	/**
	 * BigDecimal keeps decimal quantities exact. Null, zero and negative values are all stored
	 * without any check.
	 */
	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getGoodsqty() {
		return this.goodsqty;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public BigDecimal getUnitprice() {
		return this.unitprice;
	}

	/**
	 * The setters only store values. total_line, taxmoney and notaxmoney are never computed from
	 * goodsqty, unitprice or taxrate here, so any caller that changes one must keep the others
	 * consistent itself.
	 */
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setTaxrate(BigDecimal taxrate) {
		this.taxrate = taxrate;
	}

	public BigDecimal getTaxrate() {
		return this.taxrate;
	}

	/**
	 * Stored exactly as passed. No rounding or scale is applied, so the scale is whatever the
	 * caller or the column mapping gives.
	 */
	public void setTaxmoney(BigDecimal taxmoney) {
		this.taxmoney = taxmoney;
	}

	public BigDecimal getTaxmoney() {
		return this.taxmoney;
	}

	public void setNotaxmoney(BigDecimal notaxmoney) {
		this.notaxmoney = notaxmoney;
	}

	public BigDecimal getNotaxmoney() {
		return this.notaxmoney;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return this.salerid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesdeptid() {
		return this.salesdeptid;
	}

	public void setCostingmoney(BigDecimal costingmoney) {
		this.costingmoney = costingmoney;
	}

	public BigDecimal getCostingmoney() {
		return this.costingmoney;
	}

	public void setDtlmemo(String dtlmemo) {
		this.dtlmemo = dtlmemo;
	}

	public String getDtlmemo() {
		return this.dtlmemo;
	}

	/**
	 * Flag columns like this one are Longs and may be null. Their allowed codes are not checked in
	 * this class.
	 */
	public void setRecfinflag(Long recfinflag) {
		this.recfinflag = recfinflag;
	}

	public Long getRecfinflag() {
		return this.recfinflag;
	}

	public void setShoulesettlemoney(BigDecimal shoulesettlemoney) {
		this.shoulesettlemoney = shoulesettlemoney;
	}

	public BigDecimal getShoulesettlemoney() {
		return this.shoulesettlemoney;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public Date getInvdate() {
		return this.invdate;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public String getInvno() {
		return this.invno;
	}

	public void setTotalrecqty(BigDecimal totalrecqty) {
		this.totalrecqty = totalrecqty;
	}

	public BigDecimal getTotalrecqty() {
		return this.totalrecqty;
	}

	public void setTotalrecmoney(BigDecimal totalrecmoney) {
		this.totalrecmoney = totalrecmoney;
	}

	public BigDecimal getTotalrecmoney() {
		return this.totalrecmoney;
	}

	/**
	 * Set and cleared independently of skcertid. This class does not tie the flag to whether an id
	 * is present.
	 */
	public void setCorrectflag(Long correctflag) {
		this.correctflag = correctflag;
	}

	public Long getCorrectflag() {
		return this.correctflag;
	}

	public void setSkcertid(Long skcertid) {
		this.skcertid = skcertid;
	}

	public Long getSkcertid() {
		return this.skcertid;
	}

	public void setTaxflag(Long taxflag) {
		this.taxflag = taxflag;
	}

	public Long getTaxflag() {
		return this.taxflag;
	}

	/**
	 * Voiding a line means setting invalidflag, invalidmanid and invalidtime together. This class
	 * sets none of them for the caller and does not check that they agree.
	 */
	public void setInvalidflag(Long invalidflag) {
		this.invalidflag = invalidflag;
	}

	public Long getInvalidflag() {
		return this.invalidflag;
	}

	public void setInvalidmanid(Long invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	public Long getInvalidmanid() {
		return this.invalidmanid;
	}

	public void setInvalidtime(Date invalidtime) {
		this.invalidtime = invalidtime;
	}

	public Date getInvalidtime() {
		return this.invalidtime;
	}

	public void setCostingprice(BigDecimal costingprice) {
		this.costingprice = costingprice;
	}

	public BigDecimal getCostingprice() {
		return this.costingprice;
	}

	public void setOldsasettledtlid(Long oldsasettledtlid) {
		this.oldsasettledtlid = oldsasettledtlid;
	}

	public Long getOldsasettledtlid() {
		return this.oldsasettledtlid;
	}

	public void setAdjstflag(Long adjstflag) {
		this.adjstflag = adjstflag;
	}

	public Long getAdjstflag() {
		return this.adjstflag;
	}

	public void setOldmoney(BigDecimal oldmoney) {
		this.oldmoney = oldmoney;
	}

	public BigDecimal getOldmoney() {
		return this.oldmoney;
	}

	public void setBillid(Long billid) {
		this.billid = billid;
	}

	public Long getBillid() {
		return this.billid;
	}

	public void setDiscountcost(BigDecimal discountcost) {
		this.discountcost = discountcost;
	}

	public BigDecimal getDiscountcost() {
		return this.discountcost;
	}

	public void setInvprice(BigDecimal invprice) {
		this.invprice = invprice;
	}

	public BigDecimal getInvprice() {
		return this.invprice;
	}

	public void setInvcode(String invcode) {
		this.invcode = invcode;
	}

	public String getInvcode() {
		return this.invcode;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	public Long getImpdtlid() {
		return this.impdtlid;
	}

	public void setBaseprice(BigDecimal baseprice) {
		this.baseprice = baseprice;
	}

	public BigDecimal getBaseprice() {
		return this.baseprice;
	}

	public void setTaxesunitprice(BigDecimal taxesunitprice) {
		this.taxesunitprice = taxesunitprice;
	}

	public BigDecimal getTaxesunitprice() {
		return this.taxesunitprice;
	}

	/**
	 * Both standard amounts are stored beside the original-currency total_line, and this class
	 * never copies one into the other.
	 */
	public void setBase_total_line(BigDecimal base_total_line) {
		this.base_total_line = base_total_line;
	}

	public BigDecimal getBase_total_line() {
		return this.base_total_line;
	}

	public void setTaxes_total_line(BigDecimal taxes_total_line) {
		this.taxes_total_line = taxes_total_line;
	}

	public BigDecimal getTaxes_total_line() {
		return this.taxes_total_line;
	}

	public void setHighpriceflag(Long highpriceflag) {
		this.highpriceflag = highpriceflag;
	}

	public Long getHighpriceflag() {
		return this.highpriceflag;
	}

	/**
	 * Its field comment gives it the same label as baseprice, but it maps to a separate column,
	 * SADTL_UNITPRICE, and is set independently.
	 */
	public void setSadtl_unitprice(BigDecimal sadtl_unitprice) {
		this.sadtl_unitprice = sadtl_unitprice;
	}

	public BigDecimal getSadtl_unitprice() {
		return this.sadtl_unitprice;
	}

	public void setCustomdiscount(BigDecimal customdiscount) {
		this.customdiscount = customdiscount;
	}

	public BigDecimal getCustomdiscount() {
		return this.customdiscount;
	}

	/**
	 * Any Long, including null, is accepted. This status is not updated when invno or invdate
	 * change.
	 */
	public void setInvstatus(Long invstatus) {
		this.invstatus = invstatus;
	}

	public Long getInvstatus() {
		return this.invstatus;
	}

	/**
	 * A running invoiced quantity. It is stored as given and not compared with goodsqty, so it can
	 * exceed it.
	 */
	public void setInvdelqty(BigDecimal invdelqty) {
		this.invdelqty = invdelqty;
	}

	public BigDecimal getInvdelqty() {
		return this.invdelqty;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	public Date getSaledate() {
		return this.saledate;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return this.agentid;
	}

	/**
	 * Maps to column CLASSID. It is only passed through, and nothing links it to agentid.
	 */
	public void setClassid(Long classid) {
		this.classid = classid;
	}

	public Long getClassid() {
		return this.classid;
	}

	public void setBatchprice(BigDecimal batchprice) {
		this.batchprice = batchprice;
	}

	public BigDecimal getBatchprice() {
		return this.batchprice;
	}

	public void setProject(Long project) {
		this.project = project;
	}

	public Long getProject() {
		return this.project;
	}
	
	/**
	 * Returns null for every childFormId, not an empty list, so callers that iterate the result
	 * must check for null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array rather than null, so a caller looping over child ids does no iterations. This
	 * matches getChildDataByFormId giving no child data.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair of objects compares equal, whatever o is. A stable sort over these lines
	 * therefore keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists the property names this line exposes, in a fixed order. It mixes this class's columns
	 * with inherited names, and with dotted paths through the transient goods object.
	 */
	public String[] getAllProperties() {
		// eotstatus, processinstanceid and wf_status are not fields of this class, so they must
		// come from the superclass. The goods.* entries, down to goods.factory.factoryname two
		// levels deep, read through getGoods and only have values after setGoods has been called.
		// salesdtlid and salesid come last.
		return new String[] { "deliveryid", "printno", "printline",
		"goodsid", "goodsqty", "unitprice", "total_line",
		"taxrate", "taxmoney", "notaxmoney", "salerid",
		"salesdeptid", "costingmoney", "dtlmemo", "recfinflag",
		"shoulesettlemoney", "invdate", "invno", "totalrecqty",
		"totalrecmoney", "correctflag", "skcertid", "taxflag",
		"invalidflag", "invalidmanid", "invalidtime", "costingprice",
		"oldsasettledtlid", "adjstflag", "oldmoney", "billid",
		"discountcost", "invprice", "invcode", "impdtlid",
		"eotstatus", "processinstanceid", "wf_status", "baseprice",
		"taxesunitprice", "base_total_line", "taxes_total_line",
		"highpriceflag", "sadtl_unitprice", "customdiscount",
		"invstatus", "invdelqty", "saledate", "agentid",
		"classid", 
		"batchprice", "project","deliverydtlid",
		"goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname",
		"salesdtlid","salesid"};
	}

	/**
	 * Overrides the EOTEntity method of this name. It is a second property list, separate from
	 * getAllProperties, and callers may use either one.
	 */
	@Override
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list names the saler, invalidMan and agent paths in place
		// of salerid, invalidmanid and agentid. It moves the goods paths up beside printline and
		// drops goods.currencyname, the other goods fields, salesdtlid and salesid. A field added
		// to the entity must be added to each list separately.
		String[] properties = new String[] { "deliveryid", "printno", "printline",
				"goods.goodsid","goods.goodsname","goods.opcode",
				"goodsqty", "unitprice", "total_line",
				"taxrate", "taxmoney", "notaxmoney", "saler.employeeName","saler.employeeId",
				"salesdeptid",  "costingmoney", "dtlmemo", "recfinflag",
				"shoulesettlemoney", "invdate", "invno", "totalrecqty",
				"totalrecmoney", "correctflag", "skcertid", "taxflag",
				"invalidflag", "invalidMan.employeeId","invalidMan.employeeName", "invalidtime", "costingprice",
				"oldsasettledtlid", "adjstflag", "oldmoney", "billid",
				"discountcost", "invprice", "invcode", "impdtlid",
				"eotstatus", "processinstanceid", "wf_status", "baseprice",
				"taxesunitprice", "base_total_line", "taxes_total_line",
				"highpriceflag", "sadtl_unitprice", "customdiscount",
				"invstatus", "invdelqty", "saledate", "agent.agentid","agent.agentname",
				"classid",
				"batchprice", "project","deliverydtlid"};
		// A new array is built on every call, so a caller can change the returned array without
		// affecting later calls.
		return properties;
	}

	/**
	 * Overrides the EOTEntity description hook.
	 */
	@Override
	public String getDescription() {
		// Always returns null, so any caller that shows or concatenates the description must
		// handle null.
		return null;
	}
	
	@Transient
	private Goods goods;

	/**
	 * Returns null on a freshly loaded line until setGoods has been called, and in that case the
	 * goods.* property paths have no object to read from.
	 */
	public Goods getGoods() {
		return goods;
	}

	/**
	 * Nothing ties goods to goodsid. Setting one leaves the other unchanged, so a caller that
	 * switches the product on a line must update both itself.
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
}
