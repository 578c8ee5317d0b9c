/*
 * Persistent link row in PUB_COMPANY_TO_AGENT that ties an entry-customer record to an agent, with
 * optional customer, entry, company and type columns. Each relation is held twice: a Long id field
 * that is stored, and a @Transient object field that carries the join annotations but is neither
 * stored nor loaded by the entity manager. The id fields and the object fields have separate
 * accessors, and nothing in this class keeps them in step, so only the ids set by the caller reach
 * the table. getAllProperties exposes dotted paths that reach through the object fields.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import javax.persistence.CascadeType;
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
 * 企业客商与货代的关联.
 */
@Entity
@Table(name = "PUB_COMPANY_TO_AGENT")
public class CustomAgent extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 表序号.
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_to_agent_seq")
	@SequenceGenerator(name = "pub_company_to_agent_seq", sequenceName = "pub_company_to_agent_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public CustomAgent() {
	}

	/**
	 * The argument is never read; the only effect is to start the entity with status
	 * EOTSTATUS_NULL, which the no-argument constructor does not set.
	 */
	public CustomAgent(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 企业客商
	 * 
	 */
	@Transient
	@ManyToOne(cascade = { CascadeType.REFRESH }, optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entrycustomid", referencedColumnName = "entrycustomerid")
	private EntryCustomer entryCustomer = new EntryCustomer();

	/**
	 * 企业客商ID
	 * 
	 */
	@Column(name = "entrycustomid")
	private Long entrycustomid;
	
	/**
	 * 货代.
	 * 
	 */
	@Column(name = "agentid")
	private Long agentid;
	
	/**
	 * 货代.
	 * 
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent;

	/**
	 * 客户
	 * 
	 */
	@Column(name = "customerid")
	private Long customerid;
	
	/**
	 * 客户
	 * 
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customerid", referencedColumnName = "customid")
	private Customer customer;

	/**
	 * 类型.
	 * 
	 */
	@Column(name = "TYPE")
	private Long type;
	
	/**
	 * 业务大类id
	 */
	@Column(name="entryid")
	private Long entryid;
	
	/**
	 * 业务大类
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;

	@Deprecated
	public EntryCustomer getEntryCustomer() {
		// Returns the object field, which starts as an empty EntryCustomer and changes only
		// through setEntryCustomer; it is not filled from entrycustomid.
		return entryCustomer;
	}

	@Deprecated
	public void setEntryCustomer(EntryCustomer entryCustomer) {
		this.entryCustomer = entryCustomer;
	}

	@Deprecated
	public Agent getAgent() {
		// Returns whatever setAgent last stored, or null; setting agentid does not fill this
		// object.
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	
	/**
	 * 所属企业id
	 */
	@Column(name="companyid")
	private Long companyid;
	
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	/**
	 * Every instance compares equal to any argument, so Collections.sort leaves a list of these
	 * rows in its input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Paths run through the object fields, for example entryCustomer.customer.customname goes
		// from this row to its EntryCustomer and then to that record's Customer; agent may be null
		// here while entryCustomer is never null unless set so.
		return new String[] {"entryCustomer.entrycustomerid","entryCustomer.entry.entryname","entryCustomer.entry.entryid","agent.agentid","agent.agentname","agent.agentopcode",
				"entryCustomer.customer.customid","entryCustomer.customer.customname","seqid"};
	}

	/**
	 * No text description is built for this row; callers always get null.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * Stored id of the entry-customer in column entrycustomid; getEntryCustomer never reads it.
	 */
	public Long getEntrycustomid() {
		return entrycustomid;
	}

	public void setEntrycustomid(Long entrycustomid) {
		this.entrycustomid = entrycustomid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getCustomerid() {
		return customerid;
	}

	public void setCustomerid(Long customerid) {
		this.customerid = customerid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
