/*
 * Maps one equipment record to table gsp_equipment_doc and owns a list of EquipmentDtl rows stored
 * in gsp_equipment_dtl. Each person, the department and the entry appear twice: as a persisted id
 * column and as a @Transient related object whose sub-properties are listed in getAllProperties.
 * The child-form hooks tie the two classes together. getChildsID announces the single form id
 * equipmentDtl, getChildDataByFormId returns the detail list for that id, and distributeChild
 * merges the rows held in getChilds() under that id into the list before handing over to
 * EOTEntity.
 */
package com.meldavan.scm.gsp.base.equipment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.ArrayList;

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
 * <p>Title: GUI平台 L0Domain</p>
 *
 * <p>Description:
 * 提供后台的Model驱动，PO的所有属性描述、校验等</p>
 *
 */

@Entity
@Table(name = "gsp_equipment_doc")

public class Equipment extends EOTEntity {

	/**
	 * JPA needs a no-argument constructor to instantiate the entity. Every field stays null except
	 * equipmentDtls, which starts as an empty list.
	 */
	public Equipment() {

	}

	/**
	 * The EOTDefObj argument is ignored. The only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL through the inherited setter.
	 */
	public Equipment(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key is drawn from the database sequence gsp_equipment_doc_seq. EquipmentDtl's
	 * equipmentid column holds this value to point at its parent.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_equipment_doc_seq")
	@SequenceGenerator(name="gsp_equipment_doc_seq",sequenceName="gsp_equipment_doc_seq")
	private Long equipmentid;

	@Column(name="FACTNO")
	private String factno;

	@Column(name="EQUIPMENTOPCODE")
	private String equipmentopcode;

	@Column(name="EQUIPMENTNAME")
	private String equipmentname;

	@Column(name="EQUIPMENTNO")
	private String equipmentno;

	@Column(name="FACTORYNAME")
	private String factoryname;

	@Column(name="PRODDATE")
	private java.util.Date proddate;

	@Column(name="PURCHASEDATE")
	private java.util.Date purchasedate;

	@Column(name="PURCHASEMANID")
	private Long purchasemanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "purchasemanid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee purchaseMan;

	@Column(name="PHONE")
	private String phone;

	@Column(name="MANAGEMANID")
	private Long managemanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "managemanid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee manageMan;

	/**
	 * departid is matched against the companyid column of Dept, not against an employee id like
	 * the other person links.
	 */
	@Column(name="DEPARTID")
	private Long departid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "departid", referencedColumnName = "companyid")
	private com.meldavan.scm.pub.base.dept.domain.Dept dept;

	@Column(name="USEDATE")
	private java.util.Date usedate;

	@Column(name="INFORMATION")
	private String information;

	@Column(name="ACCESSORY")
	private String accessory;

	@Column(name="MEMO")
	private String memo;

	/**
	 * usestatus is also reachable through EOTEntity's setUsestatus, which this class overrides
	 * further down.
	 */
	@Column(name="USESTATUS")
	private Long usestatus;

	@Column(name="CREDATE")
	private java.util.Date credate;

	@Column(name="INPUTMANID")
	private Long inputmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;

	@Column(name="FILEGROUPID")
	private Long filegroupid;

	@Column(name="INVALIDDATE")
	private java.util.Date invaliddate;

	@Column(name="CHECKCOMPANY")
	private String checkcompany;

	@Column(name="CHECKNO")
	private String checkno;

	@Column(name="NEXTCHECKDATE")
	private java.util.Date nextcheckdate;

	@Column(name="AHEADWARNDAYS")
	private Long aheadwarndays;

	@Column(name="ENTRYID")
	private Long entryid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.entry.domain.Entry entry;

	@Column(name="SERIALNUMBER")
	private String serialnumber;

	@Column(name="LOCATION")
	private String location;
	public Long getEquipmentid() {
		return equipmentid;
	}

	public void setEquipmentid(Long equipmentid) {
		this.equipmentid = equipmentid;
	}

	public String getFactno() {
		return factno;
	}

	public void setFactno(String factno) {
		this.factno = factno;
	}

	public String getEquipmentopcode() {
		return equipmentopcode;
	}

	public void setEquipmentopcode(String equipmentopcode) {
		this.equipmentopcode = equipmentopcode;
	}

