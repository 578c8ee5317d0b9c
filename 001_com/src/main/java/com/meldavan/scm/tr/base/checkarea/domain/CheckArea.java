/*
 * Describes one check area as a row of bms_check_areas. The row is keyed by a sequence-generated
 * id and holds a name, an owner id, an entry-person id and a creation date. Storer and Employee
 * references sit beside their raw id columns but are marked transient, so only the ids are
 * persisted and the objects stay null until code sets them. getChildsID names the two detail kinds
 * that hang off an area. getAllProperties lists the property paths the area exposes, with nested
 * ones in dot form.
 */
package com.meldavan.scm.tr.base.checkarea.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.tr.base.storer.domain.Storer;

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
 * 验货区对象.
 * 相关表:checkdesk,checkareaspickarea 这两表用于存放多验货台和多拣货分区对应
 */
@Entity()
@Table(name = "bms_check_areas")
public class CheckArea extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from the bms_check_areas_seq sequence on insert. CheckDesk and CheckAreasPickArea
	 * rows refer back to this value through their own checkareasid column.
	 */
	@Id
	@GeneratedValue(strategy= GenerationType.AUTO, generator="bms_check_areas_seq")
	@SequenceGenerator(name = "bms_check_areas_seq", sequenceName = "bms_check_areas_seq")		
	private Long checkareasid;
	
	public CheckArea() {
		super();
	}
	
	@Column(name="CHECKAREASNAME")
	private String   checkareasname;
	
	//货主ID
	@Column(name="STORERID")
	private Long   storerid;
	
	@Column(name="INPUTMANID")
	private Long   inputmanid;
	
	@Transient
	@ManyToOne()
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="storerid")
	private Storer   storer;
	
	@Column(name="CREDATE")
	private Date   credate;
	
	/**
	 * The argument is never read; the new instance starts with eotstatus set to EOTSTATUS_NULL.
	 */
	public CheckArea(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getCheckareasid() {
		return checkareasid;
	}

	public void setCheckareasid(Long checkareasid) {
		this.checkareasid = checkareasid;
	}

	public String getCheckareasname() {
		return checkareasname;
	}

	public void setCheckareasname(String checkareasname) {
		this.checkareasname = checkareasname;
	}

	
	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}
	

	/**
	 * Transient like storer, so inputmanid is what gets stored and this object holds only what
	 * setInputMan last put in.
	 */
	@Transient
	@ManyToOne()
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="INPUTMANID")
	private Employee   inputMan;

	public Storer getStorer() {
		return storer;
	}

	public void setStorer(Storer storer) {
		this.storer = storer;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	

	/**
	 * Returns two fixed child keys, one for desks and one for pick-area links.
	 */
	public String[] getChildsID() {
		return new String[]{"checkDesk","checkAreasPickArea"};
	}

	/**
	 * Returns 0 for any argument, so every pair of areas orders as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// "inputMan.employeeName" reads through inputMan, which is null on a new area until
		// setInputMan is called.
		return new String[]{"checkareasname","storerid","credate","inputmanid","inputMan.employeeName","checkareasid"};
	}

	public String getDescription() {
		return null;
	}

	public Long getStorerid() {
		return storerid;
	}

	public void setStorerid(Long storerid) {
		this.storerid = storerid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	

	
}
