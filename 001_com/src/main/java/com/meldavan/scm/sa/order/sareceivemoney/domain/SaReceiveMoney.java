/*
 * Holds one receipt header row of table bms_sa_rec_doc as a persistent EOTEntity, with its detail
 * lines kept in an in-memory list. The scalar id columns, such as recmanid, agentid or customid,
 * are what gets stored. The matching Employee, Agent, Customer, Bank and similar objects are
 * @Transient, so they live only in memory and change only through their setters. The form layer
 * reads field paths through getAllProperties and fetches the detail list through
 * getChildDataByFormId under the id from getChildsID. It pushes edited details back through
 * distributeChild before the superclass handles them, and getChineseMoney derives a text amount
 * from total each time it is read.
 */
package com.meldavan.scm.sa.order.sareceivemoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.scm.pub.base.acceptnotes.domain.AcceptNotes;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;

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

/**
 * 收款单
 */

@Entity
@Table(name = "bms_sa_rec_doc")
public class SaReceiveMoney extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** default constructor */
	public SaReceiveMoney() {
	}

	/**
	 * The key comes from database sequence bms_sa_rec_doc_seq through the named generator and
	 * stays null until the provider assigns it or setSarecid is called; getEOTId returns this same
	 * value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_sa_rec_doc_seq")
	@SequenceGenerator(name = "bms_sa_rec_doc_seq", sequenceName = "bms_sa_rec_doc_seq")
	private Long sarecid;// 主表主键
	
	public Long getSarecid() {
		return sarecid;
	}

	public void setSarecid(Long sarecid) {
		this.sarecid = sarecid;
	}

	/**
	 * Held only in memory: it is not stored and not named in getAllProperties, and is reachable
	 * only through the deprecated accessors.
	 */
	@Transient
	private BigDecimal money1;

	@Column(name = "IMPDTLID")
	private Long impdtlid;

	/**
	 * The definition object is ignored; the only effect is marking the new record with
	 * EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public SaReceiveMoney(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "SALERRECID")
	private Long salerrecid;
	
	@Column(name = "DEFAULTTOTAL")
	private BigDecimal defaulttotal;
	
	public BigDecimal getDefaulttotal() {
		return defaulttotal;
	}

	public void setDefaulttotal(BigDecimal defaulttotal) {
		this.defaulttotal = defaulttotal;
	}

	public Long getSalesshippingid() {
		return salesshippingid;
	}

	public void setSalesshippingid(Long salesshippingid) {
		this.salesshippingid = salesshippingid;
	}

	@Column(name = "BACKDATE")
	private Date backdate;
	
	public Date getBackdate() {
		return backdate;
	}

	public void setBackdate(Date backdate) {
		this.backdate = backdate;
	}

	/**
	 * Stored key behind salesDept; the join on salesDept names this same salesdetpid column.
	 */
	@Column(name = "SALESDETPID")
	private Long salesdetpid;
	
	public Long getSalesdetpid() {
		return salesdetpid;
	}

	public void setSalesdetpid(Long salesdetpid) {
		this.salesdetpid = salesdetpid;
	}

	public Dept getSalesDept() {
		return salesDept;
	}

	public void setSalesDept(Dept salesDept) {
		this.salesDept = salesDept;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salesdetpid", referencedColumnName="companyid")
	private Dept salesDept;

	public Long getImpdtlid() {
		return impdtlid;
	}

	public void setImpdtlid(Long impdtlid) {
		this.impdtlid = impdtlid;
	}

	/**
	 * In-memory counterpart of notesid, matched on AcceptNotes.seqid; setting one never updates
	 * the other, so code that saves must set notesid itself, and the same holds for every object
	 * and id pair in this class.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "notesid", referencedColumnName = "seqid")
	private AcceptNotes acceptNotes;

	public AcceptNotes getAcceptNotes() {
		return acceptNotes;
	}

	public void setAcceptNotes(AcceptNotes acceptNotes) {
		this.acceptNotes = acceptNotes;
	}

	/**
	 * Stored key is recmanid, matched against employeeId; printMan, confirmMan, presaler and
	 * inputMan follow the same pattern with their own id columns.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recmanid", referencedColumnName = "employeeId")
	private Employee recMan;

	@Deprecated
	public Employee getRecMan() {
		return this.recMan;
	}

	@Deprecated
	public void setRecMan(Employee recMan) {
		this.recMan = recMan;
	}

	@Column(name = "FINISHFLAG")
	private Long finishflag;

	public Long getFinishflag() {
		return finishflag;
	}

	public void setFinishflag(Long finishflag) {
		this.finishflag = finishflag;
	}

	/**
	 * Unlike the employee joins, no referenced column is named here; the value that is stored is
	 * agentid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	@Deprecated
	public Agent getAgent() {
		return this.agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Column(name = "PRINTDATE")
	private Date printdate;

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	@Deprecated
	public Employee getPrintMan() {
		return this.printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	@Column(name = "PRINTCOUNT")
	private Long printcount;

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;

	@Deprecated
	public Employee getConfirmMan() {
		return this.confirmMan;
	}

	@Deprecated
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	@Column(name = "CONFIRMDATE")
	private Date confirmdate;

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	@Column(name = "DRAFTDATE")
	private Date draftdate;

	public Date getDraftdate() {
		return draftdate;
	}

	public void setDraftdate(Date draftdate) {
		this.draftdate = draftdate;
	}

	@Column(name = "EXCHANGE")
	private BigDecimal exchange;

	public BigDecimal getExchange() {
		return exchange;
	}
	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	/**
	 * Object side of fmid; getAllProperties exposes its fmid, fmopcode and fmname.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;

	@Deprecated
	public ForMoney getForMoney() {
		return this.forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	/**
	 * Points to another record of this same type through OLDPRERECID; getAllProperties exposes
	 * only its sarecid, and the stored key is oldprerecid.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "OLDPRERECID", referencedColumnName = "sarecid")
	private SaReceiveMoney oldProRec;

	@Deprecated
	public SaReceiveMoney getOldProRec() {
		return this.oldProRec;
	}

	@Deprecated
	public void setOldProRec(SaReceiveMoney oldProRec) {
		this.oldProRec = oldProRec;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Deprecated
	public Entry getEntry() {
		return this.entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Object side of bankid; getAllProperties exposes bankid, bankname, bankopcode and accno from
	 * it.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bankid")
	private Bank bank;

	@Deprecated
	public Bank getBank() {
		return this.bank;
	}

	@Deprecated
	public void setBank(Bank bank) {
		this.bank = bank;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "presadeptid", referencedColumnName = "companyid")
	private Dept presaDept;

	@Deprecated
	public Dept getPresaDept() {
		return this.presaDept;
	}

	@Deprecated
	public void setPresaDept(Dept presaDept) {
		this.presaDept = presaDept;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "presalerid", referencedColumnName = "employeeId")
	private Employee presaler;

	@Deprecated
	public Employee getPresaler() {
		return this.presaler;
	}

	@Deprecated
	public void setPresaler(Employee presaler) {
		this.presaler = presaler;
	}

	@Column(name = "INITFLAG")
	private Long initflag;

	public Long getInitflag() {
		return initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Column(name = "RECEXPTYPE")
	private Long recexptype;

	public Long getRecexptype() {
		return recexptype;
	}

	public void setRecexptype(Long recexptype) {
		this.recexptype = recexptype;
	}

	@Column(name = "RECEXPMONEY")
	private BigDecimal recexpmoney;

	public BigDecimal getRecexpmoney() {
		return recexpmoney;
	}

	public void setRecexpmoney(BigDecimal recexpmoney) {
		this.recexpmoney = recexpmoney;
	}

	@Column(name = "PREMONEY")
	private BigDecimal premoney;

	public BigDecimal getPremoney() {
		return premoney;
	}

	public void setPremoney(BigDecimal premoney) {
		this.premoney = premoney;
	}

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the superclass setter, so a value set through an EOTEntity reference lands in this
	 * class's own USESTATUS field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Column(name = "CERTID")
	private Long certid;

	public Long getCertid() {
		return certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
	}

	@Column(name = "SAAREA")
	private Long saarea;
	
	@Column(name = "BANKBILLNO")
	private String bankbillno;

	public String getBankbillno() {
		return bankbillno;
	}

	public void setBankbillno(String bankbillno) {
		this.bankbillno = bankbillno;
	}		

	public Long getRecmethod() {
		return recmethod;
	}

	public void setRecmethod(Long recmethod) {
		this.recmethod = recmethod;
	}

	public Long getSaarea() {
		return saarea;
	}

	public void setSaarea(Long saarea) {
		this.saarea = saarea;
	}
	@Deprecated
	public SettleType getSettleType() {
		return settleType;
	}

	@Deprecated
	public void setSettleType(SettleType settleType) {
		this.settleType = settleType;
	}
	
	@Column(name = "RECMETHOD")
	private Long recmethod;

	/**
	 * In memory only and not named in getAllProperties.
	 */
	@Transient
	private Long salesid;
	
	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	/**
	 * Object side of rectypeid, matched against settletypeid; getAllProperties exposes
	 * settletypeid and settletype.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RECTYPEID", referencedColumnName = "settletypeid")
	private SettleType settleType;

	@Column(name = "MEMO")
	private String memo;

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Stored count column; nothing in this class updates it when saReceiveMoneyDtls grows or
	 * shrinks.
	 */
	@Column(name = "DTL_LINES")
	private Long dtl_lines;

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}
	
	@Column(name = "SALESSHIPPINGID")
	private Long salesshippingid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Source for getChineseMoney: every read of chineseMoney reconverts this value whenever it is
	 * non-null.
	 */
	@Column(name = "TOTAL")
	private BigDecimal total;

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	/**
	 * Object side of customid; customname below is a separate stored column and is not derived
	 * from this object.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

	@Deprecated
	public Customer getCustomer() {
		return this.customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	@Column(name = "CUSTOMNAME")
	private String customname;
	
	public String getCustomname() {
		return customname;
	}

	public void setCustomname(String customname) {
		this.customname = customname;
	}

	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	@Deprecated
	public BigDecimal getMoney1() {
		return money1;
	}

	@Deprecated
	public void setMoney1(BigDecimal money1) {
		this.money1 = money1;
	}

	// 子孙节点
	@OneToMany(mappedBy = "saReceiveMoney", fetch = FetchType.LAZY)
	@Transient
	private List<SaReceiveMoneyDtl> saReceiveMoneyDtls = new ArrayList<SaReceiveMoneyDtl>();

	@Deprecated
	public List<SaReceiveMoneyDtl> getSaReceiveMoneyDtls() {
		return this.saReceiveMoneyDtls;
	}

	/**
	 * Accepts null; distributeChild replaces a null list with a fresh empty one before merging.
	 */
	@Deprecated
	public void setSaReceiveMoneyDtls(
			List<SaReceiveMoneyDtl> saReceiveMoneyDtls) {
		this.saReceiveMoneyDtls = saReceiveMoneyDtls;
	}

	/**
	 * Returns the detail list itself, typed as a raw List, for the only child id
	 * "saReceiveMoneyDtl", and null for any other id, including null, so callers must check the
	 * result.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("saReceiveMoneyDtl".equals(childFormId)) {
			List details = this.getSaReceiveMoneyDtls();
			return details;
		} else
			return null;
	}

	/**
	 * This id must match the literal tested in getChildDataByFormId and distributeChild; adding a
	 * child list means updating all three.
	 */
	public String[] getChildsID() {
		return new String[] { "saReceiveMoneyDtl" };
	}

	/**
	 * Merges the changed detail rows that getChilds() holds under childFormId into
	 * saReceiveMoneyDtls, then lets the superclass finish; any other id goes straight to the
	 * superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {

		// This is a raw cast, so the map value must be a List whose items are SaReceiveMoneyDtl,
		// or the later casts throw ClassCastException.
		List changedData = (List) this.getChilds().get(childFormId);
		if ("saReceiveMoneyDtl".equals(childFormId)) {
			List<SaReceiveMoneyDtl> detailsData = this.getSaReceiveMoneyDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<SaReceiveMoneyDtl>();
				this.setSaReceiveMoneyDtls(detailsData);
			}
			// nothing changed: return without handing over to the parent
			if (changedData == null || changedData.size() <= 0)
				return;
			// Each changed row either replaces an equal row or is appended. For example, list [A,
			// B] with changed [B2], where B2 equals B, removes B and adds a deep clone of B2,
			// giving [A, clone of B2]. Changed [C] with no match gives [A, B, C]. A replaced row
			// therefore moves to the end of the list.
			for (int i = 0; i < changedData.size(); i++) {
				// Both contains and the remove below rely on SaReceiveMoneyDtl.equals to decide
				// which existing row counts as the same one.
				boolean flag = detailsData
						.contains((SaReceiveMoneyDtl) changedData.get(i));
				if (flag) {
					EOTEntity entity;
					try {
						// The deepClone result, not the caller's object, is what goes into the
						// list in place of the equal row.
						entity = ((SaReceiveMoneyDtl) changedData.get(i))
								.deepClone();
						detailsData
								.remove((SaReceiveMoneyDtl) changedData
										.get(i));
						detailsData
								.add((SaReceiveMoneyDtl) entity);
					} catch (Exception e) {
						// If cloning throws, the trace is printed and the changed row itself is
						// appended without the remove step, so the equal row already in the list
						// stays and both are present.
						e.printStackTrace();
						detailsData.add((SaReceiveMoneyDtl) changedData
								.get(i));
					}

				} else
					detailsData.add((SaReceiveMoneyDtl) changedData.get(i));
			}

		}

		// Runs for every id except a detail id with no changed rows, where the early return above
		// skips it.
		super.distributeChild(childFormId);
	}

	/**
	 * Ranks every pair as equal, so sorting these records imposes no order of its own; a stable
	 * sort keeps the input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as recMan.employeeId name a field of a transient related object, while
	 * plain names are this class's own properties; money1, salesid and the scalar id fields such
	 * as recmanid or notesid are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		String[] str = new String[] { "recMan.employeeId", "recMan.opcode",
				"recMan.employeeName", "acceptNotes.seqid",
				"acceptNotes.notesno", "finishflag", "agent.agentid",
				"agent.agentname", "agent.agentopcode", "printdate",
				"printMan.employeeId", "printMan.employeeName", "printcount",
				"confirmMan.employeeId", "confirmMan.employeeName",
				"confirmdate", "draftdate", "exchange", "forMoney.fmid",
				"forMoney.fmopcode", "forMoney.fmname", "oldProRec.sarecid",
				"entry.entryname", "entry.entryid", "bank.bankid",
				"bank.bankname", "bank.bankopcode", "bank.accno",
				"presaDept.deptId", "presaDept.deptName", "presaler.employeeId",
				"presaler.employeeName", "presaler.opcode", "initflag",
				"recexptype", "recexpmoney", "premoney", "usestatus",
				"certid", "bankbillno", "recmethod", "settleType.settletypeid",
				"memo", "dtl_lines", "inputMan.employeeId",
				"settleType.settletype",
				"inputMan.employeeName", "total", "customer.customopcode",
				"customname", "customer.customid", "credate", "eotstatus", 
				"sarecid", "impdtlid","chineseMoney","salesDept.deptId", "salesDept.deptName", "salesDept.opcode", 
				"backdate","salesshippingid","salerrecid","defaulttotal","saarea",
				"wf_status", "processInstanceId"};
		return str;
	}

	/**
	 * Always null; no text description is supplied for this record.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The id fields from here down are the columns actually stored for the transient objects
	 * declared above; each setter only writes its own field.
	 */
	@Column(name = "NOTESID")
	private Long notesid;

	public void setNotesid(Long notesid) {
		this.notesid = notesid;
	}

	public Long getNotesid() {
		return this.notesid;
	}

	@Column(name = "RECMANID")
	private Long recmanid;

	public void setRecmanid(Long recmanid) {
		this.recmanid = recmanid;

	}

	public Long getRecmanid() {
		return this.recmanid;

	}

	@Column(name = "AGENTID")
	private Long agentid;

	public void setAgentid(Long agentid) {
		this.agentid = agentid;

	}

	public Long getAgentid() {
		return this.agentid;

	}

	@Column(name = "PRINTMANID")
	private Long printmanid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;

	}

	public Long getPrintmanid() {
		return this.printmanid;

	}

	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;

	}

	public Long getConfirmmanid() {
		return this.confirmmanid;

	}

	@Column(name = "FMID")
	private Long fmid;

	public void setFmid(Long fmid) {
		this.fmid = fmid;

	}

	public Long getFmid() {
		return this.fmid;

	}

	@Column(name = "OLDPRERECID")
	private Long oldprerecid;

	public void setOldprerecid(Long oldprerecid) {
		this.oldprerecid = oldprerecid;

	}

	public Long getOldprerecid() {
		return this.oldprerecid;

	}

	@Column(name = "ENTRYID")
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;

	}

	public Long getEntryid() {
		return this.entryid;

	}

	@Column(name = "BANKID")
	private Long bankid;

	public void setBankid(Long bankid) {
		this.bankid = bankid;

	}

	public Long getBankid() {
		return this.bankid;

	}

	@Column(name = "PRESADEPTID")
	private Long presadeptid;

	public void setPresadeptid(Long presadeptid) {
		this.presadeptid = presadeptid;

	}

	public Long getPresadeptid() {
		return this.presadeptid;

	}

	@Column(name = "PRESALERID")
	private Long presalerid;

	public void setPresalerid(Long presalerid) {
		this.presalerid = presalerid;
	}

	public Long getPresalerid() {
		return this.presalerid;
	}

	@Column
	private Long rectypeid;

	public void setRectypeid(Long rectypeid) {
		this.rectypeid = rectypeid;
	}

	public Long getRectypeid() {
		return this.rectypeid;
	}

	@Column
	private Long inputmanid;

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	@Column
	private Long customid;

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return this.customid;
	}
	/**
	 * Exposes sarecid as the framework's generic id, so it is null until a key is assigned or set.
	 */
	@Override
	public Long getEOTId() {
		return getSarecid();
	}
	/**
	 * Cache for getChineseMoney; it is listed in getAllProperties but not stored.
	 */
	@Transient
	private String chineseMoney;
	/**
	 * When total is set, the text is recomputed from total.toString(), so 100.50 is passed as
	 * "100.50", and any value from setChineseMoney is overwritten. If the conversion throws, the
	 * trace is printed and the previous value is returned. With total null, the last stored value
	 * is returned, which is null by default.
	 */
	public String getChineseMoney() {
		if(getTotal()!=null){
			BigDecimal money=this.getTotal();
			String thismoney=money.toString();
			try {
				this.chineseMoney = TransChineseMoneyUtil.getChineseMoney(thismoney);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return this.chineseMoney;
	}
	/**
	 * The value lasts only while total is null; otherwise the next getChineseMoney call replaces
	 * it.
	 */
	public void setChineseMoney(String chineseMoney) {
		this.chineseMoney = chineseMoney;
	}

	public Long getSalerrecid() {
		return salerrecid;
	}

	public void setSalerrecid(Long salerrecid) {
		this.salerrecid = salerrecid;
	}
	
}
