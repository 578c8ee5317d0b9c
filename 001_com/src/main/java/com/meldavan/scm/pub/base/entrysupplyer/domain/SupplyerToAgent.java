/*
 * Persists one row of PUB_COMPANY_TO_AGENT, the child rows that EntrySupplyer gathers under form
 * id supplyerToAgent, tying an agent to a supplier entry with a type value. Each link is stored as
 * a raw id column: agentid, entrysupplyid, supplyerid, entryid or companyid. The matching Agent,
 * EntrySupplyer, Supplyer and Entry object fields are @Transient and are held only in memory.
 * getAllProperties reaches supplier and entry data through the entrySupplyer object, not through
 * this class's own supplyer and entry fields.
 */
package com.meldavan.scm.pub.base.entrysupplyer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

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

@Entity
@Table(name="PUB_COMPANY_TO_AGENT")
public class SupplyerToAgent extends EOTEntity {

	private static final long serialVersionUID = 1L;


	/**
	 * The key comes from the sequence pub_company_to_agent_seq.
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
	
	public SupplyerToAgent(){
	}
	
	/**
	 * Ignores its argument and only sets eotstatus to EOTSTATUS_NULL.
	 */
	public SupplyerToAgent(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="AGENTID")
	private Agent agent;
	
	@Column(name="TYPE")
	private Long type;
	/**
	 * EntrySupplyer's supplyerToAgents list uses mappedBy on this field. Its join column
	 * entrysupplyid points at EntrySupplyer's entrysupplyerid key, which is the same value the
	 * entrysupplyid field below stores.
	 */
	@Transient
	@ManyToOne(cascade={CascadeType.REFRESH},optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entrysupplyid",referencedColumnName="entrysupplyerid")
	private EntrySupplyer entrySupplyer;
	
	@Deprecated
	public Entry getEntry() {
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	@Deprecated
	public EntrySupplyer getEntrySupplyer() {
		return entrySupplyer;
	}
	@Deprecated
	public void setEntrySupplyer(EntrySupplyer entrySupplyer) {
		this.entrySupplyer = entrySupplyer;
	}
	
	/**
	 * Joins supplyerid against Supplyer's supplyid, the same column that the supplyerid field
	 * stores.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="supplyerid",referencedColumnName="supplyid")
	private Supplyer supplyer;
	@Deprecated
	public Supplyer getSupplyer() {
		return supplyer;
	}
	
	@Deprecated
	public void setSupplyer(Supplyer supplyer) {
		this.supplyer = supplyer;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	@Column(name="companyid")
	private Long companyid;
	
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	@Deprecated
	public Agent getAgent() {
		return agent;
	}
	@Deprecated
	public void setAgent(Agent agent) {
		this.agent = agent;
	}

	public Long getType() {
		return type;
	}

	public void setType(Long type) {
		this.type = type;
	}

	/**
	 * All instances compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Supplier and entry paths go through entrySupplyer rather than this class's supplyer and
		// entry fields. The agent paths go through the agent field.
		return new String[]{
			"entrySupplyer.supplyer.supplyid","entrySupplyer.supplyer.supplyname"	,"agent.agentid","agent.agentname","agent.agentopcode",
			"type","entrySupplyer.entry.entryid","entrySupplyer.entry.entryname","entrySupplyer.entrysupplyerid","seqid"		
		};
	}
	public String getDescription() {
		return null;
	}
	@Column
	private Long agentid;

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}
	@Column
	private Long entrysupplyid;

	public void setEntrysupplyid(Long entrysupplyid) {
		this.entrysupplyid = entrysupplyid;
	}

	public Long getEntrysupplyid() {
		return entrysupplyid;
	}
	@Column
	private Long supplyerid;

	public void setSupplyerid(Long supplyerid) {
		this.supplyerid = supplyerid;
	}

	public Long getSupplyerid() {
		return supplyerid;
	}
	@Column
	private Long entryid;

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}
}
