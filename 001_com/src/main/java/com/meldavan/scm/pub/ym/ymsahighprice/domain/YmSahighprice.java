/*
 * Defines the persistent record for table YM_SA_HIGH_PRICE. Each row ties a goods id and an
 * employee id to two BigDecimal amounts (promotion_fee and extract), plus a memo, creation and
 * input fields, and confirmation fields. The usestatus flag holds 0 while a row is temporary and 1
 * once it is confirmed; YmSahighpriceService moves rows between these two states. The key comes
 * from the YM_SA_HIGH_PRICE_seq sequence. The goods and ymemp1 references are @Transient, so JPA
 * neither loads nor stores them; they hold only what callers set. The property-name arrays expose
 * the flat columns and dotted paths into those references.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.ym.ymemployee.domain.YmEmployee;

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

/**
 * Besides the mapped columns, it answers to property names inherited from EOTEntity (wf_status,
 * processinstanceid, eotstatus), which the property lists below include.
 */
@Entity
@Table(name = "YM_SA_HIGH_PRICE")
public class YmSahighprice extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/*
	 * ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "YM_SA_HIGH_PRICE_seq")
	@SequenceGenerator(name = "YM_SA_HIGH_PRICE_seq", sequenceName = "YM_SA_HIGH_PRICE_seq")
	private Long sahighpriceid;

	/**
	 * @return the sahighpriceid
	 */
	public Long getSahighpriceid() {
		return sahighpriceid;
	}

	/**
	 * @param sahighpriceid
	 *            the sahighpriceid to set
	 */
	public void setSahighpriceid(Long sahighpriceid) {
		this.sahighpriceid = sahighpriceid;
	}
	
	/*
	 * 业务员
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	/*
	 * 公司
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	/*
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	/*
	 * 确认时间
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/*
	 * 确认人
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	/**
	 * Creation date column; nothing in the shown code assigns it.
	 */
	@Column(name = "CREDATE")
	private Date credate;
	/*
	 * 制单人
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/*
	 * 审核状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/*
	 * 返利提成
	 */
	@Column(name = "PROMOTION_FEE")
	private BigDecimal promotion_fee;
	/*
	 * 返点提成
	 */
	@Column(name = "EXTRACT")
	private BigDecimal extract;
	/*
	 * 商品编号
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	/*
	 * 关联商品ID
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	/*
	 * 关联业务员ID
	 */

	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "employeeid")
	private YmEmployee ymemp1;
	
	/*
	 * 构造器
	 */
	public YmSahighprice() {

	}

	/**
	 * The EOTDefObj argument is never read. This constructor differs from the no-arg one only in
	 * marking eotstatus as EOTSTATUS_NULL, so pick it when that initial status is required.
	 */
	public YmSahighprice(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * @return the goods
	 */
	public Goods getGoods() {
		return goods;
	}

	/**
	 * @param goods
	 *            the goods to set
	 */
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * @return the ymemp1
	 */
	public YmEmployee getYmemp1() {
		return ymemp1;
	}

	/**
	 * @param ymemp1
	 *            the ymemp1 to set
	 */
	public void setYmemp1(YmEmployee ymemp1) {
		this.ymemp1 = ymemp1;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * Overrides the EOTEntity setter and writes this class's own usestatus field. The service
	 * treats 0 as temporary and 1 as confirmed, and checkCanSave rejects a save unless the stored
	 * value is 0.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * Returns the field shadowing the EOTEntity value; a row never set here returns null even if
	 * the superclass holds a status.
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	public void setPromotion_fee(BigDecimal promotion_fee) {
		this.promotion_fee = promotion_fee;
	}

	public BigDecimal getPromotion_fee() {
		return promotion_fee;
	}

	public void setExtract(BigDecimal extract) {
		this.extract = extract;
	}

	public BigDecimal getExtract() {
		return extract;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	/**
	 * Returns null rather than an empty list, so a caller that iterates the result must check for
	 * null first.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array means this record declares no child entities.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Every instance compares equal to every object, so a stable sort such as Collections.sort
	 * leaves these records in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Flat column names come first, then dotted paths that walk the transient goods (and
	 * goods.factory) and ymemp1 references. A nested path only resolves when the matching
	 * reference has been set, because JPA never fills them.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				// main table
				"employeeid", "entryid", "wf_status","processinstanceid", "eotstatus", "memo",
				"confirmdate", "confirmmanid", "credate", "inputmanid","usestatus", "promotion_fee", 
				"extract", "goodsid", //back table
				"sahighpriceid",
				// many to one
				"goods.goodsname", "goods.opcode", "goods.goodstype", "goods.goodsunit",
				"goods.factory.factoryname", "ymemp1.empopcode",
				"ymemp1.employeename", "ymemp1.phone", "ymemp1.address",
				"ymemp1.contacts" };

	}

	/**
	 * A second property list that reaches the company, confirmer and input person through nested
	 * paths (entry.*, confirmMan.*, inputMan.*) instead of raw id columns. It keeps only
	 * goods.goodsid, goodsname and opcode from goods and drops every ymemp1 path.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				// main table
				"employeeid", "entry.entryname","entry.entryid", "wf_status","processinstanceid", "eotstatus", 
				"memo", "confirmdate", "confirmMan.employeeId","confirmMan.employeeName", 
				"credate","inputMan.employeeId", "inputMan.employeeName", 
				"usestatus", "promotion_fee",
				"extract", 
				//ref	
				"goods.goodsid",			
				
				"goods.goodsname", "goods.opcode",  
				
				//backed key
				"sahighpriceid"};
	}
	
	/**
	 * Always null; this record supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

}
