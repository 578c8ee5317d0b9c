/*
 * Maps one row of table BMS_INVNO_EMP to an entity whose key invnoempid comes from the database
 * sequence BMS_INVNO_EMP_seq; the other columns are plain Long, String and Date fields with
 * getters and setters. Besides the mapping, it supplies the property lists getAllProperties and
 * getllPropertiesNew, which hold both its own field names and dotted paths into other objects. The
 * self-reference tcinvnoEmp is kept out of persistence, and in this code it gets a value only
 * through setTcinvnoEmp. InvnoEmpDao loads and stores these objects, and InvnoEmpQuery holds
 * criteria for several of the same fields.
 */
package com.meldavan.scm.pub.base.invnoemp.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;
import java.util.List;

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
 * 发票员工表.
 * 
 */
@Entity
@Table(name = "BMS_INVNO_EMP")
public class InvnoEmp extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * The key is assigned from the sequence when the object is saved, so a new instance needs no
	 * id set beforehand.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="BMS_INVNO_EMP_seq")
	@SequenceGenerator(name="BMS_INVNO_EMP_seq", sequenceName="BMS_INVNO_EMP_seq")
	private java.lang.Long invnoempid;

	@Column(name = "BIGAREAID")
	private java.lang.Long bigareaid;
	
  @Column(name = "INVNOEMPOPCODE")
	private java.lang.String invnoempopcode;

  @Column(name = "INVNOEMPNAME")
	private java.lang.String invnoempname;

  @Column(name = "USESTATUS")
  private java.lang.Long usestatus;

  @Column(name = "MODMANID")
	private java.lang.Long modmanid;

  @Column(name = "MODDATE")
	private java.util.Date moddate;

  @Column(name = "MEMO")
	private java.lang.String memo;

  @Column(name = "ENTRYID")
	private java.lang.Long entryid;
  
  @Column(name = "EMAIL")
  private java.lang.String email;
  
  @Column(name = "TOCC")
  private java.lang.String tocc;
  
 
  @Column(name = "PHONE")
  private java.lang.String phone;
  
  /**
   * project and swproject are mapped as bare Long column values, not as associations, so nothing
   * checks that the referenced rows exist.
   */
  @Column(name = "PROJECT")
  private Long project;
  @Column(name = "SWPROJECT")
  private Long swproject;
  
  @Column(name = "RECMANID")
  private java.lang.Long recmanid;
  
  @Column(name = "APPUSERID")
  private java.lang.Long appuserid;
  
  @Column(name = "ENTRYDATE")
  private java.util.Date entrydate;
  
  @Column(name = "YWYFLAG")
  private java.lang.Long ywyflag;
  public java.lang.Long getInvnoempid()
	{
		return invnoempid;
	}

	public void setInvnoempid(java.lang.Long invnoempid)
	{
		this.invnoempid = invnoempid;
	}
	/**
	 * The persistence provider needs this no-argument constructor to build instances when it loads
	 * rows.
	 */
	public InvnoEmp(){}
	/**
	 * This constructor only sets eotstatus to EOTConstant.EOTSTATUS_NULL; it never reads the
	 * eotDefObj argument, and every mapped field stays null.
	 */
	public InvnoEmp(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
  public java.lang.Long getYwyflag()
  {
    return ywyflag;
  }

  public void setYwyflag(java.lang.Long ywyflag)
  {
    this.ywyflag = ywyflag;
  }
	public java.util.Date getEntrydate()
  {
    return entrydate;
  }

  public void setEntrydate(java.util.Date entrydate)
  {
    this.entrydate = entrydate;
  }

  public java.lang.String getPhone()
  {
    return phone;
  }

  public void setPhone(java.lang.String phone)
  {
    this.phone = phone;
  }

    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "recmanid", referencedColumnName = "invnoempid")
    private InvnoEmp tcinvnoEmp;
  

	public InvnoEmp getTcinvnoEmp()
  {
    return tcinvnoEmp;
  }

  public void setTcinvnoEmp(InvnoEmp tcinvnoEmp)
  {
    this.tcinvnoEmp = tcinvnoEmp;
  }

  public java.lang.Long getRecmanid()
  {
    return recmanid;
  }

  public void setRecmanid(java.lang.Long recmanid)
  {
    this.recmanid = recmanid;
  }

	public Long getProject()
  {
    return project;
  }

  public void setProject(Long project)
  {
    this.project = project;
  }

  public Long getSwproject()
  {
    return swproject;
  }

  public void setSwproject(Long swproject)
  {
    this.swproject = swproject;
  }

  public java.lang.String getEmail()
  {
    return email;
  }

  public void setEmail(java.lang.String email)
  {
    this.email = email;
  }

  public java.lang.String getTocc()
  {
    return tocc;
  }

  public void setTocc(java.lang.String tocc)
  {
    this.tocc = tocc;
  }

  public void setBigareaid(java.lang.Long bigareaid){
		this.bigareaid = bigareaid;
	}

	public java.lang.Long getBigareaid(){
		return this.bigareaid;
	}

  public void setInvnoempopcode(java.lang.String invnoempopcode){
		this.invnoempopcode = invnoempopcode;
	}

	public java.lang.String getInvnoempopcode(){
		return this.invnoempopcode;
	}

  public void setInvnoempname(java.lang.String invnoempname){
		this.invnoempname = invnoempname;
	}

	public java.lang.String getInvnoempname(){
		return this.invnoempname;
	}

  public void setUsestatus(java.lang.Long usestatus){
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus(){
		return this.usestatus;
	}

  public void setModmanid(java.lang.Long modmanid){
		this.modmanid = modmanid;
	}

	public java.lang.Long getModmanid(){
		return this.modmanid;
	}

  public void setModdate(java.util.Date moddate){
		this.moddate = moddate;
	}

	public java.util.Date getModdate(){
		return this.moddate;
	}

  public void setMemo(java.lang.String memo){
		this.memo = memo;
	}

	public java.lang.String getMemo(){
		return this.memo;
	}

  public void setEntryid(java.lang.Long entryid){
		this.entryid = entryid;
	}

	public java.lang.Long getEntryid(){
		return this.entryid;
	}

  
  public Long getAppuserid()
  {
    return appuserid;
  }

  public void setAppuserid(Long appuserid)
  {
    this.appuserid = appuserid;
  }

  public java.util.List<EOTEntity> getChildDataByFormId(String childFormId)
	{
		return null;
	}

	public String[] getChildsID()
	{
		return new String[]{};
	}

	public int compareTo(Object o)
	{
		return 0;
	}
	
	/**
	 * Each call returns a new array, so callers may change it freely. The two tcinvnoEmp.* entries
	 * name the code and name of the object held in tcinvnoEmp, which is present only after
	 * setTcinvnoEmp has supplied it.
	 */
	public String[] getAllProperties() {
		return new String[] {
			"bigareaid",
			"invnoempopcode",
			"invnoempname",
			"usestatus",
			"modmanid",
			"moddate",
			"memo",
			"entryid",
			"invnoempid",
			"email",
			"tocc",
			"project",
			"swproject",
			"recmanid",
			"tcinvnoEmp.invnoempopcode",
			"tcinvnoEmp.invnoempname",
			"phone",
			"appuserid",
			"entrydate",
			"ywyflag"
		};
	}

	/**
	 * Compared with getAllProperties, this list adds eotstatus, processinstanceid, wf_status,
	 * entry.entryname and entry.entryid. It drops email, tocc, phone, project, swproject,
	 * recmanid, appuserid, entrydate, ywyflag and the tcinvnoEmp paths.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
			"bigareaid",
			"invnoempopcode",
			"invnoempname",
			"usestatus",
			"eotstatus",
	    "processinstanceid",
	    "wf_status",
			"modmanid",
			"moddate",
			"memo",
			"entry.entryname",
			"entry.entryid",
			"invnoempid"
		};
	}
  public String getDescription()
  {
    return null;
  }
}
