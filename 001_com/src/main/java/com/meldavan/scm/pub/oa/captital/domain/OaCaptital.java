/*
 * JPA entity for the OA_CAPTITAL table. Each row holds a department id, two BigDecimal amounts
 * (catital and dqcatital), a creation date, an input-man id, a use status, a memo and an entry id.
 * The key comes from the OA_CAPTITAL_seq sequence, and getEOTId exposes it to the EOTEntity
 * contract. inputMan and dept are @Transient, so JPA neither loads nor stores them and their
 * @JoinColumn annotations have no effect. Other code must fill them before the nested property
 * paths in getAllProperties can resolve. The remaining overrides report no child forms, no
 * description and equal ordering.
 */
package com.meldavan.scm.pub.oa.captital.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

@Entity
@Table(name = "OA_CAPTITAL")
public class OaCaptital extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Generation uses AUTO with the named sequence generator, so captitalid stays null until the
	 * entity is saved.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_CAPTITAL_seq")
    @SequenceGenerator(name = "OA_CAPTITAL_seq", sequenceName = "OA_CAPTITAL_seq")
    private Long captitalid;
    public void setCaptitalid(Long captitalid) {
		this.captitalid = captitalid;
	}
    /**
     * The no-argument constructor lets JPA instantiate the entity when loading rows.
     */
    public OaCaptital(){
    	
    }
    /**
     * Ignores the eotDefObj argument and only starts the entity with the EOTSTATUS_NULL status.
     */
    public OaCaptital(EOTDefObj eotDefObj){
    	setEotstatus(EOTConstant.EOTSTATUS_NULL);  
    }
    @Column(name = "DQCATITAL")
    private BigDecimal dqcatital;
	public BigDecimal getDqcatital() {
		return dqcatital;
	}

	public void setDqcatital(BigDecimal dqcatital) {
		this.dqcatital = dqcatital;
	}

	public Long getCaptitalid() {
		return captitalid;
	}

	
    @Column(name = "CREDATE")
    private Date credate;
    @Column(name = "INPUTMANID")
    private Long inputmanid;
    @Column(name = "USESTATUS")
    private Long usestatus;
    @Column(name = "MEMO")
    private String memo;    
    @Column(name = "CATITAL")
    private BigDecimal catital;
    @Column(name = "DEPTID")
    private Long deptid;
    @Column(name = "ENTRYID")
    private Long entryid;
    /**
     * Not persisted; it stays null unless code sets it after loading.
     */
    @Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
    @Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;  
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
	public void setCredate(Date credate){
		this.credate = credate;
	}
	
	public Date getCredate(){
		return this.credate;
	}
	
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public Long getInputmanid(){
		return this.inputmanid;
	}
	
	/**
	 * Overrides the base setter so the value lands in this entity's mapped USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus){
		this.usestatus = usestatus;
	}
	
	public Long getUsestatus(){
		return this.usestatus;
	}
	
	public void setMemo(String memo){
		this.memo = memo;
	}
	
	public String getMemo(){
		return this.memo;
	}
	
	public void setCatital(BigDecimal catital){
		this.catital = catital;
	}
	
	public BigDecimal getCatital(){
		return this.catital;
	}
	
	public void setDeptid(Long deptid){
		this.deptid = deptid;
	}
	
	public Long getDeptid(){
		return this.deptid;
	}
	

	/**
	 * This entity has no child forms, so it returns null for any form id rather than an empty
	 * list.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[]{};
	}


	/**
	 * Every instance compares as equal, so sorting leaves the original order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The nested paths (inputMan.employeeName, dept.deptName, dept.opcode) read the transient
		// associations and only resolve if those were set.
		return new String[]{"credate","inputmanid","usestatus","memo","catital","deptid","captitalid","inputMan.employeeName","dept.deptName","dept.opcode","dqcatital"};
	}

	/**
	 * Alternate property list: compared with getAllProperties, it adds inputMan.employeeId,
	 * wf_status, processinstanceid and eotstatus, and drops dqcatital, inputmanid and the dept
	 * paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"credate","inputMan.employeeId","inputMan.employeeName","usestatus","wf_status","processinstanceid","eotstatus","memo","catital","deptid","captitalid"};
	}

	public String getDescription() {
		return null;
	}
	/**
	 * Returns null for an entity that has not yet been saved.
	 */
	@Override
	public Long getEOTId() { 
		return this.getCaptitalid();
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
}
