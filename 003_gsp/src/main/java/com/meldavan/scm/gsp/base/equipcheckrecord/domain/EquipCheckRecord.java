/*
 * JPA entity for one row of gsp_emq_check_record: an equipment check with its dates, free-text
 * findings and the people involved. Each reference to a department, employee, equipment or entry
 * is kept twice. A Long id field is mapped to a column and is what gets stored, while an object
 * field marked @Transient is neither saved nor loaded by JPA, so callers must fill both and keep
 * them in step. getAllProperties names the columns by property path and reaches into those objects
 * for display fields.
 */
package com.meldavan.scm.gsp.base.equipcheckrecord.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.equipment.domain.Equipment;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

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
@Table(name = "gsp_emq_check_record")

public class EquipCheckRecord extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence gsp_emq_check_record_seq, and seqid stays null until the
	 * row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_emq_check_record_seq")
	@SequenceGenerator(name = "gsp_emq_check_record_seq", sequenceName = "gsp_emq_check_record_seq")
	private Long seqid;
	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public EquipCheckRecord() {
		super();
	}

	/**
	 * The EOTDefObj argument is ignored; this constructor only marks the new instance with status
	 * EOTSTATUS_NULL, which the no-argument constructor does not do.
	 */
	public EquipCheckRecord(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	/**
	 * Department id column; the dept object below names Dept's companyid column as its join
	 * target.
	 */
	@Column(name = "DEPTID")
	private Long deptid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="deptid", referencedColumnName = "companyid")
	private Dept dept;
	public Long getDeptid(){
		return deptid;
	}	

	public void setDeptid(Long deptid){
		this.deptid=deptid;
	}

	public Dept getDept(){
		return dept;
	}
	
	public void setDept(Dept dept){
		this.dept = dept;
	}
	

	/**
	 * Recheck employee id column; like the confirm, input and check people, it refers to
	 * Employee.employeeId.
	 */
	@Column(name = "RECHECKMANID")
	private Long recheckmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "recheckmanid", referencedColumnName="employeeId")
	private Employee recheckMan;
	public Long getRecheckmanid(){
		return recheckmanid;
	}	
	

	public void setRecheckmanid(Long recheckmanid){
		this.recheckmanid=recheckmanid;
	}

	public Employee getRecheckMan(){
		return recheckMan;
	}
	
	public void setRecheckMan(Employee recheckMan){
		this.recheckMan = recheckMan;
	}
	
	@Column(name = "CHECKDATE")
	private Date checkdate;
	public Date getCheckdate(){
		return checkdate;
	}

	public void setCheckdate(Date checkdate){
		this.checkdate=checkdate;
	}

	/**
	 * Equipment id column; the equipment association below names no referenced column, so by
	 * default it targets the Equipment primary key.
	 */
	@Column(name = "EQUIPMENTID")
	private Long equipmentid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "EQUIPMENTID")
	private Equipment equipment;
	public Long getEquipmentid(){
		return equipmentid;
	}	

	public void setEquipmentid(Long equipmentid){
		this.equipmentid=equipmentid;
	}

	public Equipment getEquipment(){
		return equipment;
	}
	
	public void setEquipment(Equipment equipment){
		this.equipment = equipment;
	}
	
	
	/**
	 * The recon, main-content, measure, description, memo and situation fields are plain text
	 * columns, and this class places no length or null rules on them.
	 */
	@Column(name = "RECONREASONS")
	private String reconreasons;
	public String getReconreasons(){
		return reconreasons;
	}	

	public void setReconreasons(String reconreasons){
		this.reconreasons=reconreasons;
	}

	@Column(name = "RECONCONTENT")
	private String reconcontent;
	public String getReconcontent(){
		return reconcontent;
	}

	public void setReconcontent(String reconcontent){
		this.reconcontent=reconcontent;
	}

	@Column(name = "RECONRESULTS")
	private String reconresults;
	public String getReconresults(){
		return reconresults;
	}
	

	public void setReconresults(String reconresults){
		this.reconresults=reconresults;
	}
	@Column(name = "MAINCONTENT")
	private String maincontent;
	public String getMaincontent(){
		return maincontent;
	}
	

	public void setMaincontent(String maincontent){
		this.maincontent=maincontent;
	}
	/**
	 * Confirm employee id column; as with the other people, changing only confirmMan does not
	 * change what is stored.
	 */
	@Column(name = "CONFIRMMANID")
	private Long confirmmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="confirmmanid", referencedColumnName = "employeeId")
	private Employee confirmMan;
	public Long getConfirmmanid(){
		return confirmmanid;
	}	

	public void setConfirmmanid(Long confirmmanid){
		this.confirmmanid=confirmmanid;
	}

	public Employee getConfirmMan(){
		return confirmMan;
	}
	
	public void setConfirmMan(Employee confirmMan){
		this.confirmMan = confirmMan;
	}
	/**
	 * Creation date column; nothing in this class sets it, so the caller supplies it.
	 */
	@Column(name = "CREDATE")
	private Date credate;
	public Date getCredate(){
		return credate;
	}
	

	public void setCredate(Date credate){
		this.credate=credate;
	}

	@Column(name = "MEASURE")
	private String measure;
	public String getMeasure(){
		return measure;
	}
	

	public void setMeasure(String measure){
		this.measure=measure;
	}

	@Column(name = "EXPDESCRIBE")
	private String expdescribe;
	public String getExpdescribe(){
		return expdescribe;
	}
	

	public void setExpdescribe(String expdescribe){
		this.expdescribe=expdescribe;
	}

	@Column(name = "INPUTMANID")
	private Long inputmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid", referencedColumnName = "employeeId")
	private Employee inputMan;
	public Long getInputmanid(){
		return inputmanid;
	}	

	public void setInputmanid(Long inputmanid){
		this.inputmanid=inputmanid;
	}

	public Employee getInputMan(){
		return inputMan;
	}
	
	public void setInputMan(Employee inputMan){
		this.inputMan = inputMan;
	}

	
	@Column(name = "CHECKMANID")
	private Long checkmanid;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="checkmanid", referencedColumnName = "employeeId")
	private Employee checkMan;
	public Long getCheckmanid(){
		return checkmanid;
	}	

	public void setCheckmanid(Long checkmanid){
		this.checkmanid=checkmanid;
	}

	public Employee getCheckMan(){
		return checkMan;
	}
	
	public void setCheckMan(Employee checkMan){
		this.checkMan = checkMan;
	}

	
	@Column(name = "MEMO")
	private String memo;
	public String getMemo(){
		return memo;
	}
	

	public void setMemo(String memo){
		this.memo=memo;
	}

	@Column(name = "CHECKSITUATION")
	private String checksituation;
	public String getChecksituation(){
		return checksituation;
	}
	

	public void setChecksituation(String checksituation){
		this.checksituation=checksituation;
	}

	
	/**
	 * The entry object is declared before its id column but follows the same rule: only entryid is
	 * persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	public Entry getEntry(){
		return entry;
	}

	public void setEntry(Entry entry){
		this.entry = entry;
	}

	@Column(name = "ENTRYID")
	private Long entryid;
	public Long getEntryid(){
		return entryid;
	}

	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}

	/**
	 * Every record compares equal to every other, so this imposes no order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		
		// The list mixes plain properties with dotted paths such as equipment.equipmentname and
		// inputMan.employeeName. Those paths read through the transient objects, so they resolve
		// to values only when the objects are filled. Dept does not appear at all, and the raw
		// person and equipment id fields are not listed.
		String[] allColNames = new String[] {"credate", "measure", "expdescribe",
				"inputMan.employeeId","inputMan.employeeName","checkMan.employeeId","checkMan.employeeName",
				"memo", "checksituation",  "entry.entryname","entry.entryid","seqid","equipment.equipmentname","equipment.equipmentid","equipment.equipmentopcode","equipment.equipmentno",
				"equipment.factno","equipment.factoryname","equipment.location","checkdate","recheckMan.employeeId","recheckMan.employeeName","reconreasons","reconcontent","reconresults","maincontent",
				"confirmMan.employeeId","confirmMan.employeeName"};

		        return allColNames;
	}

	/**
	 * Returns null, so a record offers no text description.
	 */
	@Override
	public String getDescription() {
		return null;
	}
	
}
