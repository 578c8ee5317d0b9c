/*
 * Maps one row of the OA_ASSETS_ADJUST table: a record of an asset moved between companies,
 * employees and locations, with who entered and confirmed it and when. Plain columns are persisted
 * by Hibernate. The two Employee fields are transient, so they are never loaded or saved here and
 * are only read through the dotted property paths. getAllProperties and getllPropertiesNew list
 * those paths as strings, so adding a column means adding its field, accessors and its name in
 * these lists.
 */
package com.meldavan.scm.pub.oa.assetsadj.assetsadjust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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
 * 调拨单
 *
 */
@Entity
@Table(name = "OA_ASSETS_ADJUST")
public class AssetsAdjust extends EOTEntity {


	/**
	 * 版本号，勿修改
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled from the database sequence OA_ASSETS_ADJUST_seq when the record is first
	 * saved, so it stays null until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ASSETS_ADJUST_seq")
	@SequenceGenerator(name = "OA_ASSETS_ADJUST_seq", sequenceName = "OA_ASSETS_ADJUST_seq")
	private java.lang.Long adjustid;
	
	@Column(name = "ASSETSID")
	/**
	 * 固定资产
	 */
	private Long assetsid;
	
	@Column(name = "INPUTMANID")
	/**
	 * 调拨人
	 */
	private Long inputmanid;
	
	@Column(name = "CREDATE")
	/**
	 * 调拨日期
	 */
	private java.util.Date credate;
	
	@Column(name = "CONFIRMDATE")
	/**
	 * 确认日期
	 */
	private java.util.Date confirmdate;
	
	@Column(name = "CONFIRMMANID")
	/**
	 * 确认人
	 */
	private Long confirmmanid;
	
	@Column(name = "USESTATUS")
	/**
	 * 调拨类型
	 */
	private Long usestatus;
	
	@Column(name = "OLDCOMPANYID")
	/**
	 * 调拨前公司
	 */
	private Long oldcompanyid;
	
	@Column(name = "NEWCOMPANYID")
	/**
	 * 调拨后公司
	 */
	private Long newcompanyid;
	
	@Column(name = "OLDEMPLOYEEID")
	/**
	 * 调拨前员工
	 */
	private Long oldemployeeid;
	
	@Column(name = "NEWEMPLOYEEID")
	/**
	 * 调拨后员工
	 */
	private Long newemployeeid;
	
	@Column(name = "MEMO")
	/**
	 * 备注
	 */
	private java.lang.String memo;
	
	@Column(name = "OLDSUITABLEIP")
	/**
	 * 调拨前使用地别
	 */
	private String oldsuitableip;
	
	@Column(name = "NEWSUITABLEIP")
	/**
	 * 调拨后使用地别
	 */
	private String newsuitableip;

	/**
	 * Being transient, this field is skipped by persistence despite the join mapping, and it holds
	 * a value only after setInputMan is called; the path "inputMan.employeeName" reads it.
	 */
	@Transient
	@JoinColumn(name = "oldemployeeid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	/**
	 * Also transient; it is read through the "employee.employeeName" and "employee.opcode" paths.
	 */
	@Transient
	@JoinColumn(name = "newemployeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	/**
	 * 主键
	 * @return adjustid
	 */
	public java.lang.Long getAdjustid() {
		return adjustid;
	}

	/**
	 * 设置主键的值
	 * @param adjustid
	 */
	public void setAdjustid(java.lang.Long adjustid) {
		this.adjustid = adjustid;
	}
	
	/**
	 * 默认构造函数
	 */
	public AssetsAdjust() {
		
	}
	
	/**
	 * eot定义对象构造函数，工作流扩展
	 * @param eotDefObj
	 */
	public AssetsAdjust(EOTDefObj eotDefObj){
		// The definition object is not read; the only effect is setting eotstatus to
		// EOTConstant.EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);//为数据表状态初始化状态
	}

	public String getOldsuitableip() {
		return oldsuitableip;
	}

	public void setOldsuitableip(String oldsuitableip) {
		this.oldsuitableip = oldsuitableip;
	}

	public String getNewsuitableip() {
		return newsuitableip;
	}

	public void setNewsuitableip(String newsuitableip) {
		this.newsuitableip = newsuitableip;
	}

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

	public void setAssetsid(Long assetsid) {
		this.assetsid = assetsid;
	}

	public Long getAssetsid() {
		return this.assetsid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Long getInputmanid() {
		return this.inputmanid;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}

	public void setConfirmdate(java.util.Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public java.util.Date getConfirmdate() {
		return this.confirmdate;
	}

	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public Long getConfirmmanid() {
		return this.confirmmanid;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getUsestatus() {
		return this.usestatus;
	}

	public void setOldcompanyid(Long oldcompanyid) {
		this.oldcompanyid = oldcompanyid;
	}

	public Long getOldcompanyid() {
		return this.oldcompanyid;
	}

	public void setNewcompanyid(Long newcompanyid) {
		this.newcompanyid = newcompanyid;
	}

	public Long getNewcompanyid() {
		return this.newcompanyid;
	}

	public void setOldemployeeid(Long oldemployeeid) {
		this.oldemployeeid = oldemployeeid;
	}

	public Long getOldemployeeid() {
		return this.oldemployeeid;
	}

	public void setNewemployeeid(Long newemployeeid) {
		this.newemployeeid = newemployeeid;
	}

	public Long getNewemployeeid() {
		return this.newemployeeid;
	}

	public void setMemo(java.lang.String memo) { this.memo = memo; }

	public java.lang.String getMemo() {
		return this.memo;
	}

	
	/**
	 * 返回子对象的名称和标识, 子类实现
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// There are no child forms, so callers get null for any form id.
		return null;
	}

	/**
	 * 提供子对象的标识信息，通过贯彻该方法为子对象提供标识信息
	 * @return childsID
	 */
	public String[] getChildsID() {
		// An empty array marks the record as having no child objects.
		return new String[]{};
	}

	/**
	 * 对比子类
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 返回所有属性
	 * @return 所有属性
	 */
	public String[] getAllProperties(){
		// Gives simple fields first, then the key, the dotted paths into the two Employee fields,
		// and the two location fields; a path resolves only if its Employee field has been set.
		return new String[]{
				"assetsid",
				"inputmanid",
				"credate",
				"confirmdate",
				"confirmmanid",
				"usestatus",
				"oldcompanyid",
				"newcompanyid",
				"oldemployeeid",
				"newemployeeid",
				"memo"
		,"adjustid","inputMan.employeeName","inputMan.opcode","employee.employeeName","employee.opcode","oldsuitableip","newsuitableip"};
	}
	
	/**
	 * 流程扩展getAllProperties
	 * @return
	 */
	public String[] getllPropertiesNew(){
		// Unlike getAllProperties, this list adds eotstatus, processinstanceid and wf_status and
		// leaves out oldsuitableip and newsuitableip.
		return new String[]{
				"assetsid",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"confirmdate",
				"confirmMan.employeeId",
				"confirmMan.employeeName",
				"usestatus",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"oldcompanyid",
				"newcompanyid",
				"oldemployeeid",
				"newemployeeid",
				"memo"
		,"adjustid"};
	}
	
	/**
	 * 获取描述
	 * @return
	 */
	public String getDescription() {
        return null;
	    }
}
