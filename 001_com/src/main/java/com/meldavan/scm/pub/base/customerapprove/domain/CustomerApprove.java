/*
 * Holds one request to approve a change to a customer record, stored as a row of
 * gsp_customer_alter_approve through JPA. The persisted links to people and to the customer are
 * the plain Long id columns. The Employee and Customer objects beside them are marked @Transient,
 * so they are never read from or written to the table and stay null until other code sets them.
 * The twenty EOTDiffDomain fields are also transient and only carry the per-field differences
 * handed in through their setters. getAllProperties names the property paths this entity reports
 * under the EOTEntity contract, and getEOTId supplies approveid as its identity.
 */
package com.meldavan.scm.pub.base.customerapprove.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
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
 * No method here checks or derives a value: every setter stores its argument as given, null
 * included, and every getter returns the field unchanged.
 */
@Entity
@Table(name="gsp_customer_alter_approve")
public class CustomerApprove extends EOTEntity
{
    /**
     * Primary key whose generation the annotations tie to the database sequence
     * gsp_customer_alter_approve_seq, so on a new instance it stays null until the entity is
     * persisted, unless setApproveid is called first.
     */
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="gsp_customer_alter_approve_seq")
    @SequenceGenerator(name="gsp_customer_alter_approve_seq", sequenceName="gsp_customer_alter_approve_seq")
    private Long approveid;
    
    /**
     * 录入人id，与Employee.employeeId关联
     */
    @Column(name="INPUTMANID") 
    private Long inputmanid;
    
    /**
     * Mapped to ENTRYID and named in getAllProperties; besides its own accessors, nothing in this
     * class reads or sets it.
     */
    @Column(name="ENTRYID") 
    private Long entryid;
    /**
     * 录入人
     */
    
    @Transient
    @ManyToOne(optional=true)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid", referencedColumnName="employeeid")
    private Employee inputMan;
    
    //录入日期
    @Column(name="CREDATE") 
    private Date credate;
    
    /**
     * Held as a plain Long with no check on its value; CustomerApproveQuery filters on it with a
     * Long-typed condition.
     */
    @Column(name="APPROVESTATUS") 
    private Long approvestatus;
    
    /**
     * 审批人id，与Employee.employeeId关联
     */
    @Column(name="APPROVEMANID") 
    private Long approvemanid;
    
    /**
     * 审批人
     */
    @Transient
    @ManyToOne(optional=true)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="approvemanid", referencedColumnName="employeeid")
    private Employee approveMan;
    
    
    /**
     * Stored as given; nothing here ties it to approvestatus or approvemanid, so a date can be set
     * without an approver or the reverse.
     */
    @Column(name="APPROVEDATE") 
    private Date approvedate;
    
    @Column(name="APPROVEMEMO") 
    private String approvememo;
    
    /**
     * Free text stored exactly as passed, with no length check against the CONTENT column made in
     * this class.
     */
    @Column(name="CONTENT")
    private String content;
    
    /**
     * 待变更客户id，与Customer.customid关联
     */
    @Column(name="CUSTOMID") 
    private Long customid;
    
    /**
     * Like content and approvememo, persisted as given and also listed in getAllProperties, last
     * in the array.
     */
    @Column(name="MODREASON") 
    private String modreason;
    
    /**
     * 待变更客户
     */
    @Transient
    @ManyToOne(optional = false)
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name = "customid")
    private Customer customer;
    
    /**
     * 修改时，被修改的客户的id
     */
    @Column(name="MODIFYCUSTOMPKID") 
    private Long modifycustompkid;
    
    /**
     * 修改时，"即将"被更新的客户历史记录id
     */
    @Column(name="HISCUSTOMPKID") 
    private Long hiscustompkid;
    

    /**
     * 字段客户名称差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_customname;
    
    /**
     * 字段客户助记码差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_customopcode;
    
    /**
     * 字段客户拼音名差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_custompinyin;
    
    /**
     * 字段公司标识差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_gspflag;
    
    /**
     * 字段经营范围差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_licenseclassname;
    
    /**
     * 字段兼并收购企业代码差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_corpcode;
    
    /**
     * 字段渠道代码（原客户代码）差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_customno;
    
    /**
     * 字段业务范围差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_customertype;
    
    /**
     * 字段法定代表人差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_legalperson;
    
    /**
     * 字段企业税号差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_taxnumber;
    
    /**
     * 字段国际代码差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_medicode;
    
    /**
     * 字段邮编差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_zone;
    
    /**
     * 字段通讯地址差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_address;
    
    /**
     * 字段注册地址差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_registadd;
    
    /**
     * 字段国家差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_countryname;
    
    /**
     * 字段省份差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_provincename;
    
    /**
     * 字段城市差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_cityname;
    
    /**
     * 字段GSP初始化标记差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_initflag;
    
    /**
     * 字段“采购联系人”和“联系方式”差异,不映射到表字段
     */
    @Transient
    private EOTDiffDomain diff_comperson;
    
    /**
    * 字段发票“质量查询联系人”和“联系方式”差异,不映射到表字段
    */
    @Transient
    private EOTDiffDomain diff_quaperson;
    
    public Long getApproveid()
    {
        return approveid;
    }

    public void setApproveid(Long approveid)
    {
        this.approveid = approveid;
    }
    
    

    /**
     * JPA needs this no-argument constructor to build instances for rows it loads; it leaves
     * eotstatus as EOTEntity initialises it.
     */
    public CustomerApprove()
    {

    }

    /**
     * Ignores its argument and only marks the new instance with EOTConstant.EOTSTATUS_NULL, so an
     * instance built this way can differ from a no-argument one in eotstatus alone.
     */
    public CustomerApprove(EOTDefObj eotDefObj)
    {
        setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }


    @Deprecated
    public Employee getInputMan()
    {
        return inputMan;
    }

    @Deprecated
    public void setInputMan(Employee inputMan)
    {
        this.inputMan = inputMan;
    }

    public Date getCredate()
    {
        return credate;
    }

    public void setCredate(Date credate)
    {
        this.credate = credate;
    }

    public String getModreason() {
		return modreason;
	}

	public void setModreason(String modreason) {
		this.modreason = modreason;
	}

	public Long getApprovestatus()
    {
        return approvestatus;
    }

    public void setApprovestatus(Long approvestatus)
    {
        this.approvestatus = approvestatus;
    }

    @Deprecated
    public Employee getApproveMan()
    {
        return approveMan;
    }

    @Deprecated
    public void setApproveMan(Employee approveMan)
    {
        this.approveMan = approveMan;
    }

    public Date getApprovedate()
    {
        return approvedate;
    }

    public void setApprovedate(Date approvedate)
    {
        this.approvedate = approvedate;
    }

    public String getApprovememo()
    {
        return approvememo;
    }

    public void setApprovememo(String approvememo)
    {
        this.approvememo = approvememo;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    @Deprecated
    public Customer getCustomer()
    {
        return customer;
    }

    @Deprecated
    public void setCustomer(Customer customer)
    {
        this.customer = customer;
    }

    /**
     * Persisted column that is not among the names getAllProperties returns; it is read and
     * written only through these two accessors in this class.
     */
    public Long getModifycustompkid()
    {
        return modifycustompkid;
    }

    public void setModifycustompkid(Long modifycustompkid)
    {
        this.modifycustompkid = modifycustompkid;
    }

    /**
     * Like modifycustompkid, stored as given and absent from getAllProperties; nothing here checks
     * it against customid or modifycustompkid.
     */
    public Long getHiscustompkid()
    {
        return hiscustompkid;
    }

    public void setHiscustompkid(Long hiscustompkid)
    {
        this.hiscustompkid = hiscustompkid;
    }
    
    /**
     * Always returns 0, so any two instances rank equal under this comparison and a stable sort
     * keeps their existing order.
     */
    public int compareTo(Object eotDefEntity)
    {
        return 0;
    }

    @Deprecated
    public EOTDiffDomain getDiff_comperson()
    {
        return diff_comperson;
    }

    @Deprecated
    public void setDiff_comperson(EOTDiffDomain diff_comperson)
    {
        this.diff_comperson = diff_comperson;
    }

    @Deprecated
    public EOTDiffDomain getDiff_quaperson()
    {
        return diff_quaperson;
    }

    @Deprecated
    public void setDiff_quaperson(EOTDiffDomain diff_quaperson)
    {
        this.diff_quaperson = diff_quaperson;
    }

    @Deprecated
    public EOTDiffDomain getDiff_customname()
    {
        return diff_customname;
    }

    @Deprecated
    public void setDiff_customname(EOTDiffDomain diff_customname)
    {
        this.diff_customname = diff_customname;
    }

    @Deprecated
    public EOTDiffDomain getDiff_customopcode()
    {
        return diff_customopcode;
    }

    @Deprecated
    public void setDiff_customopcode(EOTDiffDomain diff_customopcode)
    {
        this.diff_customopcode = diff_customopcode;
    }

    @Deprecated
    public EOTDiffDomain getDiff_custompinyin()
    {
        return diff_custompinyin;
    }

    @Deprecated
    public void setDiff_custompinyin(EOTDiffDomain diff_custompinyin)
    {
        this.diff_custompinyin = diff_custompinyin;
    }

    @Deprecated
    public EOTDiffDomain getDiff_gspflag()
    {
        return diff_gspflag;
    }

    @Deprecated
    public void setDiff_gspflag(EOTDiffDomain diff_gspflag)
    {
        this.diff_gspflag = diff_gspflag;
    }

    @Deprecated
    public EOTDiffDomain getDiff_licenseclassname()
    {
        return diff_licenseclassname;
    }

    @Deprecated
    public void setDiff_licenseclassname(EOTDiffDomain diff_licenseclassname)
    {
        this.diff_licenseclassname = diff_licenseclassname;
    }

    @Deprecated
    public EOTDiffDomain getDiff_corpcode()
    {
        return diff_corpcode;
    }

    @Deprecated
    public void setDiff_corpcode(EOTDiffDomain diff_corpcode)
    {
        this.diff_corpcode = diff_corpcode;
    }

    @Deprecated
    public EOTDiffDomain getDiff_customno()
    {
        return diff_customno;
    }

    @Deprecated
    public void setDiff_customno(EOTDiffDomain diff_customno)
    {
        this.diff_customno = diff_customno;
    }

    @Deprecated
    public EOTDiffDomain getDiff_customertype()
    {
        return diff_customertype;
    }

    @Deprecated
    public void setDiff_customertype(EOTDiffDomain diff_customertype)
    {
        this.diff_customertype = diff_customertype;
    }

    @Deprecated
    public EOTDiffDomain getDiff_legalperson()
    {
        return diff_legalperson;
    }

    @Deprecated
    public void setDiff_legalperson(EOTDiffDomain diff_legalperson)
    {
        this.diff_legalperson = diff_legalperson;
    }

    @Deprecated
    public EOTDiffDomain getDiff_taxnumber()
    {
        return diff_taxnumber;
    }

    @Deprecated
    public void setDiff_taxnumber(EOTDiffDomain diff_taxnumber)
    {
        this.diff_taxnumber = diff_taxnumber;
    }

    @Deprecated
    public EOTDiffDomain getDiff_medicode()
    {
        return diff_medicode;
    }

    @Deprecated
    public void setDiff_medicode(EOTDiffDomain diff_medicode)
    {
        this.diff_medicode = diff_medicode;
    }

    @Deprecated
    public EOTDiffDomain getDiff_zone()
    {
        return diff_zone;
    }

    @Deprecated
    public void setDiff_zone(EOTDiffDomain diff_zone)
    {
        this.diff_zone = diff_zone;
    }

    @Deprecated
    public EOTDiffDomain getDiff_address()
    {
        return diff_address;
    }

    @Deprecated
    public void setDiff_address(EOTDiffDomain diff_address)
    {
        this.diff_address = diff_address;
    }

    @Deprecated
    public EOTDiffDomain getDiff_registadd()
    {
        return diff_registadd;
    }

    @Deprecated
    public void setDiff_registadd(EOTDiffDomain diff_registadd)
    {
        this.diff_registadd = diff_registadd;
    }

    @Deprecated
    public EOTDiffDomain getDiff_countryname()
    {
        return diff_countryname;
    }

    @Deprecated
    public void setDiff_countryname(EOTDiffDomain diff_countryname)
    {
        this.diff_countryname = diff_countryname;
    }

    @Deprecated
    public EOTDiffDomain getDiff_provincename()
    {
        return diff_provincename;
    }

    @Deprecated
    public void setDiff_provincename(EOTDiffDomain diff_provincename)
    {
        this.diff_provincename = diff_provincename;
    }

    @Deprecated
    public EOTDiffDomain getDiff_cityname()
    {
        return diff_cityname;
    }

    @Deprecated
    public void setDiff_cityname(EOTDiffDomain diff_cityname)
    {
        this.diff_cityname = diff_cityname;
    }
    
    @Deprecated
    public EOTDiffDomain getDiff_initflag()
    {
        return diff_initflag;
    }

    @Deprecated
    public void setDiff_initflag(EOTDiffDomain diff_initflag)
    {
        this.diff_initflag = diff_initflag;
    }

	/**
	 * The persisted link to the entry person; setting it does not touch inputMan and setInputMan
	 * does not touch it, so the two can disagree, for example id 5 here with an inputMan whose
	 * employeeId is 7.
	 */
	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * Same independence as inputmanid: approveMan is never updated from this id, nor this id from
	 * approveMan.
	 */
	public Long getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(Long approvemanid) {
		this.approvemanid = approvemanid;
	}

	/**
	 * The only stored link to the customer; getAllProperties exposes customer.customid through the
	 * transient object instead of this field, so a freshly loaded row has customid set while that
	 * path has no object behind it.
	 */
	public Long getCustomid() {
		return customid;
	}

	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	/**
	 * Builds a new array on every call, so a caller may change the result without affecting later
	 * calls. Dotted names such as inputMan.employeeName and customer.customname go through the
	 * transient objects, so they depend on those objects having been set. The persisted columns
	 * inputmanid, approvemanid, modifycustompkid and hiscustompkid are not listed.
	 */
	@Override
	public String[] getAllProperties() {
		String[] propertiesString = {
				"eotstatus",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"credate",
				"approvestatus",
				"approveMan.employeeId",
				"approveMan.employeeName",
				"approvedate",
				"approvememo",
				"content",
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"approveid",
				"diff_customname",
				"diff_customopcode",
				"diff_customno",
				"diff_custompinyin",
				"diff_gspflag",
				"diff_licenseclassname",
				"diff_corpcode",
				"diff_customertype",
				"diff_legalperson",
				"diff_taxnumber",
				"diff_medicode",
				"diff_zone",
				"diff_address",
				"diff_registadd",
				"diff_countryname",
				"diff_provincename",
				"diff_cityname",
				"diff_initflag",
				"diff_comperson",
				"diff_quaperson",
				"entryid",
				"modreason"};

		 return propertiesString;         
	}

	/**
	 * Always returns null; this entity offers no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * The identity reported through EOTEntity is approveid, so it is null for an instance not yet
	 * saved unless setApproveid was used.
	 */
	@Override
	public Long getEOTId() {
		return this.getApproveid();
	}

	/**
	 * Plain accessor for the ENTRYID column; no other method here derives or checks it.
	 */
	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
}
