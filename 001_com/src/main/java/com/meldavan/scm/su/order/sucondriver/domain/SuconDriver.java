/*
 * JPA entity mapped to table BMS_SUCON_DRIVER, one row per record, keyed by seqid, which the
 * BMS_SUCON_DRIVER_seq sequence supplies on save. Nearly every member is a column field with a
 * plain getter and setter. sucondocid holds the contract key as a number, while suConDoc holds a
 * SuConDoc object that the persistence layer does not load. getAllProperties and
 * getllPropertiesNew return property-name lists, and the first reaches into suConDoc through
 * dotted paths such as suConDoc.supplyname. Adding or renaming a field therefore needs matching
 * edits to those lists.
 */
package com.meldavan.scm.su.order.sucondriver.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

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

/**
 * SuconDriver entity.
 */
@Entity
@Table(name = "BMS_SUCON_DRIVER")
public class SuconDriver extends EOTEntity {
	// Fields
	private static final long serialVersionUID = 1L;
	/* id */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SUCON_DRIVER_seq")
	@SequenceGenerator(name = "BMS_SUCON_DRIVER_seq", sequenceName = "BMS_SUCON_DRIVER_seq")
	private java.lang.Long seqid;
	@Column(name = "MEMO")
	private String memo;
	/* 计划状态 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/* 计划提货数量 */
	@Column(name = "REALPACKS")
	private BigDecimal realpacks;
	/* 提货地址 */
	@Column(name = "ADDRESS")
	private String address;
	/* 收货单位 */
	@Column(name = "ARRIVAL_COMPANYNAME")
	private String arrival_companyname;
	/* 计划到货日期 */
	@Column(name = "ARRIVAL_DATE")
	private Date arrival_date;
	/* 回复日期 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/* 创建时间 */
	@Column(name = "CREDATE")
	private Date credate;
	/* 确认人ID */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/* 合同ID */
	@Column(name = "SUCONDOCID")
	private Long sucondocid;
	
	/**
	 * TH_STATUS, TH_STARTDATE and TH_ENDDATE are stored as given; nothing here checks that the end
	 * date comes after the start date.
	 */
	@Column(name = "TH_STATUS")
	private Long th_status;
	
	@Column(name = "TH_STARTDATE")
	private Date th_startdate;
	
	@Column(name = "TH_ENDDATE")
	private Date th_enddate;
	
	/* 电话 */
	@Column(name = "PHONE")
	private String phone;
	@Column(name = "DRIVERID")
	private Long driverid;
	/*** 来源 */
	@Column(name = "COMEFROM")
	private Long comefrom;
	/**
	 * JJFLAG is a numeric flag kept beside jjreason; the entity does not tie the two together, so
	 * setting one leaves the other unchanged.
	 */
	@Column(name = "JJFLAG")
	private Long jjflag;
	//不送货原因
	@Column(name = "JJREASON")
	private String jjreason;

	
	public String getJjreason() {
		return jjreason;
	}

	public void setJjreason(String jjreason) {
		this.jjreason = jjreason;
	}

	public Long getJjflag() {
		return jjflag;
	}

	public void setJjflag(Long jjflag) {
		this.jjflag = jjflag;
	}

	/**
	 * tmsno and tmsdate are declared here, after some accessors, but they map to columns like the
	 * fields above, since field order has no effect on the mapping.
	 */
	@Column(name = "TMSNO")
	private String tmsno;
	
	@Column(name = "TMSDATE")
	private Date tmsdate;

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public String getTmsno() {
		return tmsno;
	}

	public void setTmsno(String tmsno) {
		this.tmsno = tmsno;
	}

	public Date getTmsdate() {
		return tmsdate;
	}

	public void setTmsdate(Date tmsdate) {
		this.tmsdate = tmsdate;
	}

	public Long getDriverid() {
		return driverid;
	}

	public void setDriverid(Long driverid) {
		this.driverid = driverid;
	}

	public Date getTh_startdate() {
		return th_startdate;
	}

	public void setTh_startdate(Date th_startdate) {
		this.th_startdate = th_startdate;
	}

	public Date getTh_enddate() {
		return th_enddate;
	}

	public void setTh_enddate(Date th_enddate) {
		this.th_enddate = th_enddate;
	}

	public Long getTh_status() {
		return th_status;
	}

	public void setTh_status(Long th_status) {
		this.th_status = th_status;
	}

	@Transient
    @ManyToOne
    @Fetch(value = org.hibernate.annotations.FetchMode.JOIN)
    @JoinColumn(name="suconid",referencedColumnName="sucondocid")
    private SuConDoc suConDoc;
	
	public SuConDoc getSuConDoc() {
		return suConDoc;
	}

	public void setSuConDoc(SuConDoc suConDoc) {
		this.suConDoc = suConDoc;
	}

	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	/**
	 * Overrides the EOTEntity setter, so base-class code that sets the use status writes into this
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setRealpacks(BigDecimal realpacks) {
		this.realpacks = realpacks;
	}

	public BigDecimal getRealpacks() {
		return realpacks;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setArrival_companyname(String arrival_companyname) {
		this.arrival_companyname = arrival_companyname;
	}

	public String getArrival_companyname() {
		return arrival_companyname;
	}

	public void setArrival_date(Date arrival_date) {
		this.arrival_date = arrival_date;
	}

	public Date getArrival_date() {
		return arrival_date;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return confirmmanid;
	}


	public java.lang.Long getSeqid() {
		return seqid;
	}

	public void setSeqid(java.lang.Long seqid) {
		this.seqid = seqid;
	}

	// Constructors

	/** default constructor */
	public SuconDriver() {
	}

	/**
	 * Sets the platform status to EOTSTATUS_NULL, which the no-argument constructor leaves at
	 * whatever EOTEntity starts with.
	 */
	public SuconDriver(EOTDefObj eotDefObj) {

		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setSucondocid(Long sucondocid) {
		this.sucondocid = sucondocid;
	}

	public Long getSucondocid() {
		return sucondocid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> childs = null;

		return childs;
	}

	/**
	 * Returns a fresh empty array, so this entity reports no child forms.
	 */
	public String[] getChildsID() {

		return new String[] {};
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists 26 property paths: the plain fields plus four suConDoc paths. suConDoc itself is
		// not listed, only its supplyname, supplyid, signdate and workmemo.
		String[] properties=new String[]{"memo","usestatus","realpacks","address","arrival_companyname","arrival_date","confirmdate","credate","confirmmanid","inputmanid","sucondocid","seqid","suConDoc.supplyname","suConDoc.supplyid","suConDoc.signdate","suConDoc.workmemo","th_status","th_startdate","th_enddate","comefrom","phone","driverid","tmsdate","tmsno","jjflag","jjreason"};
		return properties;
	}
	
	
	/**
	 * A second list that adds wf_status, processinstanceid, eotstatus and the confirmMan and
	 * inputMan paths, none of them declared in this class. It leaves out the th_, tms, jj and
	 * comefrom fields.
	 */
	public String[] getllPropertiesNew() {
		String[] properties=new String[]{"memo","wf_status","processinstanceid","eotstatus","usestatus","realpacks","address","arrival_companyname","arrival_date","confirmdate","credate","confirmMan.employeeId",
		"confirmMan.employeeName",
		"inputMan.employeeId",
		"inputMan.employeeName","sucondocid","seqid","phone","driverid"};
		return properties;
	}
	

	public String getDescription() {
		return null;
	}




}
