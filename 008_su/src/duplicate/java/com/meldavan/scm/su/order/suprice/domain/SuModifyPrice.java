/*
 * Maps one price change of a goods item to a row of BMS_SU_GOODS_MODIFY_PRICE. The row holds the
 * entry, goods and supplier ids, the previous and current price, the change time, the employee, a
 * user status and a detail id. Only the scalar columns persist. The Employee, Entry, Goods and
 * Supplyer references are @Transient, so other code must fill them before they are read.
 * getAllProperties exposes both kinds of value as property paths, including dotted paths into
 * those transient objects.
 */
package com.meldavan.scm.su.order.suprice.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name = "BMS_SU_GOODS_MODIFY_PRICE")
public class SuModifyPrice extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * seqid is filled from the BMS_SU_GOODS_MODIFY_PRICE_seq sequence when the entity is saved,
	 * and is null before that.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="BMS_SU_GOODS_MODIFY_PRICE_seq")
	@SequenceGenerator(name = "BMS_SU_GOODS_MODIFY_PRICE_seq", sequenceName = "BMS_SU_GOODS_MODIFY_PRICE_seq")
	private Long seqid;
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="GOODSID")
	private Long goodsid;
	@Column(name="SUPPLYID")
	private Long supplyid;
	@Column(name="LASTPRICE")
	private BigDecimal lastprice;
	@Column(name="CURPRICE")
	private BigDecimal curprice;
	@Column(name="MODIFYTIME")
	private Date modifytime;
	@Column(name="MODIFYEMPLOYEEID")
	private Long modifyemployeeid;
	@Column(name="USERSTATUS")
	private Long userstatus;
	@Column(name="DTLID")
	private Long dtlid;


	@Transient
	@JoinColumn(name="modifyemployeeid",referencedColumnName="employeeid")
	private Employee modifyemployee;
	@Transient
	@JoinColumn(name="entryid",referencedColumnName="entryid")
	private Entry entry;
	@Transient
	@JoinColumn(name="goodsid",referencedColumnName="goodsid")
	private Goods goods;
	@Transient
	@JoinColumn(name="supplyid",referencedColumnName="supplyid")
	private Supplyer supplyer;
	
	
	
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public SuModifyPrice(){
		
	}
	
	/**
	 * eotDefObj is not used. This constructor only sets the status to EOTSTATUS_NULL, while the
	 * no-argument constructor leaves the status unset.
	 */
	public SuModifyPrice(EOTDefObj eotDefObj) {
		 setEotstatus(EOTConstant.EOTSTATUS_NULL);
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
	public Long getUserstatus() {
		return userstatus;
	}
	public void setUserstatus(Long userstatus) {
		this.userstatus = userstatus;
	}
	public Entry getEntry() {
		return entry;
	}
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	public Goods getGoods() {
		return goods;
	}
	public Supplyer getSupplyer() {
		return supplyer;
	}
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
    public Long getEntryid() {
		return entryid;
	}
    public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
    public Long getGoodsid() {
		return goodsid;
	}
    public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}
    public Long getSupplyid() {
		return supplyid;
	}
    public void setLastprice(BigDecimal lastprice) {
		this.lastprice = lastprice;
	}
    public BigDecimal getLastprice() {
		return lastprice;
	}
    public void setCurprice(BigDecimal curprice) {
		this.curprice = curprice;
	}
    public BigDecimal getCurprice() {
		return curprice;
	}
    public void setModifytime(Date modifytime) {
		this.modifytime = modifytime;
	}
    public Date getModifytime() {
		return modifytime;
	}
    public void setModifyemployeeid(Long modifyemployeeid) {
		this.modifyemployeeid = modifyemployeeid;
	}
    public Long getModifyemployeeid() {
		return modifyemployeeid;
	}	
	/**
	 * The entity has no child forms, so an empty array is returned.
	 */
	@Override
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Always null, so callers asking for child data must handle a null list.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Every instance compares equal to any object. Sorting therefore never reorders these records.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted paths such as goods.goodsname and supplyer.supplyname read through the transient
	 * fields. They yield values only when those objects have been set on this instance.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"entryid","goodsid","supplyid","lastprice","curprice","modifytime","modifyemployeeid","eotstatus","processinstanceid","wf_status","seqid"
				,"userstatus","entry.entryname","goods.goodsname","goods.opcode","modifyemployee.employeeName"
				,"goods.goodstype","supplyer.supplyname","supplyer.supplyopcode"};
	}
	/**
	 * Compared with getAllProperties, this list reads the entry, goods and supplier ids through
	 * the related objects instead of the scalar columns. It puts those objects first and leaves
	 * out userstatus, modifyemployee.employeeName and goods.goodstype.
	 */
	public String[] getllPropertiesNew(){
		return new String[]{"entry.entryname","entry.entryid","goods.goodsid","goods.goodsname","goods.opcode","supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode","lastprice","curprice","modifytime","modifyemployeeid","eotstatus","processinstanceid","wf_status","seqid"};
	}
	/**
	 * Always returns null.
	 */
	@Override
	public String getDescription() {
		 
		return null;
	}	
}
