/*
 * JPA entity for one row of gsp_conserve_equipment_dtl, a usage entry under an equipment record.
 * Each stored Long id (usemanid, usedeptid, goodsid, equipmentid) has a @Transient object beside
 * it that is not persisted and is set separately. equipRecord is the field that the parent's
 * detail list is mapped by, and the parent's distributeChild merges instances of this class into
 * that list.
 */
package com.meldavan.scm.gsp.base.equiprecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.Date;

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
@Table(name = "gsp_conserve_equipment_dtl")
public class EquipRecordDtl extends EOTEntity{


	private static final long serialVersionUID = 1L;

	/**
	 * Key drawn from the gsp_conserve_equipment_dtl_seq sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_conserve_equipment_dtl_seq")
	@SequenceGenerator(name = "gsp_conserve_equipment_dtl_seq", sequenceName = "gsp_conserve_equipment_dtl_seq")	
	private Long usingid; // 使用记录id
	public Long getUsingid() {
		return usingid;
	}

	public void setUsingid(Long usingid) {
		this.usingid = usingid;
	}

	public EquipRecordDtl()
	{
	}
	

	/**
	 * Ignores its argument and marks the new row with EOTSTATUS_NULL; the no-arg constructor
	 * leaves eotstatus untouched.
	 */
	public EquipRecordDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);	
	}

    
	/**
	 * Mapped to CREDATE, but it holds the usage date of this entry.
	 */
	@Column(name = "CREDATE")
	private Date credate; // 使用日期
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}


	@Column(name = "WORK")
	private String work; // 工作内容
	public String getWork() {
		return work;
	}

	public void setWork(String work) {
		this.work = work;
	}


	@Column(name = "USEMANID")
	private Long usemanid; // 使用人ID
	public Long getUsemanid() {
		return usemanid;
	}

	public void setUsemanid(Long usemanid) {
		this.usemanid = usemanid;
	}


	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "usemanid", referencedColumnName = "employeeId")	
	private Employee useMan; // 使用人

	public Employee getUseMan() {
		return this.useMan;
	}

	public void setUseMan(Employee useMan) {
		this.useMan = useMan;
	}


	@Column(name = "MEMO")
	private String memo; // 备注
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}


	@Column(name = "USEDEPTID")
	private Long usedeptid;
	public Long getUsedeptid() {
		return usedeptid;
	}

	public void setUsedeptid(Long usedeptid) {
		this.usedeptid = usedeptid;
	}


	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "usedeptid", referencedColumnName = "companyid")	
	private Dept usedept; // usedept

	public Dept getUsedept() {
		return this.usedept;
	}

	public void setUsedept(Dept usedept) {
		this.usedept = usedept;
	}


	/**
	 * The join column names no referenced column, so the Goods key is used. The goods.* paths in
	 * getAllProperties read through this object, including goods.factory.factoryname two levels
	 * down.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid")	
	private Goods goods; // 物料

	public Goods getGoods() {
		return this.goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}


	@Column(name = "GOODSID")
	private Long goodsid; // 物料
	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}


	/**
	 * Stored link to the parent record's equipmentid key, kept apart from the equipRecord object
	 * below.
	 */
	@Column(name = "equipmentid")
	private Long equipmentid;
	public Long getEquipmentid() {
		return equipmentid;
	}

	public void setEquipmentid(Long equipmentid) {
		this.equipmentid = equipmentid;
	}


	/**
	 * Starts as a fresh empty EquipRecord, so getEquipRecord is non-null until it is set to null,
	 * and equipRecord.equipmentid reads null rather than failing. Each new detail therefore also
	 * builds a parent object with its own empty detail list.
	 */
	@Transient
	@ManyToOne(optional = false)
	@JoinColumn(name = "equipmentid", referencedColumnName = "equipmentid")
	private EquipRecord equipRecord = new EquipRecord();

	public EquipRecord getEquipRecord() {
		return this.equipRecord;
	}

	public void setEquipRecord(EquipRecord equipRecord) {
		this.equipRecord = equipRecord;
	}


	/**
	 * Reports every pair as equal, so a stable sort leaves rows in their existing order.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	
	/**
	 * Starts with the parent key, read through equipRecord, and ends with this row's own key;
	 * dotted names reach into useMan, usedept and goods.
	 */
	public String[] getAllProperties(){
		String[] props = new String[]{
				"equipRecord.equipmentid","credate","work","useMan.employeeId","useMan.employeeName","memo","usedept.deptId","usedept.deptName","usedept.opcode","goods.goodsid","goods.goodsname","goods.opcode","goods.currencyname","goods.goodsunit","goods.goodstype","goods.prodarea","goods.factory.factoryname","usingid"
		};
		return props;
	}

	public String getDescription() {
		return null;
	}

}
