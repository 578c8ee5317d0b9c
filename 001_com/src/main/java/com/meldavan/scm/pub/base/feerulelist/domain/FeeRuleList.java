/*
 * Maps one row of BMS_FEE_RULE_RECORD to a JPA entity built on EOTEntity, keyed by a
 * sequence-generated recordid. Plain column fields hold foreign-key ids, dates and decimal values.
 * The related Entry, Goods, Customer, FeeRule and EntryCustomer objects are transient and hold
 * only what a setter puts in them. The string lists from getAllProperties and getllPropertiesNew
 * name these fields, including dotted paths through the transient objects. The remaining overrides
 * give the base class fixed answers: no children, no description, and the record id as the EOT id.
 */
package com.meldavan.scm.pub.base.feerulelist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_FEE_RULE_RECORD")
public class FeeRuleList extends EOTEntity{


	private static final long serialVersionUID = 1L;

	/**
	 * The value comes from the database sequence BMS_FEE_RULE_RECORD_seq when the entity is saved,
	 * so it is null on a new, unsaved record.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO ,generator="BMS_FEE_RULE_RECORD_seq")
    @SequenceGenerator(name = "BMS_FEE_RULE_RECORD_seq",sequenceName = "BMS_FEE_RULE_RECORD_seq")
	private Long recordid;
	/**
	 * Only the id is stored. The feerule field names the same join column but is transient, so it
	 * is never loaded from this value.
	 */
	@Column(name = "FEEID")
	private Long feeid;
	@Column(name = "CREDATE")
	private Date credate;
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/**
	 * BigDecimal keeps these amounts exact, and each such field is null when its column is null.
	 */
	@Column(name = "FHVALUE")
	private BigDecimal fhvalue;
	@Column(name = "NEWFHVALUE")
	private BigDecimal newfhvalue;
	@Column(name = "TCVALUE")
	private BigDecimal tcvalue;
	@Column(name = "NEWTCVALUE")
	private BigDecimal newtcvalue;
	/**
	 * Its setter overrides one declared on a supertype, so code working through the base type
	 * writes this column.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	/**
	 * Shares the ENTRYID column name with the entry field's join column, but entry is transient,
	 * so this id is the only persisted link.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "ADJUSTPERSON")
	private String adjustperson;
	@Column(name = "MEMO")
	private String memo;
	/**
	 * goodsid and customid are the persisted ids. The goods and customer fields below name the
	 * same columns in lower case but are not mapped.
	 */
	@Column(name = "GOODSID")
	private Long goodsid;
	@Column(name = "CUSTOMID")
	private Long customid;
	@Column(name = "CKFH")
	private BigDecimal ckfh;
	@Column(name = "LRL")
	private BigDecimal lrl;
	@Column(name = "TASKQTY")
	private BigDecimal taskqty;
	@Column(name = "REWARDFH")
	private BigDecimal rewardfh;
	@Column(name = "SALESDATE")
	private Date salesdate;
	@Column(name = "OLDTASKQTY")
	private BigDecimal oldtaskqty;
	@Column(name = "OLDREWARDFH")
	private BigDecimal oldrewardfh;
	@Column(name = "NOTICEDATE")
	private Date noticedate;
	@Column(name = "NOTICEYW")
	private Long noticeyw;
	
	@Column(name = "MANGERAPPROVEFLAG")
	private Long mangerapproveflag;
	@Column(name = "FHREASON")
	private String fhreason;
	@Column(name = "ZSML")
	private BigDecimal zsml;
	@Column(name = "HKFY")
	private BigDecimal hkfy;
	


	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;
	
	/**
	 * Transient like entry, and without a ManyToOne; it is filled only by setGoods.
	 */
	@Transient
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	/**
	 * Also transient; it holds the FeeRule whose nested paths, such as feerule.sahigh.salesprice,
	 * appear in getAllProperties.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "feeid")
	private FeeRule feerule;
	/**
	 * Transient with no join column at all; getAllProperties reaches into it through
	 * entryCustomer.backmoneydays.
	 */
	@Transient
	private EntryCustomer entryCustomer;
	

	public Long getRecordid() {
		return recordid;
	}

	public void setRecordid(Long recordid) {
		this.recordid = recordid;
	}
	
	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public FeeRuleList() {
		
	}

	/**
	 * The EOTDefObj argument is not read; the constructor only sets the EOT status to
	 * EOTSTATUS_NULL.
	 */
	public FeeRuleList(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
		
	}
	

	public Date getNoticedate() {
		return noticedate;
	}

	public void setNoticedate(Date noticedate) {
		this.noticedate = noticedate;
	}

	public Long getNoticeyw() {
		return noticeyw;
	}

	public void setNoticeyw(Long noticeyw) {
		this.noticeyw = noticeyw;
	}

	public BigDecimal getHkfy() {
		return hkfy;
	}

	public void setHkfy(BigDecimal hkfy) {
		this.hkfy = hkfy;
	}

	public BigDecimal getZsml() {
		return zsml;
	}

	public void setZsml(BigDecimal zsml) {
		this.zsml = zsml;
	}
	public EntryCustomer getEntryCustomer() {
		return entryCustomer;
	}

	public void setEntryCustomer(EntryCustomer entryCustomer) {
		this.entryCustomer = entryCustomer;
	}

	public String getFhreason() {
		return fhreason;
	}

	public void setFhreason(String fhreason) {
		this.fhreason = fhreason;
	}
	
