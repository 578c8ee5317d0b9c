/*
 * Maps one row of table bms_of_doc as a JPA entity and carries its detail lines for the platform's
 * master-detail forms. Staff and entry references are held twice: as persisted Long id columns,
 * and as @Transient Employee and Entry objects that JPA leaves out of the mapping. The single
 * child form id "stOfOrderDtl" ties getChildsID, getChildDataByFormId and distributeChild
 * together. distributeChild merges incoming detail rows into stOfOrderDtls before handing on to
 * the base class.
 */
package com.meldavan.scm.st.order.stoforder.domain;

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
@Table(name ="bms_of_doc")
public class StOfOrder extends EOTEntity  {

	private static final long serialVersionUID = 1L;
       
    
	/**
	 * The key comes from the database sequence bms_of_doc_seq under the AUTO strategy, and
	 * getEOTId returns this same value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_of_doc_seq")
    @SequenceGenerator(name = "bms_of_doc_seq", sequenceName = "bms_of_doc_seq")
	private java.lang.Long ofid;
	
	public java.lang.Long getOfid() {
		return ofid;
	}

	public void setOfid(java.lang.Long ofid) {
		this.ofid = ofid;
	}

	public StOfOrder() {		
	}
	
	/**
	 * The argument is never read; this constructor only sets the status to EOTSTATUS_NULL, while
	 * the no-arg constructor sets nothing.
	 */
	public StOfOrder(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	@Column(name ="NOWMSFLAG")
	private Long nowmsflag;
	
	@Column(name ="PLACEPOINTID")
	private java.lang.Long placepointid;

	@Column(name ="CONFIRMDATE")
	private Date confirmdate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;

	@Column(name ="USESTATUS")
	private Long usestatus;

	@Column(name ="PRINTDATE")
	private Date printdate;

	/**
	 * Not persisted, like confirmMan; printmanid holds the stored id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeId")
	private Employee printMan;

	@Column(name ="PRINTCOUNT")
	private Long printcount;

	@Column(name ="APPROVEMEMO")
	private String approvememo;

	@Column(name ="APPROVEDATE")
	private Date approvedate;

	/**
	 * Not persisted; approvemanid holds the stored id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "approvemanid", referencedColumnName = "employeeId")
	private Employee approveMan;

	@Column(name ="APPROVESTATUS")
	private Long approvestatus;

	@Column(name ="DTL_LINES")
	private Long dtl_lines;

	@Column(name ="MEMO")
	private String memo;

	/**
	 * Not persisted; inputmanid holds the stored id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;

	@Column(name ="CREDATE")
	private Date credate;

	/**
	 * Not persisted; entryid holds the stored id.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
	private Entry entry;


	public Long getNowmsflag() {
		return nowmsflag;
	}

	public void setNowmsflag(Long nowmsflag) {
		this.nowmsflag = nowmsflag;
	}

	public java.lang.Long getPlacepointid() {
		return placepointid;
	}

	public void setPlacepointid(java.lang.Long placepointid) {
		this.placepointid = placepointid;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

    /**
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public Employee getConfirmMan() {
		return confirmMan;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @param confirmMan
	 */
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public Employee getPrintMan() {
		return printMan;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @param printMan
	 */
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	public String getApprovememo() {
		return approvememo;
	}

	public void setApprovememo(String approvememo) {
		this.approvememo = approvememo;
	}

	public Date getApprovedate() {
		return approvedate;
	}

	public void setApprovedate(Date approvedate) {
		this.approvedate = approvedate;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public Employee getApproveMan() {
		return approveMan;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @param approveMan
	 */
	public void setApproveMan(Employee approveMan) {
		this.approveMan = approveMan;
	}

	public Long getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Long approvestatus) {
		this.approvestatus = approvestatus;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public Entry getEntry() {
		return entry;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @param entry
	 */
	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public Long getDtl_lines() {
		return dtl_lines;
	}

	public void setDtl_lines(Long dtl_lines) {
		this.dtl_lines = dtl_lines;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	
	/**
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * @deprecated 改为 ID 字段的映射
	 * @param inputMan
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**一对多时的反向维护字段
	 */
	@Transient
	@OneToMany(mappedBy="stOfOrder",fetch=FetchType.LAZY)
		private java.util.List<StOfOrderDtl> stOfOrderDtls = new java.util.ArrayList<StOfOrderDtl>();
	
	
	/** 给 confirmmanid 对应 Employee 对象的ID 属性赋值 */
	@Column
	private Long confirmmanid;
	
	
	/** 给 printmanid 对应 Employee 对象的ID 属性赋值 */
	@Column
	private Long printmanid;
	
	
	/** 给 approvemanid 对应 Employee 对象的ID 属性赋值 */
	@Column
	private Long approvemanid;
	
	
	/** 给 inputmanid 对应 Employee 对象的ID 属性赋值 */
	@Column
	private Long inputmanid;
	
	
	/** 给 entryid 对应 Entry 对象的ID 属性赋值 */
	@Column
	private Long entryid;
	

	
	/**一对多时的反向维护字段
	 * @deprecated 改为 ID 字段的映射
	 * @return
	 */
	public java.util.List<StOfOrderDtl> getStOfOrderDtls() {
		// Returns the field itself, the same list that distributeChild merges into and
		// getChildDataByFormId hands out.
		return stOfOrderDtls;
	}
	
	/**一对多时的反向维护字段
	 * @deprecated 改为 ID 字段的映射
	 * @param stOfOrderDtls
	 */
	public void setStOfOrderDtls(java.util.List<StOfOrderDtl> stOfOrderDtls) {
		// Replaces the list wholesale; distributeChild calls this only to install an empty list
		// when the current one is null.
		this.stOfOrderDtls = stOfOrderDtls;
	}


	
	@SuppressWarnings("unchecked")
	public List<EOTEntity> getChildDataByFormId(String formId) {
		
		 		// Returns the live detail list rather than a copy, so a caller that changes it
		 		// changes this order's children. Any other form id yields null.
		 		if ("stOfOrderDtl".equals(formId)) {
				List datalist = getStOfOrderDtls();
				return datalist;
			}
		 	
		return null;
	}
			
	/**
	 * stOfOrderDtl is the only child form id, matching the id checked in getChildDataByFormId and
	 * distributeChild.
	 */
	public String[] getChildsID() {
		return new String[] { "stOfOrderDtl"};					
	}
	
		
	@SuppressWarnings("unchecked")
	public void distributeChild(String formId) {
		// Reads the incoming rows for this form id from the base class's child map; they are
		// merged into stOfOrderDtls below.
		List datalist = (List) this.getChilds().get(formId);
		
		if ("stOfOrderDtl".equals(formId)) {
			List<StOfOrderDtl> subdatalist = getStOfOrderDtls();
			// A null detail list is replaced by an empty one and stored first, so getStOfOrderDtls
			// is non-null afterwards even when there is nothing to merge.
			if (subdatalist == null) {
				subdatalist = new ArrayList<StOfOrderDtl>();
				setStOfOrderDtls(subdatalist);
			}
			// Returning here also skips super.distributeChild when no rows arrived for this form
			// id.
			if (datalist == null||datalist.size()<=0) return;
			for (int i=0;i<datalist.size();i++) {
				// contains relies on StOfOrderDtl equality. A matching row is removed and a deep
				// clone of the incoming row is appended, so it moves to the end. For example, [a,
				// b] with incoming a becomes [b, a-clone].
				if (subdatalist.contains((StOfOrderDtl) datalist.get(i))) {
		    		try {
					    EOTEntity eotEntity = (EOTEntity)((StOfOrderDtl) datalist.get(i)).deepClone();
					    subdatalist.remove((StOfOrderDtl) datalist.get(i));
					    subdatalist.add((StOfOrderDtl) eotEntity);
					} catch (Exception e) {
						// If cloning fails, the stack trace is printed and the incoming row is
						// appended without being cloned.
						e.printStackTrace();
						subdatalist.add((StOfOrderDtl) datalist.get(i));
					}
			    } else {
			    	// Rows with no equal already in the list are appended as they are.
			    	subdatalist.add((StOfOrderDtl) datalist.get(i));
			    }
			}
		   
		}
				
		super.distributeChild(formId);
		
	}
	
	

	/**
	 * Returns 0 for any argument, so every pair of orders compares as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	

    /**
     * Nested paths such as confirmMan.employeeName read through the transient Employee and Entry
     * objects rather than the persisted id fields. eotstatus and wf_status are not declared in
     * this class.
     */
    public String[] getAllProperties() {
	   return new String[] {
			"nowmsflag",
			"confirmdate",
			"confirmMan.employeeId",
			"confirmMan.employeeName",
			"usestatus",
			"printdate",
			"printMan.employeeId",
			"printMan.employeeName",
			"printcount",
			"approvememo",
			"approvedate",
			"approveMan.employeeId",
			"approveMan.employeeName",
			"approvestatus",			
			"entry.entryname",
			"entry.entryid",
			"dtl_lines",
			"memo",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"credate",
			"eotstatus",
			"ofid",
			"wf_status",
		  	"placepointid",
			};
	}

	
	/**
	 * No description text is supplied; callers get null.
	 */
	public String getDescription() {
		return null;
	}
	
	
	/**
	 * Uses ofid as the platform identifier, so it stays null until the key is set.
	 */
	public Long getEOTId() {
		return getOfid();
	}

	

	/**
	 * @param confirmmanid 给 Employee 对象的 ID 属性赋值  confirmmanid
	 */
	public void setConfirmmanid(Long confirmmanid) {
		// Only the persisted id changes; the transient confirmMan object is not updated, and
		// setConfirmMan does not touch this id.
		this.confirmmanid = confirmmanid;
	}

	/**
	 * @return 给 Employee 对象的 ID 属性赋值
	 */
	public Long getConfirmmanid() {
		return confirmmanid;
	}

	/**
	 * @param printmanid 给 Employee 对象的 ID 属性赋值  printmanid
	 */
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	/**
	 * @return 给 Employee 对象的 ID 属性赋值
	 */
	public Long getPrintmanid() {
		return printmanid;
	}

	/**
	 * @param approvemanid 给 Employee 对象的 ID 属性赋值  approvemanid
	 */
	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	/**
	 * @return 给 Employee 对象的 ID 属性赋值
	 */
	public Long getApprovemanid() {
		return approvemanid;
	}

	/**
	 * @param inputmanid 给 Employee 对象的 ID 属性赋值  inputmanid
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * @return 给 Employee 对象的 ID 属性赋值
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	/**
	 * @param entryid 给 Entry 对象的 ID 属性赋值  entryid
	 */
	public void setEntryid(Long entryid) {
		// entryid is the persisted reference; setting it leaves the transient entry object as it
		// was, and setEntry likewise leaves entryid unchanged.
		this.entryid = entryid;
	}

	/**
	 * @return 给 Entry 对象的 ID 属性赋值
	 */
	public Long getEntryid() {
		return entryid;
	}
}
