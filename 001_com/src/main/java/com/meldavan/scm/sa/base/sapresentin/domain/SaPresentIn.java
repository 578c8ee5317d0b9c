/*
 * Maps one inbound forecast header row of table bms_pres_in_doc and carries its detail lines for a
 * form framework built on EOTEntity. Dates, counts and codes map to their own columns. Links to
 * employees, supplier and entry are stored as plain id columns (confirmmanid, printmanid,
 * supplyid, entryid, inputmanid). The matching object fields are @Transient, so JPA neither loads
 * nor writes them, and they hold only what callers set. The framework hands the detail list in
 * through distributeChild and reads it back through getChildDataByFormId, while getChildsID
 * announces its form id; all three rely on the same literal "saPresentInDtl".
 */
package com.meldavan.scm.sa.base.sapresentin.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import java.util.ArrayList;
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
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 表示入库预报信息，一个入库预报单对应多个入库预报明细单
 * saPresentInDtl 关联入库预报明细单的主键 EOTSTATUS –单据当前状态
 */
@Entity
@Table(name = "bms_pres_in_doc")
public class SaPresentIn extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 入库预报单主键 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_pres_in_doc_seq")
	@SequenceGenerator(name = "bms_pres_in_doc_seq", sequenceName = "bms_pres_in_doc_seq")
	private Long presinid;

	/**
	 * Null until the provider assigns a value from sequence bms_pres_in_doc_seq when the header is
	 * first persisted; detail rows point back to it through their own presinid column.
	 */
	public Long getPresinid() {
		return presinid;
	}

	public void setPresinid(Long presinid) {
		this.presinid = presinid;
	}

	/**
	 * Leaves eotstatus as EOTEntity initialises it; JPA, the implicit super call in
	 * SaPresentInSearch and the field initializer in SaPresentInDtl all use this no-argument form.
	 */
	public SaPresentIn() {
	}

	/**
	 * Used when a new document is started from a form definition, so that every such header begins
	 * in EOTConstant.EOTSTATUS_NULL status.
	 */
	public SaPresentIn(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	// 公共字段
	/** 空闲字段 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's own USESTATUS-mapped
	 * field, which getUsestatus reads back.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	// 公共字段 end
	/** 确认时间 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	/** 确认人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Deprecated
	public Employee getConfirmMan() {
		return confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	/** 打印日期 */
	@Column(name = "PRINTDATE")
	private Date printdate;

	/** 打印人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	/** 打印次数 */
	@Column(name = "PRINTFLAG")
	private Long printflag;

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	/** 到货日期 */
	@Column(name = "ARRIVEDATE")
	private Date arrivedate;

	public Date getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(Date arrivedate) {
		this.arrivedate = arrivedate;
	}

	/** 明细行数 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	/** 来源 */
	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/** 分配政策 */
	@Column(name = "POLICYTYPE")
	private Long policytype;

	public Long getPolicytype() {
		return policytype;
	}

	public void setPolicytype(Long policytype) {
		this.policytype = policytype;
	}

	/** 供应商. */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/** 录入人 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/** 创建时间 */
	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/** 入库预报明细单 */
	@Transient
	@OneToMany(mappedBy = "saPresentIn", fetch = FetchType.LAZY)
	private List<SaPresentInDtl> saPresentInDtls;

	@Deprecated
	public List<SaPresentInDtl> getSaPresentInDtls() {
		return saPresentInDtls;
	}

	@Deprecated
	public void setSaPresentInDtls(List<SaPresentInDtl> saPresentInDtl) {
		this.saPresentInDtls = saPresentInDtl;
	}

	/**
	 * Hands out the live detail list rather than a copy, so changes made by the caller affect this
	 * header's children; any other form id yields null.
	 */
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saPresentInDtl".equals(childFormId)) {
			List oldSaPresentInDtls = getSaPresentInDtls();
			return oldSaPresentInDtls;
		}
		return null;
	}

	/**
	 * Must stay in step with the form id compared in getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "saPresentInDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Taken from the EOTEntity child map before the form-id check, but only "saPresentInDtl"
		// is merged here; other ids go straight to the superclass.
		List list = (List) this.getChilds().get(childFormId);
		if ("saPresentInDtl".equals(childFormId)) {
			List<SaPresentInDtl> saPresentInDtls = getSaPresentInDtls();
			// Creating and storing the list first means a header that received no lines still ends
			// up with a non-null, empty detail list.
			if (saPresentInDtls == null) {
				saPresentInDtls = new ArrayList<SaPresentInDtl>();
				setSaPresentInDtls(saPresentInDtls);
			}
			// Returning here skips super.distributeChild, so for the detail form id the superclass
			// step runs only when at least one line arrived.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int i = 0; i < list.size(); i++) {
				// Matching uses the equality behind contains and remove: an equal entry already
				// held is removed and a deep clone of the incoming object is appended at the end.
				// Example: held [A, B], incoming [A2] equal to A gives [B, clone of A2].
				if (saPresentInDtls.contains((SaPresentInDtl) list.get(i))) {
					try {
						EOTEntity newObj = ((SaPresentInDtl) list.get(i)).deepClone();
						saPresentInDtls.remove((SaPresentInDtl) list.get(i));
						saPresentInDtls.add((SaPresentInDtl) newObj);
						continue;
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
				// 如果明细中不存在当前对象则进行添加
				saPresentInDtls.add((SaPresentInDtl) list.get(i));
			}
		}
		// Runs for every other form id, and for the detail id only after the merge loop has
		// finished.
		super.distributeChild(childFormId);
	}

	/**
	 * Every header compares equal to every other, so a stable sort keeps the existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Dotted entries such as supplyer.supplyname read through the transient Employee, Supplyer and
	 * Entry objects rather than the id columns; eotstatus is the status held by EOTEntity.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "memo", "usestatus", "confirmdate", "confirmMan.employeeId", "confirmMan.employeeName",
				"printdate", "printMan.employeeId", "printMan.employeeName", "eotstatus", "printflag", "arrivedate",
				"dtl_lines", "comefrom", "policytype", "supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode",
				"entry.entryname", "entry.entryid", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "presinid", };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * With no name given, JPA maps this to a column named after the field; it holds the same key
	 * that confirmMan's join column names.
	 */
	@Column
	private Long confirmmanid;
	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}
	public Long getConfirmmanid(){
		return confirmmanid;
	}

	@Column
	private Long printmanid;
	public void setPrintmanid(Long printmanid){
		this.printmanid=printmanid;
	}
	public Long getPrintmanid(){
		return printmanid;
	}

	/**
	 * Supplier key stored for the header; supplyer.supplyid in getAllProperties and the query
	 * form's supplyid criterion read through the transient Supplyer object instead.
	 */
	@Column
	private Long supplyid;
	public void setSupplyid(Long supplyid){
		this.supplyid=supplyid;
	}
	public Long getSupplyid(){
		return supplyid;
	}

	@Column
	private Long entryid;
	public void setEntryid(Long entryid){
		this.entryid=entryid;
	}
	public Long getEntryid(){
		return entryid;
	}

	@Column
	private Long inputmanid;
	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}
	public Long getInputmanid(){
		return inputmanid;
	}

}
