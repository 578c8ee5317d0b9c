/*
 * Maps a sales-forbid header in bms_forbid_sales_doc and acts as parent of two child lists,
 * customer lines and goods lines, addressed by the form ids saForbidCustomer and
 * saForbidGoodsinfo. getChildsID publishes those ids, and getChildDataByFormId hands back the
 * matching live list. distributeChild merges incoming rows from the inherited getChilds map into
 * that list before delegating to EOTEntity. The entry and inputMan objects and both child lists
 * are transient, so only the scalar columns and the entryid and inputmanid keys are persisted.
 */
package com.meldavan.scm.sa.base.saforbid.domain;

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
@Table(name = "bms_forbid_sales_doc")
public class SaForbid extends EOTEntity{
    private static final long serialVersionUID = 1L;
    /**
     * Primary key from the bms_forbid_sales_doc_seq sequence; child rows point back to it through
     * their own forbidid column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_forbid_sales_doc_seq")
    @SequenceGenerator(name = "bms_forbid_sales_doc_seq", sequenceName = "bms_forbid_sales_doc_seq")
    private Long forbidid;
    public void setForbidid(Long forbidid) {
         this.forbidid = forbidid;
    }
    public Long getForbidid() {
       return forbidid;
    }

	   	/**
	   	 * Transient, so the join annotations have no effect and entry holds only what setEntry put
	   	 * there; the stored key is entryid further down.
	   	 */
	   	@Transient
	   	@ManyToOne
	   	@Fetch(FetchMode.JOIN)
	   	@JoinColumn(name = "entryid")
	   	
