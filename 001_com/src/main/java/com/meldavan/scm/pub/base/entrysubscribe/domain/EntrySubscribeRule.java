/*
 * JPA entity for one subscription rule header, stored in pub_entry_subscribe_set with an id drawn
 * from a database sequence. Field access applies because @Id sits on a field, so the fields marked
 * @Transient (entry, inputMan and the detail list) are not persisted. Their links are kept instead
 * in the plain entryid and inputmanid columns. Detail rows are exposed under the single form id
 * "entrySubscribeRuleDtl": getChildsID names it, getChildDataByFormId returns the list for it, and
 * distributeChild merges incoming rows from getChilds() into that list before handing off to the
 * superclass.
 */
package com.meldavan.scm.pub.base.entrysubscribe.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "pub_entry_subscribe_set")
public class EntrySubscribeRule extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Detail rows point back to this value through their own subscribesetid column.
	 */
	@Id // 主键
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_entry_subscribe_set_seq")
	@SequenceGenerator(name = "pub_entry_subscribe_set_seq", sequenceName = "pub_entry_subscribe_set_seq")
	private Long subscribesetid;
	
	public Long getSubscribesetid() {
		return subscribesetid;
	}

	public void setSubscribesetid(Long subscribesetid) {
		this.subscribesetid = subscribesetid;
	}


	public EntrySubscribeRule()
	{

	}

	/**
	 * The EOTDefObj argument is ignored; only eotstatus is set to EOTSTATUS_NULL, which the
	 * no-argument constructor leaves unset.
	 */
	public EntrySubscribeRule(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}

	@Transient
	@OneToMany(cascade=CascadeType.ALL,mappedBy="entrySubscribeRule",fetch=FetchType.LAZY) // 1:多
	private List<EntrySubscribeRuleDtl> entrySubscribeRuleDtls = new ArrayList<EntrySubscribeRuleDtl>();
	
	@Deprecated
	public List<EntrySubscribeRuleDtl> getEntrySubscribeRuleDtls()
	{
		return entrySubscribeRuleDtls;
	}
	@Deprecated
	public void setEntrySubscribeRuleDtls(List<EntrySubscribeRuleDtl> entrySubscribeRuleDtls)
	{
		this.entrySubscribeRuleDtls = entrySubscribeRuleDtls;
	}
	
	/**
	 * Transient, so the persisted link is the entryid column further down.
	 */
	@Transient
	@ManyToOne(optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="entryid")
	private Entry entry; // 入口
	@Deprecated
	public Entry getEntry()
	{
		return entry;
	}
	@Deprecated
	public void setEntry(Entry entry)
	{
		this.entry = entry;
	}
	
	@Column(name="DATATYPE")
	private Long datatype; // 参照类型
	public Long getDatatype()
	{
		return datatype;
	}
	public void setDatatype(Long datatype)
	{
		this.datatype = datatype;
	}
	
	@Column(name="SUBSCRIBETYPE")
	private Long subscribetype; // 订阅方式
	public Long getSubscribetype()
	{
		return subscribetype;
	}
	public void setSubscribetype(Long subscribetype)
	{
		this.subscribetype = subscribetype;
	}
	
	@Column(name="USESTATUS")
	private Long usestatus; // 启用状态
	public Long getUsestatus()
	{
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}
	
	@Column(name="CREDATE")
	private Date credate; // 创建时间
	public Date getCredate()
	{
		return credate;
	}
	public void setCredate(Date credate)
	{
		this.credate = credate;
	}
	
	/**
	 * Transient, so the persisted link is the inputmanid column further down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	private Employee  inputMan;		//录入人
	@Deprecated
	public Employee getInputMan()
	{
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan)
	{
		this.inputMan = inputMan;
	}

	/**
	 * 按明细表的formId返回明细数据，无对应明细时返回null
	 * @param formId 明细表的ID标识
	 * @return 明细数据列表
	 */
	public java.util.List<EOTEntity> getChildDataByFormId(String formId){
		 // Only this exact form id is recognised; any other id, including null, falls through to
		 // return null.
		 if("entrySubscribeRuleDtl".equals(formId)){ 
		 	//访问关联实体的get方法。
			java.util.List datas = this.getEntrySubscribeRuleDtls(); 
			return datas; 
		 }
		return null; 
	}

	/**
	 * 返回本实体明细表的formId
	 */
	 public String[] getChildsID(){ 
	 	// This string must match the ids tested in getChildDataByFormId and distributeChild.
	 	java.util.List childIds = new java.util.ArrayList(); 
	 	childIds.add("entrySubscribeRuleDtl"); 
	 	return (String[])childIds.toArray(new String[0]); 
	 }

	/**
	 * 将前台传回的明细数据合并到明细列表：已存在的替换为其深拷贝，新的直接加入
	 */
	 @Override
	 public void distributeChild(String formId){ 
	 	// Every element of the incoming list is cast to EntrySubscribeRuleDtl below, so the map
	 	// entry for this form must hold only detail rows.
	 	java.util.List li = (java.util.List)this.getChilds().get(formId); 
	 	if("entrySubscribeRuleDtl".equals(formId)){ 
	 		List<EntrySubscribeRuleDtl> detailsData = getEntrySubscribeRuleDtls();
	 		// The null list is replaced before the empty-input return, so the detail list is
	 		// non-null after any call for this form.
	 		if(detailsData==null){
	 			detailsData = new ArrayList<EntrySubscribeRuleDtl>();
	 			this.setEntrySubscribeRuleDtls(detailsData);
	 		}
	 		if(li==null||li.size()<=0) return ;
	 		for(int i=0;i<li.size();i++){
	 			// Matching uses the detail's equals. For example, with existing [A, B] and
	 			// incoming [B2, C] where B2 equals B: B is removed and a clone of B2 is appended,
	 			// then C is appended, giving [A, clone of B2, C]. Replaced rows therefore move to
	 			// the end.
	 			if(detailsData.contains((EntrySubscribeRuleDtl)li.get(i))){
	 				try {
						EOTEntity en = ((EntrySubscribeRuleDtl)li.get(i)).deepClone();
						detailsData.remove((EntrySubscribeRuleDtl)li.get(i));
						detailsData.add((EntrySubscribeRuleDtl)en);
						continue;
					} catch (Exception e1) {
						e1.printStackTrace();
					}
	 			}
	 			detailsData.add((EntrySubscribeRuleDtl)li.get(i));
	 		}
	 	} 
	 	// Runs for every form id, after the merge.
	 	super.distributeChild(formId); 
	 }
	
	public int compareTo(Object o)
	{
		return 0;
	}
	
	@Override
	public String[] getAllProperties()
	{
		// The dotted paths read through the transient entry and inputMan references rather than
		// through the plain entryid and inputmanid columns.
		return new String[]{"eotstatus", "entry.entryname",  "entry.entryid", "datatype", "subscribetype", "usestatus", "credate", "inputMan.employeeId","inputMan.employeeName","subscribesetid"};
	}

	public String getDescription()
	{
		return null;
	}
	
	/**
	 * No column name is given, so the field name is used.
	 */
	@Column
	private Long entryid; // 入口ID
	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}
	public Long getEntryid()
	{
		return this.entryid;
	}
	
	@Column
	private Long inputmanid; // 录入人ID
	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid()
	{
		return this.inputmanid;
	}

}
