/*
 * Holds one price-change document header, mapped to table bms_entry_pralter_doc, together with its
 * list of AlterEntryPriceDtl rows. Scalar columns are stored directly. Each related employee and
 * the entry is carried twice: once as an object field marked @Transient, and once as a plain Long
 * id column declared near the end of the class. The child-form hooks getChildsID,
 * getChildDataByFormId and distributeChild all key on the same string, alterEntryPriceDtl.
 * distributeChild merges the child rows held by the superclass into the detail list before handing
 * over to the superclass.
 */
package com.meldavan.scm.price.base.alterentryprice.domain;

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

/**
 * 价格变动单 Entity object
 */
@Entity
@Table(name = "bms_entry_pralter_doc")
public class AlterEntryPrice extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public AlterEntryPrice() {
	}
	
	/**
	 * constructor
	 */
	public AlterEntryPrice(EOTDefObj eotDefObj) {
		// The eotDefObj argument is never read. This constructor differs from the no-argument one
		// only in setting eotstatus to EOTConstant.EOTSTATUS_NULL; the no-argument one leaves
		// whatever the superclass sets.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 *  alterdocid  Entity Object ID
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="bms_entry_pralter_doc_seq")
	@SequenceGenerator(name="bms_entry_pralter_doc_seq", sequenceName="bms_entry_pralter_doc_seq" )
	private Long alterdocid;
		
	/**
	 *  approvedocno  property
	 */
	@Column(name = "APPROVEDOCNO")
	private String approvedocno;
		
	/**
	 *  altertype  property
	 */
	@Column(name = "ALTERTYPE")
	private Long altertype;
		
	/**
	 *  planexedate  property
	 */
	@Column(name = "PLANEXEDATE")
	private Date planexedate;
		
	/**
	 *  memo  property
	 */
	@Column(name = "MEMO")
	private String memo;
		
	/**
	 *  approveflag  property
	 */
	@Column(name = "APPROVEFLAG")
	private Long approveflag;
		
	/**
	 *  approveMan  property
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "approvemanid", referencedColumnName = "employeeid", nullable=true)
    private Employee approveMan;
		
	/**
	 *  approvedate  property
	 */
	@Column(name = "APPROVEDATE")
	private Date approvedate;
		
	/**
	 *  execflag  property
	 */
	@Column(name = "EXECFLAG")
	private Long execflag;
		
	/**
	 *  execdate  property
	 */
	@Column(name = "EXECDATE")
	private Date execdate;
		
	/**
	 *  credate  property
	 */
	@Column(name = "CREDATE")
	private Date credate;
		
	/**
	 *  inputMan  property
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;
		
	/**
	 *  printflag  property
	 */
	@Column(name = "PRINTFLAG")
	private Long printflag;
		
	/**
	 *  printMan  property
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "printmanid", referencedColumnName = "employeeid")
    private Employee printMan;
		
	/**
	 *  printdate  property
	 */
	@Column(name = "PRINTDATE")
	private Date printdate;
		
	/**
	 *  entry  property
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
		
	/**
	 *  autoexecflag  property
	 */
	@Column(name = "AUTOEXECFLAG")
	private Long autoexecflag;
		
	/**
	 *  importid  property
	 */
	@Column(name = "IMPORTID")
	private Long importid;
		


	/**
	 * @return the alterdocid
	 */
	public Long getAlterdocid() {
		// Null until the persistence provider assigns a value from the bms_entry_pralter_doc_seq
		// sequence; getEOTId returns this same value.
		return alterdocid;
	}

	/**
	 * @param alterdocid the alterdocid to set
	 */
	public void setAlterdocid(Long alterdocid) {
		this.alterdocid = alterdocid;
	}

	/** 
	 * 一对多的关联关系
	 */ 
	@Transient
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "alterEntryPrice", fetch=FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	private List<AlterEntryPriceDtl> alterEntryPriceDtls = new ArrayList<AlterEntryPriceDtl>();

	
	/**
	 * The detail list starts as an empty ArrayList, so this getter returns null only after
	 * setAlterEntryPriceDtls(null). Each detail points back through its own alterEntryPrice field,
	 * the name given in mappedBy.
	 */
	@Deprecated
	public List<AlterEntryPriceDtl> getAlterEntryPriceDtls() {
		return alterEntryPriceDtls;
	}

	@Deprecated
	public void setAlterEntryPriceDtls(List<AlterEntryPriceDtl> alterEntryPriceDtls) {
		// Stores the given list reference itself, so later changes the caller makes to that list
		// show up here.
		this.alterEntryPriceDtls = alterEntryPriceDtls;
	}

    /**
	 * getter method
	 * @return the approvedocno
	 */
    public String getApprovedocno() {
        return approvedocno;
    }

    /**
	 * setter method
	 * @param approvedocno the approvedocno to set
	 */
    public void setApprovedocno(String approvedocno) {
        this.approvedocno  = approvedocno;
    }

    /**
	 * getter method
	 * @return the altertype
	 */
    public Long getAltertype() {
        // AlterEntryPriceQuery filters this value with a criterion that is also typed Long.
        return altertype;
    }

    /**
	 * setter method
	 * @param altertype the altertype to set
	 */
    public void setAltertype(Long altertype) {
        this.altertype  = altertype;
    }

    /**
	 * getter method
	 * @return the planexedate
	 */
    public Date getPlanexedate() {
        return planexedate;
    }

    /**
	 * setter method
	 * @param planexedate the planexedate to set
	 */
    public void setPlanexedate(Date planexedate) {
        this.planexedate  = planexedate;
    }

    /**
	 * getter method
	 * @return the memo
	 */
    public String getMemo() {
        return memo;
    }

    /**
	 * setter method
	 * @param memo the memo to set
	 */
    public void setMemo(String memo) {
        this.memo  = memo;
    }

    /**
	 * getter method
	 * @return the approveflag
	 */
    public Long getApproveflag() {
        return approveflag;
    }

    /**
	 * setter method
	 * @param approveflag the approveflag to set
	 */
    public void setApproveflag(Long approveflag) {
        this.approveflag  = approveflag;
    }

    /**
	 * getter method
	 * @return the approveMan
	 */
    @Deprecated
    public Employee getApproveMan() {
        // The approver object is @Transient, so JPA does not persist it; the stored key is the
        // approvemanid field, and setting one of the two does not change the other.
        return approveMan;
    }

    /**
	 * setter method
	 * @param approveMan the approveMan to set
	 */
    @Deprecated
    public void setApproveMan(Employee approveMan) {
        this.approveMan  = approveMan;
    }

    /**
	 * getter method
	 * @return the approvedate
	 */
    public Date getApprovedate() {
        return approvedate;
    }

    /**
	 * setter method
	 * @param approvedate the approvedate to set
	 */
    public void setApprovedate(Date approvedate) {
        this.approvedate  = approvedate;
    }

    /**
	 * getter method
	 * @return the execflag
	 */
    public Long getExecflag() {
        return execflag;
    }

    /**
	 * setter method
	 * @param execflag the execflag to set
	 */
    public void setExecflag(Long execflag) {
        this.execflag  = execflag;
    }

    /**
	 * getter method
	 * @return the execdate
	 */
    public Date getExecdate() {
        return execdate;
    }

    /**
	 * setter method
	 * @param execdate the execdate to set
	 */
    public void setExecdate(Date execdate) {
        this.execdate  = execdate;
    }

    /**
	 * getter method
	 * @return the credate
	 */
    public Date getCredate() {
        return credate;
    }

    /**
	 * setter method
	 * @param credate the credate to set
	 */
    public void setCredate(Date credate) {
        this.credate  = credate;
    }

    /**
	 * getter method
	 * @return the inputMan
	 */
    @Deprecated
    public Employee getInputMan() {
        // As with approveMan, this object is not persisted; the stored key is inputmanid.
        return inputMan;
    }

    /**
	 * setter method
	 * @param inputMan the inputMan to set
	 */
    @Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan  = inputMan;
    }

    /**
	 * getter method
	 * @return the printflag
	 */
    public Long getPrintflag() {
        return printflag;
    }

    /**
	 * setter method
	 * @param printflag the printflag to set
	 */
    public void setPrintflag(Long printflag) {
        this.printflag  = printflag;
    }

    /**
	 * getter method
	 * @return the printMan
	 */
    @Deprecated
    public Employee getPrintMan() {
        // As with approveMan, this object is not persisted; the stored key is printmanid.
        return printMan;
    }

    /**
	 * setter method
	 * @param printMan the printMan to set
	 */
    @Deprecated
    public void setPrintMan(Employee printMan) {
        this.printMan  = printMan;
    }

    /**
	 * getter method
	 * @return the printdate
	 */
    public Date getPrintdate() {
        return printdate;
    }

    /**
	 * setter method
	 * @param printdate the printdate to set
	 */
    public void setPrintdate(Date printdate) {
        this.printdate  = printdate;
    }

    /**
	 * getter method
	 * @return the entry
	 */
    @Deprecated
    public Entry getEntry() {
        // The entry object is @Transient; the stored key lives in the entryid field, which this
        // setter leaves untouched.
        return entry;
    }

    /**
	 * setter method
	 * @param entry the entry to set
	 */
    @Deprecated
    public void setEntry(Entry entry) {
        this.entry  = entry;
    }

    /**
	 * getter method
	 * @return the autoexecflag
	 */
    public Long getAutoexecflag() {
        return autoexecflag;
    }

    /**
	 * setter method
	 * @param autoexecflag the autoexecflag to set
	 */
    public void setAutoexecflag(Long autoexecflag) {
        this.autoexecflag  = autoexecflag;
    }

    /**
	 * getter method
	 * @return the importid
	 */
    public Long getImportid() {
        return importid;
    }

    /**
	 * setter method
	 * @param importid the importid to set
	 */
    public void setImportid(Long importid) {
        this.importid  = importid;
    }

	/**
	 * 根据名称获取子表数据列表
	 */ 
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Only the id alterEntryPriceDtl is recognised; any other id, including null, yields null
		// rather than an empty list.
		if ("alterEntryPriceDtl".equals(childFormId)) {
			// The raw List lets a List<AlterEntryPriceDtl> be returned as List<EOTEntity>, which
			// the generic types would otherwise reject; the caller gets the live list, not a copy.
			List result = this.getAlterEntryPriceDtls();
			return result;
		}
		return null;
	}

	public String[] getChildsID() {
		// Must match the string tested in getChildDataByFormId and distributeChild; a child id
		// added here without matching branches there gets null data and no merge.
		return new String[] {
			"alterEntryPriceDtl"
		};
	}

	/** 释放子表数据合并到主表的方法*/
	@SuppressWarnings("unchecked")
	@Override
	public void distributeChild(String childFormId) {
		// The superclass's child data for this form id is looked up before the id is checked and
		// cast to a raw List, so an unknown id gives null here.
		List childDatas = (List)this.getChilds().get(childFormId);
		if ("alterEntryPriceDtl".equals(childFormId)) {
			List<AlterEntryPriceDtl> detailsData = this.getAlterEntryPriceDtls();
			// Ensures a non-null detail list exists even when the method returns early just below.
			if (detailsData == null) {
				detailsData = new ArrayList<AlterEntryPriceDtl>();
				this.setAlterEntryPriceDtls(detailsData);
			}
			// With no incoming rows the method returns here, so super.distributeChild is not
			// reached on this path.
			if (childDatas == null || childDatas.size() <= 0) {
				return;
			}
			for (int i=0; i<childDatas.size(); i++) {
				// contains compares with equals as defined for the detail entities, so an incoming
				// row counts as present when it equals a listed row, not only when it is the same
				// object.
				if (detailsData.contains((AlterEntryPriceDtl)childDatas.get(i))) {
					try {
						// Cloning happens before the remove, so a failing deepClone leaves the
						// list as it was. Example: list [A, B] with incoming [B, C] becomes [A,
						// B'] once B is swapped for its clone B', then [A, B', C] once C is
						// appended; a replaced row moves to the end.
						EOTEntity entity = ((AlterEntryPriceDtl)childDatas.get(i)).deepClone();
						detailsData.remove((AlterEntryPriceDtl)childDatas.get(i));
						detailsData.add((AlterEntryPriceDtl)entity);
						// Skips the plain add below, so a replaced row is not added a second time.
						continue;
					} catch (Exception e) {
						// The exception is only printed; control then falls through to the add
						// below.
						e.printStackTrace();
					}
				}
				// new rows, and rows whose clone failed, are added as they are
				detailsData.add((AlterEntryPriceDtl)childDatas.get(i));
			}
		}
		// Reached for every other child id and after the merge loop, but not after the early
		// return above.
		super.distributeChild(childFormId);
	}

	/**
	 * Comparable interface method 
	 */
	public int compareTo(Object arg) {
		// Every pair compares as equal, so a stable sort keeps the order it was given.
		return 0;
	}
	
	/**
	 * get all properties for query
	 */
	@Override
	public String[] getAllProperties() {
		// Plain names match fields of this class, and dotted names reach into approveMan,
		// inputMan, printMan and entry. eotstatus and wf_status are not declared here.
		return new String[] {
			"eotstatus",
			"approvedocno",
			"altertype",
			"planexedate",
			"memo",
			"approveflag",
			"approveMan.employeeId",
		    "approveMan.employeeName",
			"approvedate",
			"execflag",
			"execdate",
			"credate",
			"inputMan.employeeId",
		    "inputMan.employeeName",
			"printflag",
			"printMan.employeeId",
		    "printMan.employeeName",
			"printdate",
			"entry.entryid",
		    "entry.entryname",
			"autoexecflag",
			"importid",
			"alterdocid",
			"wf_status"
		};
	}

	/**
	 * The rule used by the object description
	 */
	public String getDescription() {
		// Returns null for every document; no description rule is defined in this class.
		return null;
	}

    @Override
    public Long getEOTId() {
        // Returns the sequence-generated alterdocid, so it is null until one has been assigned.
        return this.getAlterdocid();
    }
	
	/**
	 * With no name given, JPA maps this to a column named after the field, approvemanid, the same
	 * column the approveMan join names.
	 */
	@Column
	private Long approvemanid;

    public void setApprovemanid(Long approvemanid) {
        this.approvemanid = approvemanid;
    }

    public Long getApprovemanid() {
        return approvemanid;
    }
    
    @Column
    private Long inputmanid;

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }

    public Long getInputmanid() {
        return inputmanid;
    }
    
    @Column
    private Long printmanid;

    public void setPrintmanid(Long printmanid) {
        this.printmanid = printmanid;
    }

    public Long getPrintmanid() {
        return printmanid;
    }
    
    /**
     * Stored key of the related entry. AlterEntryPriceQuery's entryid criterion carries the path
     * entry.entryid rather than this field name.
     */
    @Column
    private Long entryid;

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }
}