	public String getEquipmentname() {
		return equipmentname;
	}

	public void setEquipmentname(String equipmentname) {
		this.equipmentname = equipmentname;
	}

	public String getEquipmentno() {
		return equipmentno;
	}

	public void setEquipmentno(String equipmentno) {
		this.equipmentno = equipmentno;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}

	public java.util.Date getProddate() {
		return proddate;
	}

	public void setProddate(java.util.Date proddate) {
		this.proddate = proddate;
	}

	public java.util.Date getPurchasedate() {
		return purchasedate;
	}

	public void setPurchasedate(java.util.Date purchasedate) {
		this.purchasedate = purchasedate;
	}

	public Long getPurchasemanid() {
		return purchasemanid;
	}

	public void setPurchasemanid(Long purchasemanid) {
		this.purchasemanid = purchasemanid;
	}

	public com.meldavan.scm.pub.base.employee.domain.Employee getPurchaseMan() {
		return purchaseMan;
	}

	public void setPurchaseMan(com.meldavan.scm.pub.base.employee.domain.Employee purchaseMan) {
		this.purchaseMan = purchaseMan;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getManagemanid() {
		return managemanid;
	}

	public void setManagemanid(Long managemanid) {
		this.managemanid = managemanid;
	}

	public com.meldavan.scm.pub.base.employee.domain.Employee getManageMan() {
		return manageMan;
	}

	public void setManageMan(com.meldavan.scm.pub.base.employee.domain.Employee manageMan) {
		this.manageMan = manageMan;
	}

	public Long getDepartid() {
		return departid;
	}

	public void setDepartid(Long departid) {
		this.departid = departid;
	}

	public com.meldavan.scm.pub.base.dept.domain.Dept getDept() {
		return dept;
	}

	public void setDept(com.meldavan.scm.pub.base.dept.domain.Dept dept) {
		this.dept = dept;
	}

	public java.util.Date getUsedate() {
		return usedate;
	}

	public void setUsedate(java.util.Date usedate) {
		this.usedate = usedate;
	}

	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}

	public String getAccessory() {
		return accessory;
	}

