/*
 * Maps one retail sales document row, the table gresa_sa_doc, to a persistable entity whose fields
 * hold money amounts, flags, print and invoice data, cashier and sale-place ids and the business
 * and creation dates. Detail lines are kept separately in retailDtls. The platform reaches them by
 * child form id: getChildsID names the single id "retailDtl", getChildDataByFormId returns the
 * list for it, and distributeChild merges staged rows from getChilds() into it before passing
 * control to the base class. getAllProperties supplies the property names the base entity works
 * with, including nested paths through cashier and placepointDtl.
 */
package com.meldavan.scm.retail.base.sales.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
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
@Table(name = "gresa_sa_doc")
public class RetailSalesOrder extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the database sequence gresa_sa_doc_seq through the generator of the
	 * same name, so it stays null until the row is persisted unless setRsaid assigns it first.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gresa_sa_doc_seq")
	@SequenceGenerator(name = "gresa_sa_doc_seq", sequenceName = "gresa_sa_doc_seq")
	private Long rsaid;	
		
	/**
	 * Leaves every field null, including eotstatus, so it suits loading by the persistence
	 * provider rather than creating a fresh document.
	 */
	public RetailSalesOrder() {

	}

	/**
	 * The EOTDefObj argument is not read. The only effect beyond the no-arg constructor is the
	 * initial status.
	 */
	public RetailSalesOrder(EOTDefObj eotDefObj) {

		// Marks the new document with the platform's null status. The no-arg constructor leaves
		// this unset.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "PERSONNAME")
	private String personname;

	@Column(name = "PERSONCARDID")
	private String personcardid;

	@Column(name = "ISBACKFLAG")
	private Long isbackflag;

	@Column(name = "IGNOREMONEY")
	private BigDecimal ignoremoney;

	@Column(name = "RECEIPTMONEY")
	private BigDecimal receiptmoney;

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Column(name = "PRINTMANID")
	private Long printmanid;

	@Column(name = "PRINTFLAG")
	private Long printflag;

	@Column(name = "VOUCHERPREMONEY")
	private BigDecimal voucherpremoney;

	@Column(name = "INTEGPREMONEY")
	private BigDecimal integpremoney;

	@Column(name = "GROUPREQDOCID")
	private Long groupreqdocid;

	@Column(name = "INVMANID")
	private Long invmanid;

	@Column(name = "INVDATE")
	private Date invdate;

	@Column(name = "INVNO")
	private String invno;

	@Column(name = "SASETTLECERTID")
	private Long sasettlecertid;

	@Column(name = "ZXCOLUMN5")
	private String zxcolumn5;

	@Column(name = "ZXCOLUMN4")
	private String zxcolumn4;

	@Column(name = "ZXCOLUMN3")
	private String zxcolumn3;

	@Column(name = "ZXCOLUMN2")
	private String zxcolumn2;

	@Column(name = "ZXCOLUMN1")
	private String zxcolumn1;

	@Column(name = "RECSTFLAG")
	private Long recstflag;

	@Column(name = "THISINTEGRAL")
	private BigDecimal thisintegral;

	@Column(name = "COMBPREMONEY")
	private BigDecimal combpremoney;

	@Column(name = "DTLMARKETPREMONEY")
	private BigDecimal dtlmarketpremoney;

	@Column(name = "DTLMARKETMONEY")
	private BigDecimal dtlmarketmoney;

	@Column(name = "DTLMANUALPREMONEY")
	private BigDecimal dtlmanualpremoney;

	@Column(name = "DTLREDUCEDMONEY")
	private BigDecimal dtlreducedmoney;

	@Column(name = "DTLMANUALMONEY")
	private BigDecimal dtlmanualmoney;

	@Column(name = "RSATYPE")
	private Long rsatype;

	@Column(name = "MARKETPREMONEY")
	private BigDecimal marketpremoney;

	@Column(name = "MARKETMONEY")
	private BigDecimal marketmoney;

	@Column(name = "MARKETRATE")
	private BigDecimal marketrate;

	@Column(name = "MANUALPREMONEY")
	private BigDecimal manualpremoney;

	@Column(name = "MANUALMONEY")
	private BigDecimal manualmoney;

	@Column(name = "MANUALRATE")
	private BigDecimal manualrate;

	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "BAGNUM")
	private Long bagnum;

	@Column(name = "PRESCRIBEID")
	private Long prescribeid;

	@Column(name = "HANDINFLAG")
	private Long handinflag;

	@Column(name = "HANDINID")
	private Long handinid;

	@Column(name = "RSACLASS")
	private Long rsaclass;

	/**
	 * This is a stored column. Nothing in this class ties it to retailDtls.size(), so adding
	 * details through distributeChild does not change it.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	@Column(name = "CHANGEMONEY")
	private BigDecimal changemoney;

	@Column(name = "REALMONEY")
	private BigDecimal realmoney;

	@Column(name = "RECEIVALMONEY")
	private BigDecimal receivalmoney;

	@Column(name = "CNCARDID")
	private String cncardid;

	@Column(name = "INSIDERID")
	private Long insiderid;

	@Column(name = "CASHIERID")
	private Long cashierid;

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "CASHIERID", referencedColumnName = "employeeId")
	@Transient
	private Employee cashier;
	@Column(name = "PLACEPOINTID")
	private Long placepointid;

	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PLACEPOINTID")
	@Transient
	private PlacepointDtl placepointDtl;

	@Column(name = "USEDAY")
	private Date useday;

	@Column(name = "CREDATE")
	private Date credate;

	public Long getRsaid() {
		return rsaid;
	}

	public void setRsaid(Long rsaid) {
		this.rsaid = rsaid;
	}

	public String getPersonname() {

		return this.personname;
	}

	public void setPersonname(String personname) {

		this.personname = personname;
	}

	public String getPersoncardid() {

		return this.personcardid;
	}

	public void setPersoncardid(String personcardid) {

		this.personcardid = personcardid;
	}

	public Long getIsbackflag() {

		return this.isbackflag;
	}

	public void setIsbackflag(Long isbackflag) {

		this.isbackflag = isbackflag;
	}

	public BigDecimal getIgnoremoney() {

		return this.ignoremoney;
	}

	public void setIgnoremoney(BigDecimal ignoremoney) {

		this.ignoremoney = ignoremoney;
	}

	public BigDecimal getReceiptmoney() {

		return this.receiptmoney;
	}

	public void setReceiptmoney(BigDecimal receiptmoney) {

		this.receiptmoney = receiptmoney;
	}

	public Date getPrintdate() {

		return this.printdate;
	}

	public void setPrintdate(Date printdate) {

		this.printdate = printdate;
	}

	public Long getPrintmanid() {

		return this.printmanid;
	}

	public void setPrintmanid(Long printmanid) {

		this.printmanid = printmanid;
	}

	public Long getPrintflag() {

		return this.printflag;
	}

	public void setPrintflag(Long printflag) {

		this.printflag = printflag;
	}

	public BigDecimal getVoucherpremoney() {

		return this.voucherpremoney;
	}

	public void setVoucherpremoney(BigDecimal voucherpremoney) {

		this.voucherpremoney = voucherpremoney;
	}

	public BigDecimal getIntegpremoney() {

		return this.integpremoney;
	}

	public void setIntegpremoney(BigDecimal integpremoney) {

		this.integpremoney = integpremoney;
	}

	public Long getGroupreqdocid() {

		return this.groupreqdocid;
	}

	public void setGroupreqdocid(Long groupreqdocid) {

		this.groupreqdocid = groupreqdocid;
	}

	public Long getInvmanid() {

		return this.invmanid;
	}

	public void setInvmanid(Long invmanid) {

		this.invmanid = invmanid;
	}

	public Date getInvdate() {

		return this.invdate;
	}

	public void setInvdate(Date invdate) {

		this.invdate = invdate;
	}

	public String getInvno() {

		return this.invno;
	}

	public void setInvno(String invno) {

		this.invno = invno;
	}

	public Long getSasettlecertid() {

		return this.sasettlecertid;
	}

	public void setSasettlecertid(Long sasettlecertid) {

		this.sasettlecertid = sasettlecertid;
	}

	public String getZxcolumn5() {

		return this.zxcolumn5;
	}

	public void setZxcolumn5(String zxcolumn5) {

		this.zxcolumn5 = zxcolumn5;
	}

	public String getZxcolumn4() {

		return this.zxcolumn4;
	}

	public void setZxcolumn4(String zxcolumn4) {

		this.zxcolumn4 = zxcolumn4;
	}

	public String getZxcolumn3() {

		return this.zxcolumn3;
	}

	public void setZxcolumn3(String zxcolumn3) {

		this.zxcolumn3 = zxcolumn3;
	}

	public String getZxcolumn2() {

		return this.zxcolumn2;
	}

	public void setZxcolumn2(String zxcolumn2) {

		this.zxcolumn2 = zxcolumn2;
	}

	public String getZxcolumn1() {

		return this.zxcolumn1;
	}

	public void setZxcolumn1(String zxcolumn1) {

		this.zxcolumn1 = zxcolumn1;
	}

	public Long getRecstflag() {

		return this.recstflag;
	}

	public void setRecstflag(Long recstflag) {

		this.recstflag = recstflag;
	}

	public BigDecimal getThisintegral() {

		return this.thisintegral;
	}

	public void setThisintegral(BigDecimal thisintegral) {

		this.thisintegral = thisintegral;
	}

	public BigDecimal getCombpremoney() {

		return this.combpremoney;
	}

	public void setCombpremoney(BigDecimal combpremoney) {

		this.combpremoney = combpremoney;
	}

	public BigDecimal getDtlmarketpremoney() {

		return this.dtlmarketpremoney;
	}

	public void setDtlmarketpremoney(BigDecimal dtlmarketpremoney) {

		this.dtlmarketpremoney = dtlmarketpremoney;
	}

	public BigDecimal getDtlmarketmoney() {

		return this.dtlmarketmoney;
	}

	public void setDtlmarketmoney(BigDecimal dtlmarketmoney) {

		this.dtlmarketmoney = dtlmarketmoney;
	}

	public BigDecimal getDtlmanualpremoney() {

		return this.dtlmanualpremoney;
	}

	public void setDtlmanualpremoney(BigDecimal dtlmanualpremoney) {

		this.dtlmanualpremoney = dtlmanualpremoney;
	}

	public BigDecimal getDtlreducedmoney() {

		return this.dtlreducedmoney;
	}

	public void setDtlreducedmoney(BigDecimal dtlreducedmoney) {

		this.dtlreducedmoney = dtlreducedmoney;
	}

	public BigDecimal getDtlmanualmoney() {

		return this.dtlmanualmoney;
	}

	public void setDtlmanualmoney(BigDecimal dtlmanualmoney) {

		this.dtlmanualmoney = dtlmanualmoney;
	}

	public Long getRsatype() {

		return this.rsatype;
	}

	public void setRsatype(Long rsatype) {

		this.rsatype = rsatype;
	}

	public BigDecimal getMarketpremoney() {

		return this.marketpremoney;
	}

	public void setMarketpremoney(BigDecimal marketpremoney) {

		this.marketpremoney = marketpremoney;
	}

	public BigDecimal getMarketmoney() {

		return this.marketmoney;
	}

	public void setMarketmoney(BigDecimal marketmoney) {

		this.marketmoney = marketmoney;
	}

	public BigDecimal getMarketrate() {

		return this.marketrate;
	}

	public void setMarketrate(BigDecimal marketrate) {

		this.marketrate = marketrate;
	}

	public BigDecimal getManualpremoney() {

		return this.manualpremoney;
	}

	public void setManualpremoney(BigDecimal manualpremoney) {

		this.manualpremoney = manualpremoney;
	}

	public BigDecimal getManualmoney() {

		return this.manualmoney;
	}

	public void setManualmoney(BigDecimal manualmoney) {

		this.manualmoney = manualmoney;
	}

	public BigDecimal getManualrate() {

		return this.manualrate;
	}

	public void setManualrate(BigDecimal manualrate) {

		this.manualrate = manualrate;
	}

	public Long getUsestatus() {

		return this.usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this entity's own USESTATUS column
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {

		this.usestatus = usestatus;
	}

	public Long getBagnum() {

		return this.bagnum;
	}

	public void setBagnum(Long bagnum) {

		this.bagnum = bagnum;
	}

	public Long getPrescribeid() {

		return this.prescribeid;
	}

	public void setPrescribeid(Long prescribeid) {

		this.prescribeid = prescribeid;
	}

	public Long getHandinflag() {

		return this.handinflag;
	}

	public void setHandinflag(Long handinflag) {

		this.handinflag = handinflag;
	}

	public Long getHandinid() {

		return this.handinid;
	}

	public void setHandinid(Long handinid) {

		this.handinid = handinid;
	}

	public Long getRsaclass() {

		return this.rsaclass;
	}

	public void setRsaclass(Long rsaclass) {

		this.rsaclass = rsaclass;
	}

	public Long getDtl_lines() {

		return this.dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {

		this.dtl_lines = dtl_lines;
	}

	public BigDecimal getChangemoney() {

		return this.changemoney;
	}

	public void setChangemoney(BigDecimal changemoney) {

		this.changemoney = changemoney;
	}

	public BigDecimal getRealmoney() {

		return this.realmoney;
	}

	public void setRealmoney(BigDecimal realmoney) {

		this.realmoney = realmoney;
	}

	public BigDecimal getReceivalmoney() {

		return this.receivalmoney;
	}

	public void setReceivalmoney(BigDecimal receivalmoney) {

		this.receivalmoney = receivalmoney;
	}

	public String getCncardid() {

		return this.cncardid;
	}

	public void setCncardid(String cncardid) {

		this.cncardid = cncardid;
	}

	public Long getInsiderid() {

		return this.insiderid;
	}

	public void setInsiderid(Long insiderid) {

		this.insiderid = insiderid;
	}

	public Long getCashierid() {

		return this.cashierid;
	}

	public void setCashierid(Long cashierid) {

		this.cashierid = cashierid;
	}

	public Long getPlacepointid() {

		return this.placepointid;
	}

	public void setPlacepointid(Long placepointid) {

		this.placepointid = placepointid;
	}

	public Date getUseday() {

		return this.useday;
	}

	public void setUseday(Date useday) {

		this.useday = useday;
	}

	public Date getCredate() {

		return this.credate;
	}

	public void setCredate(Date credate) {

		this.credate = credate;
	}

	/**
	 * Starts as an empty list, so a new document can take details without a null check.
	 * setRetailDtls can still put null here, and distributeChild replaces that null with a new
	 * list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "retailSalesOrder", fetch = FetchType.LAZY)
	@Transient
	private List<RetailDtl> retailDtls = new ArrayList<RetailDtl>();

	/**
	 * Returns the held list itself, not a copy. Callers that add or remove entries change this
	 * document's details directly.
	 */
	public List<RetailDtl> getRetailDtls() {

		return retailDtls;
	}

	public void setRetailDtls(List<RetailDtl> retailDtls) {

		this.retailDtls = retailDtls;
	}

	/**
	 * Returns the live detail list only for the id "retailDtl". Any other id, including null,
	 * returns null because the constant-first equals is false for null. The raw List is what lets
	 * List<RetailDtl> be returned as List<EOTEntity>.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		if ("retailDtl".equals(childFormId)) {
			List details = getRetailDtls();

			return details;
		}

		return null;
	}

	/**
	 * Always returns 0, so any two documents compare as equal, and a sort leaves their order
	 * unchanged.
	 */
	public int compareTo(Object obj) {

		return 0;
	}

	/**
	 * Lists each column property by name, with rsaid last. The cashier and sale place appear as
	 * nested paths through cashier and placepointDtl instead of cashierid and placepointid. A new
	 * persistent field must be added here by hand to appear in this list.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "personname", "personcardid", "isbackflag", "ignoremoney", "receiptmoney", "printdate",
				"printmanid", "printflag", "voucherpremoney", "integpremoney", "groupreqdocid", "invmanid", "invdate",
				"invno", "sasettlecertid", "zxcolumn5", "zxcolumn4", "zxcolumn3", "zxcolumn2", "zxcolumn1", "recstflag",
				"thisintegral", "combpremoney", "dtlmarketpremoney", "dtlmarketmoney", "dtlmanualpremoney",
				"dtlreducedmoney", "dtlmanualmoney", "rsatype", "marketpremoney", "marketmoney", "marketrate",
				"manualpremoney", "manualmoney", "manualrate", "usestatus", "bagnum", "prescribeid", "handinflag",
				"handinid", "rsaclass", "dtl_lines", "changemoney", "realmoney", "receivalmoney", "cncardid",
				"insiderid", "cashier.emplpoyeeId", "cashier.emplpoyeeName", "cashier.opcode",
				"placepointDtl.placepointid", "placepointDtl.placepointname",
				"placepointDtl.placepointopcode", "useday",
				"credate", "rsaid" };
	}

	/**
	 * Always returns null. This class builds no description text.
	 */
	public String getDescription() {

		return null;
	}

	/**
	 * The only child form id. It must match the literal tested in getChildDataByFormId and
	 * distributeChild, or that child is neither returned nor merged.
	 */
	public String[] getChildsID() {

		return new String[] { "retailDtl" };
	}

	@Override
	public void distributeChild(String childFormId) {
		// Reads the rows staged for this child form from the base class map. The cast assumes each
		// entry is a List of RetailDtl.
		List list = (List) getChilds().get(childFormId);

		List detailsData = null;
		if ("retailDtl".equals(childFormId)) {
			detailsData = getRetailDtls();
			// Runs before the empty-input check, so even a call with nothing staged leaves
			// retailDtls non-null.
			if (detailsData == null) {
				detailsData = new ArrayList<RetailDtl>();
				setRetailDtls(detailsData);
			}
			// With a null or empty staged list the method returns here, before
			// super.distributeChild, so the base class step is skipped for that form id.
			if (list == null || list.size() <= 0) {
				return;
			}
			for (int j = 0; j < list.size(); j++) {
				// Membership uses RetailDtl's equals, so a staged row counts as present when it
				// equals a held one, not only when it is the same object.
				if (detailsData.contains((RetailDtl) list.get(j))) {
					// replace an already held detail with a deep copy; on failure fall through and add the original
					try {
						EOTEntity myEOTEntity = ((RetailDtl) list.get(j)).deepClone();
						
						RetailDtl temp = (RetailDtl) myEOTEntity;
						
						// remove drops the first equal entry, and add appends the copy at the end,
						// so a replaced detail moves to the end of the list. Example: held [A, B],
						// staged [B2, C] where B2 equals B gives [A, copy of B2], then C is not
						// present and is appended, giving [A, copy of B2, C].
						detailsData.remove((RetailDtl) list.get(j));
						detailsData.add(temp);
						continue;
					} catch (ClassNotFoundException e) {
						// After either exception the loop reaches the add below without removing
						// the held entry, so the list then holds both the old entry and the staged
						// one, which compare equal.
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				// Staged rows not already present are appended in their staged order. The object
				// itself is added, not a copy.
				detailsData.add((RetailDtl) list.get(j));
			}
		}
		// Reached for any form id other than "retailDtl" and after a non-empty merge. The base
		// class then finishes its own handling of the child.
		super.distributeChild(childFormId);
	}
}
