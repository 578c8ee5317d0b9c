/*
 * JPA entity for one row of gsp_equipment_doc, an equipment record, together with the list of its
 * EquipRecordDtl rows. Plain fields map straight to columns, and each related Employee, Dept or
 * Entry object sits beside the Long id column that actually stores the link. These objects and the
 * detail list are @Transient, so they are never persisted, and nothing here copies between an id
 * and its object. Child rows arrive through the inherited getChilds map, and distributeChild
 * merges them into equipRecordDtls under the form id that getChildsID reports.
 */
package com.meldavan.scm.gsp.base.equiprecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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
@Table(name = "gsp_equipment_doc")
public class EquipRecord extends EOTEntity{


	private static final long serialVersionUID = 1L;

	/**
	 * Key drawn from the gsp_equipment_doc_seq sequence; detail rows point back to it through
	 * their own equipmentid column.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_equipment_doc_seq")
	@SequenceGenerator(name = "gsp_equipment_doc_seq", sequenceName = "gsp_equipment_doc_seq")	
	private Long equipmentid; // 主键
	public Long getEquipmentid() {
		return equipmentid;
	}

	public void setEquipmentid(Long equipmentid) {
		this.equipmentid = equipmentid;
	}

	/**
	 * Leaves the inherited eotstatus untouched, unlike the EOTDefObj constructor below.
	 */
	public EquipRecord()
	{
	}
	

