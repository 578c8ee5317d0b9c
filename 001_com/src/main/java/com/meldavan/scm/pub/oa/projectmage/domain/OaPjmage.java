/*
 * Holds one project-setup record from table OA_PROJECTMAGE: its name, dates, content, money
 * figures, manager, status and finish flag. The key pjmageid is filled by the persistence provider
 * from sequence OA_PROJECTMAGE_seq. Employee ids are stored as plain Long columns, and the
 * matching Employee objects sit in transient fields that a caller must set. The property-name
 * arrays tell generic code which paths to read, and dotted paths reach into those Employee
 * objects. Child rows are looked up by form id, and the ids accepted match those returned by
 * getChildsID.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * 项目立项表
 */

@Entity
@Table(name = "OA_PROJECTMAGE")
public class OaPjmage extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// Fields
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_PROJECTMAGE_seq")
	@SequenceGenerator(name = "OA_PROJECTMAGE_seq", sequenceName = "OA_PROJECTMAGE_seq")
	private Long pjmageid;

	/**
	 * Raw employee id of the person who entered the record; nothing in this class fills the
	 * transient inputMan from it or the other way round.
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "PJMNAME")
	private String pjmname;

	/**
	 * Start and end dates are stored as given; nothing here checks that pjmstartdate falls before
	 * pjmenddate.
	 */
	@Column(name = "PJMSTARTDATE")
	private Date pjmstartdate;

	@Column(name = "PJMENDDATE")
	private Date pjmenddate;

	@Column(name = "PJMCONTENT")
	private String pjmcontent;

	/**
	 * Cost, amount and profit figures are BigDecimal, so exact decimal values are kept, and each
	 * may be null until set.
	 */
	@Column(name = "EXPECTEDCOST")
	private BigDecimal expectedcost;

	@Column(name = "PJMAMOUNT")
	private BigDecimal pjmamount;

	@Column(name = "TARGETPROFIT")
	private BigDecimal targetprofit;

	@Column(name = "ACTUALPROFIT")
	private BigDecimal actualprofit;

	/**
	 * Employee id of the project manager; it pairs with the transient employee field, which is
	 * kept separately.
	 */
	@Column(name = "PJMMANAGER")
	private Long pjmmanager;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "ISFINISH")
	private Long isfinish;
	
	@Column(name = "ENTRYID")
	private Long entryid;

	public Long getPjmageid() {
		return this.pjmageid;
	}

	public void setPjmageid(Long pjmageid) {
		this.pjmageid = pjmageid;
	}
	
	/**
	 * Reports the generated key as the platform id, so it stays null until the provider has
	 * assigned a sequence value.
	 */
	@Override
	public Long getEOTId() {
		return getPjmageid();
	}

	public OaPjmage() {

	}
	/**
	 * The eotDefObj argument is not read; this constructor only puts eotstatus at EOTSTATUS_NULL,
	 * which the no-argument constructor does not do.
	 */
	public OaPjmage(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);

	}
	public Long getIsfinish() {
		return isfinish;
	}
	public void setIsfinish(Long isfinish) {
		this.isfinish = isfinish;
	}
	// Property accessors
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;

	@Transient
	@JoinColumn(name = "pjmmanager", referencedColumnName = "employeeid")
	private Employee employee;

	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	
	public Date getCredate() {
		return this.credate;
	}

	public void setPjmname(String pjmname) {
		this.pjmname = pjmname;
	}

	public String getPjmname() {
		return this.pjmname;
	}

	public void setPjmstartdate(Date pjmstartdate) {
		this.pjmstartdate = pjmstartdate;
	}

	public Date getPjmstartdate() {
		return this.pjmstartdate;
	}

	public void setPjmenddate(Date pjmenddate) {
		this.pjmenddate = pjmenddate;
	}

	public Date getPjmenddate() {
		return this.pjmenddate;
	}

	public void setPjmcontent(String pjmcontent) {
		this.pjmcontent = pjmcontent;
	}

	public String getPjmcontent() {
		return this.pjmcontent;
	}

	public void setExpectedcost(BigDecimal expectedcost) {
		this.expectedcost = expectedcost;
	}

	public BigDecimal getExpectedcost() {
		return this.expectedcost;
	}

	public void setPjmamount(BigDecimal pjmamount) {
		this.pjmamount = pjmamount;
	}

	public BigDecimal getPjmamount() {
		return this.pjmamount;
	}

	public void setTargetprofit(BigDecimal targetprofit) {
		this.targetprofit = targetprofit;
	}

	public BigDecimal getTargetprofit() {
		return this.targetprofit;
	}

	public void setActualprofit(BigDecimal actualprofit) {
		this.actualprofit = actualprofit;
	}

	public BigDecimal getActualprofit() {
		return this.actualprofit;
	}

	public void setPjmmanager(Long pjmmanager) {
		this.pjmmanager = pjmmanager;
	}

	public Long getPjmmanager() {
		return this.pjmmanager;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

	/**
	 * Overrides the superclass setter, so status changes made through the base type land in this
	 * class's own USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	/**
	 * 根据子表名，返回该子表相应数据
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Form id "oaPjmemp" selects the staff rows and "oaPjmmilest" the milestone rows; the
		// match is exact and case-sensitive.
		if ("oaPjmemp".equals(childFormId)) {

			// The helper returns a raw List, and the cast through raw List lets it be handed out
			// as List<EOTEntity> without a compile error, unchecked at run time.
			List<EOTEntity> details = (List<EOTEntity>)(List)getOaPjmemps();

			return details;
		}
		if ("oaPjmmilest".equals(childFormId)) {

			List<EOTEntity> details = (List<EOTEntity>)(List)getOaPjmmilests();

			return details;
		}
		// Any other form id, null included, gets null rather than an empty list.
		return null;
	}

	private List getOaPjmmilests() {		
		return null;
	}

	private List getOaPjmemps() {		
		return null;
	}
	
	/**
	 * These two ids are exactly the ones getChildDataByFormId accepts; a new array is built on
	 * each call, so a caller may change it freely.
	 */
	public String[] getChildsID() {
		String[] childsId = { "oaPjmemp", "oaPjmmilest" };
		return childsId;
	}

	public int compareTo(Object o) {
	
		return 0;
	}

	@Override
	public String[] getAllProperties() {		
        // Plain names are fields of this class; the dotted names take their values from the
        // transient inputMan and employee objects rather than from the id columns.
        String[] s = {
	"inputmanid",
	"credate",
	"pjmname",
	"pjmstartdate",
	"pjmenddate",
	"pjmcontent",
	"expectedcost",
	"pjmamount",
	"targetprofit",
	"actualprofit",
	"pjmmanager",
	"memo",
	 "usestatus",
	 "pjmageid",
	 "inputMan.employeeName",
	 "employee.employeeName",
	 "employee.opcode",
	 "isfinish"
	};			
		return s;
	}
	
	
	/**
	 * 返回包含工作流字段的属性数组
	 */
	
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this list carries the workflow names eotstatus,
		// processinstanceid and wf_status, which are not declared in this class. It also takes the
		// entering employee as inputMan.employeeId instead of inputmanid and leaves out isfinish.
		String[] s = { 
		"inputMan.employeeId",
		"inputMan.employeeName",	
	"credate",
	"pjmname",
	"pjmstartdate",
	"pjmenddate",
	"pjmcontent",
	"expectedcost",
	"pjmamount",
	"targetprofit",
	"actualprofit",
	"pjmmanager",
	"memo",
	"eotstatus",
	"processinstanceid",
	"wf_status",
	"usestatus",				
				"pjmageid" };
		return s;
	}

	/**
	 * 获得对象说明
	 */
	public String getDescription() {	
		return null;
	}

	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

}
