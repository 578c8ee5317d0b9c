/*
 * JPA entity for one storage ledger row in table pub_storer, identified by storerid taken from
 * sequence pub_storer_seq. Plain columns hold the code, name, department id, administrator id, use
 * status and several Long flags. The administrator employee, the department and the storage
 * sections are kept in @Transient references that JPA does not persist. getAllProperties and
 * getChildsID give the platform this entity's property paths and the name of its child list.
 */
package com.meldavan.scm.pub.base.storageaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import java.util.ArrayList;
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

/**
 * 仓库台账
 */

@Entity
@Table(name = "pub_storer")
public class StorageStorer extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * @DB comments
	 * @字段: ID
	 */

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_storer_seq")
	@SequenceGenerator(name = "pub_storer_seq", sequenceName = "pub_storer_seq")
	private Long storerid;

	/**
	 * @return the storerid
	 */
	public Long getStorerid() {
		// Null until the entity is saved, when the pub_storer_seq sequence fills it in.
		return storerid;
	}

	/**
	 * @param storerid
	 *            the storerid to set
	 */
	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	/**
	 * No-argument constructor, which JPA needs in order to create instances from rows.
	 */
	public StorageStorer() {
	}

	/**
	 * Only sets the platform status to EOTSTATUS_NULL; no value is read from eotDefObj.
	 */
	public StorageStorer(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 仓库包含有的库区
	 */
	@Transient
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "storer")
	private List<StSection> stSections = new ArrayList<StSection>();

	@Deprecated
	public List<StSection> getStSections() {
		// The list starts empty, not null, and is mapped by the storer property of StSection.
		return stSections;
	}

	@Deprecated
	public void setStSections(List<StSection> stSections) {
		this.stSections = stSections;
	}

	/**
	 * 仓库对应的部门
	 */
	@Column
	private Long deptid;

	/**
	 * @return the deptid
	 */
	public Long getDeptid() {
		// deptid is the persisted column; storeDept joins on the same column to give the
		// department record itself.
		return deptid;
	}

	/**
	 * @param deptid
	 *            the deptid to set
	 */
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	/**
	 * @DB comments
	 * @字段: master help
	 */
	@Column
	private Long masterid;

	/**
	 * @return the masterid
	 */
	public Long getMasterid() {
		// Persisted administrator id; masterMan joins on this MASTERID column to give the employee
		// record.
		return masterid;
	}

	/**
	 * @param masterid
	 *            the masterid to set
	 */
	public void setMasterid(Long masterid) {
		this.masterid = masterid;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * @DB comments
	 * @字段: 编码
	 */
	@Column(name = "STOREROPCODE")
	private String storeropcode;
	/**
	 * @DB comments
	 * @字段: 名称
	 */
	@Column(name = "STORERNO")
	private String storerno;

	/** 编码 */
	public String getStoreropcode() {
		return storeropcode;
	}

	/**
	 * @param storeropcode
	 *            the storeropcode to set
	 */
	public void setStoreropcode(String storeropcode) {
		this.storeropcode = storeropcode;
	}

	/** 名称 */
	public String getStorerno() {
		return storerno;
	}

	/**
	 * @param storerno
	 *            the storerno to set
	 */
	public void setStorerno(String storerno) {
		this.storerno = storerno;
	}

	/** 管理员 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "MASTERID", referencedColumnName = "employeeId")
	private Employee masterMan;

	@Deprecated
	public Employee getMasterMan() {
		// getAllProperties names three paths into this employee: opcode, employeeId and
		// employeeName.
		return masterMan;
	}

	@Deprecated
	public void setMasterMan(Employee masterMan) {
		this.masterMan = masterMan;
	}

	/**
	 * @DB comments
	 * @字段: use_status
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus
	 *            the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// This overrides the EOTEntity setter, so the status is stored in this class's own
		// USESTATUS column.
		this.usestatus = usestatus;
	}

	/**
	 * @DB comments
	 * @字段: CheckSequnce
	 */
	@Column(name = "CHECKSEQUNCE")
	private Long checksequnce;

	/**
	 * @return the checksequnce
	 */
	public Long getChecksequnce() {
		return checksequnce;
	}

	/**
	 * @param checksequnce
	 *            the checksequnce to set
	 */
	public void setChecksequnce(Long checksequnce) {
		this.checksequnce = checksequnce;
	}

	/**
	 * @DB comments
	 * @字段: 拣货完成后是否发起复核
	 */
	@Column(name = "PICKFINISHFLAG")
	private Long pickfinishflag;

	/**
	 * @return the pickfinishflag
	 */
	public Long getPickfinishflag() {
		return pickfinishflag;
	}

	/**
	 * @param pickfinishflag
	 *            the pickfinishflag to set
	 */
	public void setPickfinishflag(Long pickfinishflag) {
		this.pickfinishflag = pickfinishflag;
	}

	/**
	 * @DB comments
	 * @字段: 复核完成后是否自动 发起备料
	 */
	@Column(name = "REAUTOCHECHFLAG")
	private Long reautochechflag;

	/**
	 * @return the reautochechflag
	 */
	public Long getReautochechflag() {
		return reautochechflag;
	}

	/**
	 * @param reautochechflag
	 *            the reautochechflag to set
	 */
	public void setReautochechflag(Long reautochechflag) {
		this.reautochechflag = reautochechflag;
	}

	/**
	 * @DB comments
	 * @字段: 自动发起 备料单（抽象） ， 生成 出库 （备料单）单
	 */
	@Column(name = "AUTOPREPAREINFLAG")
	private Long autoprepareinflag;

	/**
	 * @return the autoprepareinflag
	 */
	public Long getAutoprepareinflag() {
		return autoprepareinflag;
	}

	/**
	 * @param autoprepareinflag
	 *            the autoprepareinflag to set
	 */
	public void setAutoprepareinflag(Long autoprepareinflag) {
		this.autoprepareinflag = autoprepareinflag;
	}

	/**
	 * @DB comments
	 * @字段: 收货完成后是否自动上架
	 */
	@Column(name = "AUTOPUTAWAYFLAG")
	private Long autoputawayflag;

	/**
	 * @return the autoputawayflag
	 */
	public Long getAutoputawayflag() {
		return autoputawayflag;
	}

	/**
	 * @param autoputawayflag
	 *            the autoputawayflag to set
	 */
	public void setAutoputawayflag(Long autoputawayflag) {
		this.autoputawayflag = autoputawayflag;
	}

	/**
	 * @DB comments
	 * @字段: 修改数量开关
	 */
	@Column(name = "CHANGEQTYFLAG")
	private Long changeqtyflag;

	/**
	 * @return the changeqtyflag
	 */
	public Long getChangeqtyflag() {
		return changeqtyflag;
	}

	/**
	 * @param changeqtyflag
	 *            the changeqtyflag to set
	 */
	public void setChangeqtyflag(Long changeqtyflag) {
		this.changeqtyflag = changeqtyflag;
	}

	/**
	 * 仓库对应的部门
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept storeDept;

	@Deprecated
	public Dept getStoreDept() {
		// getAllProperties names three paths into this department: opcode, deptId and deptName.
		return storeDept;
	}

	@Deprecated
	public void setStoreDept(Dept storeDept) {
		this.storeDept = storeDept;
	}

	/**
	 * The plain entries are this class's own columns, with storerid listed after the flags. The
	 * dotted entries reach into the transient masterMan and storeDept references, so they only
	 * give values when those objects have been filled in.
	 */
	@Override
	public String[] getAllProperties() {
		// sp基础资料服务器节点属性
		return new String[] { "storeropcode", "storerno", "masterMan.opcode",
				"masterMan.employeeId", "masterMan.employeeName",
				"usestatus", "checksequnce", "pickfinishflag",
				"reautochechflag", "autoprepareinflag", "autoputawayflag",
				"changeqtyflag", "storerid", "storeDept.opcode",
				"storeDept.deptId", "storeDept.deptName" };
	}

	/**
	 * A ledger has one child list, named storageAccountDtl; Storage rows take a StorageStorer as
	 * their parent in setParentEntity.
	 */
	public String[] getChildsID() {
		// sp详表列表的名称
		return new String[] { "storageAccountDtl" };
	}

	public String getDescription() {
		return null;
	}

}
