/*
 * Maps one row of table GRESA_SA_DOC to a JPA entity. Its scalar fields become columns and its key
 * comes from sequence GRESA_SA_DOC_seq. The employee, member and place-point objects and the
 * detail list are marked @Transient, so they are not persisted with the row and hold only what
 * callers set. The class meets the EOTEntity contract by reporting one child form id, handing back
 * the detail list for that id, and listing property names, both plain and dotted through the
 * linked objects. Accessors do no checking or copying, so every value, lists included, is shared
 * with the caller.
 */
package com.meldavan.scm.retail.base.retailreturn.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.memberinfo.domain.MemberInfo;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.math.BigDecimal;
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

@Entity
@Table(name = "GRESA_SA_DOC")
public class RetailReturnDoc extends EOTEntity {
	/**
	 * Fixed at 1 rather than computed, so adding or removing fields does not change the version
	 * number Java serialization compares.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. AUTO lets the provider choose the strategy, and the generator named here points
	 * it at database sequence GRESA_SA_DOC_seq. The value stays null on a new object until the
	 * provider assigns it when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "GRESA_SA_DOC_seq")
	@SequenceGenerator(name = "GRESA_SA_DOC_seq", sequenceName = "GRESA_SA_DOC_seq")
	private Long rsaid;

	public Long getRsaid() {
		return rsaid;
	}

	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}
	/**
	 * Scalar columns follow. No field gets a default value, so each one is null until set or
	 * loaded.
	 */
	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "USEDAY")
	private Date useday;

	/**
	 * Raw key only; placepointDtl is not filled from it, so the two can differ unless callers keep
	 * them in step.
	 */
	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	/**
	 * cashierid holds the key value, while cashMan keeps an Employee object separately; setting
	 * one never updates the other.
	 */
	@Column(name = "CASHIERID")
	private Long cashierid;

	@Column(name = "INSIDERID")
	private Long insiderid;

	@Column(name = "CNCARDID")
	private String cncardid;

	/**
	 * Money amounts are BigDecimal, so they keep exact decimal values; compare them with compareTo
	 * rather than equals when scales may differ, since 1.0 and 1.00 are not equal under equals.
	 */
	@Column(name = "RECEIVALMONEY")
	private BigDecimal receivalmoney;

	@Column(name = "REALMONEY")
	private BigDecimal realmoney;

	@Column(name = "CHANGEMONEY")
	private BigDecimal changemoney;

	/**
	 * Stored as given and not derived from retailReturnDtls, so it holds whatever count the caller
	 * last set, even if the list size differs.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	@Column(name = "RSACLASS")
	private Long rsaclass;

	@Column(name = "HANDINID")
	private Long handinid;

	@Column(name = "HANDINFLAG")
	private Long handinflag;

	@Column(name = "PRESCRIBEID")
	private Long prescribeid;

	@Column(name = "BAGNUM")
	private Long bagnum;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "MANUALRATE")
	private BigDecimal manualrate;

	@Column(name = "MANUALMONEY")
	private BigDecimal manualmoney;

	@Column(name = "MANUALPREMONEY")
	private BigDecimal manualpremoney;

	@Column(name = "MARKETRATE")
	private BigDecimal marketrate;

	@Column(name = "MARKETMONEY")
	private BigDecimal marketmoney;

	@Column(name = "MARKETPREMONEY")
	private BigDecimal marketpremoney;

	@Column(name = "RSATYPE")
	private Long rsatype;

	@Column(name = "DTLMANUALMONEY")
	private BigDecimal dtlmanualmoney;

	@Column(name = "DTLREDUCEDMONEY")
	private BigDecimal dtlreducedmoney;

	@Column(name = "DTLMANUALPREMONEY")
	private BigDecimal dtlmanualpremoney;

	@Column(name = "DTLMARKETMONEY")
	private BigDecimal dtlmarketmoney;

	@Column(name = "DTLMARKETPREMONEY")
	private BigDecimal dtlmarketpremoney;

	@Column(name = "COMBPREMONEY")
	private BigDecimal combpremoney;

	@Column(name = "THISINTEGRAL")
	private BigDecimal thisintegral;

	@Column(name = "RECSTFLAG")
	private Long recstflag;

	/**
	 * Five generic text columns, stored and listed in getAllProperties like the other fields.
	 */
	@Column(name = "ZXCOLUMN1")
	private String zxcolumn1;

	@Column(name = "ZXCOLUMN2")
	private String zxcolumn2;

	@Column(name = "ZXCOLUMN3")
	private String zxcolumn3;

	@Column(name = "ZXCOLUMN4")
	private String zxcolumn4;

	@Column(name = "ZXCOLUMN5")
	private String zxcolumn5;

	@Column(name = "SASETTLECERTID")
	private Long sasettlecertid;

	@Column(name = "INVNO")
	private String invno;

	@Column(name = "INVDATE")
	private Date invdate;

	/**
	 * invmanid is the stored key; invalidMan holds an Employee separately and is filled only by
	 * setInvalidMan.
	 */
	@Column(name = "INVMANID")
	private Long invmanid;

	@Column(name = "GROUPREQDOCID")
	private Long groupreqdocid;

	@Column(name = "INTEGPREMONEY")
	private BigDecimal integpremoney;

	@Column(name = "VOUCHERPREMONEY")
	private BigDecimal voucherpremoney;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "PRINTMANID")
	private Long printmanid;

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Column(name = "RECEIPTMONEY")
	private BigDecimal receiptmoney;

	@Column(name = "IGNOREMONEY")
	private BigDecimal ignoremoney;

	@Column(name = "ISBACKFLAG")
	private Long isbackflag;

	@Column(name = "PERSONCARDID")
	private String personcardid;

	@Column(name = "PERSONNAME")
	private String personname;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="CASHIERID", referencedColumnName="employeeId")
	private Employee cashMan;
	

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="insiderid")
	private MemberInfo memberInfo;
 
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="placepointid")
	private PlacepointDtl placepointDtl;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="invmanid")
	private Employee invalidMan;
	
	
	
	/**
	 * No-argument constructor, which JPA needs to instantiate rows loaded from the table.
	 */
	public RetailReturnDoc() {
		super();
	}

	/**
	 * The EOTDefObj argument is not read. The only step beyond the default constructor is setting
	 * eotstatus to EOTSTATUS_NULL through the inherited setter.
	 */
	public RetailReturnDoc(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	@Transient
	@OneToMany(mappedBy = "suConDoc", fetch = FetchType.LAZY)
	private List<RetailReturnDtl> retailReturnDtls = new ArrayList<RetailReturnDtl>();

	public List<RetailReturnDtl> getRetailReturnDtls() {
		return retailReturnDtls;
	}

	/**
	 * Stores the given list itself, not a copy. Passing null also makes getChildDataByFormId
	 * return null for the detail form id.
	 */
	public void setRetailReturnDtls(List<RetailReturnDtl> retailReturnDtls) {
		this.retailReturnDtls = retailReturnDtls;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getCredate() {
		return this.credate;
	}

	public void setUseday(Date useday) {
		this.useday = useday;
	}

	public Date getUseday() {
		return this.useday;
	}

	public void setPlacepointid(Long placepointid) {
		this.placepointid = placepointid;
	}

	public Long getPlacepointid() {
		return this.placepointid;
	}

	public void setCashierid(Long cashierid) {
		this.cashierid = cashierid;
	}

	public Long getCashierid() {
		return this.cashierid;
	}

	public void setInsiderid(Long insiderid) {
		this.insiderid = insiderid;
	}

	public Long getInsiderid() {
		return this.insiderid;
	}

	public void setCncardid(String cncardid) {
		this.cncardid = cncardid;
	}

	public String getCncardid() {
		return this.cncardid;
	}

	public void setReceivalmoney(BigDecimal receivalmoney) {
		this.receivalmoney = receivalmoney;
	}

	public BigDecimal getReceivalmoney() {
		return this.receivalmoney;
	}

	public void setRealmoney(BigDecimal realmoney) {
		this.realmoney = realmoney;
	}

	public BigDecimal getRealmoney() {
		return this.realmoney;
	}

	public void setChangemoney(BigDecimal changemoney) {
		this.changemoney = changemoney;
	}

	public BigDecimal getChangemoney() {
		return this.changemoney;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getDtl_lines() {
		return this.dtl_lines;
	}

	public void setRsaclass(Long rsaclass) {
		this.rsaclass = rsaclass;
	}

	public Long getRsaclass() {
		return this.rsaclass;
	}

	public void setHandinid(Long handinid) {
		this.handinid = handinid;
	}

	public Long getHandinid() {
		return this.handinid;
	}

	public void setHandinflag(Long handinflag) {
		this.handinflag = handinflag;
	}

	public Long getHandinflag() {
		return this.handinflag;
	}

	public void setPrescribeid(Long prescribeid) {
		this.prescribeid = prescribeid;
	}

	public Long getPrescribeid() {
		return this.prescribeid;
	}

	public void setBagnum(Long bagnum) {
		this.bagnum = bagnum;
	}

	public Long getBagnum() {
		return this.bagnum;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setManualrate(BigDecimal manualrate) {
		this.manualrate = manualrate;
	}

	public BigDecimal getManualrate() {
		return this.manualrate;
	}

	public void setManualmoney(BigDecimal manualmoney) {
		this.manualmoney = manualmoney;
	}

	public BigDecimal getManualmoney() {
		return this.manualmoney;
	}

	public void setManualpremoney(BigDecimal manualpremoney) {
		this.manualpremoney = manualpremoney;
	}

	public BigDecimal getManualpremoney() {
		return this.manualpremoney;
	}

	public void setMarketrate(BigDecimal marketrate) {
		this.marketrate = marketrate;
	}

	public BigDecimal getMarketrate() {
		return this.marketrate;
	}

	public void setMarketmoney(BigDecimal marketmoney) {
		this.marketmoney = marketmoney;
	}

	public BigDecimal getMarketmoney() {
		return this.marketmoney;
	}

	public void setMarketpremoney(BigDecimal marketpremoney) {
		this.marketpremoney = marketpremoney;
	}

	public BigDecimal getMarketpremoney() {
		return this.marketpremoney;
	}

	public void setRsatype(Long rsatype) {
		this.rsatype = rsatype;
	}

	public Long getRsatype() {
		return this.rsatype;
	}

	public void setDtlmanualmoney(BigDecimal dtlmanualmoney) {
		this.dtlmanualmoney = dtlmanualmoney;
	}

	public BigDecimal getDtlmanualmoney() {
		return this.dtlmanualmoney;
	}

	public void setDtlreducedmoney(BigDecimal dtlreducedmoney) {
		this.dtlreducedmoney = dtlreducedmoney;
	}

	public BigDecimal getDtlreducedmoney() {
		return this.dtlreducedmoney;
	}

	public void setDtlmanualpremoney(BigDecimal dtlmanualpremoney) {
		this.dtlmanualpremoney = dtlmanualpremoney;
	}

	public BigDecimal getDtlmanualpremoney() {
		return this.dtlmanualpremoney;
	}

	public void setDtlmarketmoney(BigDecimal dtlmarketmoney) {
		this.dtlmarketmoney = dtlmarketmoney;
	}

	public BigDecimal getDtlmarketmoney() {
		return this.dtlmarketmoney;
	}

	public void setDtlmarketpremoney(BigDecimal dtlmarketpremoney) {
		this.dtlmarketpremoney = dtlmarketpremoney;
	}

	public BigDecimal getDtlmarketpremoney() {
		return this.dtlmarketpremoney;
	}

	public void setCombpremoney(BigDecimal combpremoney) {
		this.combpremoney = combpremoney;
	}

	public BigDecimal getCombpremoney() {
		return this.combpremoney;
	}

	public void setThisintegral(BigDecimal thisintegral) {
		this.thisintegral = thisintegral;
	}

	public BigDecimal getThisintegral() {
		return this.thisintegral;
	}

	public void setRecstflag(Long recstflag) {
		this.recstflag = recstflag;
	}

	public Long getRecstflag() {
		return this.recstflag;
	}

	public void setZxcolumn1(String zxcolumn1) {
		this.zxcolumn1 = zxcolumn1;
	}

	public String getZxcolumn1() {
		return this.zxcolumn1;
	}

	public void setZxcolumn2(String zxcolumn2) {
		this.zxcolumn2 = zxcolumn2;
	}

	public String getZxcolumn2() {
		return this.zxcolumn2;
	}

	public void setZxcolumn3(String zxcolumn3) {
		this.zxcolumn3 = zxcolumn3;
	}

	public String getZxcolumn3() {
		return this.zxcolumn3;
	}

	public void setZxcolumn4(String zxcolumn4) {
		this.zxcolumn4 = zxcolumn4;
	}

	public String getZxcolumn4() {
		return this.zxcolumn4;
	}

	public void setZxcolumn5(String zxcolumn5) {
		this.zxcolumn5 = zxcolumn5;
	}

	public String getZxcolumn5() {
		return this.zxcolumn5;
	}

	public void setSasettlecertid(Long sasettlecertid) {
		this.sasettlecertid = sasettlecertid;
	}

	public Long getSasettlecertid() {
		return this.sasettlecertid;
	}

	public void setInvno(String invno) {
		this.invno = invno;
	}

	public String getInvno() {
		return this.invno;
	}

	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public Date getInvdate() {
		return this.invdate;
	}

	public void setInvmanid(Long invmanid) {
		this.invmanid = invmanid;
	}

	public Long getInvmanid() {
		return this.invmanid;
	}

	public void setGroupreqdocid(Long groupreqdocid) {
		this.groupreqdocid = groupreqdocid;
	}

	public Long getGroupreqdocid() {
		return this.groupreqdocid;
	}

	public void setIntegpremoney(BigDecimal integpremoney) {
		this.integpremoney = integpremoney;
	}

	public BigDecimal getIntegpremoney() {
		return this.integpremoney;
	}

	public void setVoucherpremoney(BigDecimal voucherpremoney) {
		this.voucherpremoney = voucherpremoney;
	}

	public BigDecimal getVoucherpremoney() {
		return this.voucherpremoney;
	}

	public void setPrintflag(Long printflag) {
		this.printflag = printflag;
	}

	public Long getPrintflag() {
		return this.printflag;
	}

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return this.printmanid;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	public Date getPrintdate() {
		return this.printdate;
	}

	public void setReceiptmoney(BigDecimal receiptmoney) {
		this.receiptmoney = receiptmoney;
	}

	public BigDecimal getReceiptmoney() {
		return this.receiptmoney;
	}

	public void setIgnoremoney(BigDecimal ignoremoney) {
		this.ignoremoney = ignoremoney;
	}

	public BigDecimal getIgnoremoney() {
		return this.ignoremoney;
	}

	public void setIsbackflag(Long isbackflag) {
		this.isbackflag = isbackflag;
	}

	public Long getIsbackflag() {
		return this.isbackflag;
	}

	public void setPersoncardid(String personcardid) {
		this.personcardid = personcardid;
	}

	public String getPersoncardid() {
		return this.personcardid;
	}

	public void setPersonname(String personname) {
		this.personname = personname;
	}

	public String getPersonname() {
		return this.personname;
	}

	/**
	 * Returns only what setCashMan stored; nothing here derives it from cashierid.
	 */
	public Employee getCashMan() {
		return cashMan;
	}

	public void setCashMan(Employee cashMan) {
		this.cashMan = cashMan;
	}

	public MemberInfo getMemberInfo() {
		return memberInfo;
	}

	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}

	public PlacepointDtl getPlacepointDtl() {
		return placepointDtl;
	}

	public void setPlacepointDtl(PlacepointDtl placepointDtl) {
		this.placepointDtl = placepointDtl;
	}
	

	public Employee getInvalidMan() {
		return invalidMan;
	}

	public void setInvalidMan(Employee invalidMan) {
		this.invalidMan = invalidMan;
	}
	

	/**
	 * Static accessor for serialVersionUID, so it always returns 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Maps a child form id to its rows. For exactly "retailReturnDtl" it returns the same list
	 * object held in retailReturnDtls, without copying, so edits through the result change this
	 * document's details. Any other id gives null; so does a null id, because equals on the
	 * literal returns false. Example: on a new document, getChildDataByFormId("retailReturnDtl")
	 * returns the empty list, not null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if ("retailReturnDtl".equals(childFormId)) {
			// The raw List cast lets a List<RetailReturnDtl> be returned as List<EOTEntity>. It is
			// an unchecked conversion, so no element is type-checked here.
			List<EOTEntity> details = (List) this.getRetailReturnDtls();
			return details;
		}

		return null;

	}

	/**
	 * Builds a new array on every call, so callers may change it. Its single id must match the
	 * literal tested in getChildDataByFormId, or the detail list cannot be reached through it.
	 */
	public String[] getChildsID() {
		return new String[] { "retailReturnDtl" };
	}

	/**
	 * Always null; no description text is built for this document.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Returns 0 for any argument, including null, so every document compares equal; a stable sort
	 * therefore leaves documents in their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * Returns a new array of property names: the plain fields in declaration order, then
	 * eotstatus, processinstanceid and wf_status, which this class does not declare. It ends with
	 * rsaid and dotted paths such as cashMan.employeeName, each naming a property of a linked
	 * object. Renaming a field means changing its string here too, since nothing ties the two
	 * together at compile time.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"credate",
				"useday","placepointid","cashierid","insiderid","cncardid",
				"receivalmoney","realmoney","changemoney",
				"dtl_lines","rsaclass","handinid","handinflag","prescribeid",
				"bagnum","usestatus","manualrate","manualmoney",
				"manualpremoney","marketrate","marketmoney","marketpremoney",
				"rsatype","dtlmanualmoney","dtlreducedmoney",
				"dtlmanualpremoney","dtlmarketmoney","dtlmarketpremoney",
				"combpremoney","thisintegral","recstflag",
				"zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5",
				"sasettlecertid","invno","invdate","invmanid",
				"groupreqdocid","integpremoney",
				"voucherpremoney","printflag","printmanid","printdate","receiptmoney",
				"ignoremoney","isbackflag","personcardid","personname",
				"eotstatus","processinstanceid","wf_status","rsaid","memberInfo.insidercardno",
				"memberInfo.memberCardType.insidername","memberInfo.cardtypename",
				"cashMan.employeeName","invalidMan.employeeName",
				"placepointDtl.placepointname"
					};
	}
	
	/**
	 * Builds a second name list with the same plain fields, except that printMan.employeeId and
	 * printMan.employeeName replace printmanid. It has no dotted entries for memberInfo, cashMan,
	 * invalidMan or placepointDtl, and like getAllProperties it ends with eotstatus,
	 * processinstanceid, wf_status and rsaid.
	 */
	public String[] getllPropertiesNew(){
		return new String[] {"credate",
				"useday","placepointid","cashierid","insiderid","cncardid","receivalmoney","realmoney","changemoney",
				"dtl_lines","rsaclass","handinid","handinflag","prescribeid","bagnum","usestatus","manualrate","manualmoney","manualpremoney","marketrate",
				"marketmoney","marketpremoney","rsatype","dtlmanualmoney","dtlreducedmoney","dtlmanualpremoney","dtlmarketmoney","dtlmarketpremoney",
				"combpremoney","thisintegral","recstflag","zxcolumn1","zxcolumn2","zxcolumn3","zxcolumn4","zxcolumn5","sasettlecertid",
				"invno","invdate","invmanid","groupreqdocid","integpremoney","voucherpremoney","printflag","printMan.employeeId","printMan.employeeName","printdate",
				"receiptmoney","ignoremoney","isbackflag","personcardid","personname","eotstatus","processinstanceid",
				"wf_status","rsaid"
				};
	}
}
