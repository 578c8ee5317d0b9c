/*
 * Persistent link row in pub_custom_to_saler that assigns a salesperson, who is an Employee, and
 * that person's department to an entry-customer, with customer, entry and agent ids alongside.
 * Each relation is a stored Long id plus a @Transient object that the entity manager does not
 * persist. For entryCustomer, customer and agent the accessors bridge the two: the setters copy
 * the object's id into the id field, and the getters build a stub that holds only the stored id
 * when the object is null. Saler, salerDept and entry have no such bridge.
 */
package com.meldavan.scm.pub.base.entrycustomer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
 * 客户与业务员的关联.
 */
@Entity
@Table(name = "pub_custom_to_saler")
public class CustomSaler extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 表序号.
	 * 
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_to_saler_seq")
	@SequenceGenerator(name = "pub_custom_to_saler_seq", sequenceName = "pub_custom_to_saler_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public CustomSaler() {
	}

	/**
	 * The argument is never read; the only effect is to start the row with status EOTSTATUS_NULL.
	 */
	public CustomSaler(EOTDefObj obj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 业务员ID.
	 * 
	 */
	@Column(name = "salerid")
	private Long salerid;
	
	/**
	 * 业务员.
	 * 
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerid", referencedColumnName = "employeeId")
	private Employee saler;

	/**
	 * 业务员所在部门.
	 * 
	 */
	@Column(name = "salerdeptid")
	private Long salerdeptid;
	
	/**
	 * 业务员所在部门.
	 * 
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "salerdeptid", referencedColumnName = "companyid")
	private Dept salerDept;

	/**
	 * 企业客商
	 * 
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entrycustomerid", referencedColumnName = "entrycustomerid")
	private EntryCustomer entryCustomer = new EntryCustomer();

	/**
	 * 企业客商ID
	 * 
	 */
	@Column(name = "entrycustomerid")
	private Long entrycustomerid;
	
	/**
	 * 操作人
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "agentid")
	private Agent agent = new Agent();

	/**
	 * 操作人
	 */
	@JoinColumn(name = "AGENTID")
	private Long agentid;
	
	
	/**
	 * 客户
	 * 
	 */
	@Column(name = "customid")
	private Long customid;
	
	/**
	 * 客户
	 * 
	 */
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;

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
	
	
	
	
	
	/**
	 * Value of the AGENTID column; setAgent overwrites it whenever the given Agent carries an id.
	 */
	public Long getAgentid() {
		return agentid;
	}

	public Long getEntrycustomerid() {
		return entrycustomerid;
	}

	public void setEntrycustomerid(Long entrycustomerid) {
		this.entrycustomerid = entrycustomerid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	@Deprecated
	public EntryCustomer getEntryCustomer() {
		// The field starts as a new EntryCustomer, so this branch runs only after
		// setEntryCustomer(null); it then returns a fresh stub whose id is the stored
		// entrycustomerid, e.g. 42 if 42 was stored.
		if(this.entryCustomer==null){
			this.entryCustomer = new EntryCustomer();
			this.entryCustomer.setEntrycustomerid(entrycustomerid);
		}
		return entryCustomer;
	}

	@Deprecated
	public void setEntryCustomer(EntryCustomer entryCustomer) {
		// Only a non-null id replaces the stored one: setEntryCustomer(null) keeps
		// entrycustomerid, so the next get rebuilds a stub from it, while an EntryCustomer without
		// an id is kept as given and the old entrycustomerid stays.
		if(entryCustomer!=null && entryCustomer.getEntrycustomerid()!=null){
			this.entrycustomerid = entryCustomer.getEntrycustomerid();
		}
		this.entryCustomer = entryCustomer;
	}

	@Deprecated
	public Customer getCustomer() {
		// The customer field has no initial value, so the first call on a fresh row builds a stub
		// from customid, possibly with a null id; later calls return that same stub even if
		// setCustomid changes customid afterwards.
		if(this.customer==null){
			this.customer = new Customer();
			this.customer.setCustomid(customid);
		}
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		// Same rule as setEntryCustomer: only a non-null customid is copied into the stored field.
		if(customer!=null && customer.getCustomid()!=null){
			this.customid = customer.getCustomid();
		}
		this.customer = customer;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	@Deprecated
	public Agent getAgent() {
		// Like entryCustomer, agent starts as a new Agent, so a stub built from agentid appears
		// only after setAgent(null).
		if(this.agent==null){
			this.agent = new Agent();
			this.agent.setAgentid(agentid);
		}
		return agent;
	}

	@Deprecated
	public void setAgent(Agent agent) {
		if(agent!=null && agent.getAgentid()!=null){
			this.agentid = agent.getAgentid();
		}
		this.agent = agent;
	}

	/**
	 * All instances compare equal, so sorting these rows keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The list mixes stored columns (entrycustomerid, seqid, eotstatus) with paths through
		// saler, salerDept, entry and entryCustomer.customer; saler, salerDept and entry are only
		// filled by their setters and may be null.
		return new String[]{"entrycustomerid","entry.entryname","entry.entryid",
				"saler.employeeName","saler.employeeId","saler.opcode",
				"salerDept.deptId","salerDept.deptName",
				"entryCustomer.customer.customopcode","entryCustomer.customer.customname",
				"entryCustomer.customer.customid","seqid","eotstatus"};
	}

	@Deprecated
	public Employee getSaler() {
		return saler;
	}

	@Deprecated
	public void setSaler(Employee saler) {
		this.saler = saler;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Stored salesperson id; setSaler leaves it unchanged, so the id and the Employee object are
	 * set separately.
	 */
	public Long getSalerid() {
		return salerid;
	}

	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	@Deprecated
	public Dept getSalerDept() {
		return salerDept;
	}

	@Deprecated
	public void setSalerDept(Dept salerDept) {
		this.salerDept = salerDept;
	}



	/**
	 * Stored department id; setSalerDept leaves it unchanged.
	 */
	public Long getSalerdeptid() {
		return salerdeptid;
	}

	public void setSalerdeptid(Long salerdeptid) {
		this.salerdeptid = salerdeptid;
	}

	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	
}
