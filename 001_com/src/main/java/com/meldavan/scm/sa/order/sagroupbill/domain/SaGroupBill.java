/*
 * Header of a group sales bill, table bms_group_sa_doc (its lines are SaGroupBillDtl in
 * bms_group_sa_dtl, linked by salesid): customer, saler, entry, supply chain, settlement and
 * delivery settings, status and totals. The columns and their mapping follow the ordinary sales
 * header SalesShipping; related objects are @Transient and carried by their id columns. Ids come
 * from bms_group_sa_doc_seq.
 */
package com.meldavan.scm.sa.order.sagroupbill.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.intsupchain.domain.IntsupChain;
import com.meldavan.scm.tr.base.stset.domain.Stset;

import java.math.BigDecimal;
import java.util.Date;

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
 * Holds one group sales bill header as a Hibernate entity whose persisted state is the id, code,
 * amount and date columns. Each related object is paired with an id field, and only that id field
 * is written. The deprecated object setters copy the related object's key into its id field when
 * both are non-null, so the id stays current whichever setter a caller uses. Setting the id
 * directly never touches the paired object, so a stale object can sit beside a new id.
 */
@Entity
@Table(name = "bms_group_sa_doc")
public class SaGroupBill extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public SaGroupBill() {
	}

	/**
	 * The EOTDefObj argument is not read. This constructor differs from the no-argument one only
	 * in setting eotstatus to EOTConstant.EOTSTATUS_NULL, which the no-argument constructor leaves
	 * unset.
	 */
	public SaGroupBill(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="agentid")
	private Agent agent;
	/**
	 * Persisted value behind the transient agent; setAgent keeps it in step when the agent carries
	 * an id.
	 */
	@Column
	private Long agentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;		
	@Column(name="customid")
	private Long customid;   
	@Column(name="DELIVERMETHOD")
	private Long delivermethod;
	@Column(name="DTL_LINES")
	private Long dtl_lines;
	@Column(name="ENTRUSTMANID")
	private Long entrustmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	@Column(name="entryid")
	private Long entryid;  
	@Column(name="EXCHANGE")
	private BigDecimal exchange;
	@Column(name="fmid")
	private Long fmid;
	@Column(name="inputmanid")
	private Long inputmanid;
	@Column(name="INVTYPE")
	private Long invtype;
	@Column(name="SA_MODE")
	private Long sa_mode;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="salerid",referencedColumnName="employeeid")
	private Employee saler;
	@Column(name="salerid")
	private Long salerid;
	@Column
	private Long salesdeptid;
	/**
	 * Left null on a new bill until Hibernate assigns a value from the named generator at persist
	 * time. Detail rows in bms_group_sa_dtl refer to the header through this value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_group_sa_doc_seq")
	@SequenceGenerator(name="bms_group_sa_doc_seq", sequenceName = "bms_group_sa_doc_seq")
	private Long salesid;
	@Column(name="SATYPEID")
	private Long satypeid;
	@Column
	private Long settletypeid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="STSETID")
	private Stset stset;
	@Column(name="stsetid")
	private Long stsetid;
	@Column(name="SUENTRUSTMANID")
	private Long suentrustmanid;	
	@Column(name="TAKEENTRUSTMANID")
	private Long takeentrustmanid;	
	@Column(name="targetposid")
	private Long targetposid;
	@Column(name="TOTAL")
	private BigDecimal total;
	@Column(name="USESTATUS")
	private Long usestatus;
	@Column(name="APPROVEFLAG")
	private Long approveflag;
	@Column(name="ASSESSDATE")
	private Date assessdate;
	@Column(name="COMEFROM")
	private Long comefrom;
	@Column(name="confirmanid")
	private Long confirmanid;
	@Column(name="CONFIRMDATE")
	private Date confirmdate;
	@Column(name="CREDATE")
	private Date credate;
	@Column(name="FIX_MODE")
	private Long fix_mode;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="fmid")
	private ForMoney forMoney;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee inputMan;
	@Column(name="RECEIVEFLAG")
	private Long receiveflag;
	@Column(name="TRANMETHOD")
	private Long tranmethod;
	@Column(name="CHAINID")
	private Long chainid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="chainid")
	private IntsupChain intsupChain;

	@Deprecated
	public Agent getAgent() {
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		// An agent whose getAgentid() is null, or a null agent, leaves the stored agentid as it
		// was. The object itself is still stored.
		if(agent != null && agent.getAgentid()!=null){
			this.agentid = agent.getAgentid();
		}
		this.agent = agent;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		// With a customer whose getCustomid() returns 42, customid becomes 42. A later
		// setCustomer(null) clears customer, but customid stays 42, so the old customer is still
		// written.
		if(customer != null && customer.getCustomid()!=null){
			this.customid = customer.getCustomid();
		}
		this.customer = customer;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getDelivermethod() {
		return delivermethod;
	}

	public void setDelivermethod(Long delivermethod) {
		this.delivermethod = delivermethod;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public Long getEntrustmanid() {
		return entrustmanid;
	}

	public void setEntrustmanid(Long entrustmanid) {
		this.entrustmanid = entrustmanid;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		// Same pattern as setCustomer: an Entry without an id replaces the object but keeps the
		// earlier entryid.
		if(entry != null && entry.getEntryid()!=null){
			this.entryid = entry.getEntryid();
		}
		this.entry = entry;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public BigDecimal getExchange() {
		return exchange;
	}

	public void setExchange(BigDecimal exchange) {
		this.exchange = exchange;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long fmid) {
		this.fmid = fmid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInvtype() {
		return invtype;
	}

	public void setInvtype(Long invtype) {
		this.invtype = invtype;
	}

	public Long getSa_mode() {
		return sa_mode;
	}

	public void setSa_mode(Long sa_mode) {
		this.sa_mode = sa_mode;
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		// Copies from getEmployeeId() into salerid. A saler without an employee id keeps the
		// previous salerid.
		if(saler != null && saler.getEmployeeId()!=null){
			this.salerid = saler.getEmployeeId();
		}
		this.saler = saler;
	}

	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	public Long getSalesdeptid() {
		return salesdeptid;
	}

	public void setSalesdeptid(Long salesdeptid) {
		this.salesdeptid = salesdeptid;
	}

	public Long getSalesid() {
		return salesid;
	}

	public void setSalesid(Long salesid) {
		this.salesid = salesid;
	}

	public Long getSatypeid() {
		return satypeid;
	}

	public void setSatypeid(Long satypeid) {
		this.satypeid = satypeid;
	}

	public Long getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(Long settletypeid) {
		this.settletypeid = settletypeid;
	}

	@Deprecated
	public Stset getStset() {
		return stset;
	}

	@Deprecated
	public void setStset(Stset stset) {
		// Reads getStsetid() into stsetid only when both the Stset and its id are non-null.
		if(stset != null && stset.getStsetid()!=null){
			this.stsetid = stset.getStsetid();
		}
		this.stset = stset;
	}

	public Long getStsetid() {
		return stsetid;
	}

	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}

	public Long getSuentrustmanid() {
		return suentrustmanid;
	}

	public void setSuentrustmanid(Long suentrustmanid) {
		this.suentrustmanid = suentrustmanid;
	}

	public Long getTakeentrustmanid() {
		return takeentrustmanid;
	}

	public void setTakeentrustmanid(Long takeentrustmanid) {
		this.takeentrustmanid = takeentrustmanid;
	}

	public Long getTargetposid() {
		return targetposid;
	}

	public void setTargetposid(Long targetposid) {
		this.targetposid = targetposid;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter so the value lands in this class's USESTATUS column field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getApproveflag() {
		return approveflag;
	}

	public void setApproveflag(Long approveflag) {
		this.approveflag = approveflag;
	}

	public Date getAssessdate() {
		return assessdate;
	}

	public void setAssessdate(Date assessdate) {
		this.assessdate = assessdate;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getConfirmanid() {
		return confirmanid;
	}

	public void setConfirmanid(Long confirmanid) {
		this.confirmanid = confirmanid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getFix_mode() {
		return fix_mode;
	}

	public void setFix_mode(Long fix_mode) {
		this.fix_mode = fix_mode;
	}

	@Deprecated
	public ForMoney getForMoney() {
		return forMoney;
	}

	@Deprecated
	public void setForMoney(ForMoney forMoney) {
		// Mirrors the ForMoney key into fmid, which is the column actually stored. A null ForMoney
		// or a null key leaves fmid unchanged.
		if(forMoney != null && forMoney.getFmid()!=null){
			this.fmid = forMoney.getFmid();
		}
		this.forMoney = forMoney;
	}

	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		// Fills inputmanid from the employee's id when one is present, matching setSaler's use of
		// getEmployeeId().
		if(inputMan != null && inputMan.getEmployeeId()!=null){
			this.inputmanid = inputMan.getEmployeeId();
		}
		this.inputMan = inputMan;
	}

	public Long getReceiveflag() {
		return receiveflag;
	}

	public void setReceiveflag(Long receiveflag) {
		this.receiveflag = receiveflag;
	}

	public Long getTranmethod() {
		return tranmethod;
	}

	public void setTranmethod(Long tranmethod) {
		this.tranmethod = tranmethod;
	}

	public Long getChainid() {
		return chainid;
	}

	public void setChainid(Long chainid) {
		this.chainid = chainid;
	}

	public IntsupChain getIntsupChain() {
		return intsupChain;
	}

	/**
	 * Unlike the deprecated object setters above, this one stores only the object and never writes
	 * chainid. Callers that need the chain saved must call setChainid themselves.
	 */
	public void setIntsupChain(IntsupChain intsupChain) {
		this.intsupChain = intsupChain;
	}
}
