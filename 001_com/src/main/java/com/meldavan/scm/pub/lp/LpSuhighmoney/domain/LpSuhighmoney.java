/*
 * Maps one header row of table LP_SU_HIGHMONEY_DOC through JPA: print, confirm and entry data,
 * supplier and company ids, the planned total, the actual returned total and their difference,
 * plus bank fields. The id docid comes from sequence LP_SU_HIGHMONEY_DOC_seq and is also what
 * getEOTId reports to the platform. Supplier and InvnoCom objects sit in transient fields that JPA
 * neither stores nor loads, and getAllProperties reads into them through dotted paths. getChildsID
 * names lpSuhighmoneyDtl as the only child form, and LpSuhighmoneyDtl keeps a DOCID column with
 * the same label.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * 数据表名:LP_SU_HIGHMONEY_DOC(单据化教育经费计提)
 */
@Table(name = "LP_SU_HIGHMONEY_DOC")
@Entity
@SuppressWarnings("serial")
public class LpSuhighmoney extends EOTEntity {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** 单据化教育经费计提ID  : 属性说明：自动编号   */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "LP_SU_HIGHMONEY_DOC_seq")
	@SequenceGenerator(name = "LP_SU_HIGHMONEY_DOC_seq", sequenceName = "LP_SU_HIGHMONEY_DOC_seq")
	private Long docid;

	/** 单据化教育经费计提ID */
	public void setDocid(Long docid) {
		// Unless set here, docid stays null until the sequence value is assigned on persist.
		this.docid=docid;
	}

	/** 单据化教育经费计提ID */
	public Long getDocid() {
		return this.docid;
	}

	/** 打印日期  : 属性说明：单据打印的日期   */
	@Column(name = "PRINTDATE")
	private Date printdate;
	/** 打印人  : 属性说明：单据打印人ID   */
	@Column(name = "PRINTMANID")
	private Long printmanid;
	/** 是否打印  : 属性说明：是否打印   */
	@Column(name = "PRINTFLAG")
	private Long printflag;
	/** 录单方式  : 属性说明：0: 确认引入 1：手工录入   */
	@Column(name = "ENTRYID")
	private Long entryid;
	/** 确认日期  : 属性说明：单据的确认日期   */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	/** 确认人  : 属性说明：单据的确认人   */
	@Column(name = "CONFIRMANID")
	private Long confirmanid;
	/** 使用标志  : 属性说明：正常（1）审核中（2）废弃（3）   */
	@Column(name = "USESTATUS")
	private Long usestatus;
	/** 备注  : 属性说明：单据的备注   */
	@Column(name = "MEMO")
	private String memo;
	/** 录入人  : 属性说明：单据的录入人ID   */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	/** 总金额  : 属性说明：合同的总金额  */
	@Column(name = "TOTAL_IN")
	private BigDecimal total_in;
	/** 单据日期  : 属性说明：单据日期   */
	@Column(name = "CREDATE")
	private Date credate;
	/** 供应商ID  : 属性说明：   单据供应商ID */
	@Column(name = "SUPPLYID")
	private Long supplyid;
	/** 回款日期  : 属性说明：   回款日期 */
	@Column(name = "BACKDATE")
	private Date backdate;
	/** 总金额  : 属性说明：返回的实际金额  */
	@Column(name = "ACTOTAL")
	private BigDecimal actotal;
	/** 差异  : 属性说明：返回的实际金额与计提的金额的差异，根据此来进行单据是否审核  */
	@Column(name = "DIFFMONEY")
	private  BigDecimal diffmoney;
	/** 付款银行  : 属性说明：对应于账户信息中的银行名称   */
	@Column(name = "RECBANK")
	private Long recbank;
	/** 开户人  : 属性说明：   收款单位 */
	@Column(name = "PAYCOM")
	private String paycom;
	/** 账号  : 属性说明：   付款单位 */
	@Column(name = "PAYMEMO")
	private String paymemo;
	 
	/** 负责人名称*/
	@Column(name = "FZRNAME")
	private Long fzrname;
	
	/**
	 * These accessors serve the compid field declared just below, mapped to column COMPID.
	 */
	public Long getCompid() {
		return compid;
	}

	public void setCompid(Long compid) {
		this.compid = compid;
	}

	/**公司id**/
	@Column(name="COMPID")
	private Long compid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid",referencedColumnName="invnocomid")
	private InvnoCom invnocom;
		
	public InvnoCom getInvnocom() {
		return  invnocom;
	}
	
	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom=invnocom;
	}
	
	/** 开户行  */
	public Long getRecbank() {
		return this.recbank;
	}

	/** 开户行  */
	public void setRecbank(Long recbank) {
		 this.recbank=recbank;
	}
	/** 开户人  */
	public String getPaycom() {
		return this.paycom;
	}

	/** 开户人  */
	public void setPaycom(String paycom) {
		 this.paycom=paycom;
	}
	/** 账号   */
	public String getPaymemo() {
		return this.paymemo;
	}

	/** 账号   */
	public void setPaymemo(String paymemo) {
		 this.paymemo=paymemo;
	}
	/** 负责人名称 */
	public Long getFzrname() {
		return this.fzrname;
	}

	/** 负责人名称 */
	public void setFzrname(Long fzrname) {
		 this.fzrname=fzrname;
	}
	/**
	 * JPA builds rows through this no-argument constructor; it sets no status.
	 */
	public LpSuhighmoney() {
	}
	/**
	 * The eotDefObj argument is not read; the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public LpSuhighmoney(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/** get entity id */
	@Override
	public Long getEOTId() {
		// Returns docid, so the platform sees a null id until the row has been persisted and given
		// a sequence value.
		return getDocid();
	}

	/** 打印日期 */
	public void setPrintdate(Date printdate) {
		 this.printdate=printdate;
	}

	/** 打印日期 */
	public Date getPrintdate() {
		return this.printdate;
	}

	/** 打印人 */
	public void setPrintmanid(Long printmanid) {
		 this.printmanid=printmanid;
	}

	/** 打印人 */
	public Long getPrintmanid() {
		return this.printmanid;
	}

	/** 是否打印 */
	public void setPrintflag(Long printflag) {
		 this.printflag=printflag;
	}

	/** 是否打印 */
	public Long getPrintflag() {
		return this.printflag;
	}

	/** 录单方式 */
	public void setEntryid(Long entryid) {
		 this.entryid=entryid;
	}

	/** 录单方式 */
	public Long getEntryid() {
		return this.entryid;
	}

	/** 确认日期 */
	public void setConfirmdate(Date confirmdate) {
		 this.confirmdate=confirmdate;
	}

	/** 确认日期 */
	public Date getConfirmdate() {
		return this.confirmdate;
	}

	/** 确认人 */
	public void setConfirmanid(Long confirmanid) {
		 this.confirmanid=confirmanid;
	}

	/** 确认人 */
	public Long getConfirmanid() {
		return this.confirmanid;
	}

	/** 使用状态 */
	@Override
	public void setUsestatus(Long usestatus) {
		 // Overrides the EOTEntity setter and writes only this class's own usestatus field, which
		 // getUsestatus below reads back.
		 this.usestatus=usestatus;
	}

	/** 使用状态 */
	public Long getUsestatus() {
		return this.usestatus;
	}

	/** 备注 */
	public void setMemo(String memo) {
		 this.memo=memo;
	}

	/** 备注 */
	public String getMemo() {
		return this.memo;
	}

	/** 录入人 */
	public void setInputmanid(Long inputmanid) {
		 this.inputmanid=inputmanid;
	}

	/** 录入人 */
	public Long getInputmanid() {
		return this.inputmanid;
	}

	/** 总金额 */
	public void setTotal_in(BigDecimal total_in) {
		 this.total_in=total_in;
	}

	/** 总金额 */
	public BigDecimal getTotal_in() {
		return this.total_in;
	}

	/** 单据日期 */
	public void setCredate(Date credate) {
		 this.credate=credate;
	}

	/** 单据日期 */
	public Date getCredate() {
		return this.credate;
	}

	/** 作业供应商 */
	public void setSupplyid(Long supplyid) {
		 this.supplyid=supplyid;
	}

	/** 作业供应商 */
	public Long getSupplyid() {
		return this.supplyid;
	}

	/** 回款日期 */
	public Date getBackdate() {
		return this.backdate;
	}

	/** 回款日期 */
	public void setBackdate(Date backdate) {
		 this.backdate=backdate;
	}

	/** 总金额 */
	public BigDecimal getActotal() {
		return this.actotal;
	}

	/** 总金额 */
	public void setActotal(BigDecimal actotal) {
		 this.actotal=actotal;
	}

	/** 差异  */
	public BigDecimal getDiffmoney() {
		return this.diffmoney;
	}

	/** 差异  */
	public void setDiffmoney(BigDecimal diffmoney) {
		 // Stored as given; nothing here derives it from actotal and total_in, so callers keep the
		 // three consistent.
		 this.diffmoney=diffmoney;
	}

	/**
	 * Transient like invnocom, so JPA does not load the supplier object; the persisted key is
	 * supplyid, and getAllProperties reads supplyer.supplyname and supplyer.supplyopcode from this
	 * field.
	 */
	@Transient @Fetch(FetchMode.JOIN) @JoinColumn(name="SUPPLYID") private Supplyer supplyer;
	public Supplyer getSupplyer(){return supplyer;}
	public void setSupplyer(Supplyer supplyer){this.supplyer=supplyer;}

	/**
	 * Returns null for every form id, so detail rows are not handed out through this method.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	
	/**
	 * Builds a new one-element array on each call, so a caller that changes it does not affect
	 * later calls.
	 */
	public String[] getChildsID() {
		return new String[]{"lpSuhighmoneyDtl"};
	}
	/**
	 * Returns 0 for any argument, so all headers compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Property paths mix plain columns with dotted paths into supplyer and invnocom and include
	 * wf_status, which this class does not declare; they are plain strings, so renaming a field or
	 * accessor does not update them.
	 */
	@Override 
	public String[] getAllProperties(){
		return new String[]{"printdate","printmanid","printflag","entryid","confirmdate","confirmanid","wf_status","usestatus","memo","inputmanid","total_in","credate","supplyid","docid","supplyer.supplyname","supplyer.supplyopcode","backdate","actotal","diffmoney","recbank","paycom","paymemo","fzrname","compid","invnocom.invnocomname","invnocom.invnocomopcode"};
	}
	/**
	 * A second path list that goes through printMan, inputMan and entry, none of which is a field
	 * of this class, and adds processinstanceid and eotstatus.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{
					"printdate","printMan.employeeId","printMan.employeeName","printflag","entry.entryname","entry.entryid",
					"confirmdate","confirmanid","wf_status","processinstanceid","eotstatus",
					"usestatus","memo","inputMan.employeeId","inputMan.employeeName","total_in","credate",
					"supplyer.supplyid","supplyer.supplyname","supplyer.supplyopcode",
					"docid"

				};
	}
	/**
	 * Returns null, so a header supplies no text description.
	 */
	public String getDescription() {
		return null;
	}

}
