/*
 * Maps one row of table BMS_INVNO_DOC to a bean holding numeric codes, amounts, dates, names and
 * bank details, with a key generated from a sequence. Because @Id sits on a field, JPA reads and
 * writes the fields directly, and the getters and setters are plain pass-throughs with no checks.
 * Two related objects, Invemp and InvnoCom, are marked transient and are filled only by their
 * setters. The platform hooks describe the record through property-path lists and expose a single
 * child form id. InvnoRefDao stores and queries this type.
 */
package com.meldavan.scm.pub.base.invnoref.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnoref.Invemp;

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
 * InvnoRef entity.
 */
@Entity
@Table(name = "BMS_INVNO_DOC")
public class InvnoRef extends EOTEntity {

	/**
	 * Serialization version. Changing it makes instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_INVNO_DOC_seq")
	@SequenceGenerator(name = "BMS_INVNO_DOC_seq", sequenceName = "BMS_INVNO_DOC_seq")
	private Long invid;
	@Column(name = "SOURCETYPE")
	private Long sourcetype;
	@Column(name = "PAYTYPE")
	private Long paytype;
	@Column(name = "AREA")
	private Long area;
	@Column(name = "SALERNAME")
	private String salername;
	// 供应商名称
	@Column(name = "FROMCOMPANYNAME")
	private String fromcompanyname;
	// 供应商id
	@Column(name = "TOCOMPANYID")
	private Long tocompanyid;
	@Column(name = "INVNUM")
	private Long invnum;
	/**
	 * BigDecimal keeps amounts exact, with none of the binary rounding of double. Compare values
	 * with compareTo, because equals also compares scale.
	 */
	@Column(name = "TOTAL")
	private BigDecimal total;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * The invemp join declaration below names this same column, inputmanid.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Column(name = "MODDATE")
	private Date moddate;
	@Column(name = "MODMAINID")
	private Long modmainid;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "SALERID")
	private Long salerid;
	/**
	 * Held as BigDecimal like total, so arithmetic between the two stays exact.
	 */
	@Column(name = "USETOTAL")
	private BigDecimal usetotal;
	@Column(name = "BANKNAME")
	private String bankname;
	@Column(name = "BANKNO")
	private String bankno;
	@Column(name = "FUJIAN")
	private Long fujian;
	/**
	 * Stored separately from comid; the invnocom join declaration below refers to column comid,
	 * not to this one.
	 */
	@Column(name = "INVNOCOMID")
	private Long invnocomid;
	@Column(name = "PROJECT")
	private Long project;
	// 是否资金审批
	@Column(name = "FZSPFLAG")
	private Long fzspflag;
	@Column(name = "INVNOCOMPANYNAME")
	private String invnocompanyname;
	@Column(name = "APPREASON")
	private String appreason;
	@Column(name = "MANAGERNAME")
	private String managername;
	@Column(name = "MANAGERSP")
	private Long managersp;
	@Column(name = "FINDATE")
	private Date findate;
	@Column(name = "MANAGERSPDATE")
	private Date managerspdate;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Column(name = "PRINTFLAG")
	private Long printflag;
	@Column(name = "PRINTMANID")
	private Long printmanid;
	/**
	 * Property names with underscores must be used exactly as written, as getAllProperties does
	 * with "fr_spflag".
	 */
	@Column(name = "FR_SPFLAG")
	private Long fr_spflag;
	@Column(name = "FR_SPDATE")
	private Date fr_spdate;
	@Column(name = "FR_SPNAME")
	private String fr_spname;
	@Column(name = "MANAGERSPMEMO")
	private String managerspmemo;
	// 支付日期
	@Column(name = "ZHIFDATE")
	private Date zhifdate;
	// 参照类型
	@Column(name = "REFCLASS")
	private Long refclass;
	// 公司id
	@Column(name = "COMID")
	private Long comid;
	// 签收日期
	@Column(name = "RECDATE")
	private Date recdate;
	// 要求签收日期
	@Column(name = "REQRECDATE")
	private Date reqrecdate;
	@Column(name = "FINMEMO")
	private String finmemo;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Invemp invemp;

	/**
	 * Also transient, so it is never populated by persistence. Only setInvnocom fills it for the
	 * invnocom.* paths in getAllProperties.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "comid", referencedColumnName = "invnocomid")
	private InvnoCom invnocom;

	/**
	 * Null on a new instance until save assigns the sequence value.
	 */
	public Long getInvid() {
		return invid;
	}

	public void setInvid(Long invid) {
		this.invid = invid;
	}

	/** default constructor */
	public InvnoRef() {
	}

	/**
	 * The EOTDefObj argument is never read. This constructor differs from the default one only by
	 * setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public InvnoRef(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// Property accessors

	public Long getFzspflag() {
		return fzspflag;
	}

	public void setFzspflag(Long fzspflag) {
		this.fzspflag = fzspflag;
	}

	public Date getReqrecdate() {
		return reqrecdate;
	}

	public void setReqrecdate(Date reqrecdate) {
		this.reqrecdate = reqrecdate;
	}

	public InvnoCom getInvnocom() {
		return invnocom;
	}

	public void setInvnocom(InvnoCom invnocom) {
		this.invnocom = invnocom;
	}

	public Date getZhifdate() {
		return zhifdate;
	}

	public void setZhifdate(Date zhifdate) {
		this.zhifdate = zhifdate;
	}

	public Long getRefclass() {
		return refclass;
	}

	public void setRefclass(Long refclass) {
		this.refclass = refclass;
	}

	public Long getComid() {
		return comid;
	}

	public void setComid(Long comid) {
		this.comid = comid;
	}

	public Date getRecdate() {
		return recdate;
	}

	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}

	public String getManagerspmemo() {
		return managerspmemo;
	}

	public void setManagerspmemo(String managerspmemo) {
		this.managerspmemo = managerspmemo;
	}

	public Long getFr_spflag() {
		return fr_spflag;
	}

	public void setFr_spflag(Long fr_spflag) {
		this.fr_spflag = fr_spflag;
	}

	public Date getFr_spdate() {
		return fr_spdate;
	}

	public void setFr_spdate(Date fr_spdate) {
		this.fr_spdate = fr_spdate;
	}

	public Long getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Long getPrintflag() {
		return printflag;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Date getFindate() {
		return findate;
	}

	public void setFindate(Date findate) {
		this.findate = findate;
	}

	public Date getManagerspdate() {
		return managerspdate;
	}

	public void setManagerspdate(Date managerspdate) {
		this.managerspdate = managerspdate;
	}

	public Invemp getInvemp() {
		return invemp;
	}

	public void setInvemp(Invemp invemp) {
		this.invemp = invemp;
	}

	public String getManagername() {
		return managername;
	}

	public void setManagername(String managername) {
		this.managername = managername;
	}

	public Long getManagersp() {
		return managersp;
	}

	public void setManagersp(Long managersp) {
		this.managersp = managersp;
	}

	public Long getProject() {
		return project;
	}

	public void setProject(Long project) {
		this.project = project;
	}

	public String getAppreason() {
		return appreason;
	}

	public void setAppreason(String appreason) {
		this.appreason = appreason;
	}

	public String getInvnocompanyname() {
		return invnocompanyname;
	}

	public void setInvnocompanyname(String invnocompanyname) {
		this.invnocompanyname = invnocompanyname;
	}

	public void setSourcetype(Long sourcetype) {
		this.sourcetype = sourcetype;
	}

	public Long getSourcetype() {
		return this.sourcetype;
	}

	public void setPaytype(Long paytype) {
		this.paytype = paytype;
	}

	public Long getPaytype() {
		return this.paytype;
	}

	public void setArea(Long area) {
		this.area = area;
	}

	public Long getArea() {
		return this.area;
	}

	public void setSalername(String salername) {
		this.salername = salername;
	}

	public String getSalername() {
		return this.salername;
	}

	public void setFromcompanyname(String fromcompanyname) {
		this.fromcompanyname = fromcompanyname;
	}

	public String getFromcompanyname() {
		return this.fromcompanyname;
	}

	public void setTocompanyid(Long tocompanyid) {
		this.tocompanyid = tocompanyid;
	}

	public Long getTocompanyid() {
		return this.tocompanyid;
	}

	public void setInvnum(Long invnum) {
		this.invnum = invnum;
	}

	public Long getInvnum() {
		return this.invnum;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public BigDecimal getTotal() {
		return this.total;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}

	public Date getModdate() {
		return this.moddate;
	}

	public void setModmainid(Long modmainid) {
		this.modmainid = modmainid;
	}

	public Long getModmainid() {
		return this.modmainid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

	/**
	 * Overrides EOTEntity's setter and stores into this class's own field, mapped to USESTATUS;
	 * getUsestatus reads the same field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalerid() {
		return this.salerid;
	}

	public void setUsetotal(BigDecimal usetotal) {
		this.usetotal = usetotal;
	}

	public BigDecimal getUsetotal() {
		return this.usetotal;
	}

	public void setBankname(String bankname) {
		this.bankname = bankname;
	}

	public String getBankname() {
		return this.bankname;
	}

	public void setBankno(String bankno) {
		this.bankno = bankno;
	}

	public String getBankno() {
		return this.bankno;
	}

	public void setFujian(Long fujian) {
		this.fujian = fujian;
	}

	public Long getFujian() {
		return this.fujian;
	}

	public void setInvnocomid(Long invnocomid) {
		this.invnocomid = invnocomid;
	}

	public Long getInvnocomid() {
		return this.invnocomid;
	}

	public String getFr_spname() {
		return fr_spname;
	}

	public void setFr_spname(String fr_spname) {
		this.fr_spname = fr_spname;
	}

	public String getFinmemo() {
		return finmemo;
	}

	public void setFinmemo(String finmemo) {
		this.finmemo = finmemo;
	}

	/**
	 * Recognises only "invnoRefdtl", the id reported by getChildsID, and returns whatever
	 * getInvnoRefdtls yields. Any other id returns null. Calling equals on the literal makes a
	 * null id return null rather than throw.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("invnoRefdtl".equals(childFormId)) {
			List details = this.getInvnoRefdtls();
			return details;
		
		}
		return null;
	}

	private List getInvnoRefdtls() {
		return null;
	}

	/**
	 * Creates a new one-element array on each call. The id must match the string tested in
	 * getChildDataByFormId.
	 */
	public String[] getChildsID() {
		return new String[] { "invnoRefdtl" };
	}


	/**
	 * Returns 0 for every argument, so all instances compare as equal; a stable sort leaves their
	 * order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Plain names here match this class's field names, and the dotted invemp.* and invnocom.*
	 * paths reach into the two transient objects. A renamed field must be renamed in this list
	 * too. A new array is built on every call, so callers may modify it.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sourcetype", "paytype", "area", "salername",
				"fromcompanyname", "tocompanyid", "invnum", "total", "memo",
				"credate", "inputmanid", "moddate", "modmainid", "entryid",
				"usestatus", "salerid", "usetotal", "bankname", "bankno",
				"fujian", "invnocomid", "invid", "invnocompanyname",
				"appreason", "project", "managersp", "managername",
				"invemp.seqid", "invemp.employeeno", "invemp.employeename",
				"invemp.deptid", "invemp.deptname", "invemp.employeeid",
				"invemp.fine_username", "findate", "managerspdate",
				"printflag", "printdate", "printmanid", "fr_spflag",
				"fr_spdate", "managerspmemo", "fr_spname", "zhifdate",
				"refclass", "comid", "recdate", "invnocom.invnocomname",
				"invnocom.invnocomopcode", "invnocom.fzr", "invnocom.fr",
				"invnocom.bankname", "invnocom.bankno", "invnocom.invtype",
				"invnocom.invtotal", "invnocom.startdate",
				"invnocom.canusetotal", "invnocom.controlman", "reqrecdate",
				"finmemo" };
	}
	
	/**
	 * A shorter list that adds eotstatus, processinstanceid and wf_status and uses inputMan.*,
	 * entry.* and saler.* paths instead of invemp.*. None of those names is declared in this
	 * class.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "sourcetype", "paytype", "area", "salername",
				"fromcompanyname", "tocompanyid", "invnum", "total", "memo",
				"credate", "inputMan.employeeId","inputMan.employeeName", "moddate", "modmainid", "eotstatus","processinstanceid","wf_status",
				"entry.entryname","entry.entryid",
				"usestatus", "saler.employeeName","saler.employeeId","usetotal", "bankname", "bankno",
				"fujian", "invnocomid", "invid"};
	}

	/**
	 * Returns null for every instance.
	 */
	public String getDescription() {
		return null;
	}


}
