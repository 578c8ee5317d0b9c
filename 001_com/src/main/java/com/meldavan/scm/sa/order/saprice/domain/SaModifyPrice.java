/*
 * Maps one row of the BMS_SA_GOODS_MODIFY_PRICE table. Each row holds a last and a current price
 * for an entry, a goods item and a customer, with the time of the change and the employee who made
 * it. The ids, prices, time and status fields are persisted columns. The employee, entry, goods
 * and customer objects are transient, so JPA never loads or stores them and they hold values only
 * once code sets them. Both property lists mix plain column names with dotted paths into those
 * transient objects. The dotted paths have something to read only after the matching object has
 * been set.
 */
package com.meldavan.scm.sa.order.saprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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

@Entity
@Table(name = "BMS_SA_GOODS_MODIFY_PRICE")
public class SaModifyPrice extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key taken from the BMS_SA_GOODS_MODIFY_PRICE_seq sequence, so JPA assigns it on
	 * persist rather than the caller.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SA_GOODS_MODIFY_PRICE_seq")
	@SequenceGenerator(name = "BMS_SA_GOODS_MODIFY_PRICE_seq", sequenceName = "BMS_SA_GOODS_MODIFY_PRICE_seq")
	private Long seqid;

	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "GOODSID")
	private Long goodsid;

	@Column(name = "CUSTOMID")
	private Long customid;

	/**
	 * Prices are kept as BigDecimal so they hold their exact decimal scale and avoid binary
	 * floating-point rounding.
	 */
	@Column(name = "LASTPRICE")
	private BigDecimal lastprice;

	@Column(name = "CURPRICE")
	private BigDecimal curprice;

	@Column(name = "MODIFYTIME")
	private Date modifytime;

	@Column(name = "MODIFYEMPLOYEEID")
	private Long modifyemployeeid;
	
	@Column(name = "USERSTATUS")
	private Long userstatus;
	
	
	@Column(name = "DTLID")
	private Long dtlid;
	
	@Transient
	@JoinColumn(name = "modifyemployeeid", referencedColumnName = "employeeid")
	private Employee modifyemployee;
	
	/**
	 * Like modifyemployee, this is not loaded from entryid and changes only through setEntry.
	 */
	@Transient
	@JoinColumn(name = "entryid", referencedColumnName = "entryid")
	private Entry entry;
	
	@Transient
	@JoinColumn(name = "goodsid", referencedColumnName = "goodsid")
	private Goods goods;
	
	@Transient
	@JoinColumn(name = "customid", referencedColumnName = "customid")
	private Customer customer;
	
	

	/**
	 * 获取的属性seqid值.
	 * 
	 * @return the seqid.
	 */
	public Long getSeqid() {
		return seqid;
	}

	/**
	 * 设置seqid的属性值.
	 * 
	 * @param seqid
	 *            The seqid to set.
	 */
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public SaModifyPrice() {
	}

	/**
	 * Ignores its argument and only sets the status to EOTConstant.EOTSTATUS_NULL, which the
	 * no-argument constructor does not do.
	 */
	public SaModifyPrice(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	

	
	public Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(Long dtlid) {
		this.dtlid = dtlid;
	}

	public Employee getModifyemployee() {
		return modifyemployee;
	}

	public void setModifyemployee(Employee modifyemployee) {
		this.modifyemployee = modifyemployee;
	}

	public Entry getEntry() {
		return entry;
	}

	
	public Long getUserstatus() {
		return userstatus;
	}

	public void setUserstatus(Long userstatus) {
		this.userstatus = userstatus;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * 设置entryid的属性值.
	 * 
	 * @param entryid
	 *            The entryid to set.
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}
	 

	/**
	 * 设置goodsid的属性值.
	 * 
	 * @param goodsid
	 *            The goodsid to set.
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return this.goodsid;
	}

	/**
	 * 设置customid的属性值.
	 * 
	 * @param customid
	 *            The customid to set.
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return this.customid;
	}

	/**
	 * 设置lastprice的属性值.
	 * 
	 * @param lastprice
	 *            The lastprice to set.
	 */
	public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}

	public BigDecimal getLastprice() {
		return this.lastprice;
	}

	/**
	 * 设置curprice的属性值.
	 * 
	 * @param curprice
	 *            The curprice to set.
	 */
	public void setCurprice(BigDecimal curprice) {
		this.curprice = curprice;
	}

	public BigDecimal getCurprice() {
		return this.curprice;
	}

	/**
	 * 设置modifytime的属性值.
	 * 
	 * @param modifytime
	 *            The modifytime to set.
	 */
	public void setModifytime(Date modifytime) {
		this.modifytime = modifytime;
	}

	public Date getModifytime() {
		return this.modifytime;
	}

	/**
	 * 设置modifyemployeeid的属性值.
	 * 
	 * @param modifyemployeeid
	 *            The modifyemployeeid to set.
	 */
	public void setModifyemployeeid(Long modifyemployeeid) {
		this.modifyemployeeid = modifyemployeeid;
	}

	public Long getModifyemployeeid() {
		return this.modifyemployeeid;
	}

	/**
	 * Returns null for every form id because this entity has no child records, so callers get null
	 * rather than an empty list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, matching the absence of child forms above.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares equal to every other, so a stable sort leaves the existing order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Plain names are fields of the entity, and eotstatus, processinstanceid and wf_status are not
	 * declared in this class. The dotted names reach into the transient entry, goods,
	 * modifyemployee and customer objects. dtlid is not listed.
	 */
	@Override
	public String[] getAllProperties() {
		String[] pro = new String[] { "entryid", "goodsid", "customid", "lastprice",
				"curprice", "modifytime", "modifyemployeeid", "eotstatus",
				"processinstanceid", "wf_status", "seqid", "userstatus",
				"entry.entryname", "goods.goodsname", "goods.opcode", 
				"modifyemployee.employeeName",
				"goods.goodstype",
				"customer.customopcode","customer.customname"
				};
		return pro;
	}

	/**
	 * Compared with getAllProperties, this list uses the nested entry.entryid, goods.goodsid and
	 * customer.customid in place of the plain entryid, goodsid and customid. It also leaves out
	 * userstatus, modifyemployee.employeeName and goods.goodstype.
	 */
	public String[] getllPropertiesNew() {
		String[] pro = new String[] { 
				"entry.entryname",
				"entry.entryid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",

				"lastprice",
				"curprice",
				"modifytime",
				"modifyemployeeid",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"seqid"
		};
		return pro;
	}
	
	
	
	
	/**
	 * Returns null, so this entity supplies no text description.
	 */
	public String getDescription() {
		return null;
	}

}
