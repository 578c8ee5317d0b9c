/*
 * Maps a warehouse-set header row in bms_st_set, with its id drawn from the bms_st_set_seq
 * sequence, and keeps its StsetDtl rows in the stsetDtls list. The platform passes in incoming
 * detail rows through getChilds(), keyed by the form id "stsetDtl" that getChildsID reports.
 * distributeChild merges those rows into stsetDtls before the superclass handles them. The
 * inputmanid column and the inputMan association both name INPUTMANID. The property lists reach
 * the employee through the dotted path inputMan.employeeId.
 */
package com.meldavan.scm.tr.base.stset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

/**
*
* 类名称：Stset.java
* 类描述：仓库套 Stset domain class
*/
@Entity
@Table(name = "bms_st_set")
public class Stset extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_set_seq")
	@SequenceGenerator(name = "bms_st_set_seq", sequenceName = "bms_st_set_seq")
	private java.lang.Long stsetid;
	
	public Long getStsetid() {
		return stsetid;
	}

	public void setStsetid(Long stsetid) {
		this.stsetid = stsetid;
	}
	
	/**
	 * 默认构造方法
	 */
	public Stset() {
		//Do Nothing
	}
	
	/**
	 * 业务对象转换成 描述对象
	 * @param eotDefObj
	 */
	public Stset(EOTDefObj eotDefObj) {
		// The EOTDefObj argument is never read; the only effect is to mark the new object with
		// EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**子表的定义-仓库套明细*/
	@Transient
	@OneToMany(cascade={CascadeType.ALL}, mappedBy="stset"
			, fetch=FetchType.LAZY)
	
	private List<StsetDtl> stsetDtls = new ArrayList<StsetDtl> ();

	/**
	 * 获取仓库套明细
	 * @return
	 */
	@Deprecated
	public List<StsetDtl> getStsetDtls() {
		return stsetDtls;
	}
	
	@Deprecated
	public void setStsetDtls(List<StsetDtl> stsetDtls) {
		this.stsetDtls= stsetDtls;
	}
	
	/**
	 * Answers only for "stsetDtl", returning the stsetDtls list itself through a raw-typed local.
	 * Any other form id, including null, gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List list = null;
		if("stsetDtl".equals(childFormId)) {
			list = getStsetDtls();
		}
		return list;
	}
	
	/**
	 * 获取子表的ID
	 * @return
	 */
	public String[] getChildsID() {
		return new String[]{ "stsetDtl"
				};
	}
	
	/**
	 * 根据子表的formid进行分拨设置
	 * @see com.meldavan.platform.base.EOTEntity#distributeChild(java.lang.String)
	 */
	@Override
	public void distributeChild(String childFormId) {
		// The incoming rows for this form id come from the map the superclass keeps; list is null
		// when the map has no entry, and then nothing is merged.
		List list =(List) this.getChilds().get(childFormId);
		if("stsetDtl".equals(childFormId)) {
			List<StsetDtl> detailsData = (List<StsetDtl>) this.getStsetDtls();
			// Creates and stores an empty list so the merge below always has a list to add to.
			if(detailsData == null) {
				detailsData = new ArrayList<StsetDtl>();
				this.setStsetDtls(detailsData);
			}
			if(list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					// contains uses StsetDtl equality. A row already present is replaced by its
					// deep clone, which is removed and then re-added, so it moves to the end.
					// Example: details [A] and incoming [A, B] end as [A', B].
					if (detailsData.contains((StsetDtl)list.get(i))) {
						try {
							EOTEntity clone = ((StsetDtl)list.get(i)).deepClone();
							detailsData.remove((StsetDtl)list.get(i));
							detailsData.add((StsetDtl) clone);
						} catch (Exception e) {
							e.printStackTrace();
							detailsData.add((StsetDtl)list.get(i));
						}
					}else{
						detailsData.add((StsetDtl)list.get(i));
					}
				}
			}
		}
		
		// Runs after the merge, so the superclass sees stsetDtls already filled with this call's
		// rows.
		super.distributeChild(childFormId);
	}
	
	/**
	 * 比较master类中的关键字
	 * @param obj
	 * @return int
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * 获取该对象的所有属性，用于查询和浏览外键关联对象获取其关联对象的所有属性。
	 * 
	 * @return
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	public String[] getAllProperties() {
		// The first two entries are read through the inputMan association; the rest are direct
		// fields of this class, with the id last.
		String allProperties[] = { 
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"stsetname",
				"usestatus",
				"stsetid"
			};
		return allProperties;
	}

	/**[关联关联-输入人]*/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeId")
	
	private Employee inputMan;
	/**
	 * 获取[关联关联-输入人]
	 * @return [Employee 实体对象]
	 */
	@Deprecated
	public Employee getInputMan() {
		return this.inputMan;
	}

	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	/**[关联属性-创建日期]*/
	@Column(name="CREDATE")
	
	private Date credate;
	public Date getCredate() {
		return this.credate;
	}

	public void setCredate(Date credate) {
		this.credate=credate;
	}
	
	/**[关联属性-仓库套名称]*/
	@Column(name="STSETNAME")
	
	private String stsetname;
	public String getStsetname() {
		return this.stsetname;
	}

	public void setStsetname(String stsetname) {
		this.stsetname=stsetname;
	}
	
	/**[关联属性-使用状态]*/
	@Column(name="USESTATUS")
	
	private Long usestatus;
	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus=usestatus;
	}
	
	/**[关联属性-输入人]*/
	@Column(name="INPUTMANID")
	
	private java.lang.Long inputmanid;
	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid=inputmanid;
	}
	
	/**
	 * Returns the same six paths, in the same order, as getAllProperties.
	 */
	public String[] getllPropertiesNew() {
		String allProperties[] = { 
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"stsetname",
				"usestatus",
				"stsetid"
			};
		return allProperties;
	}
	
	public String getDescription() {
		return null;
	}
	
}
