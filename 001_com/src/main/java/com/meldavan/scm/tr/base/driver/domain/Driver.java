/*
 * Maps a row of pub_driver_def holding licence number and type, validity date, memo, use status
 * and a driverid column, keyed by a value from pub_driver_def_seq. The Employee in driverMan is
 * marked @Transient, so JPA neither loads nor stores it; the stored link to an employee is the
 * plain driverid column. getAllProperties reaches employee data through driverMan paths, so those
 * values exist only when a caller has set driverMan.
 */
package com.meldavan.scm.tr.base.driver.domain;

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
 *  Driver领域对象<br>
 */

@Entity
@Table(name = "pub_driver_def")
public class Driver extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_driver_def_seq")
	@SequenceGenerator(name = "pub_driver_def_seq", sequenceName = "pub_driver_def_seq")
	private Long seqid;
	
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	    @Transient
	    @ManyToOne
	    @Fetch(FetchMode.JOIN)
	    //多对一关系
	    @JoinColumn(name="driverid",referencedColumnName= "employeeId")
	    private Employee driverMan; 
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="LICENSENO")
	private String licenseno;
	
	@Column(name="LICENSETYPE")
	private String licensetype;
	
	@Column(name="VALIDDATE")
	private Date validdate;
	
	@Column(name="MEMO")
	private String memo;
	
    public Driver() {
    	
    }
    
    public Driver(EOTDefObj eotDefObj) {      
    	// The argument is not read; the id is preset to -1 instead of being left null.
    	setSeqid(-1L);
    }
	
    public java.lang.Long getSeqid() {
		return seqid;
	}

	public Employee getDriverMan() {
		return driverMan;
	}

	public void setDriverMan(Employee driverMan) {
		this.driverMan = driverMan;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getLicenseno() {
		return licenseno;
	}

	public void setLicenseno(String licenseno) {
		this.licenseno = licenseno;
	}

	public String getLicensetype() {
		return licensetype;
	}

	public void setLicensetype(String licensetype) {
		this.licensetype = licensetype;
	}

	public Date getValiddate() {
		return validdate;
	}

	public void setValiddate(Date validdate) {
		this.validdate = validdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

   
  
    public int compareTo(Object o)
    { 
    	return 0; 
    }

  
    @Override
    public String[] getAllProperties()
    {
        // The driverMan.* paths resolve only when driverMan is set. Neither seqid nor driverid is
        // listed.
        return new String[]{
        		
				
				"licenseno",
				
				"licensetype",
				
				"validdate",
				
				"memo",
				
				"driverMan.employeeId" ,
				"driverMan.employeeName" ,
				"driverMan.opcode" ,
				"usestatus"
        
        };
    }


    
     public String getDescription()
    {
        return null;
    }
     /**
      * With no name given, the column name defaults to the field name, driverid.
      */
     @Column
     private Long driverid;
	public void setDriverid(Long driverid) {
		this.driverid = driverid;
	}

	public Long getDriverid() {
		return driverid;
	}
	 	
}
