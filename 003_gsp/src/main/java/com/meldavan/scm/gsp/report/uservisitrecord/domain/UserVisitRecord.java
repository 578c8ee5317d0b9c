/*
 * Maps one row of GSP_USER_VISIT to a JPA entity: a visit to a company with its reason, advice,
 * department opinions, conclusion and up to four sign-offs. The links to signers 2 to 4 and to the
 * entry are stored as plain Long id columns. The matching Employee and Entry fields are
 * @Transient, so they live only in memory and are never loaded or saved by JPA. Two property-name
 * arrays let platform code read the fields by name: one goes through the in-memory Employee
 * objects, the other uses the raw ids. The record declares no child forms.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "GSP_USER_VISIT")
public class UserVisitRecord extends EOTEntity {

    private static final long serialVersionUID = 1L;
    // 用户访问记录主键ID
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="GSP_USER_VISIT_seq")
	@SequenceGenerator(name="GSP_USER_VISIT_seq",sequenceName="GSP_USER_VISIT_seq")
    private Long visitid;
    /**
     * Null until the entity is first persisted; the persistence provider then draws the id from
     * the database sequence GSP_USER_VISIT_seq named on the field.
     */
    public Long getVisitid() {
        return visitid;
    }

    public void setVisitid(Long visitid) {
        this.visitid = visitid;
    }
    /**
     * No-argument constructor, which JPA needs to build the instances it loads.
     */
    public UserVisitRecord() {
    }
    
    /**
     * The EOTDefObj argument is not read. The only effect is to mark the new record with
     * EOTConstant.EOTSTATUS_NULL, which the no-argument constructor does not do.
     */
    public UserVisitRecord(EOTDefObj eotDefObj) {
    	this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    	
	}


    // 启用状态
    @Column(name="USESTATUS")
    private Long usestatus;
    public Long getUsestatus() {
        return usestatus;
    }
    /**
     * Overrides the EOTEntity setter, so a call made through the base type also writes this
     * class's USESTATUS field.
     */
    @Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }
    // 工作部门的意见
    @Column(name="WORKDEPTADVICE")
    private String workdeptadvice;
    //质管部门的意见
    @Column(name="QUALITYDEPTADVICE")
    private String qualitydeptadvice;
    @Column(name="CONCLUSION")
    private String conclusion;
    /**
     * The first signer is stored as free text, while signers 2 to 4 are stored as employee ids.
     */
    @Column(name="SIGNER1")
    private String signer1;
    //审核人EmployeeID
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="signer2id",referencedColumnName = "employeeId")
    private Employee checkMan;
    @Column(name="SIGNER2ID")
    private Long signer2id;
    
    /**
     * Same pattern for the third signer: an in-memory Employee, with the persisted id kept in
     * signer3id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="signer3id",referencedColumnName = "employeeId")
    private Employee qualityManagerMan;
    @Column(name="SIGNER3ID")
    private Long signer3id;
    
    /**
     * Same pattern for the fourth signer, persisted only through signer4id.
     */
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="signer4id",referencedColumnName = "employeeId")
    private Employee dealMan;
    @Column(name="SIGNER4ID")
    private Long signer4id;
    @Column(name="SIGNDATE1")
    private Date signdate1;
    @Column(name="SIGNDATE2")
    private Date signdate2;
    
    @Column(name="SIGNDATE3")
    private Date signdate3;
    @Column(name="SIGNDATE4")
    private Date signdate4;
    //报表编号
    @Column(name="PRINTNO")
    private String printno;
    /**
     * Kept next to printno as the report's print position; it is stored as-is with no checks in
     * this class.
     */
    @Column(name="PRINTLINE")
    private Long printline;
    
    //所属体系
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="entryid")
    private Entry entry;
    //所属体系ID
    @Column(name="ENTRYID")
    private Long entryid;

    //被访问的公司
    @Column(name="VISITCOMPANYID")
    private Long visitcompanyid;
    //接待人
    @Column(name="VISITER")
    private String visiter;
    //地址
    @Column(name="ADDRESS")
    private String address;
    //联系方式
    @Column(name="TELEPHONE")
    private String telephone;
    //访问原因
    @Column(name="VISITREASON")
    private String visitreason;
    //访问建议
    @Column(name="VISITADVICE")
    private String visitadvice;
    
    
    public void setCheckMan(Employee checkMan) {
        this.checkMan = checkMan;
    }

    public Employee getCheckMan() {
        return checkMan;
    }


    public void setQualityManagerMan(Employee qualityManagerMan) {
        this.qualityManagerMan = qualityManagerMan;
    }

    public Employee getQualityManagerMan() {
        return qualityManagerMan;
    }


    public void setDealMan(Employee dealMan) {
        this.dealMan = dealMan;
    }

    public Employee getDealMan() {
        return dealMan;
    }


    /**
     * Sets only the in-memory Entry. The stored ENTRYID comes from setEntryid, and this class does
     * not keep the two in step.
     */
    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Entry getEntry() {
        return entry;
    }

    public void setWorkdeptadvice(String workdeptadvice) {
        this.workdeptadvice = workdeptadvice;
    }

    public String getWorkdeptadvice() {
        return workdeptadvice;
    }

    public void setQualitydeptadvice(String qualitydeptadvice) {
        this.qualitydeptadvice = qualitydeptadvice;
    }

    public String getQualitydeptadvice() {
        return qualitydeptadvice;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getConclusion() {
        return conclusion;
    }


    public void setSigner1(String signer1) {
        this.signer1 = signer1;
    }

    public String getSigner1() {
        return signer1;
    }

    public void setSigner2id(Long signer2id) {
        this.signer2id = signer2id;
    }

    public Long getSigner2id() {
        return signer2id;
    }

    public void setSigner3id(Long signer3id) {
        this.signer3id = signer3id;
    }

    public Long getSigner3id() {
        return signer3id;
    }


    public void setSigner4id(Long signer4id) {
        this.signer4id = signer4id;
    }

    public Long getSigner4id() {
        return signer4id;
    }

    public void setSigndate1(Date signdate1) {
        this.signdate1 = signdate1;
    }

    public Date getSigndate1() {
        return signdate1;
    }

    public void setSigndate2(Date signdate2) {
        this.signdate2 = signdate2;
    }

    public Date getSigndate2() {
        return signdate2;
    }

    public void setSigndate3(Date signdate3) {
        this.signdate3 = signdate3;
    }

    public Date getSigndate3() {
        return signdate3;
    }

    public void setSigndate4(Date signdate4) {
        this.signdate4 = signdate4;
    }

    public Date getSigndate4() {
        return signdate4;
    }

    public void setPrintno(String printno) {
        this.printno = printno;
    }

    public String getPrintno() {
        return printno;
    }

    public void setPrintline(Long printline) {
        this.printline = printline;
    }

    public Long getPrintline() {
        return printline;
    }

    /**
     * This is the value persisted to ENTRYID, whatever the transient entry object holds.
     */
    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }

    public Long getEntryid() {
        return entryid;
    }

	public void setVisitcompanyid(Long visitcompanyid) {
		this.visitcompanyid = visitcompanyid;
	}

	public Long getVisitcompanyid() {
		return visitcompanyid;
	}

	public void setVisiter(String visiter) {
		this.visiter = visiter;
	}

	public String getVisiter() {
		return visiter;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setVisitreason(String visitreason) {
		this.visitreason = visitreason;
	}

	public String getVisitreason() {
		return visitreason;
	}

	public void setVisitadvice(String visitadvice) {
		this.visitadvice = visitadvice;
	}

	public String getVisitadvice() {
		return visitadvice;
	}


    public int compareTo(Object arg0) {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    /**
     * Lists the property paths for this record. The three signers appear as employeeId,
     * employeeName and opcode of the Employee objects, so those paths go through fields that stay
     * null until their setters are called. eotstatus, processinstanceid and wf_status are not
     * declared in this class. usestatus is included here.
     */
    public String[] getAllProperties() {
        return new String[] { "workdeptadvice", "qualitydeptadvice", "conclusion", "signer1",  "qualityManagerMan.employeeId", "qualityManagerMan.employeeName", "qualityManagerMan.opcode" ,"dealMan.employeeId", "dealMan.employeeName", "dealMan.opcode" ,"checkMan.employeeId", "checkMan.employeeName", "checkMan.opcode"  , "signdate1", "signdate2", "signdate3", "signdate4", "printno", "printline", "entry.entryname", "entry.entryid", "eotstatus", "processinstanceid", "wf_status", "visitcompanyid", "visiter", "address", "telephone", "visitreason", "visitadvice","visitid","usestatus"};
    }
    /**
    *  <p>
    *   获取系统新增的所有可见字段，排除其他字段
    *  </p>
    */
   public String[] getllPropertiesNew() {
       // Differs from getAllProperties in two ways: it lists the raw signer2id, signer3id and
       // signer4id instead of the Employee paths, and it leaves out usestatus.
       return new String[] { "workdeptadvice", "qualitydeptadvice", "conclusion", "signer1",  "signer2id", "signer3id", "signer4id", "signdate1", "signdate2", "signdate3", "signdate4", "printno", "printline", "entry.entryname", "entry.entryid", "eotstatus", "processinstanceid", "wf_status", "visitcompanyid", "visiter", "address", "telephone", "visitreason", "visitadvice","visitid"};
   }
     


    /**
     * Returns an empty array, so this record declares no child forms.
     */
    public String[] getChildsID() {
        return new String[] {};
    }
    
    /**
     * Returns null for any form id, which matches the empty child list above.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId){


        return null;
    }
}
