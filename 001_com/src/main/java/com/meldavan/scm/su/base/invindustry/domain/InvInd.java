/*
 * JPA entity mapped to table BMS_SU_HIGHMONEY_DOC that holds one document row of ids, flags,
 * amounts, dates and memo texts, plus a Supplyer and an InvnoCom object that are not stored with
 * it. Each column is a private field with a plain getter and setter, so values pass through
 * unchanged, with no validation or defaulting. The platform reads the object through the EOTEntity
 * hooks at the end. getAllProperties names the property paths, including dotted paths into
 * supplyer and invnocom, and getChildsID with getChildDataByFormId expose a single child form id,
 * invInddtl.
 */
package com.meldavan.scm.su.base.invindustry.domain;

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

@Entity
@Table(name = "BMS_SU_HIGHMONEY_DOC")
public class InvInd extends EOTEntity

{

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key. On insert the provider takes the next value from the database sequence
	 * BMS_SU_HIGHMONEY_DOC_seq, so a new object has a null docid until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHMONEY_DOC_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHMONEY_DOC_seq", sequenceName = "BMS_SU_HIGHMONEY_DOC_seq")
	private Long docid;

	@Column(name = "RECBANK")
	private Long recbank;
	@Column(name = "DIFFMEMO")
	private String diffmemo;
	@Column(name = "PROJECT")
	private Long project;
	@Column(name = "DIFFMONEY")
	private BigDecimal diffmoney;
	@Column(name = "BACKDATE")
	private Date backdate;// 追补日期

