/*
 * JPA entity for one detail row of a subscription rule, stored in pub_entry_subscribe_set_dtl,
 * holding a subscription SQL text and a memo. The stored link to the header is the plain
 * subscribesetid column. The entrySubscribeRule reference is transient and is filled by
 * setParentEntity, and getAllProperties reads the parent id through it.
 */
package com.meldavan.scm.pub.base.entrysubscribe.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name = "pub_entry_subscribe_set_dtl")
public class EntrySubscribeRuleDtl extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	@Id 
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_subscribe_set_dtl_seq")
	@SequenceGenerator(name = "pub_entry_subscribe_set_dtl_seq", sequenceName = "pub_entry_subscribe_set_dtl_seq")
	private Long subscribesetdtlid; // pk
	
	public Long getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(Long subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}


	public EntrySubscribeRuleDtl()
	{

	}

	public EntrySubscribeRuleDtl(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	/**
	 * Starts as a fresh, empty rule, so the path entrySubscribeRule.subscribesetid resolves to
	 * null rather than failing before a parent has been set.
	 */
	@Transient
	@ManyToOne(cascade=CascadeType.REFRESH,optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="subscribesetid",referencedColumnName="subscribesetid")
	private EntrySubscribeRule entrySubscribeRule = new EntrySubscribeRule(); // 父类
	@Deprecated
	public EntrySubscribeRule getEntrySubscribeRule()
	{
		return entrySubscribeRule;
	}
	@Deprecated
	public void setEntrySubscribeRule(EntrySubscribeRule entrySubscribeRule)
	{
		this.entrySubscribeRule = entrySubscribeRule;
	}
	
	@Column(name="SUBSQL")
	private String subsql; // 订阅SQL
	public java.lang.String getSubsql()
	{
		return subsql;
	}
	public void setSubsql(java.lang.String subsql)
	{
		this.subsql = subsql;
	}
	
	@Column(name="MEMO")
	private String memo; // 备注
	public java.lang.String getMemo()
	{
		return memo;
	}
	public void setMemo(java.lang.String memo)
	{
		this.memo = memo;
	}
	
	/**
	 * Every instance compares as equal to any other object.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}
	
	@Override
	public String[] getAllProperties()
	{
		return new String[] {"subsql", "memo", "eotstatus","subscribesetdtlid","entrySubscribeRule.subscribesetid"};
	}

	public String getDescription()
	{
		return null;
	}
	
	/**
	 * The cast means the parent passed in must be an EntrySubscribeRule or null. It is stored in
	 * the transient field before being passed on to the superclass.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) 
	{
		setEntrySubscribeRule((EntrySubscribeRule)parentEntity);
		
		super.setParentEntity(parentEntity);
	}
	
	/**
	 * Persisted header id. setParentEntity does not copy the parent's id into it.
	 */
	@Column
	private Long subscribesetid; // 订阅规则ID
	
	public void setSubscribesetid(Long subscribesetid)
	{
		this.subscribesetid = subscribesetid;
	}
	public Long getSubscribesetid()
	{
		return this.subscribesetid;
	}

}
