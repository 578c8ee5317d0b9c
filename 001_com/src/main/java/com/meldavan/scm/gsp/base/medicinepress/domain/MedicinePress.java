/*
 * Maps a header row of table gsp_press_sa_doc, which holds dates, a use status and the ids of a
 * company and two employees, and keeps its detail rows in a list of MedicinePressDtl. The Company,
 * Employee and detail objects are @Transient, so JPA stores only the plain Long id columns, the
 * dates and the status, and other code must fill those objects. Detail rows reach the list through
 * distributeChild, which reads them from the inherited getChilds() map. The map key is the child
 * id "medicinePressDtl", which getChildsID and getChildDataByFormId also use, so the three strings
 * must stay equal.
 */
package com.meldavan.scm.gsp.base.medicinepress.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
@Table(name = "gsp_press_sa_doc")
public class MedicinePress extends EOTEntity {


    private static final long serialVersionUID = 1L;




    /**
     * The key comes from the database sequence gsp_press_sa_doc_seq through the named generator.
     * MedicinePressDtl stores the same value in its own presssaid column.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_press_sa_doc_seq")
    @SequenceGenerator(name="gsp_press_sa_doc_seq",sequenceName="gsp_press_sa_doc_seq")

	private Long presssaid;

    public Long getPresssaid() {
        return presssaid;
    }


    public void setPresssaid(Long presssaid) {
        this.presssaid = presssaid;
    }


    public MedicinePress() {
        super();
    }
    
    /**
     * Ignores the argument and only sets eotstatus to EOTSTATUS_NULL; the implicit super() still
     * runs first.
     */
    public MedicinePress(EOTDefObj eotDefObj) {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }
	/**
	 * JPA neither stores nor loads this field, so the row's company key lives only in companyid
	 * below. Setting this object does not change that column.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "companyid")
    private Company company;
	
	@Deprecated
    public Company getCompany() {
        return company;
    }
    
    
	@Deprecated
    public void setCompany(Company company) {
        this.company = company;
    }
	/**
	 * The stored key for this employee is inputmanid below, which this object does not update.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	/* 需要注意对象关联属性,不是原类型*/
    private Employee inputMan;
	
	@Deprecated
    public Employee getInputMan() {
        return inputMan;
    }
    
    
	@Deprecated
    public void setInputMan(Employee inputMan) {
        this.inputMan = inputMan;
    }
    @Column(name = "CREDATE")
    private Date credate;
    
    public Date getCredate() {
        return credate;
    }
    public void setCredate(Date credate) {
        this.credate = credate;
    }
    @Column(name = "INVALIDDATE")
    private Date invaliddate;
    
    public Date getInvaliddate() {
        return invaliddate;
    }
    public void setInvaliddate(Date invaliddate) {
        this.invaliddate = invaliddate;
    }
    @Column(name = "USESTATUS")
    private Long usestatus;
    
    
    public Long getUsestatus() {
        return usestatus;
    }
    
    /**
     * Overrides the EOTEntity setter. The value goes into this class's own usestatus field, which
     * the getter above returns.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
	/**
	 * The stored key for this employee is exemanid below, which this object does not update.
	 */
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "exemanid", referencedColumnName = "employeeId")
	/* 需要注意对象关联属性,不是原类型*/
    private Employee exeMan;
	
	@Deprecated
    public Employee getExeMan() {
        return exeMan;
    }
    
    
	@Deprecated
    public void setExeMan(Employee exeMan) {
        this.exeMan = exeMan;
    }
    @Column(name = "EXEDATE")
    private Date exedate;
    
    public Date getExedate() {
        return exedate;
    }
    public void setExedate(Date exedate) {
        this.exedate = exedate;
    }
    /**
     * Starts as an empty list, so getMedicinePressDtls() is non-null unless a caller sets null.
     * mappedBy names the medicinePress field of MedicinePressDtl.
     */
    @Transient
    @OneToMany(mappedBy = "medicinePress", fetch = FetchType.LAZY)
	/* 需要注意对象关联属性,不是原类型*/
    private List<MedicinePressDtl> medicinePressDtls = new ArrayList<MedicinePressDtl>();

	@Deprecated
    public List<MedicinePressDtl> getMedicinePressDtls() {
        return medicinePressDtls;
    }
    
	@Deprecated
    public void setMedicinePressDtls(List<MedicinePressDtl> medicinePressDtls) {
        this.medicinePressDtls = medicinePressDtls;
    }

    /**
     * Returns the detail list itself, not a copy, through a raw List so it fits the
     * List<EOTEntity> return type. Any other form id gives null.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if ("medicinePressDtl".equals(childFormId)) {
            List details = getMedicinePressDtls();
            return details;
        }
        return null;

    }
    public String[] getChildsID() {
        return new String[] {"medicinePressDtl"};
    }
    @Override
    public void distributeChild(String childFormId) {
        // Read before the form id is checked, so it is fetched for every child form. A form id
        // with no entry in getChilds() gives null here.
        List list = (List) getChilds().get(childFormId);
        if ("medicinePressDtl".equals(childFormId)) {
            List<MedicinePressDtl> detailsData = getMedicinePressDtls();
            // Recreates the list if a caller set it to null. This runs before the empty check, so
            // even an empty distribution leaves a non-null list.
            if (detailsData == null) {
                detailsData = new ArrayList<MedicinePressDtl>();
                setMedicinePressDtls(detailsData);
            }
            // Returning here also skips super.distributeChild for this form.
            if (list == null || list.size() <= 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // Matching relies on contains and remove, so it follows the entities' equals. For
                // example, with [A, B] held and [B2, C] incoming, where B2 equals B, the result is
                // [A, clone of B2, C], and the replaced row moves to the end.
                if (detailsData.contains((MedicinePressDtl)list.get(i))) {//如果缓存中已存在明细，则需要替代
                    try {
                        MedicinePressDtl medicinepressdtl = (MedicinePressDtl)((MedicinePressDtl)list.get(i)).deepClone();
                        detailsData.remove((MedicinePressDtl)list.get(i));
                        detailsData.add(medicinepressdtl);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                detailsData.add((MedicinePressDtl)list.get(i));
            }
        }
        // Runs for every form id after the details are merged, unless the early return above
        // fired.
        super.distributeChild(childFormId);
    }

    /**
     * Every pair compares as equal.
     */
    public int compareTo(Object o) {
        return 0;
    }
    /**
     * The nested paths read through company, inputMan and exeMan rather than the plain id columns
     * at the end of the class.
     */
    @Override
    public String[] getAllProperties() {
        return new String[] {"eotstatus","company.companyid","company.companyname","company.companyopcode","inputMan.employeeId","inputMan.employeeName","credate","invaliddate","usestatus","exeMan.employeeId","exeMan.employeeName","exedate","presssaid"};
    }
    /**
     * Always null.
     */
    public String getDescription() {
        return null;
    }

    /**
     * Holds the company key that JPA actually stores. This class does not keep the company object
     * above in step with it.
     */
    @Column
    private Long companyid; 
	
	public void setCompanyid(Long companyid) {
        this.companyid = companyid;
    }
    
    public Long getCompanyid() {
        return companyid;
    }
    /**
     * Holds the stored key behind inputMan.
     */
    @Column
    private Long inputmanid; 
	
	public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }
    
    public Long getInputmanid() {
        return inputmanid;
    }
    /**
     * Holds the stored key behind exeMan.
     */
    @Column
    private Long exemanid; 
	
	public void setExemanid(Long exemanid) {
        this.exemanid = exemanid;
    }
    
    public Long getExemanid() {
        return exemanid;
    }
	
}
