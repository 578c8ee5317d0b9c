/*
 * A JPA entity for table pub_company_to_agent that links one company, one agent and one entry,
 * plus a type value. Only seqid, type and the three Long id columns are persisted. The Company,
 * Agent and Entry object references are @Transient, so the provider neither loads nor saves them.
 * getAllProperties names dotted paths through those references, so they must be filled through
 * their deprecated setters before such paths have anything to read.
 */
package com.meldavan.scm.pub.base.company;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.company.domain.Company;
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

/**
 * 用以记录公司和经手人之间的关系,方便快速选择经手人信息
 */
@Entity
@Table(name = "pub_company_to_agent")
public class CompanyToAgent extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The key comes from the database sequence pub_company_to_agent_seq under the AUTO strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_company_to_agent_seq")
	@SequenceGenerator(name = "pub_company_to_agent_seq", sequenceName = "pub_company_to_agent_seq")
	private Long seqid;
	@Transient
	@ManyToOne
	@JoinColumn(name = "companyid")
	private Company company;
	@Transient
	@ManyToOne
	@JoinColumn(name = "AGENTID")
	private Agent agent;
	@Transient
	@ManyToOne
	@JoinColumn(name = "entryid")
	private Entry entry;

	@Column(name = "TYPE")
	private Long type;
	@Column
	private Long companyid;
	@Column
	private Long agentid;
	@Column
	private Long entryid;
	
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public CompanyToAgent() {

	}

	/**
	 * The eot argument is not read. The only effect is that a row built this way starts with seqid
	 * -1 rather than null.
	 */
	public CompanyToAgent(EOTDefObj eot) {
		this.setSeqid(-1L);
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

	@Deprecated
	public Company getCompany() {
		return company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	/**
	 * Every instance compares equal to every other object, so sorting leaves the order unchanged.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The paths go through the transient agent, company and entry references, not through
		// agentid, companyid or entryid. They stay empty until the setters are called.
		String[] properties = new String[] { "agent.agentid",
											 "agent.agentname",
											 "company.companyname",
											 "agent.usestatus",
											 "agent.agentopcode",
											 "agent.pinyin",
											 "agent.sex",
											 "entry.entryname",
											 "entry.entryid",
											 "company.companyid" };
		return properties;
	}

	public String getDescription() {
		return null;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setAgentid(Long agentid) {
		this.agentid = agentid;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

}
