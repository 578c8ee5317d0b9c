/*
 * Maps one expense detail row of table OA_EXPENSEDTL, with the line amount, type, summary text and
 * the expenseid that ties it to its OaExpense header. The key comes from the OA_EXPENSEDTL_seq
 * sequence and is also returned as the platform id through getEOTId. The entity reports no child
 * forms, and its two property lists give the field names the platform works with.
 */
package com.meldavan.scm.pub.oa.expense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "OA_EXPENSEDTL")
public class OaExpensedtl extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Stays null until the entity is persisted, when the sequence fills it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_EXPENSEDTL_seq")
	@SequenceGenerator(name = "OA_EXPENSEDTL_seq", sequenceName = "OA_EXPENSEDTL_seq")
	private Long expensedtlid;

	public Long getExpensedtlid()
	{
		return expensedtlid;
	}

	public void setExpensedtlid(Long expensedtlid)
	{
		this.expensedtlid = expensedtlid;
	}

	/**
	 * Holds the header's key as a plain value, and no mapped relation loads the header from it.
	 */
	@Column(name = "EXPENSEID")
	private Long expenseid;

	@Column(name = "EXPENSETYPE")
	private Long expensetype;

	@Column(name = "AMOUNT")
	private BigDecimal amount;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "CREDATE")
	private Date credate;
	
	@Column(name = "EXPENSEABSTRACT")
	private String expenseabstract;

	@Transient
	@JoinColumn(name = "expenseid", referencedColumnName = "expenseid")
	private OaExpense oaExpense;
	public OaExpensedtl()
	{
	}
	// 设置默认值。
	@SuppressWarnings("unused")
	public OaExpensedtl(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setExpenseid(Long expenseid)
	{
		this.expenseid = expenseid;
	}

	public Long getExpenseid()
	{
		return expenseid;
	}

	public void setExpensetype(Long expensetype)
	{
		this.expensetype = expensetype;
	}

	public Long getExpensetype()
	{
		return expensetype;
	}

	public void setAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public OaExpense getOaExpense() {
		return oaExpense;
	}

	public void setOaExpense(OaExpense oaExpense) {
		this.oaExpense = oaExpense;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}

	public Long getUsestatus()
	{
		return usestatus;
	}

	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid()
	{
		return inputmanid;
	}

	public void setCredate(Date credate)
	{
		this.credate = credate;
	}

	public Date getCredate()
	{
		return credate;
	}

	/**
	 * Reports no child forms: this returns null for any form id, and getChildsID returns an empty
	 * array.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	@Override
	public String[] getChildsID()
	{
		return new String[0];
	}

	@Override
	public int compareTo(Object arg0)
	{
		return 0;
	}

	/**
	 * Lists the persisted fields, including expenseabstract, and leaves out eotstatus and the
	 * workflow fields.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] {"expenseid","expensetype","amount","memo","usestatus","inputmanid","credate","expensedtlid","expenseabstract"};
	}
	
	/**
	 * Unlike getAllProperties, this adds eotstatus, processinstanceid, wf_status and the nested
	 * paths inputMan.employeeId and inputMan.employeeName. It drops inputmanid and
	 * expenseabstract.
	 */
	public String[] getllPropertiesNew()
	{
		return new String[] {"expenseid","expensetype","amount","memo","eotstatus","processinstanceid","wf_status","usestatus",
				"inputMan.employeeId","inputMan.employeeName","credate","expensedtlid"};
	}

	@Override
	public String getDescription()
	{
		return null;
	}

	@Override
	public Long getEOTId()
	{
		return getExpensedtlid();
	}

	public String getExpenseabstract() 
	{
		return expenseabstract;
	}

	public void setExpenseabstract(String expenseabstract) 
	{
		this.expenseabstract = expenseabstract;
	}

	
}
