/*
 * Maps a pharmacist header row in resa_pharmacist and owns its list of StoreOfPharmacist detail
 * rows, exposed under the single child form id storeOfPharmacist. getChildsID,
 * getChildDataByFormId and distributeChild all key on that same string, so renaming it means
 * changing all three. The related Employee, Dept and Entry objects sit beside their raw id
 * columns. As @Transient fields they are neither loaded nor stored by JPA, so only the Long id
 * fields persist. Many names listed by getAllProperties are not declared in this class.
 */
package com.meldavan.scm.retail.base.pharmacist.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * A Pharmacist class.
 * 
 */
@Entity
@Table(name = "resa_pharmacist")
public class Pharmacist extends SuperPharmacist {
	private static final long serialVersionUID = 1L;


    /**
     * a simple constructor of Pharmacist
     */
    public Pharmacist(){
    }

    /**
     * Ignores eotDefObj and only sets the status to EOTConstant.EOTSTATUS_NULL.
     */
    public Pharmacist(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
    private Employee employee;
    @Deprecated
    public Employee getEmployee(){ return employee; }
    @Deprecated
    public void setEmployee(Employee employee){ this.employee = employee; }

    /**
     * Dept is joined on its companyid, so the deptid column holds a company id value.
     * PharmacistQuery's deptid criterion uses the path dept.companyid to match.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "deptid", referencedColumnName = "companyid")
    private Dept dept;
    @Deprecated
    public Dept getDept(){ return dept; }
    @Deprecated
    public void setDept(Dept dept){ this.dept = dept; }

    /**
     * The join names no referenced column, so it targets Entry's primary key.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "entryid")
    private Entry entry;
    @Deprecated
    public Entry getEntry(){ return entry; }
    @Deprecated
    public void setEntry(Entry entry){ this.entry = entry; }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
    private Employee inputMan;
    @Deprecated
    public Employee getInputMan(){ return inputMan; }
    @Deprecated
    public void setInputMan(Employee inputMan){ this.inputMan = inputMan; }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "modifymanid", referencedColumnName = "employeeid")
    private Employee modifyMan;
    @Deprecated
    public Employee getModifyMan(){ return modifyMan; }
    @Deprecated
    public void setModifyMan(Employee modifyMan){ this.modifyMan = modifyMan; }

    
    /**
     * mappedBy names the pharmacist field of StoreOfPharmacist as the owning side. The list starts
     * empty rather than null, but setStoreOfPharmacists can replace it with null, which
     * distributeChild guards against.
     */
    @Transient
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "pharmacist", fetch = FetchType.LAZY)
    private List<StoreOfPharmacist> storeOfPharmacists = new ArrayList<StoreOfPharmacist>();
    @Deprecated
    public List<StoreOfPharmacist> getStoreOfPharmacists(){ return storeOfPharmacists; }
    @Deprecated
    public void setStoreOfPharmacists(List<StoreOfPharmacist> storeOfPharmacists){ this.storeOfPharmacists = storeOfPharmacists; }
    

    /**
     * Returns the live detail list itself, not a copy, through a raw List so it fits the
     * List<EOTEntity> signature. Any other form id yields null.
     */
    public List<EOTEntity> getChildDataByFormId(String formId){
        if("storeOfPharmacist".equals(formId)){
            List details = getStoreOfPharmacists();
            return details;
        }
        return null;
    }

    @Override
    public String[] getChildsID(){
        return new String[]{"storeOfPharmacist"};
    }

    /**
     * Merges the child rows of the given form into the detail list; rows already
     * present are replaced by a deep clone. Returns early when there are no rows.
     */
    @Override
    public void distributeChild(String formId){
        // Read before the form id check, but only the storeOfPharmacist branch looks at it. Other
        // ids go straight to the base class.
        java.util.List childData = (java.util.List)getChilds().get(formId);
        if("storeOfPharmacist".equals(formId)) {
             java.util.List<StoreOfPharmacist> detailsData = getStoreOfPharmacists();
             // The list is created and installed before the empty check. After this call
             // getStoreOfPharmacists is therefore non-null even when no rows arrived.
             if(detailsData == null){
                 detailsData = new ArrayList<StoreOfPharmacist>();
                 setStoreOfPharmacists(detailsData);
             }

            // With no incoming rows the method returns here, so super.distributeChild is skipped
            // for this form.
            if(childData == null || childData.size() <= 0){
                return;
            }
            for(int i=0;i<childData.size();i++){
                // contains and remove rely on StoreOfPharmacist equality, and each cast throws
                // ClassCastException for a row of another type. A matching row is removed and a
                // clone of the incoming row is appended at the end. For example, [A, B] merged
                // with [B2, C], where B2 equals B, becomes [A, clone of B2, C].
                if(detailsData.contains((StoreOfPharmacist)childData.get(i))){
                    // If deepClone throws, the trace is printed and control falls through to the
                    // plain add below. The old equal entry then stays, and the incoming row is
                    // added beside it.
                    try{
                    EOTEntity delDetail = ((StoreOfPharmacist)childData.get(i)).deepClone();
                    detailsData.remove(((StoreOfPharmacist)childData.get(i)));
                    detailsData.add((StoreOfPharmacist)delDetail);
                    continue;
                    } catch(Exception e){e.printStackTrace();}
                }
                // Rows not already in the list are appended in incoming order.
                detailsData.add((StoreOfPharmacist)childData.get(i));
            }
        }
        super.distributeChild(formId);
    }

	/**
	 * These Long fields are the persisted link values. employeeid, inputmanid and modifymanid hold
	 * employee ids, deptid holds a Dept companyid, and entryid holds an Entry key, matching the
	 * join columns of the transient references above.
	 */
	@Column
	private Long employeeid;
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}
	
	@Column
	private Long deptid;
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}
	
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
	
	@Column
	private Long modifymanid;
	public void setModifymanid(Long modifymanid) {
		this.modifymanid = modifymanid;
	}

	public Long getModifymanid() {
		return modifymanid;
	}
	
    @Override
    public int compareTo(Object object) {
        return 0;
    }

    @Override
    public String[] getAllProperties() {
        // Dotted entries read through the employee and inputMan references, which stay null unless
        // set. Names such as sex, certifino, pharmacistid and medicinetype are not fields of this
        // class. The order is fixed.
        return new String[]{
                     "employee.employeeId"
                 , "employee.opcode"
                 , "employee.employeeName"
                 , "sex"
                 , "birthdate"
                 , "address"
                 , "edulevel"
                 , "specialty"
                 , "jobedu"
                 , "certifino"
                 , "approvedate"
                 , "signdept"
                 , "signdate"
                 , "usestatus"
                 , "inputMan.employeeId"
                 , "inputMan.employeeName"
                 , "credate"
                 , "modifydate"
                 , "memo",
             "pharmacistid"
             ,"medicinetype"
                 };
    }

    @Override
    public String getDescription() {
        return null;
    }

}
