/*
 * Maps one detail row of an equipment record to gsp_equipment_dtl, with columns for a repair
 * employee, repair and end dates, notes and print fields. Each row points back to its Equipment in
 * two ways: through the persisted equipmentid column, and through the equipment object that
 * Equipment.equipmentDtls names in mappedBy. Employees likewise appear as an id column paired with
 * a @Transient Employee object. getAllProperties lists the object paths rather than the raw ids.
 */
package com.meldavan.scm.gsp.base.equipment.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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

/**
 * <p>Title: GUI平台 L0Domain</p>
 *
 * <p>Description:
 * 提供后台的Model驱动，PO的所有属性描述、校验等</p>
 *
 */

@Entity
@Table(name = "gsp_equipment_dtl")

public class EquipmentDtl extends EOTEntity {

	/**
	 * JPA needs a no-argument constructor to instantiate the entity. equipment starts as a new
	 * empty Equipment, and every other field is null.
	 */
	public EquipmentDtl() {

	}

	/**
	 * The EOTDefObj argument is ignored. The only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public EquipmentDtl(EOTDefObj obj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key comes from sequence gsp_equipment_dtl_seq, which is separate from the
	 * parent's sequence.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_equipment_dtl_seq")
	@SequenceGenerator(name="gsp_equipment_dtl_seq",sequenceName="gsp_equipment_dtl_seq")
	private Long equipmentdtlid;

	@Column(name="REPAIRMANID")
	private Long repairmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "repairmanid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee repairMan;

	@Column(name="REPAIRDATE")
	private java.util.Date repairdate;

	@Column(name="ENDDATE")
	private java.util.Date enddate;

	@Column(name="REPAIRINFO")
	private String repairinfo;

	@Column(name="DTLMEMO")
	private String dtlmemo;

	@Column(name="CREDATE")
	private java.util.Date credate;

	@Column(name="INPUTMANID")
	private Long inputmanid;

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")
	private com.meldavan.scm.pub.base.employee.domain.Employee inputMan;

	@Column(name="PRINTNO")
	private String printno;

	@Column(name="PRINTLINE")
	private Long printline;

	@Column(name="REPAIRPERSON")
	private String repairperson;

	@Column(name="CONSERVEPERSON")
	private String conserveperson;

	/**
	 * This is the parent id column that actually gets stored. The equipment object below joins on
	 * the same column, but setting one does not update the other.
	 */
	@Column(name="EQUIPMENTID")
	private Long equipmentid;
public Long getEquipmentdtlid() {
return equipmentdtlid;
}

public void setEquipmentdtlid(Long equipmentdtlid) {
this.equipmentdtlid = equipmentdtlid;
}

public Long getRepairmanid() {
	return repairmanid;
}

public void setRepairmanid(Long repairmanid) {
	this.repairmanid = repairmanid;
}

public com.meldavan.scm.pub.base.employee.domain.Employee getRepairMan() {
	return repairMan;
}

public void setRepairMan(com.meldavan.scm.pub.base.employee.domain.Employee repairMan) {
	this.repairMan = repairMan;
}

public java.util.Date getRepairdate() {
	return repairdate;
}

public void setRepairdate(java.util.Date repairdate) {
	this.repairdate = repairdate;
}

public java.util.Date getEnddate() {
	return enddate;
}

public void setEnddate(java.util.Date enddate) {
	this.enddate = enddate;
}

public String getRepairinfo() {
	return repairinfo;
}

public void setRepairinfo(String repairinfo) {
	this.repairinfo = repairinfo;
}

public String getDtlmemo() {
	return dtlmemo;
}

public void setDtlmemo(String dtlmemo) {
	this.dtlmemo = dtlmemo;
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

public String getPrintno() {
	return printno;
}

public void setPrintno(String printno) {
	this.printno = printno;
}

public Long getPrintline() {
	return printline;
}

public void setPrintline(Long printline) {
	this.printline = printline;
}

public String getRepairperson() {
	return repairperson;
}

public void setRepairperson(String repairperson) {
	this.repairperson = repairperson;
}

public String getConserveperson() {
	return conserveperson;
}

public void setConserveperson(String conserveperson) {
	this.conserveperson = conserveperson;
}

public Long getEquipmentid() {
	return equipmentid;
}

public void setEquipmentid(Long equipmentid) {
	this.equipmentid = equipmentid;
}

	/**
	 * 关联Equipment:as equipment(gsp_equipment_doc),
	 */

	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "equipmentid", referencedColumnName = "equipmentid")
	private Equipment equipment
			= new Equipment();
	/**
	 * equipment starts as a new empty Equipment, so getEquipment returns null only after
	 * setEquipment(null). Until a real parent is set, equipment.equipmentid reads as null.
	 */
	public Equipment getEquipment(){
		return equipment;
	}
	public void setEquipment(Equipment equipment){
		this.equipment = equipment;
	}
	/**
	 * Always 0, so all detail rows compare as equal and a stable sort keeps their order.
	 */
	public int compareTo(Object aObj){
		return 0;
	}
	public String getDescription(){
return null;
	}
	/**
	 * The list starts with equipment.equipmentid, which reaches the parent id through the
	 * equipment object rather than the equipmentid column. repairMan and inputMan are listed by
	 * employeeId and employeeName.
	 */
	@Override
	public String[] getAllProperties(){
return new String []{
"equipment.equipmentid","repairMan.employeeId","repairMan.employeeName","repairdate","enddate","repairinfo","dtlmemo","credate","inputMan.employeeId","inputMan.employeeName","printno","printline","repairperson","conserveperson","equipmentdtlid" };
}
}