	@Column(name = "ACTOTAL")
	private BigDecimal actotal; // 操作总金额
	@Column(name = "PAYTYPE")
	private Long paytype;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "PRINTMANID")
	private Long printmanid;
	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "DEPTID")
	private Long deptid;

	@Column(name = "ENTRYID")
	private Long entryid;

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	@Column(name = "CONFIRMANID")
	private Long confirmanid;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "INPUTMANID")
	private Long inputmanid;

	/**
	 * The underscore is part of the property name, and both property lists below use the same
	 * spelling total_in, so a rename must be applied there too.
	 */
	@Column(name = "TOTAL_IN")
	private BigDecimal total_in;

	@Column(name = "CREDATE")
	private Date credate;

	/**
	 * Raw supplier key value. The supplyer object further down is a separate field with its own
	 * setter, so setting one does not update the other.
	 */
	@Column(name = "SUPPLYID")
	private Long supplyid;

	@Column(name = "RECXEFLAG")
	private Long recxeflag;

	@Column(name = "RECXEDATE")
	private Date recxedate;

	@Column(name = "COMPID")
	private Long compid;

	@Column(name = "FZRNAME")
	private Long fzrname;

	@Column(name = "PAYMEMO")
	private String paymemo;

	@Column(name = "PAYCOM")
	private String paycom;

	@Column(name = "EMSNO")
	private String emsno; // 核注清单号
	@Column(name = "EMSDATE")
	private Date emsdate; // 核注清单日期
	@Column(name = "INVNO")
	private String invno;// 单证编号
	@Column(name = "INVDATE")
	private Date invdate;// 单证日期
	
	@Column(name = "FJFINDATE")
	private Date fjfindate;

	@Column(name = "INVNOMEMO")
	private String invnomemo;// 单证类型

	public Long getDocid() {
		return docid;
	}

	/**
	 * These three mapped columns sit among the accessors, but where a field is declared has no
	 * effect on how it is mapped.
	 */
	@Column(name = "TSFLAG") // 直接转收
	private Long tsflag;
	
	@Column(name = "SOURCEID") // 直接转收和追补
	private Long sourceid;
	
	@Column(name  = "SPLEVEL") // 保证金账户回款状态
	private Long splevel;

	public void setDocid(Long docid) {
		this.docid = docid;

	}

	public Long getSplevel() {
		return splevel;
	}

	public void setSplevel(Long splevel) {
		this.splevel = splevel;
	}

	public String getInvnomemo() {
		return invnomemo;
	}

	public void setInvnomemo(String invnomemo) {
		this.invnomemo = invnomemo;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public String getInvno() {
		return invno;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public Date getInvdate() {
		return invdate;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	public Supplyer getSupplyer() {
		return supplyer;
	}

	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "invnocomid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;

	@Transient
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;

	/**
	 * No-argument constructor that JPA needs to create instances when loading rows.
	 */
	public InvInd() {

	}

	/**
	 * Ignores eotDefObj and only marks the platform status as EOTConstant.EOTSTATUS_NULL through
	 * the inherited setter. The no-argument constructor does not make this call.
	 */
	public InvInd(EOTDefObj eotDefObj) {

		super.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setRecbank(Long recbank) {
		this.recbank = recbank;
	}

	public Long getRecbank() {
		return recbank;
	}

	public void setDiffmemo(String diffmemo) {
		this.diffmemo = diffmemo;
	}

	public String getDiffmemo() {
		return diffmemo;
	}

	public void setProject(Long project) {
		this.project = project;
	}

	public Long getProject() {
		return project;
	}

	public void setDiffmoney(BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

	public BigDecimal getDiffmoney() {
		return diffmoney;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	public Date getBackdate() {
		return backdate;
	}

	public void setActotal(BigDecimal actotal) {
		this.actotal = actotal;
	}

	public BigDecimal getActotal() {
		return actotal;
	}

	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

	public Long getPaytype() {
		return paytype;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}

	/**
	 * Overrides the EOTEntity setter and writes only this class's usestatus field, the one mapped
	 * to USESTATUS. The superclass version is not called.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setTotal_in(BigDecimal total_in) {
		this.total_in = total_in;
	}

	public BigDecimal getTotal_in() {
		return total_in;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return supplyid;
	}

	public void setRecxeflag(Long recxeflag) {
		this.recxeflag = recxeflag;
	}

	public Long getRecxeflag() {
		return recxeflag;
	}

	public void setRecxedate(Date recxedate) {
		this.recxedate = recxedate;
	}

	public Date getRecxedate() {
		return recxedate;
	}

	public void setCompid(Long compid) {
		this.compid = compid;
	}

	public Long getCompid() {
		return compid;
	}

	public void setFzrname(Long fzrname) {
		this.fzrname = fzrname;
	}

	public Long getFzrname() {
		return fzrname;
	}

	public void setPaymemo(String paymemo) {
		this.paymemo = paymemo;
	}

	public String getPaymemo() {
		return paymemo;
	}

	public void setPaycom(String paycom) {
		this.paycom = paycom;
	}

	public String getPaycom() {
		return paycom;
	}

	public String getEmsno() {
		return emsno;
	}

	public void setEmsno(String emsno) {
		this.emsno = emsno;
	}

	public Date getEmsdate() {
		return emsdate;
	}

	public void setEmsdate(Date emsdate) {
		this.emsdate = emsdate;
	}

	public Long getTsflag() {
		return tsflag;
	}

	public void setTsflag(Long tsflag) {
		this.tsflag = tsflag;
	}
	
	public Date getFjfindate() {
		return fjfindate;
	}

	public void setFjfindate(Date fjfindate) {
		this.fjfindate = fjfindate;
	}
	

	/**
	 * Dispatches on the child form id. Only invInddtl reaches getInvInddtls, and every other id
	 * returns null. Because equals is called on the literal, a null childFormId also returns null
	 * instead of throwing.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("invInddtl".equals(childFormId)) {
			List details = getInvInddtls();
			return details;
		}

		return null;
	}

	private List getInvInddtls() {
		return null;
	}

	/**
	 * The single child form id. It must match the literal tested in getChildDataByFormId for a
	 * lookup to reach the detail branch.
	 */
	public String[] getChildsID() {

		return new String[] { "invInddtl" };
	}

	public int compareTo(Object paramT) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Property names and dotted paths for the platform. Entries such as supplyer.supplyname or
	 * invnocom.invtotal go through the transient related objects, and a newly added column needs
	 * its name added here as well.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "recbank", "diffmemo", "project", "diffmoney", "backdate", "actotal", "paytype",
				"printdate", "printmanid", "printflag", "deptid", "entryid", "confirmdate", "confirmanid", "usestatus",
				"memo", "inputmanid", "total_in", "credate", "supplyid", "recxeflag", "recxedate", "compid", "fzrname",
				"paymemo", "paycom", "docid", "supplyer.supplyopcode", "supplyer.supplyname",
				"invnocom.invnocomname", "invnocom.invnocomopcode", "emsno", "emsdate", "invno", "invdate", "fjfindate",
				"invnocom.invtotal", "invnocom.startdate", "invnocom.canusetotal", "invnocom.controlman", "sourceid",
				"tsflag", "invnomemo", "splevel" };
	}

	/**
	 * A second list that uses nested paths such as printMan.employeeId and entry.entryname in
	 * place of plain id columns. It also adds wf_status, processinstanceid and eotstatus, which
	 * are not fields declared in this class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "recbank", "diffmemo", "project", "diffmoney", "backdate", "actotal", "paytype",
				"printdate", "printMan.employeeId", "printMan.employeeName", "printflag", "deptid", "entry.entryname",
				"entry.entryid", "confirmdate", "confirmanid", "wf_status", "processinstanceid", "eotstatus",
				"usestatus", "memo", "inputMan.employeeId", "inputMan.employeeName", "total_in", "credate",
				"supplyer.supplyid", "supplyer.supplyname", "supplyer.supplyopcode", "recxeflag", "recxedate", "compid",
				"fzrname", "paymemo", "paycom", "docid" };
	}
}
