/*
 * JPA entity for table bms_up_task_doc, keyed by taskid drawn from sequence bms_up_task_doc_seq.
 * Its StSection, CheckDoc, Company and Employee associations and its UpTaskDtl list are all
 * @Transient, so JPA persists none of them. The stored keys live in the separate Long columns
 * sthouseid, rgid, companyid and printmanid. Child detail rows use a form-id protocol: getChildsID
 * names "upTaskDtl", getChildDataByFormId hands back the detail list, and distributeChild merges
 * rows from getChilds() into that list before calling the superclass.
 */
package com.meldavan.scm.tr.order.uptaskdoc.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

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
@Table(name = "bms_up_task_doc")
public class UpTaskDoc extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO strategy with the named generator, so ids come from the bms_up_task_doc_seq sequence
	 * declared on the next line.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_up_task_doc_seq")
	@SequenceGenerator(name = "bms_up_task_doc_seq", sequenceName = "bms_up_task_doc_seq")
	private Long taskid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "STHOUSEID")
	private StSection sthouse;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "RGID")
	private CheckDoc checkDoc;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "COMPANYID")
	private Company company;

	@Column(name = "PRINTCOUNT")
	private Long printcount;

	@Column(name = "USESTATUS")
	private Long usestatus;	// 任务状态 0:未建立 1:已建立；2:接包号；3:激活

	@Column(name = "PRINTDATE")
	private Date printdate;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "PRINTMANID")
	private Employee printMan;

	public Long getTaskid() {
		return taskid;
	}

	public void setTaskid(Long taskid) {
		this.taskid = taskid;
	}

	public UpTaskDoc() {
	}

	/**
	 * The eotDefObj argument is not used; the constructor only sets eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public UpTaskDoc(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Starts as an empty list, so getUpTaskDtls returns null only if setUpTaskDtls stored null;
	 * mappedBy names the upTaskDoc property on UpTaskDtl.
	 */
	@Transient
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "upTaskDoc", fetch = FetchType.LAZY)
	private List<UpTaskDtl> upTaskDtls = new ArrayList<UpTaskDtl>();
		
	/**
	 * These four columns are set independently of the transient objects; setting sthouse,
	 * checkDoc, company or printMan does not update them.
	 */
	@Column
  private Long sthouseid;
	@Column
  private Long rgid;
	@Column
  private Long companyid;
	@Column
  private Long printmanid;
	
	/**
	 * @return Long
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * 任务状态
	 * 0:未建立 
	 * 1:已建立；
	 * 2:接包号；
	 * 3:激活
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	
	/**
	 * @return List<UpTaskDtl>
	 */
	@Deprecated
	public List<UpTaskDtl> getUpTaskDtls() {
		return upTaskDtls;
	}

	@Deprecated
	public void setUpTaskDtls(List<UpTaskDtl> upTaskDtls) {
		this.upTaskDtls = upTaskDtls;
	}

	/**
	 * @return StSection
	 */
	@Deprecated
	public StSection getSthouse() {
		return sthouse;
	}

	@Deprecated
	public void setSthouse(StSection sthouse) {
		this.sthouse = sthouse;
	}

	/**
	 * @return CheckDoc
	 */
	@Deprecated
	public CheckDoc getCheckDoc() {
		return checkDoc;
	}

	@Deprecated
	public void setCheckDoc(CheckDoc checkDoc) {
		this.checkDoc = checkDoc;
	}

	/**
	 * @return Company
	 */
	@Deprecated
	public Company getCompany() {
		return company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	/**
	 * @return Long
	 */
	public Long getPrintcount() {
		return printcount;
	}

	public void setPrintcount(Long printcount) {
		this.printcount = printcount;
	}

	/**
	 * @return Date
	 */
	public Date getPrintdate() {
		return printdate;
	}

	public void setPrintdate(Date printdate) {
		this.printdate = printdate;
	}

	/**
	 * @return Employee
	 */
	@Deprecated
	public Employee getPrintMan() {
		return printMan;
	}

	@Deprecated
	public void setPrintMan(Employee printMan) {
		this.printMan = printMan;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
    if ("upTaskDtl".equals(childFormId)) {
      List details = this.getUpTaskDtls();
      return details;
    } else {
      return null;
    }
	}
	
	/**
	 * The single form id that getChildDataByFormId and distributeChild act on.
	 */
	public String[] getChildsID() {
    return new String[] { "upTaskDtl" }; 
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void distributeChild(String childFormId) {
    List list = (List) this.getChilds().get(childFormId);
    if ("upTaskDtl".equals(childFormId)) {
      List<UpTaskDtl> detailsData = this.getUpTaskDtls();
      // Creates the detail list before the empty check, so even a call with no incoming rows
      // leaves a non-null list.
      if (detailsData == null) {
        detailsData = new ArrayList<UpTaskDtl>();
        this.setUpTaskDtls(detailsData);
      }
      // Returning here also skips super.distributeChild for "upTaskDtl" when there are no rows.
      if (list == null || list.size() <= 0)
        return;
      for (int i = 0; i < list.size(); i++) {
        // 如果detailsData已包含该对象，就移除它，然后添加它的深克隆
        if (detailsData.contains((UpTaskDtl)list.get(i))) {
          // deepClone runs before remove, so if it throws, nothing is removed and the incoming row
          // is appended unchanged next to the element it equals.
          try {
            EOTEntity entity = ((UpTaskDtl)list.get(i)).deepClone();
            detailsData.remove((UpTaskDtl)list.get(i));
            detailsData.add((UpTaskDtl)entity);
          } catch (Exception e) {
            e.printStackTrace();
            detailsData.add((UpTaskDtl)list.get(i));
          }
        } else {
          detailsData.add((UpTaskDtl)list.get(i));
        }
      }
    }
    // Reached for every other form id, and for "upTaskDtl" after a non-empty merge.
    super.distributeChild(childFormId);
	}
	
	
	/**
	 * Always 0, so all instances compare equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Paths reach through the transient associations (sthouse, checkDoc, company, printMan) rather
	 * than through the plain id columns; eotstatus comes from the superclass.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "sthouse.sthouseid", "sthouse.sthousename", "checkDoc.rgid",
				"company.companyid","company.companyname","company.companyopcode","printcount", "printdate",
				"printMan.employeeId","printMan.employeeName", "taskid", "eotstatus","usestatus","sthouse.storer.storerno","checkDoc.entryid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * @param sthouseid the sthouseid to set
	 */
	public void setSthouseid(Long sthouseid) {
		this.sthouseid = sthouseid;
	}

	/**
	 * @return the sthouseid
	 */
	public Long getSthouseid() {
		return sthouseid;
	}

	/**
	 * @param rgid the rgid to set
	 */
	public void setRgid(Long rgid) {
		this.rgid = rgid;
	}

	/**
	 * @return the rgid
	 */
	public Long getRgid() {
		return rgid;
	}

	/**
	 * @param companyid the companyid to set
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * @return the companyid
	 */
	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * @param printmanid the printmanid to set
	 */
	public void setPrintmanid(Long printmanid) {
		this.printmanid = printmanid;
	}

	/**
	 * @return the printmanid
	 */
	public Long getPrintmanid() {
		return printmanid;
	}

}
