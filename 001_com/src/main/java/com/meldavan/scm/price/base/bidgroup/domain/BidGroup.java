/*
 * Holds one header row of the pub_bid_set_doc table and the detail rows that belong to it, with
 * setid drawn from a database sequence. Only the scalar fields and the inputmanid and entryid ids
 * are stored. The Employee, Entry and detail-list fields are marked transient, so this mapping
 * neither loads nor saves them. Child rows are handled by form id: getChildsID names the one child
 * form, getChildDataByFormId returns its list, and distributeChild merges buffered rows from
 * getChilds() into that list before handing on to the superclass.
 */
package com.meldavan.scm.price.base.bidgroup.domain;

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
@Table(name = "pub_bid_set_doc")
public class BidGroup extends EOTEntity { 

	private static final long serialVersionUID = 1L;

	/**
	 * On a new object this stays null until it is set by hand or filled from the
	 * pub_bid_set_doc_seq sequence when the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bid_set_doc_seq")
	@SequenceGenerator(name = "pub_bid_set_doc_seq", sequenceName = "pub_bid_set_doc_seq")
	private Long setid;
	public Long getSetid() {
		return setid;
	}
	public void setSetid(Long setid) {
		this.setid = setid;
	}
	public BidGroup() {
		
	}

	/**
	 * The argument is ignored; the only effect is to mark the new object with EOTSTATUS_NULL
	 * through the inherited setter.
	 */
	public BidGroup(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	@Column(name = "SETNAME")
	private String setname;
	@Column(name = "OPCODE")
	private String opcode;
	@Column(name = "STARTDATE")
	private Date startdate;
	@Column(name = "ENDDATE")
	private Date enddate;
	@Column(name = "MEMO") 
	private String memo;
	@Column(name = "CREDATE")
	private Date credate;
	/**
	 * Transient, so these join annotations do not drive persistence; the stored link is the
	 * separate inputmanid column, and nothing in this class keeps the two in step.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid", nullable = true)
	private Employee inputMan;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	/**
	 * Transient like the other associations: it starts as an empty list and is filled only in
	 * memory, for example by distributeChild.
	 */
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "bidGroup", fetch = FetchType.LAZY)
	private List<BidGroupDtl> bidGroupDtls = new ArrayList<BidGroupDtl>();
	
	@Column
	private Long inputmanid;
	@Column
	private Long entryid;
	@Deprecated
	public List<BidGroupDtl> getBidGroupDtls() {
		return bidGroupDtls;
	}
	@Deprecated
	public void setBidGroupDtls(List<BidGroupDtl> bidGroupDtls) {
		this.bidGroupDtls = bidGroupDtls;
	}

	public String getSetname() {
		return setname;
	}

	public void setSetname(String setname) {
		this.setname = setname;
	}

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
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
	 * Returns the detail list as a raw list only for the id bidGroupDtl; any other id, including
	 * null, yields null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List childData = null;
		if ("bidGroupDtl".equals(childFormId)) {
			List details = getBidGroupDtls();
			childData = details;
		}
		return childData;
	}
	  
	public String[] getChildsID() {
		return new String[]{ "bidGroupDtl" };
	}

	/**
	 * Merges the rows buffered under childFormId in getChilds() into the detail list. A buffered
	 * row already present by equals is removed and its deep clone appended, which moves it to the
	 * end: with details [A, B] and buffer [A2] equal to A, the result is [B, clone of A2]. Rows
	 * that are not present are appended as they are. For any other form id the loop is skipped and
	 * only the superclass runs.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		List list = (List) getChilds().get(childFormId);
		if ("bidGroupDtl".equals(childFormId)) {
	        // 子表数据为空时先初始化
	        List<BidGroupDtl> detailsData = getBidGroupDtls();
	        if (detailsData == null) {
	            detailsData = new ArrayList<BidGroupDtl>();
	            setBidGroupDtls(detailsData);
	        }
	        // 如果分发的缓冲数据不为空
	        if (list != null && list.size() > 0) {
	        	for(int i =0 ;i<list.size();i++){
	        		if(detailsData.contains((BidGroupDtl)list.get(i))){
	        			// If deepClone throws, remove is never reached, so the buffered row is
	        			// appended while the equal existing row stays, and the list holds both.
	        			try {  
		        			EOTEntity entity = ((BidGroupDtl)list.get(i)).deepClone();
		        			detailsData.remove((BidGroupDtl)list.get(i));
		        			detailsData.add((BidGroupDtl)entity);
		        		} catch (Exception e) {  
		        			e.printStackTrace();
		        			detailsData.add((BidGroupDtl)list.get(i));
		        		} 
	 				} else {
	 					detailsData.add((BidGroupDtl)list.get(i));
	 				}
	        	}
	        } else {
	        	// An empty or missing buffer leaves here without calling super.distributeChild.
	        	return;
	        }
	    }		
		super.distributeChild(childFormId);
	}
	
	/**
	 * Reports every pair as equal, so this ordering never tells two instances apart.
	 */
	public int compareTo(Object o) { 
		return 0;
	}

    /**
     * The dotted entries read through the transient inputMan and entry objects, not through the
     * stored inputmanid and entryid columns.
     */
    public String[] getAllProperties(){
    	return new String[]{"eotstatus","setname","opcode","startdate","enddate","memo","credate","inputMan.employeeId","inputMan.employeeName","usestatus","entry.entryid","entry.entryname","setid"};
	}
    
    public String getDescription(){
        return null;
    }
	/**
	 * Sets only the stored id column; setInputMan and this setter do not update each other.
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	
	
}