	/**
	 * Ignores its argument; its only effect is to mark the new record with EOTSTATUS_NULL.
	 */
	public EquipRecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}

    
	@Column(name = "EQUIPMENTOPCODE")
	private String equipmentopcode; // 编码
	public String getEquipmentopcode() {
		return equipmentopcode;
	}

	public void setEquipmentopcode(String equipmentopcode) {
		this.equipmentopcode = equipmentopcode;
	}


	@Column(name = "EQUIPMENTNAME")
	private String equipmentname; // 名称
	public String getEquipmentname() {
		return equipmentname;
	}

	public void setEquipmentname(String equipmentname) {
		this.equipmentname = equipmentname;
	}


	@Column(name = "EQUIPMENTNO")
	private String equipmentno; // 设备编号
	public String getEquipmentno() {
		return equipmentno;
	}

	public void setEquipmentno(String equipmentno) {
		this.equipmentno = equipmentno;
	}


	@Column(name = "FACTORYNAME")
	private String factoryname; // 制造厂商名称
	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String factoryname) {
		this.factoryname = factoryname;
	}


	@Column(name = "PRODDATE")
	private Date proddate; // 生产日期
	public Date getProddate() {
		return proddate;
	}

	public void setProddate(Date proddate) {
		this.proddate = proddate;
	}


	@Column(name = "PURCHASEDATE")
	private Date purchasedate; // 购买日期
	public Date getPurchasedate() {
		return purchasedate;
	}

	public void setPurchasedate(Date purchasedate) {
		this.purchasedate = purchasedate;
	}


	/**
	 * Stored link to the purchasing employee; purchaseMan below is the matching object, which is
	 * set separately.
	 */
	@Column(name = "PURCHASEMANID")
	private Long purchasemanid; // 采购人编码
	public Long getPurchasemanid() {
		return purchasemanid;
	}

	public void setPurchasemanid(Long purchasemanid) {
		this.purchasemanid = purchasemanid;
	}


	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "purchasemanid", referencedColumnName = "employeeId")	
	private Employee purchaseMan; // 采购人

	public Employee getPurchaseMan() {
		return this.purchaseMan;
	}

	public void setPurchaseMan(Employee purchaseMan) {
		this.purchaseMan = purchaseMan;
	}


	@Column(name = "PHONE")
	private String phone; // 联系电话
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}


	@Column(name = "MANAGEMANID")
	private Long managemanid; // 管理人ID
	public Long getManagemanid() {
		return managemanid;
	}

	public void setManagemanid(Long managemanid) {
		this.managemanid = managemanid;
	}


	/**
	 * Same pattern as purchaseMan: managemanid holds the stored id, and this object is not
	 * persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "managemanid", referencedColumnName = "employeeId")	
	private Employee manageMan; // 管理人

	public Employee getManageMan() {
		return this.manageMan;
	}

	public void setManageMan(Employee manageMan) {
		this.manageMan = manageMan;
	}


	@Column(name = "DEPARTID")
	private Long departid; // 使用部门
	public Long getDepartid() {
		return departid;
	}

	public void setDepartid(Long departid) {
		this.departid = departid;
	}


	/**
	 * Object for departid, joined on the Dept column companyid; like the other relation objects it
	 * is not persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "departid", referencedColumnName = "companyid")	
	private Dept dept; // 使用部门

	public Dept getDept() {
		return this.dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}


	@Column(name = "USEDATE")
	private Date usedate; // 使用日期
	public Date getUsedate() {
		return usedate;
	}

	public void setUsedate(Date usedate) {
		this.usedate = usedate;
	}


	@Column(name = "INFORMATION")
	private String information; // 设备特征信息
	public String getInformation() {
		return information;
	}

	public void setInformation(String information) {
		this.information = information;
	}


	@Column(name = "ACCESSORY")
	private String accessory; // 附件资料
	public String getAccessory() {
		return accessory;
	}

	public void setAccessory(String accessory) {
		this.accessory = accessory;
	}


	@Column(name = "MEMO")
	private String memo; // 备注
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}


	@Column(name = "USESTATUS")
	private Long usestatus; // 使用状态
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * Overrides the EOTEntity setter, so calls made through the parent type write this column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}


	@Column(name = "CREDATE")
	private Date credate; // 创建日期时间
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}


	@Column(name = "INPUTMANID")
	private Long inputmanid; // 录入人ID
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeId")	
	private Employee inputMan; // 录入人

	public Employee getInputMan() {
		return this.inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}


	@Column(name = "FILEGROUPID")
	private Long filegroupid; // 附件组
	public Long getFilegroupid() {
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}


	@Column(name = "INVALIDDATE")
	private Date invaliddate; // 失效日期
	public Date getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(Date invaliddate) {
		this.invaliddate = invaliddate;
	}


	@Column(name = "CHECKCOMPANY")
	private String checkcompany; // 校验厂商
	public String getCheckcompany() {
		return checkcompany;
	}

	public void setCheckcompany(String checkcompany) {
		this.checkcompany = checkcompany;
	}


	@Column(name = "CHECKNO")
	private String checkno; // 校验编码
	public String getCheckno() {
		return checkno;
	}

	public void setCheckno(String checkno) {
		this.checkno = checkno;
	}


	@Column(name = "NEXTCHECKDATE")
	private Date nextcheckdate; // 下次校验日期
	public Date getNextcheckdate() {
		return nextcheckdate;
	}

	public void setNextcheckdate(Date nextcheckdate) {
		this.nextcheckdate = nextcheckdate;
	}


	@Column(name = "AHEADWARNDAYS")
	private Long aheadwarndays; // 提前预警天数
	public Long getAheadwarndays() {
		return aheadwarndays;
	}

	public void setAheadwarndays(Long aheadwarndays) {
		this.aheadwarndays = aheadwarndays;
	}


	@Column(name = "ENTRYID")
	private Long entryid; // 课题
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}


	/**
	 * The join column names no referenced column, so the Entry key is used; the object is not
	 * persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")	
	private Entry entry; // 课题

	public Entry getEntry() {
		return this.entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}


	@Column(name = "SERIALNUMBER")
	private String serialnumber; // 设备序列号
	public String getSerialnumber() {
		return serialnumber;
	}

	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}


	@Column(name = "LOCATION")
	private String location; // 存放地点
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}


	
	/**
	 * Starts as an empty list so rows can be added without a null check; setEquipRecordDtls may
	 * still put null here, and distributeChild repairs that. mappedBy names the equipRecord field
	 * of EquipRecordDtl.
	 */
	@Transient
	@OneToMany(mappedBy = "equipRecord", fetch = FetchType.LAZY)
	private List<EquipRecordDtl> equipRecordDtls = new ArrayList<EquipRecordDtl>();

	public List<EquipRecordDtl> getEquipRecordDtls() {
		return this.equipRecordDtls;
	}
	public void setEquipRecordDtls(List<EquipRecordDtl> equipRecordDtls) {
		this.equipRecordDtls = equipRecordDtls;
	}
	
	/**
	 * Returns the live detail list rather than a copy, so changes made through the result alter
	 * this record; any other form id gives null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> result = null;
		if ("equipRecordDtl".equals(childFormId)) {
			result = (List) this.getEquipRecordDtls();
		} 
		return result;
	}	
	
	/**
	 * The one child form id; getChildDataByFormId and distributeChild compare against this same
	 * literal, so all three must change together.
	 */
	public String[] getChildsID() {
		return new String[]{"equipRecordDtl"};	
	}

	
	/**
	 * Merges the rows stored under childFormId in the inherited getChilds map into
	 * equipRecordDtls, then passes the id on to the parent implementation.
	 */
	@Override
	public void distributeChild(String childFormId) {
		// Fetched before the id check; for any other id the value goes unused.
		List child = (List) this.getChilds().get(childFormId);
		if ("equipRecordDtl".equals(childFormId)) {
			List<EquipRecordDtl> detailsData = this.getEquipRecordDtls();
			if (detailsData == null) {
				detailsData = new ArrayList<EquipRecordDtl>();
				this.setEquipRecordDtls(detailsData);
			}
			// Returning here skips super.distributeChild, so an empty or missing child list ends
			// the call after only the list repair.
			if (child == null || child.size() <= 0) {
				return;
			}				
			
			// replace already present details with a deep copy, append the rest
			for (int i = 0; i < child.size(); i++) {
				// contains and remove rely on the equality EquipRecordDtl inherits from EOTEntity.
				// Example: with details [A, B] and child [B2, C], where B2 equals B, B is removed
				// and a deep clone of B2 is appended, then C, giving [A, clone of B2, C]. Replaced
				// rows therefore move to the end.
				if (detailsData.contains((EquipRecordDtl)child.get(i))) {
					try {
						// The clone is made before the removal, so if deepClone throws, the stack
						// trace is printed, the matching row stays, and the line after the catch
						// appends the incoming row as well.
						EOTEntity tempHmBean = (EOTEntity) ((EquipRecordDtl)child.get(i)).deepClone();
						detailsData.remove((EquipRecordDtl)child.get(i));
						detailsData.add((EquipRecordDtl)tempHmBean);
						continue;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				detailsData.add((EquipRecordDtl)child.get(i));
			}
		} 
		  // Reached for every id except when the equipRecordDtl branch returned early on an empty
		  // child list.
		  super.distributeChild(childFormId);
	}
	
	/**
	 * Reports every pair as equal, so a stable sort leaves records in their existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}
	
	/**
	 * Property paths for this record, with the key last. Plain names read fields of this record,
	 * and dotted names reach into the related purchaseMan, manageMan, dept, inputMan and entry
	 * objects.
	 */
	public String[] getAllProperties(){
		String[] props = new String[]{
				"equipmentopcode","equipmentname","equipmentno","factoryname","proddate","purchasedate","purchaseMan.employeeId","purchaseMan.employeeName","phone","manageMan.employeeId","manageMan.employeeName","dept.deptId","dept.deptName","dept.opcode","usedate","information","accessory","memo","usestatus","credate","inputMan.employeeId","inputMan.employeeName","filegroupid","invaliddate","checkcompany","checkno","nextcheckdate","aheadwarndays","entry.entryname","entry.entryid","serialnumber","location","equipmentid"
		};
		return props;
	}

	/**
	 * No description text is provided; callers get null.
	 */
	public String getDescription() {
		return null;
	}
}
