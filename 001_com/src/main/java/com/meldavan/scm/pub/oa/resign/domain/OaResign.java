/*
 * Holds one resignation form as a JPA entity mapped to OA_RESIGN. It records who filled it in, the
 * dates, the reason, and a set of free-text opinion columns from different reviewers. Only the
 * scalar columns are saved. The Employee and Dept references are transient and carry only display
 * data, which a caller attaches after looking them up by inputmanid and deptid. The base class
 * reads the record through getEOTId and getAllProperties, and some of that method's property paths
 * go into those attached objects, so those paths depend on the objects having been set.
 */
package com.meldavan.scm.pub.oa.resign.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Entity
@Table(name = "OA_RESIGN")
public class OaResign extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the OA_RESIGN_seq database sequence when the entity is persisted, so it
	 * stays null on a new object until it is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_RESIGN_seq")
	@SequenceGenerator(name = "OA_RESIGN_seq", sequenceName = "OA_RESIGN_seq")
	private Long resignid;		             //离职表单id

	@Column(name = "CREDATE")
	private Date credate;					 //创建日期

	@Column(name = "INPUTMANID")
	private Long inputmanid;                 //填表人

	@Column(name = "USESTATUS")
	private Long usestatus;		             // 使用状态

	@Column(name = "MEMO")
	private String memo;	   	             //备注

	@Column(name = "INSTRUCTION")
	private String instruction;		    	//离职心得及意见建议

	@Column(name = "HRADVICE")
	private String hradvice;     			//人事：最后工作日|考核分数|应得补偿|考勤异常或补发|发放方式

	@Column(name = "MAGEADVICE")
	private String mageadvice;     			//部门总监意见：最后工作时间

	@Column(name = "ZSADVICE")
	private String zsadvice;     			//建议：IT

	@Column(name = "QXSJADVICE")
	private String qxsjadvice;     			//IT：确认资产未移交

	@Column(name = "XZADVICE")
	private String xzadvice;     			//建议：行政

	@Column(name = "CCADVICE")
	private String ccadvice;     			//财产:未移交用品或者移交未清理备忘录等

	@Column(name = "ZGADVICE")
	private String zgadvice;     			//主管：工作未交接完

	@Column(name = "CWADVICE")
	private String cwadvice;     			//建议：财务 未借款或未报销

	@Column(name = "YYADVICE")
	private String yyadvice;     			//建议：营运

	@Column(name = "CGADVICE")
	private String cgadvice;     			//建议：采购

	@Column(name = "DEPTMAGEADVICE")
	private String deptmageadvice;     		//部门经理意见：最后工作时间

	@Column(name = "RESIGNREASON")
	private String resignreason;     		//离职原因

	@Column(name = "CONTRACTDATE")
	private Date contractdate;     		   // 劳动合同同期

	@Column(name = "RESIGNDATE")
	private Date resigndate;     		     //离职日期

	@Column(name = "DEPTID")
	private Long deptid;	                //部门

	@Column(name = "MAJOR")
	private String major;	                //职位名称

	/**
	 * Links to an entry form by id only; it is stored as a bare Long with no mapped relation, so
	 * no entity is loaded from it.
	 */
	@Column(name = "ENTRYID")
	private Long entryid;	                //入职表单Id

	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;              //填表人

	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;  	                //部门

	public Long getResignid() {
		return resignid;
	}
	public void setResignid(Long resignid) {
		this.resignid = resignid;
	}
    /**
     * Exposes the sequence key as the platform-wide id, so it is null before the first save.
     */
    @Override
	public Long getEOTId() {
		return getResignid();
	}

	/**
	 * 实例化
	 */
	public OaResign(){

	}

	/**
	 * 接口用这个构造函数实际化子类
	 * @param eotDefObj
	 */
	public OaResign(EOTDefObj eotDefObj){

		// The EOTDefObj argument is never read; this constructor differs from the no-arg one only
		// in marking eotstatus as EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    public String getMajor() {
		return major;
	}
	public void setMajor(String major) {
		this.major = major;
	}

	public Long getDeptid() {
		return deptid;
	}
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Dept getDept() {
		return dept;
	}
	public void setDept(Dept dept) {
		this.dept = dept;
	}
    public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Overrides the base-class setter and keeps the value in this class's own USESTATUS column, so
	 * it is saved with the OA_RESIGN row.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	public void setInstruction(String instruction) {
		this.instruction = instruction;
	}
	public String getInstruction() {
		return instruction;
	}
	public void setHradvice(String hradvice) {
		this.hradvice = hradvice;
	}
	public String getHradvice() {
		return hradvice;
	}
	public void setMageadvice(String mageadvice) {
		this.mageadvice = mageadvice;
	}
	public String getMageadvice() {
		return mageadvice;
	}
	public void setZsadvice(String zsadvice) {
		this.zsadvice = zsadvice;
	}
	public String getZsadvice() {
		return zsadvice;
	}
	public void setQxsjadvice(String qxsjadvice) {
		this.qxsjadvice = qxsjadvice;
	}
	public String getQxsjadvice() {
		return qxsjadvice;
	}
	public void setXzadvice(String xzadvice) {
		this.xzadvice = xzadvice;
	}
	public String getXzadvice() {
		return xzadvice;
	}
	public void setCcadvice(String ccadvice) {
		this.ccadvice = ccadvice;
	}
	public String getCcadvice() {
		return ccadvice;
	}
	public void setZgadvice(String zgadvice) {
		this.zgadvice = zgadvice;
	}
	public String getZgadvice() {
		return zgadvice;
	}
	public void setCwadvice(String cwadvice) {
		this.cwadvice = cwadvice;
	}
	public String getCwadvice() {
		return cwadvice;
	}
	public void setYyadvice(String yyadvice) {
		this.yyadvice = yyadvice;
	}
	public String getYyadvice() {
		return yyadvice;
	}
	public void setCgadvice(String cgadvice) {
		this.cgadvice = cgadvice;
	}
	public String getCgadvice() {
		return cgadvice;
	}
	public void setDeptmageadvice(String deptmageadvice) {
		this.deptmageadvice = deptmageadvice;
	}
	public String getDeptmageadvice() {
		return deptmageadvice;
	}
	public void setResignreason(String resignreason) {
		this.resignreason = resignreason;
	}
	public String getResignreason() {
		return resignreason;
	}
	public void setContractdate(Date contractdate) {
		this.contractdate = contractdate;
	}
	public Date getContractdate() {
		return contractdate;
	}
	public void setResigndate(Date resigndate) {
		this.resigndate = resigndate;
	}
	public Date getResigndate() {
		return resigndate;
	}

	/**
	 * Returns null, not an empty list, so callers must check for null; getChildsID likewise
	 * reports no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every pair compares as equal, so sorting a list of these keeps its order only when the sort
	 * is stable, as Collections.sort is.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Gives property paths in a fixed order. The dotted entries read through the transient
		// inputMan and dept objects, and the rest name this class's own fields, so a new column
		// shows up here only once its name is added.
		return new String[]{ "credate", "inputmanid", "usestatus", "memo",
	       "instruction", "hradvice", "mageadvice", "zsadvice", "qxsjadvice",
	        "xzadvice", "ccadvice", "zgadvice", "cwadvice", "yyadvice",
	         "cgadvice", "deptmageadvice", "resignreason", "contractdate",
	          "resigndate",  "resignid","inputMan.employeeName", "inputMan.rzdate",
              "inputMan.sex","inputMan.edulevel",
              "dept.deptName","deptid","major"};
	}
	/**
	 * Gives a narrower list that adds wf_status, processinstanceid and eotstatus, which are not
	 * fields of this class. It leaves out inputmanid, deptid, major, entryid and the dept paths,
	 * and reads the filler only through inputMan.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"credate", "inputMan.employeeId", "inputMan.employeeName",
			"usestatus", "wf_status", "processinstanceid", "eotstatus", "memo",
			"instruction", "hradvice", "mageadvice", "zsadvice", "qxsjadvice",
            "xzadvice", "ccadvice", "zgadvice", "cwadvice", "yyadvice", "cgadvice",
             "deptmageadvice", "resignreason", "contractdate", "resigndate", "resignid"};
	}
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
