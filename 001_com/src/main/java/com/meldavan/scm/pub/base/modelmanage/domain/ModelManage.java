/*
 * JPA entity mapped to the bms_modelmanage table: a sequence-generated key, name, creation date,
 * memo, use status and the id of the employee who entered the record. The inputMan association
 * points at the same INPUTMANID column but is marked @Transient, so only inputmanid is persisted.
 * inputMan has to be filled separately, as the table form does when it creates a record.
 */
package com.meldavan.scm.pub.base.modelmanage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

/**
 * ModelManage
 * 
 */
@Entity
@Table(name = "bms_modelmanage")
public class ModelManage extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * AUTO with the named generator draws ids from the bms_modelmanage_seq database sequence, so
	 * modelid stays null until the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_modelmanage_seq")
	@SequenceGenerator(name="bms_modelmanage_seq",sequenceName="bms_modelmanage_seq")
	private Long modelid;

	public Long getModelid() {
		return modelid;
	}

	public void setModelid(Long modelid) {
		this.modelid = modelid;
	}
	

	@Column(name = "MODELNAME")
	private String modelname;

	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="INPUTMANID" ,referencedColumnName="employeeId")
	private Employee inputMan;
	
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "USESTATUS")
	private Long usestatus;



	public ModelManage() {
	}

	/**
	 * Sets modelid to -1; nothing else is taken from eotDefObj.
	 */
	public ModelManage(EOTDefObj eotDefObj) {
		this.setModelid(-1L);

	}
	

	public String getModelname() {
		return modelname;
	}

	public void setModelname(String name) {
		this.modelname = name;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date kindin) {
		this.credate = kindin;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputid) {
		this.inputmanid = inputid;
	}

		
	
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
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

	@Override
	public void setUsestatus(Long yxstatus) {
		this.usestatus = yxstatus;
	}

	public int compareTo(Object o) {
		return 0;
	}

	public String getDescription() {
		return null;
	}

	@Override
	public String[] getAllProperties() {
		// Nested paths such as inputMan.employeeId resolve through the inputMan object, which
		// holds a value only when code has set it.
		return new String[]{"modelname","credate", "inputMan.employeeId", "inputMan.employeeName", "memo","usestatus","modelid"};
	}


}
