/*
 * Maps a procurement plan header in bms_su_plan_doc. It holds the creation date, workflow status
 * and memo, the usestatus and comefrom codes, and the ids of the entry and of the creating
 * employee. The Entry, Employee and detail-line list are @Transient, so the mapping never loads
 * them. distributeChild merges rows handed over under the "suProcureplanDtl" child form id into
 * the detail list, then passes on to EOTEntity.
 */
package com.meldavan.scm.su.order.suprocureplan.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "bms_su_plan_doc")
public class SuProcureplan extends EOTEntity {
	private static final long serialVersionUID = 1L;

	// ***************************************************
	// 定义主键
	// ***************************************************
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_su_plan_doc_seq")
	@SequenceGenerator(name = "bms_su_plan_doc_seq", sequenceName = "bms_su_plan_doc_seq")
	private Long plandocid;

	public Long getPlandocid() {
		return plandocid;
	}

	public void setPlandocid(Long plandocid) {
		this.plandocid = plandocid;
	}

	public SuProcureplan() {
		super();
	}

	/**
	 * The EOTDefObj argument is unused. This constructor only marks the new instance with
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public SuProcureplan(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	// ************************************************
	// 定义字段
	// ************************************************
    /** 字段：CREDATE **/
	@Column(name="CREDATE")
	private java.util.Date credate;
	
	
	// *************************************************
	// 定义外键对象
	// 本类定义所有外键属性的get、set方法
	// *************************************************
	/** 申请单位 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;

	/**创建人*/
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name= "inputmanid",referencedColumnName = "employeeid")
	private Employee inputMan ;
	
	/**
     *  固定字段
     */
    //wfusestatus工作流审批状态
    @Column(name="WFUSESTATUS")
    private Long wfusestatus;
    
    //工作流状态
    @Column(name="WFPROCESS")
    private Long wfprocess;

    //wfmemo工作流审批意见
    @Column(name="WFMEMO")
    private String wfmemo;
    
	/**
	 * 性质
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "COMEFROM")
	private Long comefrom;
	
	@Transient
	@OneToMany(mappedBy = "suProcureplan", fetch = FetchType.LAZY)
	private List<SuProcureplanDtl> suProcureplanDtls = new ArrayList();
	
	
	/**
	 * 外键对象对应的冗余id字段
	 */
	@Column
	private Long entryid ;
	
	/**
	 * inputmanid holds the employee id that inputMan's JoinColumn refers to, and entryid does the
	 * same for entry. These ids persist, while the objects do not.
	 */
	@Column
	private Long inputmanid ;
	
	
	@Deprecated
	public List<SuProcureplanDtl> getSuProcureplanDtls() {
		return suProcureplanDtls;
	}

	@Deprecated
	public void setSuProcureplanDtls(List<SuProcureplanDtl> suProcureplanDtls) {
		this.suProcureplanDtls = suProcureplanDtls;
	}

	/**
	 * Only the child form id "suProcureplanDtl" is known, and any other id yields null. A known id
	 * returns the entity's own detail list itself.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List childDataList = null;
		if ("suProcureplanDtl".equals(childFormId))
			childDataList = getSuProcureplanDtls();
		else
			return null;
		return childDataList;
	}

	public String[] getChildsID() {
		return new String[] { "suProcureplanDtl" };
	}

	public void distributeChild(String childFormId) {
		// Incoming rows for this child form come from the inherited childs map. A null or empty
		// entry there leaves the detail list unmerged.
		List oldDataList = (List) getChilds().get(childFormId);

		if ("suProcureplanDtl".equals(childFormId)) {
			List detailsData = getSuProcureplanDtls();
			// A null list is replaced by a new one stored on the entity, so the adds below land in
			// the entity's own list.
			if(detailsData == null){
				detailsData = new ArrayList<SuProcureplanDtl>();
				this.setSuProcureplanDtls(detailsData);
			}

			if ((oldDataList == null) || (oldDataList.size() <= 0)) {
				return;
			}

			for (int i = 0; i < oldDataList.size(); i++) {
				// A row already in the list by equals is replaced by a deep clone. The old element
				// is removed and the clone appended, so it moves to the end. Example: list [a, b]
				// with incoming [a] becomes [b, a'].
				if (detailsData.contains((SuProcureplanDtl) oldDataList.get(i))) {
					try {
						EOTEntity temp = ((SuProcureplanDtl) oldDataList
								.get(i)).deepClone();

						detailsData.remove((SuProcureplanDtl) oldDataList.get(i));
						detailsData.add((SuProcureplanDtl) temp);
					} catch (Exception ex) {
						// If cloning fails, the incoming row itself is appended. The equal row was
						// not removed before the failure, so the list then holds both.
						ex.printStackTrace();
						detailsData.add((SuProcureplanDtl) oldDataList.get(i));
					}

				} else {
					// Rows not yet present are appended as given, without cloning.
					detailsData.add((SuProcureplanDtl) oldDataList.get(i));
				}
			}
		}
		// Runs for every child form id, including unknown ones that skip the merge above.
		super.distributeChild(childFormId);
	}

	/**
	 * All instances compare equal.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * The dotted paths read the transient entry and inputMan objects. The columns entryid,
	 * inputmanid and wfprocess are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {
				"credate",
				"entry.entryname",
				"entry.entryid",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"wfusestatus",        
		        "wfmemo",
		        "usestatus",
		        "comefrom",
        		"plandocid"
		};
	}
	
	
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * The object accessors are deprecated. The persisted values live in entryid and inputmanid.
	 */
	@Deprecated
	public Entry getEntry() {
		return entry;
	}

	@Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
	
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}	

	public String getDescription() {
		return null;
	}

	public Long getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(Long wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public Long getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(Long wfprocess) {
		this.wfprocess = wfprocess;
	}

	public String getWfmemo() {
		return wfmemo;
	}

	public void setWfmemo(String wfmemo) {
		this.wfmemo = wfmemo;
	}
	
	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}
}
