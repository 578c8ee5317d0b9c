/*
 * Maps one row of BMS_SAREC_RECORD to a Hibernate/JPA entity: a record keyed by recordid, with
 * salesperson, customer, goods, quantity, discount and receipt totals, confirm data and dates.
 * Persistent fields hold only foreign-key ids such as customid and goodsid. The customer and goods
 * objects are transient and must be attached by whoever loads the record. getAllProperties exposes
 * flat and dotted property paths that reach into those objects. The EOTEntity callbacks for child
 * data, ordering and description return fixed values.
 */
package com.meldavan.scm.sa.order.sarecrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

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
@Table(name = "BMS_SAREC_RECORD")
public class SarecRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The key comes from the database sequence BMS_SAREC_RECORD_seq. It stays null until the
	 * entity is saved, which is how saveOrUpdate tells a new record from an existing one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SAREC_RECORD_seq")
	@SequenceGenerator(name = "BMS_SAREC_RECORD_seq", sequenceName = "BMS_SAREC_RECORD_seq")
	private Long recordid;
	
	@Column(name = "SALERNAME")
	private String salername;
	
	@Column(name = "DISCOUNT")
	private java.math.BigDecimal discount;
	
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "ENTRYID")
	private Long entryid;
	
	@Column(name = "CUSTOMID")
	private Long customid;
	   
	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name = "SEQID")
	private Long seqid;
	
	@Column(name = "AREA")
	private Long area;
	
	@Column(name = "BACKDATE")
	private Date backdate;
	
	@Column(name = "RECTOTAL")
	private java.math.BigDecimal rectotal;
	
	@Column(name = "DISTOTAL")
	private java.math.BigDecimal distotal;
	
	@Column(name = "SARECID")
	private Long sarecid;
	
	@Column(name = "TYPEID")
	private Long typeid;
	
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;
	
	@Column(name = "GOODSID")
	private Long goodsid;
	
	@Column(name = "SARECDTLID")
	private Long sarecdtlid;
	
	/**
	 * Stored as text, not as a number.
	 */
	@Column(name = "SETTLEDAYS")
	private String settledays;
	
	
	//关联关系
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private com.meldavan.scm.pub.base.customer.domain.Customer customer;
	
	
	/**
	 * Also transient: the goods object is not loaded through GOODSID and stays null unless set
	 * explicitly.
	 */
	@Transient
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name="GOODSID")
	private com.meldavan.scm.pub.base.goods.domain.Goods goods;
	
	
	/**
	 * @return the recordid
	 */
	public Long getRecordid() {
		return recordid;
	}

	
	/**
	 *@param recordid the recordid to set
	 */
	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}

	
	/**
	 * A no-argument constructor is required for Hibernate to instantiate loaded rows.
	 */
	public SarecRecord() {
		
	}
	
	
	/**
	 * The argument is not read; this constructor only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SarecRecord(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	
	/**
	 * @return the settledays
	 */
	public String getSettledays() {
		return settledays;
	}

	
	/**
	 *@param settledays the settledays to set
	 */
	public void setSettledays(String settledays) {
		this.settledays = settledays;
	}

	/**
	 * @return the sarecdtlid
	 */
	public Long getSarecdtlid() {
		return sarecdtlid;
	}

	
	/**
	 *@param sarecdtlid the sarecdtlid to set
	 */
	public void setSarecdtlid(Long sarecdtlid) {
		this.sarecdtlid = sarecdtlid;
	}

	/**
	 * @return the goods
	 */
	public com.meldavan.scm.pub.base.goods.domain.Goods getGoods() {
		return goods;
	}

	
	/**
	 *@param goods the goods to set
	 */
	public void setGoods(com.meldavan.scm.pub.base.goods.domain.Goods goods) {
		this.goods = goods;
	}

	/**
	 * @return the goodsid
	 */
	public Long getGoodsid() {
		return goodsid;
	}

	
	/**
	 *@param goodsid the goodsid to set
	 */
	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * @return the goodsqty
	 */
	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}

	
	/**
	 *@param goodsqty the goodsqty to set
	 */
	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * @return the typeid
	 */
	public Long getTypeid() {
		return typeid;
	}

	
	/**
	 *@param typeid the typeid to set
	 */
	public void setTypeid(Long typeid) {
		this.typeid = typeid;
	}

	/**
	 * @return the customer
	 */
	public com.meldavan.scm.pub.base.customer.domain.Customer getCustomer() {
		return customer;
	}

	
	/**
	 *@param customer the customer to set
	 */
	public void setCustomer(
			com.meldavan.scm.pub.base.customer.domain.Customer customer) {
		this.customer = customer;
	}

	
	
	/**
	 * @return the sarecid
	 */
	public Long getSarecid() {
		return sarecid;
	}



	
	/**
	 *@param sarecid the sarecid to set
	 */
	public void setSarecid(Long sarecid) {
		this.sarecid = sarecid;
	}



	/**
	 * @return the area
	 */
	public Long getArea() {
		return area;
	}



	
	/**
	 *@param area the area to set
	 */
	public void setArea(Long area) {
		this.area = area;
	}



	/**
	 * @return the backdate
	 */
	public Date getBackdate() {
		return backdate;
	}



	
	/**
	 *@param backdate the backdate to set
	 */
	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}



	/**
	 * @return the rectotal
	 */
	public java.math.BigDecimal getRectotal() {
		return rectotal;
	}



	
	/**
	 *@param rectotal the rectotal to set
	 */
	public void setRectotal(java.math.BigDecimal rectotal) {
		this.rectotal = rectotal;
	}



	/**
	 * @return the distotal
	 */
	public java.math.BigDecimal getDistotal() {
		return distotal;
	}



	
	/**
	 *@param distotal the distotal to set
	 */
	public void setDistotal(java.math.BigDecimal distotal) {
		this.distotal = distotal;
	}



	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getSalername() {
		return this.salername;
	}

	public void setDiscount(java.math.BigDecimal discount) {
		this.discount = discount;
	}

	public java.math.BigDecimal getDiscount() {
		return this.discount;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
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

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	/**
	 * Overrides the EOTEntity setter and writes this class's own USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return this.customid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getSeqid() {
		return this.seqid;
	}

	/**
	 * No child forms: null for any form id, and an empty id array below.
	 */
	public List<EOTEntity> getChildDataByFormId(String formid) {
		return null;
	}

	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves the list in
	 * its original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as customer.customname and goods.factory.factoryname go through the
	 * transient customer and goods objects, so they only yield values once those objects have been
	 * attached.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
			"salername","discount","memo","confirmdate","confirmmanid","inputmanid","usestatus","entryid","customid","credate","seqid","recordid","area","backdate","rectotal","distotal","customer.customopcode","customer.customname","sarecid","typeid","goodsqty","goodsid","goods.goodsname","goods.opcode","goods.goodstype","goods.goodsunit","goods.factory.factoryname","sarecdtlid","settledays"
		};
	}
	
	/**
	 * 所有属性
	 */
	public String[] getllPropertiesNew(){
		// A separate list that overrides nothing. It names paths such as confirmMan.employeeId and
		// entry.entryname, and omits area, the totals, the goods paths and settledays.
		return new String[]{
				"salername","discount","memo","confirmdate","confirmMan.employeeId","confirmMan.employeeName","inputMan.employeeId","inputMan.employeeName","wf_status","processinstanceid","eotstatus","usestatus","entry.entryname","entry.entryid","customer.customopcode","customer.customname","customer.customid","credate","seqid","recordid"
			};
		
	}

	/**
	 * No description text is provided for this entity.
	 */
	public String getDescription() {
	    return null;
	}
}
