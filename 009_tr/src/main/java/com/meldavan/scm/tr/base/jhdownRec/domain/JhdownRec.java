/*
 * Maps one row of RF_JHDOWN_RECORD as a JPA entity. A row holds a barcode and box number, who
 * bound the box and when, the customer and salesman ids, the entering employee id in insales, and
 * two numeric status flags. Each field maps to its column through plain getters and setters.
 * inputMan is transient: it is never loaded or saved and must be set by the caller. The EOTEntity
 * overrides return fixed values, and two arrays list the property paths, some nested, that callers
 * read by name.
 */
package com.meldavan.scm.tr.base.jhdownRec.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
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

/**
 *          <p><strong>Title :JhdownRec</strong>
 * 
 */
@Entity
@Table(name = "RF_JHDOWN_RECORD")
public class JhdownRec extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the database sequence RF_JHDOWN_RECORD_seq and stays null until the entity
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="RF_JHDOWN_RECORD_seq")
	@SequenceGenerator(name="RF_JHDOWN_RECORD_seq", sequenceName="RF_JHDOWN_RECORD_seq")
	private Long id;


	@Column(name = "EMPLOYEENAME")
	private String employeename;

	@Column(name = "BOXMANNAME")
	private String boxmanname;

	@Column(name = "CREDATE")
	private Date credate;

	//0:老 1:新 
	@Column(name = "USESTATUS")
	private Long usestatus;

	/**
	 * Holds an employee id. The transient inputMan names this same column in its join, but nothing
	 * in this class loads inputMan from it.
	 */
	@Column(name = "INSALES")
	private Long insales;

	@Column(name = "BOXNO")
	private String boxno;

	@Column(name = "BOXMANID")
	private Long boxmanid;

	@Column(name = "BOXDATE")
	private Date boxdate;

	/**
	 * Because the barcode is stored as a number, leading zeros in a scanned code are not kept, and
	 * codes longer than a long can hold will not fit.
	 */
	@Column(name = "BARCODE")
	private Long barcode;

	//0:未卸车 1：已卸车
	@Column(name = "JHDOWNFLAG")
	private Long jhdownflag;

	@Column(name = "CUSTOMNAME")
	private String customname;

	@Column(name = "CUSTOMID")
	private Long customid;

	@Column(name = "SALERID")
	private Long salerid;
	
	/**
	 * JPA ignores a transient field, so the Employee is not fetched through insales. It stays null
	 * until setInputMan is called.
	 */
	@Transient
	@JoinColumn(name = "insales", referencedColumnName = "employeeid")
	private Employee inputMan;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * JPA needs this no-argument constructor to create instances when loading rows.
	 */
	public JhdownRec(){}

	public JhdownRec(EOTDefObj eotDefObj) {
		// The eotDefObj argument is never read.
		super();
		// 数据项保存状态初始化
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 设置员工名称
	 * @param employeename
	 */
	public void setEmployeename(String employeename) {
		this.employeename = employeename;
	}

	/**
	 * 取得员工名称
	 *
	 * @return String
	 */
	public String getEmployeename() {
		return employeename; 
	} 

	/**
	 * 设置捆管员名称
	 * @param boxmanname
	 */
	public void setBoxmanname(String boxmanname) {
		this.boxmanname = boxmanname;
	}

	/**
	 * 取得捆管员名称
	 *
	 * @return String
	 */
	public String getBoxmanname() {
		return boxmanname; 
	} 

	/**
	 * 设置创建时间
	 * @param credate
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}

	/**
	 * 取得创建时间
	 *
	 * @return Date
	 */
	public Date getCredate() {
		return credate; 
	} 

	/**
	 * 设置用途状态0:老 1:新 
	 * @param usestatus
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		// This overrides the EOTEntity setter so the value is stored in this class's mapped
		// usestatus field.
		this.usestatus = usestatus;
	}

	/**
	 * 取得用途状态0:老 1:新 
	 *
	 * @return Long
	 */
	public Long getUsestatus() {
		return usestatus; 
	} 

	/**
	 * 设置录入人
	 * @param insales
	 */
	public void setInsales(Long insales) {
		this.insales = insales;
	}

	/**
	 * 取得录入人
	 *
	 * @return Long
	 */
	public Long getInsales() {
		return insales; 
	} 

	/**
	 * 设置捆绑编码
	 * @param boxno
	 */
	public void setBoxno(String boxno) {
		this.boxno = boxno;
	}

	/**
	 * 取得捆绑编码
	 *
	 * @return String
	 */
	public String getBoxno() {
		return boxno; 
	} 

	/**
	 * 设置捆绑人ID
	 * @param boxmanid
	 */
	public void setBoxmanid(Long boxmanid) {
		this.boxmanid = boxmanid;
	}

	/**
	 * 取得捆绑人ID
	 *
	 * @return Long
	 */
	public Long getBoxmanid() {
		return boxmanid; 
	} 

	/**
	 * 设置捆绑时间
	 * @param boxdate
	 */
	public void setBoxdate(Date boxdate) {
		this.boxdate = boxdate;
	}

	/**
	 * 取得捆绑时间
	 *
	 * @return Date
	 */
	public Date getBoxdate() {
		return boxdate; 
	} 

	/**
	 * 设置条码
	 * @param barcode
	 */
	public void setBarcode(Long barcode) {
		this.barcode = barcode;
	}

	/**
	 * 取得条码
	 *
	 * @return Long
	 */
	public Long getBarcode() {
		return barcode; 
	} 

	/**
	 * 设置卸车标识0:未卸车 1：已卸车
	 * @param jhdownflag
	 */
	public void setJhdownflag(Long jhdownflag) {
		this.jhdownflag = jhdownflag;
	}

	/**
	 * 取得卸车标识0:未卸车 1：已卸车
	 *
	 * @return Long
	 */
	public Long getJhdownflag() {
		return jhdownflag; 
	} 

	/**
	 * 设置客商姓名
	 * @param customname
	 */
	public void setCustomname(String customname) {
		this.customname = customname;
	}

	/**
	 * 取得客商姓名
	 *
	 * @return String
	 */
	public String getCustomname() {
		return customname; 
	} 

	/**
	 * 设置客商ID
	 * @param customid
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * 取得客商ID
	 *
	 * @return Long
	 */
	public Long getCustomid() {
		return customid; 
	} 

	/**
	 * 设置业务员ID
	 * @param salerid
	 */
	public void setSalerid(Long salerid) {
		this.salerid = salerid;
	}

	/**
	 * 取得业务员ID
	 *
	 * @return Long
	 */
	public Long getSalerid() {
		return salerid; 
	} 

	/**
	 * Returns null rather than an empty list, so callers that ask for child data must check for
	 * null.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Returns an empty array because this entity declares no child forms.
	 */
	@Override
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Every instance compares equal, so a stable sort of these entities leaves their input order
	 * unchanged.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * inputMan.employeeName reads through the transient Employee, which is null unless set, and id
	 * comes last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ 
				"employeename",  
				"boxmanname",  
				"credate",  
				"usestatus",  
				"inputMan.employeeName",  
				"insales",  
				"boxno",  
				"boxmanid",  
				"boxdate",  
				"barcode",  
				"jhdownflag",  
				"customname",  
				"customid",  
				"salerid",  
				"id"
		};
	}

	/**
	 * 用于查询显示的字段名称
	 *
	 * @return String[]
	 */
	public String[] getllPropertiesNew() {
		// Unlike getAllProperties, this adds eotstatus, processinstanceid and wf_status, plus
		// customer.* and saler.* paths. This class declares no customer or saler property of its
		// own.
		return new String[]{ 
				"employeename", 
				"boxmanname", 
				"credate", 
				"usestatus", 
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"insales", 
				"boxno", 
				"boxmanid", 
				"boxdate", 
				"barcode", 
				"jhdownflag", 
				"customname", 
				"customer.customopcode", 
				"customer.customname", 
				"customer.customid", 
				"saler.employeeName", 
				"saler.employeeId", 
				"id"
		};
	}
	/**
	 * Always returns null; the entity supplies no description text.
	 */
	@Override
	public String getDescription() {
		return null;
	}

	/**
	 * Returns whatever setInputMan stored; an entity freshly loaded from the database gives null
	 * here.
	 */
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
}