	public Entry getEntry() {
		return entry;
	}


	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getMangerapproveflag() {
		return mangerapproveflag;
	}

	public void setMangerapproveflag(Long mangerapproveflag) {
		this.mangerapproveflag = mangerapproveflag;
	}
	
	public BigDecimal getOldtaskqty() {
		return oldtaskqty;
	}

	public void setOldtaskqty(BigDecimal oldtaskqty) {
		this.oldtaskqty = oldtaskqty;
	}

	public BigDecimal getOldrewardfh() {
		return oldrewardfh;
	}

	public void setOldrewardfh(BigDecimal oldrewardfh) {
		this.oldrewardfh = oldrewardfh;
	}

	public Date getSalesdate() {
		return salesdate;
	}

	public void setSalesdate(Date salesdate) {
		this.salesdate = salesdate;
	}

	public BigDecimal getTaskqty() {
		return taskqty;
	}

	public void setTaskqty(BigDecimal taskqty) {
		this.taskqty = taskqty;
	}

	public BigDecimal getRewardfh() {
		return rewardfh;
	}

	public void setRewardfh(BigDecimal rewardfh) {
		this.rewardfh = rewardfh;
	}

	public BigDecimal getLrl() {
		return lrl;
	}

	public void setLrl(BigDecimal lrl) {
		this.lrl = lrl;
	}

	public BigDecimal getCkfh() {
		return ckfh;
	}

	public void setCkfh(BigDecimal ckfh) {
		this.ckfh = ckfh;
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

	public FeeRule getFeerule() {
		return feerule;
	}

	public void setFeerule(FeeRule feerule) {
		this.feerule = feerule;
	}
	
      

	public void setFeeid(Long feeid) {
		this.feeid = feeid;
	}
	public Long getFeeid(){
		return this.feeid;
	}	
	public void setCredate(Date credate) {
		this.credate = credate;
	}	
	public Date getCredate(){
		return this.credate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}	
	public Date getConfirmdate(){
		return this.confirmdate;
	}
	public void setFhvalue(BigDecimal fhvalue) {
		this.fhvalue = fhvalue;
	}	
	public BigDecimal getFhvalue(){
		return this.fhvalue;
	}
	public void setNewfhvalue(BigDecimal newfhvalue) {
		this.newfhvalue = newfhvalue;
	}	
	public BigDecimal getNewfhvalue(){
		return this.newfhvalue;
	}
	public void setTcvalue(BigDecimal tcvalue) {
		this.tcvalue = tcvalue;
	}	
	public BigDecimal getTcvalue(){
		return this.tcvalue;
	}
	public void setNewtcvalue(BigDecimal newtcvalue) {
		this.newtcvalue = newtcvalue;
	}	
	public BigDecimal getNewtcvalue(){
		return this.newtcvalue;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}	
	public Long getUsestatus(){
		return this.usestatus;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}	
	public Long getInputmanid(){
		return this.inputmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}	
	public Long getConfirmmanid(){
		return this.confirmmanid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}	
	public Long getEntryid(){
		return this.entryid;
	}
	public void setAdjustperson(String adjustperson) {
		this.adjustperson = adjustperson;
	}	
	public String getAdjustperson(){
		return this.adjustperson;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}	
	public String getMemo(){
		return this.memo;
	}
	
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}
	
	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * Returns null for every form id rather than an empty list, consistent with getChildsID
	 * reporting no child ids.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * An empty array, matching the null child data above.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	/**
	 * Each entry is a property path. Dotted ones such as goods.factory.factoryname or
	 * customer.customname read through the transient objects, so their values exist only when
	 * those objects were set. wf_status is not declared in this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"feeid","credate","confirmdate","fhvalue","newfhvalue","tcvalue"
				,"newtcvalue","usestatus","inputmanid","confirmmanid","entryid"
				,"adjustperson","memo","recordid","customid","goodsid","goods.goodsname"
				,"goods.opcode","goods.goodstype","ckfh"
				,"goods.goodsunit","goods.factory.factoryname","customer.customopcode"
				, "customer.customname"
				,"feerule.sahigh.salesprice","feerule.sahigh.project","feerule.sahigh.agentid","feerule.sahigh.suHighSet.backprice"
				,"feerule.sahigh.suHighSet.baseprice","feerule.sahigh.suHighSet.taxesunit","feerule.sahigh.suHighSet.highmoney"
				,"feerule.sahigh.suHighSet.privateunitprice1","lrl","taskqty","rewardfh","salesdate","oldtaskqty"
				,"oldrewardfh","mangerapproveflag"	,"wf_status","entry.entryname","fhreason","goods.matchname"
				,"entryCustomer.backmoneydays","zsml","hkfy","noticeyw","noticedate"
				
		};	
	}
	/**
	 * A shorter path list that also names eotstatus, processinstanceid, wf_status and the inputMan
	 * and confirmMan paths, none of which are declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "feeid","credate","confirmdate","fhvalue","newfhvalue","tcvalue"
				,"newtcvalue","usestatus","eotstatus","processinstanceid","wf_status"
				, "inputMan.employeeId","inputMan.employeeName"
				, "confirmMan.employeeId","confirmMan.employeeName"
				, "entry.entryname", "entry.entryid"
				,"adjustperson","memo","recordid"
		};	
	}

	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort leaves these records in
	 * their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * No description is provided; callers always receive null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns recordid, so the EOT id is null until the sequence value is assigned on save.
	 */
	@Override
	public Long getEOTId() {
		return this.getRecordid();
	}


     
}
