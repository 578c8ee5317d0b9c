/*
 * Defines the persistent fields shared by storage entities: a sequence-generated id plus status,
 * code, name, flag and link columns, each with plain accessors. Because the class is a mapped
 * superclass, these columns are mapped into the table of each entity that extends it, and no table
 * exists for this class alone. getAllProperties supplies the property paths the client framework
 * reads, including dotted paths into related objects. The usestatus value is the one that the
 * start and stop service calls check and change.
 */
package com.meldavan.scm.pub.base.storageaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;

@MappedSuperclass
public class SuperStorage extends  EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * New rows take their key from the database sequence bms_st_def_seq, which is also the
	 * generator name that the GeneratedValue annotation refers to.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "bms_st_def_seq")
	@SequenceGenerator(name = "bms_st_def_seq", sequenceName = "bms_st_def_seq")
	private Long storageid;

	public SuperStorage() {
	}

	public SuperStorage(Long storageid) {
		this.storageid = storageid;
	}

	public Long getStorageid() {
		return this.storageid;
	}

	public void setStorageid(Long storageid) {
		this.storageid = storageid;
	}
	
	/**
	 * The EOTDefObj argument is not read; this constructor only marks the entity's eotstatus as
	 * EOTSTATUS_NULL.
	 */
	public SuperStorage(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * With no name given, JPA maps this field to a column whose default name is the field name,
	 * deptid.
	 */
	@Column
	private Long deptid;
    public Long getDeptid() {
        return this.deptid;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }
    
	/**
	 * StorageAccountDtlService treats 1 as active, and 0 or -1 as startable; stop moves 1 to -1.
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;

	@Column(name = "OPCODE")
	private String opcode;

	@Column(name = "STORAGENO")
	private String storageno;

	@Column(name = "STORAGENAME")
	private String storagename;

	@Column(name = "GOODSDTLFLAG")
	private Long goodsdtlflag;

	@Column(name = "BATCHFLAG")
	private Long batchflag;

	@Column(name = "LOTFLAG")
	private Long lotflag;

	@Column(name = "POSFLAG")
	private Long posflag;

	@Column(name = "MEMO")
	private String memo;

	@Column(name = "PROCFLAG")
	private Long procflag;

	@Column(name = "AUTOCRTFLAG")
	private Long autocrtflag;

		@Column(name = "WMSFLAG")
	private Long wmsflag;
	
	@Column(name = "STORAGETYPE")
	private Long storagetype;
	
	/**
	 * Holds the id of the owning entry, which StorageAccountDtlTableForm.beforeNew copies from the
	 * current client user's entry.
	 */
	@Column(name="entryid")
	private Long entryid;
	
		
	@Column(name="empid")
	private Long empid;
	
	/**
	 * In the detail table this is the owner link: beforeNew fills it from the parent
	 * StorageStorer's storerid, and getOwnerRelateName names it.
	 */
	@Column(name="phystoreid")
	private Long phystoreid;
	
	@Column(name="defposid")
	private Long defposid;


	public Long getEntryid() {
    	return  entryid;
    }

    public void setEntryid(Long entryid) {
    	this.entryid = entryid;
    }


	public Long getEmpid() {
    	return	this.empid;
    }

    public void setEmpid(Long empid) {
    	this.empid = empid;
    }


	public Long getPhystoreid() {
    	return phystoreid;
    }

    public void setPhystoreid(Long phystoreid) {
    	this.phystoreid = phystoreid;
    }

	public Long getDefposid() {
    	return defposid;
    }

    public void setDefposid(Long defposid) {
    	this.defposid = defposid;
    }

	@Override
	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Entries with dots, such as entry.entryname or storeDept.deptName, name properties of
		// related objects rather than columns of this class, and warehid is listed even though it
		// is declared at the end of the class.
		String[] ps = new String[] { 
				"usestatus",		"opcode",		"storageno",		"storagename",		"goodsdtlflag",		"batchflag",
				"lotflag",		"posflag",		"memo",		"procflag",		"autocrtflag", "entry.entryname", "entry.entryid", "empMan.employeeId", "empMan.opcode","empMan.employeeName","wmsflag","storagetype", "storageid","defposid","defposid","stPos.posno","deptid","storeDept.deptId","storeDept.deptName","warehid"};
		return ps;
	}

	@Override
	public String getDescription() {
		return null;
	}


	

	public Long getUsestatus() {
		return this.usestatus;
	}
	
	/**
	 * Marked as an override, so code holding the object as an EOTEntity that calls setUsestatus
	 * writes this mapped column.
	 */
	@Override
    public void setUsestatus(Long usestatus) {
        this.usestatus = usestatus;
    }

	public String getOpcode() {
		return this.opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getStorageno() {
		return this.storageno;
	}

	public void setStorageno(String storageno) {
		this.storageno = storageno;
	}

	public String getStoragename() {
		return this.storagename;
	}

	public void setStoragename(String storagename) {
		this.storagename = storagename;
	}

	public Long getGoodsdtlflag() {
		return this.goodsdtlflag;
	}

	public void setGoodsdtlflag(Long goodsdtlflag) {
		this.goodsdtlflag = goodsdtlflag;
	}

	public Long getBatchflag() {
		return this.batchflag;
	}

	public void setBatchflag(Long batchflag) {
		this.batchflag = batchflag;
	}

	public Long getLotflag() {
		return this.lotflag;
	}

	public void setLotflag(Long lotflag) {
		this.lotflag = lotflag;
	}

	public Long getPosflag() {
		return this.posflag;
	}

	public void setPosflag(Long posflag) {
		this.posflag = posflag;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getProcflag() {
		return this.procflag;
	}

	public void setProcflag(Long procflag) {
		this.procflag = procflag;
	}

	public Long getAutocrtflag() {
		return this.autocrtflag;
	}

	public void setAutocrtflag(Long autocrtflag) {
		this.autocrtflag = autocrtflag;
	}

		public Long getWmsflag() {
		return this.wmsflag;
	}

	public void setWmsflag(Long wmsflag) {
		this.wmsflag = wmsflag;
	}
	public Long getStoragetype() {
		return this.storagetype;
	}

	public void setStoragetype(Long storagetype) {
		this.storagetype = storagetype;
	}
	/**
	 * Although it is declared after the accessors, this field is mapped like the others because
	 * JPA reads field annotations wherever they sit in the class.
	 */
	@Column(name = "warehid")
	private Long warehid;
	public Long getWarehid() {
    	return warehid;
    }

    public void setWarehid(Long warehid) {
    	this.warehid = warehid;
    }
}