	   	private Entry entry;
	   	@Column(name = "CREDATE")
	   	private java.util.Date credate;
	   	/**
	   	 * Same pattern as entry: the persisted key is inputmanid, and this Employee object exists
	   	 * in memory only.
	   	 */
	   	@Transient
	   	@ManyToOne
	   	@Fetch(FetchMode.JOIN)
	   	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	   	
	   	private Employee inputMan;
	   	@Column(name = "MEMO")
	   	private String memo;
	   	@Column(name = "USESTATUS")
	   	private Long usestatus;
	   	@Column(name = "FORBIDFLAG")
	   	private Long forbidflag;
	   	
		
	   	
		
    public SaForbid() {

    }
    /**
     * Ignores the EOTDefObj argument and marks the header with EOTSTATUS_NULL; the no-argument
     * constructor sets no status.
     */
    public SaForbid(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

     
	   	@Deprecated
		public Entry getEntry() {
       return entry;
    }
    @Deprecated
		public void setEntry(Entry entry) {
       this.entry = entry;
    }
		
		public java.util.Date getCredate() {
		return credate;
	}
	public void setCredate(java.util.Date credate) {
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
		
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
		
	public Long getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
		
	public Long getForbidflag() {
		return forbidflag;
	}
	public void setForbidflag(Long forbidflag) {
		this.forbidflag = forbidflag;
	}
		
    /**
     * Starts as an empty ArrayList and, being transient, is never filled by the persistence
     * mapping; rows enter only through distributeChild or setSaForbidCustomers.
     */
    @Transient
    @OneToMany(mappedBy="saForbid", fetch = FetchType.LAZY)
    
     	private List<SaForbidCustomer> saForbidCustomers = new ArrayList<SaForbidCustomer>(); 
    @Transient
    @OneToMany(mappedBy="saForbid", fetch = FetchType.LAZY)
    
     	private List<SaForbidGoodsinfo> saForbidGoodsinfos = new ArrayList<SaForbidGoodsinfo>();
    /**
     * Returns the live child list itself, not a copy, for the two known form ids, so a caller's
     * changes show up on this header. Any other id, including null, yields null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("saForbidCustomer".equals(childFormId)) {
            List details =  getSaForbidCustomers();
            return (details);
        }
        if ("saForbidGoodsinfo".equals(childFormId)) {
            List details =  getSaForbidGoodsinfos();
            return (details);
        }
        return null;
    }
     
	   	@Deprecated
		public List<SaForbidCustomer> getSaForbidCustomers() {
       return saForbidCustomers;
    }
    @Deprecated
		public void setSaForbidCustomers(List<SaForbidCustomer> saForbidCustomers) {
       this.saForbidCustomers = saForbidCustomers;
    }
		
	   	@Deprecated
		public List<SaForbidGoodsinfo> getSaForbidGoodsinfos() {
       return saForbidGoodsinfos;
    }
    @Deprecated
		public void setSaForbidGoodsinfos(List<SaForbidGoodsinfo> saForbidGoodsinfos) {
       this.saForbidGoodsinfos = saForbidGoodsinfos;
    }
		
    /**
     * These ids must match the strings tested in getChildDataByFormId and distributeChild, or a
     * child form is never routed to its list.
     */
    public String[] getChildsID() {
		return new String[] {"saForbidCustomer","saForbidGoodsinfo"};
	}
	/**
	 * Merges the rows stored under childFormId in the inherited getChilds map into the matching
	 * list, first creating and attaching an empty list if the current one is null. Missing or
	 * empty input returns early, before super.distributeChild runs. An unknown id skips both
	 * branches and goes straight to super.
	 */
	public void distributeChild(String childFormId) {
        List list = (List) getChilds().get(childFormId);
        if ("saForbidCustomer".equals(childFormId)) {
            List<SaForbidCustomer> detailsData = getSaForbidCustomers();
            if (detailsData == null) {
                detailsData = new ArrayList();
                setSaForbidCustomers(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size();i ++) {
                // Membership uses the element type's equals. A matching row is removed and a deep
                // clone of the incoming one is appended at the end. For example, details [A, C]
                // and input [A'], where A' equals A, give [C, clone of A'].
                if (detailsData.contains(list.get(i))) {
                    try {
                        SaForbidCustomer detail = (SaForbidCustomer) ((SaForbidCustomer) list.get(i)).deepClone();
                        detailsData.remove(list.get(i));
                        detailsData.add(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailsData.add((SaForbidCustomer) list.get(i));
                    }
                } else {
                    detailsData.add((SaForbidCustomer) list.get(i));
                }
            }
        }
        // Same merge for goods lines; a form id can match only one branch, so at most one of the
        // two blocks runs per call.
        if ("saForbidGoodsinfo".equals(childFormId)) {
            List<SaForbidGoodsinfo> detailsData = getSaForbidGoodsinfos();
            if (detailsData == null) {
                detailsData = new ArrayList();
                setSaForbidGoodsinfos(detailsData);
            }
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size();i ++) {
                if (detailsData.contains(list.get(i))) {
                    try {
                        SaForbidGoodsinfo detail = (SaForbidGoodsinfo) ((SaForbidGoodsinfo) list.get(i)).deepClone();
                        detailsData.remove(list.get(i));
                        detailsData.add(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                        detailsData.add((SaForbidGoodsinfo) list.get(i));
                    }
                } else {
                    detailsData.add((SaForbidGoodsinfo) list.get(i));
                }
            }
        }
		// Reached only when the input list was non-empty or the id matched neither branch.
		super.distributeChild(childFormId);
		}
		
    public int compareTo(Object o) {
        
        return 0;
    }
    /**
     * Dotted paths read through the transient inputMan and entry objects, so those values depend
     * on the setters having been called; forbidflag and memo come straight from columns.
     */
    public String[] getAllProperties() {
    	return new String[]{
		   "forbidid",
		   "credate",
		   "usestatus",
		   "inputMan.employeeId",
		   "inputMan.employeeName",
		   "inputMan.opcode",
		   "entry.entryname",
		   "entry.entryid",
		   "forbidflag",
		   "memo"
			};
	
    }
    public String getDescription() {
        return null;
    }

	   	/**
	   	 * Persisted key with no column name given, so the name defaults to the field name; this
	   	 * class does not keep the entry object above in step with it.
	   	 */
	   	@Column
	   	private Long entryid;
	    public void setEntryid(Long entryid) {
	     this.entryid = entryid;
	    }
	    public Long getEntryid() {
	       return entryid;
	    }
	    	   	@Column
	   	private Long inputmanid;
	    public void setInputmanid(Long inputmanid) {
	     this.inputmanid = inputmanid;
	    }
	    public Long getInputmanid() {
	       return inputmanid;
	    }
	    
}
