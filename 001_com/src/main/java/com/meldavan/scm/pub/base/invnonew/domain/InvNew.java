/*
 * Maps rows of the BMS_INVNO_DOC table to a JPA entity whose key, invid, is generated from a
 * sequence. Scalar columns are plain fields, and three related records are declared as many-to-one
 * associations: Entry through ENTRYID, InvnoEmp through salerid matched to invnoempid, and
 * InvnoCom through invnocomid. The entity also supplies lists of property names to the EOT
 * platform. Those lists include dotted paths such as "invnocom.bankname", which read values
 * through the associations instead of from this row's own columns.
 */
package com.meldavan.scm.pub.base.invnonew.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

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

/**
 * InvNew entity, mapped to BMS_INVNO_DOC.
 */
@Entity
@Table(name = "BMS_INVNO_DOC")
public class InvNew extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	// 主键
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_DOC_seq")
	@SequenceGenerator(name = "BMS_INVNO_DOC_seq", sequenceName = "BMS_INVNO_DOC_seq")
 	private java.lang.Long invid;
	
	/**
	 * ENTRYID is also the join column of the entry association below. entryid holds the raw key
	 * while entry holds the joined record.
	 */
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	/**
	 * 修改人主职id
	 */
	@Column(name = "MODMAINID")
	private java.lang.Long modmainid;
	/**
	 * 修改日期
	 */
	@Column(name = "MODDATE")
	private java.util.Date moddate;
	/**
	 * 输入人id
	 */
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	/**
	 * 输入日期
	 */
	@Column(name = "CREDATE")
	private java.util.Date credate;
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private java.lang.String memo;
	@Column(name = "TOTAL")
	private java.math.BigDecimal total;
	/**
	 * 数量
	 */
	@Column(name = "INVNUM")
	private java.lang.Long invnum;
	@Column(name = "TOCOMPANYID")
	private java.lang.Long tocompanyid;
	@Column(name = "FROMCOMPANYNAME")
	private java.lang.String fromcompanyname;
	/**
	 * setUsestatus overrides a setter declared on EOTEntity, so platform code that sets the use
	 * status writes this column.
	 */
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	/**
	 * salerid is the join key for invnoEmp, matched against InvnoEmp's invnoempid rather than its
	 * primary key column name.
	 */
	@Column(name = "SALERID")
	private java.lang.Long salerid;
	@Column(name = "SOURCETYPE")
	private java.lang.Long sourcetype;
	/**
	 * 已使用发票金额
	 */
	@Column(name = "USETOTAL")
	private java.math.BigDecimal usetotal;
	/**
	 * 银行名
	 */
	@Column(name = "BANKNAME")
	private java.lang.String bankname;
	/**
	 * 银行帐号
	 */
	@Column(name = "BANKNO")
	private java.lang.String bankno;
	@Column(name = "FUJIAN")
	private java.lang.Long fujian;
	/**
	 * 发票企业
	 */
	@Column(name = "INVNOCOMID")
	private java.lang.Long invnocomid;
	/**
	 * 操作企业
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry; 
	/**
	 * 业务员
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "invnoempid")
	private InvnoEmp invnoEmp; 
	/**
	 * 发票企业
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom; 
	/**
	 * invid is null until the entity is saved and the sequence value is assigned.
	 */
	public Long getInvid() {
		return invid;
	}
	public void setInvid(Long invid) {
		this.invid = invid;
	}
	// Constructors

	/** default constructor */
	public InvNew() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor only marks the new entity with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public InvNew(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public Long getSourcetype() {
		return sourcetype;
	}

	public void setSourcetype(Long sourcetype) {
		this.sourcetype = sourcetype;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	public Long getInvnocomid() {
		return invnocomid;
	}

	public void setInvnocomid(Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	public Long getFujian() {
		return fujian;
	}

	public void setFujian(Long fujian) {
		this.fujian = fujian;
	}

	public InvnoEmp getInvnoEmp() {
		return invnoEmp;
	}

	public void setInvnoEmp(InvnoEmp invnoEmp) {
		this.invnoEmp = invnoEmp;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}
	
	public java.lang.Long getEntryid() {
		return entryid;
	}
	
	public java.lang.Long getSalerid() {
		return salerid;
	}

	public void setSalerid(java.lang.Long salerid) {
		this.salerid = salerid;
	}
	
	public java.lang.Long getUsestatus() {
		return usestatus;
	}
	
	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}
	
	public void setModmainid(java.lang.Long modmainid) {
		this.modmainid = modmainid;
	}
	
	public java.lang.Long getModmainid() {
		return modmainid;
	}
	
	public void setModdate(java.util.Date moddate) {
		this.moddate = moddate;
	}
	
	public java.util.Date getModdate() {
		return moddate;
	}
	
	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public java.lang.Long getInputmanid() {
		return inputmanid;
	}
	
	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	
	public java.util.Date getCredate() {
		return credate;
	}
	
	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}
	
	public java.lang.String getMemo() {
		return memo;
	}
	
	public void setTotal(java.math.BigDecimal total) {
		this.total = total;
	}
	
	public java.math.BigDecimal getTotal() {
		return total;
	}

	public void setInvnum(java.lang.Long invnum) {
		this.invnum = invnum;
	}
	
	public java.lang.Long getInvnum() {
		return invnum;
	}
	
	public void setTocompanyid(java.lang.Long tocompanyid) {
		this.tocompanyid = tocompanyid;
	}
	
	public java.lang.Long getTocompanyid() {
		return tocompanyid;
	}
	
	public void setFromcompanyname(java.lang.String fromcompanyname) {
		this.fromcompanyname = fromcompanyname;
	}
	
	public java.lang.String getFromcompanyname() {
		return fromcompanyname;
	}
	
	public java.math.BigDecimal getUsetotal() {
		return usetotal;
	}

	public void setUsetotal(java.math.BigDecimal usetotal) {
		this.usetotal = usetotal;
	}

	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	/**
	 * The empty array reports that this entity declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so a stable sort leaves InvNew lists in their existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	@Override
	public String[] getAllProperties(){
		return new String[]{
				"entryid",
				"modmainid",
				"moddate",
				"inputmanid",
				"credate",
				"memo",
				"total",
				"invnum",
				"tocompanyid",
				"invid",
				"usestatus",
				"salerid",
				"usetotal",
				"invnoEmp.invnoempopcode",
				"invnoEmp.invnoempname",
				"invnoEmp.bigareaid",
				"fujian",
				"invnocomid",
				"invnocom.bankno",
				"invnocom.bankname",
				"invnocom.invnocomname",
				"invnocom.invnocomopcode",
				"entry.entryname",
				"sourcetype"
		};
	}	
	
	public java.lang.String getBankname() {
		return bankname;
	}

	public void setBankname(java.lang.String bankname) {
		this.bankname = bankname;
	}

	public java.lang.String getBankno() {
		return bankno;
	}

	public void setBankno(java.lang.String bankno) {
		this.bankno = bankno;
	}


	/**
	 * This list includes workflow and status names (wf_status, processinstanceid, eotstatus) and
	 * the names salername and area. None of these are fields declared in this class. salername and
	 * area match properties of InvNewQuery.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {
					"entry.entryname",
					"entry.entryid",
					
					"wf_status",
					
					"processinstanceid",
					
					"eotstatus",

					"modmainid",
					"moddate",
					"inputMan.employeeId",
					"inputMan.employeeName",
					"credate",
					"memo",
					"total",
					"invnum",
					"tocompanyid",
	
					"fromcompanyname",
					"salername",
					"area",
					"invid"					
		};
	}



	/**
	 * Returns null, so no description text is supplied for this entity.
	 */
	public java.lang.String getDescription() {
		
		return null;
	}
}
