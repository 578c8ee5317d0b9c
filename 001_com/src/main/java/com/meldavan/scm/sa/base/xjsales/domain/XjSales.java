/*
 * Maps one row of BMS_SA_DTL_XJRECORD, which ties a customer and a goods item to a sales detail
 * with a unit price, quantity, line total, entry person, usage status, and confirming person and
 * date. Only the scalar id and value columns are persisted. The Goods and Customer objects are
 * transient holders. Two methods return property path lists, and nested entries in them reach into
 * those holders.
 */
package com.meldavan.scm.sa.base.xjsales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_SA_DTL_XJRECORD")
public class XjSales extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the sequence BMS_SA_DTL_XJRECORD_seq through the named generator, so
	 * recordid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_DTL_XJRECORD_seq")
	@SequenceGenerator(name = "BMS_SA_DTL_XJRECORD_seq", sequenceName = "BMS_SA_DTL_XJRECORD_seq")
	private Long recordid;
	// 销售明细id
	@Column(name = "SALESDTLID")
	private Long salesdtlid;
	
	/**
	 * This field is transient, so it is not part of the persisted state. The GOODSID column is
	 * stored through goodsid, and this field holds a Goods only when setGoods is called.
	 */
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;
	
	/**
	 * Likewise transient: CUSTOMID is persisted through customid, and this object is present only
	 * after setCustomer.
	 */
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "CUSTOMID")
	private Customer customer;
	

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	// 销售记录id
	@Column(name = "SALESID")
	private Long salesid;
	
	// 客户代码id
	@Column(name = "CUSTOMID")
	private Long customid;
	
	
	// 商品代码id
	@Column(name = "GOODSID")
	private Long goodsid;
	
	
	// 日期
	@Column(name = "CREDATE")
	private Date credate;
	
	
	// 备注
	@Column(name = "MEMO")
	private String memo;
	
	
	// 单价
	@Column(name = "UNITPRICE")
	private BigDecimal unitprice;
	
	
	// 询价人id
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * setUsestatus overrides a base-class setter, so code that holds this object as an EOTEntity
	 * and sets the status writes this column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	// 确认人,员工表的id
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	
	
	// 确认日期
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	
	
	
	// 数量
	@Column(name = "GOODSQTY")
	private BigDecimal goodsqty;
	
	
	// 合计
	@Column(name = "TOTAL_LINE")
	private BigDecimal total_line;
	
	
	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}
	
	public XjSales() {
	}
	
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	
	/**
	 * Ignores the EOTDefObj and only marks the new entity with EOTSTATUS_NULL, leaving this
	 * class's fields unset.
	 */
	public XjSales(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	
	public void setSalesdtlid(Long salesdtlid) {
		this.salesdtlid = salesdtlid;
	}
	
  	public Long getSalesdtlid() {
		return salesdtlid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}
	
  	public Long getSalesid() {
		return salesid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	
  	public Long getCustomid() {
		return customid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
  	public Long getGoodsid() {
		return goodsid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
  	public Date getCredate() {
		return credate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
  	public String getMemo() {
		return memo;
	}

	public void setUnitprice(BigDecimal unitprice) {
		this.unitprice = unitprice;
	}
	
  	public BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
  	public Long getInputmanid() {
		return inputmanid;
	}
  	
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
  	public Long getUsestatus() {
		return usestatus;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	
  	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	
  	public Date getConfirmdate() {
		return confirmdate;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public BigDecimal getTotal_line() {
		return total_line;
	}

	/**
	 * The line total is stored exactly as given; nothing here derives it from goodsqty and
	 * unitprice, so callers keep the three consistent.
	 */
	public void setTotal_line(BigDecimal total_line) {
		this.total_line = total_line;
	}

	/**
	 * Reports no child forms: this returns null for any form id, and getChildsID returns an empty
	 * array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as goods.factory.factoryname and customer.customname are paths through
	 * the transient goods and customer fields, not mapped columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "salesdtlid", "salesid", "customid", "goodsid", "credate", "memo", "unitprice", "inputmanid", "usestatus", "confirmmanid", "confirmdate", "recordid", "goodsqty","total_line", "goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","customer.customopcode", "customer.customname"};
	}
	
	/**
	 * This alternative list adds goods and customer id paths, employee paths for the entry and
	 * confirming persons, and the workflow names eotstatus, processinstanceid and wf_status.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "salesdtlid", "salesid","customer.customopcode","customer.customname","customer.customid","goods.goodsid","goods.goodsname", "goods.opcode","credate", "memo", "unitprice", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "confirmMan.employeeId", "confirmMan.employeeName", "confirmdate","eotstatus","processinstanceid","wf_status","recordid"};
	}

	public String getDescription() {
		return null;
	}
	
}
