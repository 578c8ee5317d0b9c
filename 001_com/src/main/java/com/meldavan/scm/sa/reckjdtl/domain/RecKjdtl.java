/*
 * JPA mapping of one row of table BMS_SA_REC_KJDTL, with a sequence-generated key and plain
 * columns for ids, dates, quantity, unit price, line total and memo. Two transient fields, goods
 * and inputMan, are never persisted and hold values only after their setters are called.
 * getAllProperties returns property names, including dotted paths into those transient objects.
 * The other EOTEntity methods return fixed values: no children, no description, and every instance
 * comparing equal.
 */
package com.meldavan.scm.sa.reckjdtl.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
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
 * RecKjdtl entity.
 */
@Entity
@Table(name = "BMS_SA_REC_KJDTL")
public class RecKjdtl extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key comes from the database sequence BMS_SA_REC_KJDTL_seq when Hibernate saves the
	 * entity; on a new instance it is null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_REC_KJDTL_seq")
	@SequenceGenerator(name = "BMS_SA_REC_KJDTL_seq", sequenceName = "BMS_SA_REC_KJDTL_seq")
	private Long sareckjdtlid;
	
	@Column(name = "SARECID")
	private Long sarecid;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	/**
	 * Stored exactly as set; nothing in this class derives it from goodsqty and unitprice.
	 */
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	@Column(name = "SALESID")
	private Long salesid;
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	@Column(name = "SALEDATE")
	private Date saledate;
	@Column(name = "MEMO")
	private String memo;
	
	@Transient
	private Goods goods;
	
	/**
	 * Also transient: inputmanid is the persisted column, and this object stays null unless a
	 * caller sets it.
	 */
	@Transient
	private Employee inputMan;
	

	public Long getSareckjdtlid() {
		return sareckjdtlid;
	}

	public void setSareckjdtlid(Long sareckjdtlid) {
		this.sareckjdtlid = sareckjdtlid;
	}

	/** default constructor */
	public RecKjdtl() {
	}
	
	/**
	 * Creates an entity with an empty EOT status; the definition object is not used.
	 * @param eotDefObj
	 */
	public RecKjdtl(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public void setSarecid(Long sarecid) {
		this.sarecid = sarecid;
	}

	public Long getSarecid() {
		return this.sarecid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return this.confirmmanid;
	}

	/**
	 * Overrides the base class setter so the value is stored in this entity's mapped USESTATUS
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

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

	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	public BigDecimal getTotal_line() {
		return this.total_line;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSalesid() {
		return this.salesid;
	}

	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}

	public Long getSalesdtlid() {
		return this.salesdtlid;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	public Date getSaledate() {
		return this.saledate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * Returns null for any form id rather than an empty list, so callers must check for null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, since the entity declares no child collections.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves these
	 * entities in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Dotted entries such as goods.factory.factoryname go through the transient goods and inputMan
	 * objects, so they have values only after those objects are set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"sarecid",
				"inputmanid",
				"credate",
				"confirmdate",
				"confirmmanid",
				"usestatus",
				"goodsid",
				"goodsqty",
				"unitprice",
				"total_line",
				"salesid",
				"salesdtlid",
				"saledate",
				"memo",
				"sareckjdtlid",
				"inputMan.employeeName",
				"goods.goodsname", 
				"goods.opcode",
				"goods.currencyname",
				"goods.goodsunit",
				"goods.goodstype",
				"goods.prodarea",
				"goods.factory.factoryname"
				};

	}

	/**
	 * Unlike getAllProperties, this list names the input man and goods by ids inside the related
	 * objects (inputMan.employeeId, goods.goodsid) instead of the inputmanid and goodsid columns,
	 * adds eotstatus, processinstanceid and wf_status, and keeps only the goods name and opcode
	 * paths.
	 */
	public String[] getllPropertiesNew() {		
		return new String[] {
				"sarecid",
				"inputMan.employeeId",	
				"inputMan.employeeName",
				"credate",
				"confirmdate",			
				"confirmMan.employeeId",				
				"confirmMan.employeeName",				
				"usestatus",			
				"eotstatus",
				"processinstanceid",
				"wf_status",
			    "goods.goodsid",
			    "goods.goodsname",
			    "goods.opcode",
			    "goodsqty",
			    "unitprice",
			    "total_line",
			    "salesid",
			    "salesdtlid",
			    "saledate",
			    "memo",
			    "sareckjdtlid"
		};		
	}
}
