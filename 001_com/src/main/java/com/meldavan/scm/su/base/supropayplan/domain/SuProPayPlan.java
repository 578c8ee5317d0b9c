/*
 * Maps a supplier payment plan header in bms_su_payplan_doc and carries its detail lines through
 * the child-data methods inherited from EOTEntity. Every object-typed association (the employees,
 * agent, money type, bank, supplier, entry and the detail list) is @Transient, so JPA saves only
 * the plain Long id columns declared alongside them or at the end of the class. Detail rows travel
 * under the form id suProPayPlanDtl. getChildsID announces that id, distributeChild merges the
 * rows found under it in getChilds() into the detail list, and getChildDataByFormId hands the same
 * list back.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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
@Table(name = "bms_su_payplan_doc")
public class SuProPayPlan extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the sequence bms_su_payplan_doc_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_payplan_doc_seq")
	@SequenceGenerator(name = "bms_su_payplan_doc_seq", sequenceName = "bms_su_payplan_doc_seq")
	private Long payplanid;
	@Column(name = "PRINTDATE")
	private Date printdate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;
	@Column(name = "PRINTCOUNT")
	private Long printcount;
	@Column(name = "NOTESID")
	private Long notesid;
	/**
	 * This is the agent id JPA actually saves. The transient agent object below names the same
	 * agentid join column but is not mapped, so only this field is written.
	 */
	@Column(name = "AGENTID")
	private Long agentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "fmid")
	private ForMoney forMoney;
	@Column(name = "TOTAL_EXEC")
	private BigDecimal total_exec;
	@Column(name = "THISPAY")
	private BigDecimal thispay;
	@Column(name = "EXCHANGE")
	private BigDecimal exchange;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "bankid")
	private com.meldavan.scm.pub.base.bank.domain.Bank bank;
	@Column(name = "SETTLETYPEID")
	private Long settletypeid;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "WFMEMO")
	private String wfmemo;
	@Column(name = "WFPROCESS")
	private Long wfprocess;
	@Column(name = "WFUSESTATUS")
	private Long wfusestatus;
	@Column(name = "EXECUTEDATE")
	private Date executedate;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "executemanid", referencedColumnName = "employeeId")
	private Employee executeMan;
	@Column(name = "USESTATUS")
	private Long usestatus;
	/**
	 * Like the other transient employee links, this one joins on employeeId. Its stored
	 * counterpart is the supplyerid column, which is separate from the supplyid column used by the
	 * supplyer object below.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyerid", referencedColumnName = "employeeId")
	private Employee supplyerMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "supplyid")
	private Supplyer supplyer;
	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getPayplanid() {
		return payplanid;
	}

	public void setPayplanid(Long payplanid) {
		this.payplanid = payplanid;
	}

	public SuProPayPlan() {

	}

	/**
	 * The EOTDefObj argument is never read; the constructor only sets eotstatus to EOTSTATUS_NULL.
	 */
	public SuProPayPlan(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@OneToMany(mappedBy = "suProPayPlan", fetch = FetchType.LAZY)
	private List<SuProPayPlanDtl> suProPayPlanDtls = new ArrayList<SuProPayPlanDtl>();

	/**
	 * Returns the live list rather than a copy, so changes made through it alter this header's
	 * details.
	 */
	@Deprecated
	public List<SuProPayPlanDtl> getSuProPayPlanDtls() {
		return suProPayPlanDtls;
	}

	@Deprecated
	public void setSuProPayPlanDtls(List<SuProPayPlanDtl> suProPayPlanDtls) {
		this.suProPayPlanDtls = suProPayPlanDtls;
	}

	/**
	 * Returns the same live detail list for the id suProPayPlanDtl and null for any other id. A
	 * null id also yields null, because equals is called on the constant.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		if ("suProPayPlanDtl".equals(childFormId)) {
			List details = getSuProPayPlanDtls();
			return details;
		}
		return null;
	}

	/**
	 * This single id must stay equal to the string tested in getChildDataByFormId and
	 * distributeChild, or detail rows will not be matched.
	 */
	public String[] getChildsID() {
		return new String[] { "suProPayPlanDtl" };
	}

	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// The incoming rows are read from the getChilds() map before the id is checked. They are
		// cast to List, so a non-list value stored under the id throws ClassCastException.
		List list = (List) getChilds().get(childFormId);
		if ("suProPayPlanDtl".equals(childFormId)) {
			List<SuProPayPlanDtl> detailsData = getSuProPayPlanDtls();
			// The setter may have left the list null, so a fresh list is installed before any
			// merge.
			if (detailsData == null) {
				detailsData = new ArrayList();
				setSuProPayPlanDtls(detailsData);
			}
			// Returning here also skips super.distributeChild. The base call therefore runs only
			// when there are incoming rows or when the id is a different one.
			if ((list == null) || (list.size() <= 0)) {
				return;
			}
			// an already present detail is replaced by a deep clone of the incoming one
			for (int i = 0; i < list.size(); i++) {
				// contains and remove rely on SuProPayPlanDtl equals. Example: existing [A, B] and
				// incoming [B2, C], with B2 equal to B. B is removed and a deep clone of B2 is
				// appended, then C is appended, giving [A, clone of B2, C], so a replaced line
				// moves to the end.
				if (detailsData.contains(list.get(i))) {
					try {
						EOTEntity entity = ((SuProPayPlanDtl) list.get(i))
								.deepClone();
						detailsData.remove(list.get(i));
						detailsData.add((SuProPayPlanDtl) entity);
						continue;
					} catch (Exception e) {
						// If deepClone throws, the trace is printed and control falls through to
						// append the incoming object itself. The equal old entry stays, so both
						// end up in the list.
						e.printStackTrace();
					}
				}
				// Rows not already present are appended as the same objects, not as clones.
				detailsData.add((SuProPayPlanDtl) list.get(i));
			}
		}

		// Runs after the merge for every id, including ids this class does not handle.
		super.distributeChild(childFormId);
	}

	/**
	 * Always 0, so plans never order against each other.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	public Agent getAgent() {
		return agent;
	}

	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	/**
	 * Dotted entries read through the transient objects, for example supplyer.supplyname. Stored
	 * id columns such as printmanid or bankid are not listed, and eotstatus is inherited from
	 * EOTEntity.
	 */
	public String[] getAllProperties() {
		return new String[] { "printdate", "printMan.employeeId",
				"printMan.employeeName", "printcount",
				"notesid","agent.agentid", "agent.agentname", "forMoney.fmid",
				"forMoney.fmname", "total_exec", "thispay", "exchange",
				"bank.bankname", "bank.bankid", "bank.bankopcode",
				"settletypeid", "memo", "wfmemo", "wfprocess", "wfusestatus",
				"executedate", "executeMan.employeeId", "eotstatus",
				"executeMan.employeeName", "usestatus",
				"supplyerMan.employeeId", "supplyerMan.employeeName",
				"supplyer.supplyid", "supplyer.supplyname",
				"supplyer.supplyopcode", "comefrom", "inputMan.employeeId",
				"inputMan.employeeName", "entry.entryname", "entry.entryid",
				"credate", "payplanid" };
	}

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

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public Long getNotesid() {
		return notesid;
	}

	public void setNotesid(Long notesid) {
		this.notesid = notesid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		this.forMoney = forMoney;
	}

	public BigDecimal getTotal_exec() {
		return total_exec;
	}

	public void setTotal_exec(BigDecimal total_exec) {
		this.total_exec = total_exec;
	}

	public BigDecimal getThispay() {
		return thispay;
	}

	public void setThispay(BigDecimal thispay) {
		this.thispay = thispay;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	@Deprecated
	public com.meldavan.scm.pub.base.bank.domain.Bank getBank() {
		return bank;
	}

	@Deprecated
	public void setBank(com.meldavan.scm.pub.base.bank.domain.Bank bank) {
		this.bank = bank;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}

	public Long getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	public Long getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public Date getExecutedate() {
		return executedate;
	}

	public void setExecutedate(Date executedate) {
		this.executedate = executedate;
	}

	@Deprecated
	public Employee getExecuteMan() {
		return executeMan;
	}

	@Deprecated
	public void setExecuteMan(Employee executeMan) {
		this.executeMan = executeMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Employee getSupplyerMan() {
		return supplyerMan;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setSupplyerMan(Employee supplyerMan) {
		this.supplyerMan = supplyerMan;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * Transient like the other links. The stored values are the inputmanid and entryid columns at
	 * the end of the class.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	/**
	 * 废弃不再使用
	 */
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Creation date column; nothing in this class sets it apart from the setter.
	 */
	@Column(name = "CREDATE")
	private Date credate;

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * These Long columns are what JPA saves for the transient objects above: printmanid for
	 * printMan, fmid for forMoney, bankid for bank, executemanid for executeMan, supplyerid for
	 * supplyerMan, supplyid for supplyer, inputmanid for inputMan and entryid for entry. The
	 * caller must keep each id in step with its object.
	 */
	@Column
	private Long printmanid;
	@Column
	private Long fmid;
	@Column
	private Long bankid;
	@Column
	private Long executemanid;
	@Column
	private Long supplyerid;
	@Column
	private Long supplyid;
	@Column
	private Long inputmanid;
	@Column
	private Long entryid;

	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	public Long getPrintmanid() {
		return this.printmanid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getFmid() {
		return this.fmid;
	}

	public void setBankid(Long bankid) {
		this.bankid = bankid;
	}

	public Long getBankid() {
		return this.bankid;
	}

	public void setExecutemanid(Long executemanid) {
		this.executemanid = executemanid;
	}

	public Long getExecutemanid() {
		return this.executemanid;
	}

	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return this.supplyerid;
	}

	public void setSupplyid(Long supplyid) {
		this.supplyid = supplyid;
	}

	public Long getSupplyid() {
		return this.supplyid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return this.entryid;
	}

}