	public void setAccessory(String accessory) {
		this.accessory = accessory;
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

	/**
	 * Overrides the inherited setter so that the status is stored in this class's own USESTATUS
	 * field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public com.meldavan.scm.pub.base.employee.domain.Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(com.meldavan.scm.pub.base.employee.domain.Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Long getFilegroupid() {
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}

	public java.util.Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(java.util.Date invaliddate) {
		this.invaliddate = invaliddate;
	}

	public String getCheckcompany() {
		return checkcompany;
	}

	public void setCheckcompany(String checkcompany) {
		this.checkcompany = checkcompany;
	}

	public String getCheckno() {
		return checkno;
	}

	public void setCheckno(String checkno) {
		this.checkno = checkno;
	}

	public java.util.Date getNextcheckdate() {
		return nextcheckdate;
	}

	public void setNextcheckdate(java.util.Date nextcheckdate) {
		this.nextcheckdate = nextcheckdate;
	}

	public Long getAheadwarndays() {
		return aheadwarndays;
	}

	public void setAheadwarndays(Long aheadwarndays) {
		this.aheadwarndays = aheadwarndays;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public com.meldavan.scm.pub.base.entry.domain.Entry getEntry() {
		return entry;
	}

	public void setEntry(com.meldavan.scm.pub.base.entry.domain.Entry entry) {
		this.entry = entry;
	}

	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * 关联EquipmentDtl:as EquipmentDtl(gsp_equipment_dtl)
	 */

	@Transient
	@OneToMany(   //  EquipmentDtl(gsp_equipment_dtl) 从表			
			mappedBy = "equipment",
			fetch = FetchType.LAZY
	)
	private java.util.List<EquipmentDtl> equipmentDtls
			= new ArrayList<EquipmentDtl>();
	/**
	 * The list starts as an empty ArrayList and is fetched lazily. mappedBy equipment makes
	 * EquipmentDtl.equipment the owning side of the link. If a setter leaves the list null,
	 * distributeChild replaces it with a new list.
	 */
	public java.util.List<EquipmentDtl> getEquipmentDtls(){
		return equipmentDtls;
	}
	public void setEquipmentDtls(java.util.List<EquipmentDtl> equipmentDtls) {
		this.equipmentDtls = equipmentDtls;
	}

	/***********  以下实现对从表数据结构的特殊规则需要 ****************/
	public java.util.List<EOTEntity> getChildDataByFormId(String formId){
		// Only the form id equipmentDtl is recognised, matching getChildsID. The detail list
		// itself is cast through a raw List and returned, not a copy, so a caller that changes it
		// changes this entity's rows. Any other id, including null, gives null.
		if ("equipmentDtl".equals(formId))
			return (java.util.List<EOTEntity>) (java.util.List) this
					.getEquipmentDtls();
		else
			return null;
	} //getChildDataByFormId(String formId)
	/**
	 * Names the child forms this entity owns. Every id listed here must also be handled by
	 * getChildDataByFormId and distributeChild.
	 */
	public String[] getChildsID(){
		return new String[]{
				"equipmentDtl"
		};
	}//getChildsID()

	/**
	 * Merges the pending rows for formId, taken from getChilds(), into equipmentDtls. A row
	 * already present (by equals) is deep-cloned, the old entry is removed and the clone is
	 * appended; a new row is appended as it is. Example: list [A] with pending [A, B] becomes [A',
	 * B], where A' is the clone of A. For any other form id only EOTEntity's handling runs.
	 */
	@Override
	public void distributeChild(String formId) {
		// The value looked up in getChilds() may be null when nothing was registered under formId.
		// That case is handled below only for equipmentDtl.
		java.util.List childList = (java.util.List)this.getChilds().get(formId);
		if("equipmentDtl".equals(formId)){
			java.util.List<EquipmentDtl> detailsData = this.getEquipmentDtls();
			// Makes sure the list exists even when the early return below fires, so later calls to
			// getEquipmentDtls still get a list.
			if(detailsData == null){
				detailsData = new ArrayList<EquipmentDtl>();
				this.setEquipmentDtls(detailsData);
			}
			// nothing to distribute: the parent distribution is skipped as well
			if(childList == null || childList.size() <= 0){
				return;
			}
			// count is read once before the loop. That is enough because only detailsData is
			// changed inside the loop, never childList.
			for(int i = 0,count = childList.size();i < count;i++){					
				// contains and remove rely on EquipmentDtl's equals. An equal entry is therefore
				// swapped for a clone of the incoming row, and the clone goes to the end of the
				// list rather than into the old position.
				if(detailsData.contains((EquipmentDtl)childList.get(i))){
					try{
						EOTEntity tempEntity = ((EquipmentDtl)childList.get(i)).deepClone();
						detailsData.remove((EquipmentDtl)childList.get(i));
						detailsData.add((EquipmentDtl)tempEntity);
					}catch(Exception e){
						e.printStackTrace();
						detailsData.add((EquipmentDtl)childList.get(i));
					}
				}else
					detailsData.add((EquipmentDtl)childList.get(i));
			}//for
		}//if
		// Reached for every form id except an empty equipmentDtl batch, so that EOTEntity can
		// finish its own distribution.
		super.distributeChild(formId);
	}

	/***********  以上实现对从表数据结构的特殊规则需要 ****************/

	public int compareTo(Object aObj){
		// Always 0, so every Equipment compares as equal to any object, and a stable sort keeps
		// the existing order.
		return 0;
	}
	/**
	 * No description is built; callers always get null.
	 */
	public String getDescription(){
return null;
	}
	/**
	 * Property paths listed for this entity, including dotted paths into the transient related
	 * objects such as purchaseMan.employeeName, dept.deptName and entry.entryname. The plain id
	 * columns purchasemanid, managemanid, departid, inputmanid and entryid are not listed; their
	 * values appear through those objects instead.
	 */
	@Override
	public String[] getAllProperties(){
return new String []{
"equipmentopcode","equipmentname","equipmentno","factoryname","proddate","purchasedate","purchaseMan.employeeId","purchaseMan.employeeName","phone","manageMan.employeeId","manageMan.employeeName","dept.deptId","dept.deptName","dept.opcode","usedate","information","accessory","memo","usestatus","credate","inputMan.employeeId","inputMan.employeeName","filegroupid","invaliddate","checkcompany","checkno","nextcheckdate","aheadwarndays","entry.entryname","entry.entryid","serialnumber","location","equipmentid","factno" };
}
}
