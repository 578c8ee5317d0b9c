/*
 * Holds one license or registration certificate row from gsp_goods_license attached to a goods
 * record, with its validity window, issuing department, approval number and plain id columns for
 * license type, entry, input employee and goods. Those numeric id columns hold the links, while
 * the matching object fields (licenseType, entry, inputMan, goodsLicense) are @Transient and serve
 * the dotted paths listed by getAllProperties. GoodsLicense keeps these rows in its detail list
 * and merges edited copies in through distributeChild. effectivedate is not stored; it is
 * recomputed from validenddate on every read.
 */
package com.meldavan.scm.gsp.base.goodslicense.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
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
@Table(name = "gsp_goods_license")
public class GoodsLicenseDtl extends EOTEntity{
	private static final long serialVersionUID = 1L;

    /**
     * Primary key taken from the gsp_goods_license_seq sequence generator.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="gsp_goods_license_seq")
    @SequenceGenerator(name = "gsp_goods_license_seq", sequenceName = "gsp_goods_license_seq")
    private Long licenseid; // 主键
    
    public Long getLicenseid() {
		return licenseid;
	}
    public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
    
    // 距有效期止的剩余天数，已过期时为提示文字
    @Transient
	private String effectivedate; 
	/**
	 * Days left until validenddate as text, recomputed and written to the field on each call, so a
	 * value passed to setEffectivedate is replaced on the next read unless parsing fails.
	 */
	public String getEffectivedate() {
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date enddate=this.validenddate;
		try {
			// A missing end date clears the result to null.
			if(enddate==null){
				this.effectivedate=null;
			}else{
				
				// Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values
				// sit at midnight in the default time zone and hours do not count toward the
				// difference.
				Date smdate=sdf.parse(sdf.format(new Date()));
				Date bdate=sdf.parse(sdf.format(enddate));
				
				Calendar cal=Calendar.getInstance();
				cal.setTime(smdate);
				Long time1=cal.getTimeInMillis();
				
				cal.setTime(bdate);
				Long time2=cal.getTimeInMillis();
				
				// The millisecond gap is divided by 86,400,000 (1000*3600*24, which fits in an
				// int) and truncated. For example, an end date three days ahead gives 259,200,000
				// / 86,400,000 = 3, so the text is "3".
				Long between_days=(time2-time1)/(1000*3600*24);
				// Zero still counts as valid, so a license ending today shows "0"; any earlier end
				// date gives a negative count and the expired text.
				if(between_days>=0L){
					this.effectivedate=between_days.toString();
				}else{
					this.effectivedate="已过期";
				}
			}
		} catch (Exception e) {
			// A formatting or parsing failure prints the trace and returns whatever the field held
			// before.
			e.printStackTrace();
		}
		
	
		return effectivedate;
	}
	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}
	
    
    /**
     * 附件组
     */
    @Column(name = "FILEGROUPID")
    private Long filegroupid;

    public Long getFilegroupid() {
        return filegroupid;
    }

    public void setFilegroupid(Long filegroupid) {
        this.filegroupid = filegroupid;
    }


    /**
     * 停用/删除原因
     */
    @Column(name = "STOPREASON")
    private Long stopreason;

    public Long getStopreason() {
        return stopreason;
    }

    public void setStopreason(Long stopreason) {
        this.stopreason = stopreason;
    }


    /**
     * 备注
     */
    @Column(name = "MEMO")
    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }


    /**
     * 使用状态
     */
    @Column(name = "USESTATUS")
    private Long usestatus;

    public Long getUsestatus() {
        return usestatus;
    }

    /**
     * Overrides the superclass setter and keeps the value only in this class's USESTATUS field,
     * without calling super.
     */
    @Override
    public void setUsestatus(Long usestatus) {
    	this.usestatus = usestatus;
    }


    /**
     * 编码（档案）
     */
    @Column(name = "FILESOPCODE")
    private String filesopcode;

    public String getFilesopcode() {
        return filesopcode;
    }

    public void setFilesopcode(String filesopcode) {
        this.filesopcode = filesopcode;
    }


    /**
     * 有效期止
     */
    @Column(name = "VALIDENDDATE")
    private Date validenddate;

    public Date getValidenddate() {
        return validenddate;
    }

    /**
     * getEffectivedate derives its day count from this value on every read.
     */
    public void setValidenddate(Date validenddate) {
    	
        this.validenddate = validenddate;
    }


    /**
     * 有效期始
     */
    @Column(name = "VALIDONDATE")
    private Date validondate;

    public Date getValidondate() {
        return validondate;
    }

    public void setValidondate(Date validondate) {
        this.validondate = validondate;
    }


    /**
     * 签发部门
     */
    @Column(name = "SIGNDEPARTMENT")
    private String signdepartment;

    public String getSigndepartment() {
        return signdepartment;
    }

    public void setSigndepartment(String signdepartment) {
        this.signdepartment = signdepartment;
    }


    /**
     * 签发日期
     */
    @Column(name = "SIGNDATE")
    private Date signdate;

    public Date getSigndate() {
        return signdate;
    }

    public void setSigndate(Date signdate) {
        this.signdate = signdate;
    }


    /**
     * 主要内容
     */
    @Column(name = "MAINCONTENT")
    private String maincontent;

    public String getMaincontent() {
        return maincontent;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
    }

    /**
     * 批准文号
     */
    @Column(name = "LICENSECODE")
    private String licensecode;

    public String getLicensecode() {
        return licensecode;
    }

    public void setLicensecode(String licensecode) {
        this.licensecode = licensecode;
    }

    /**
     * 关联批号
     */
    @Column(name = "RELATLOTIDS")
    private String relatlotids;

    public String getRelatlotids() {
        return relatlotids;
    }

    public void setRelatlotids(String relatlotids) {
        this.relatlotids = relatlotids;
    }
    
    //申请日期
    @Column(name = "CREDATE")
    private Date credate;
    public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
    /**********************************************************************
     *      许可证表表关联字段
     *
     */
	
    //许可证类型表关联字段
    @Column
    private Long licensetypeid;
    public Long getLicensetypeid() {
        return licensetypeid;
    }

    public void setLicensetypeid(Long licensetypeid) {
        this.licensetypeid = licensetypeid;
    }


    //事业部表关联字段
    @Column
    private Long entryid;
    public Long getEntryid() {
        return entryid;
    }

    public void setEntryid(Long entryid) {
        this.entryid = entryid;
    }


    //录入人表关联字段
    @Column
    private Long inputmanid;
    public Long getInputmanid() {
        return inputmanid;
    }

    public void setInputmanid(Long inputmanid) {
        this.inputmanid = inputmanid;
    }


    //商品主档表关联字段
    @Column
    private Long goodsid;
    public Long getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(Long goodsid) {
        this.goodsid = goodsid;
    }
    
    
    public GoodsLicenseDtl() {
	}
	
	/**
	 * Sets eotstatus to EOTSTATUS_NULL; the no-argument constructor leaves it unchanged.
	 */
	public GoodsLicenseDtl(EOTDefObj eotDefObj) {
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	//注册证类别标识
	@Column(name = "LICENSEFLAG")
	private Long licenseflag;

    public Long getLicenseflag() {
        return licenseflag;
    }

    public void setLicenseflag(Long licenseflag) {
        this.licenseflag = licenseflag;
    }
    
	/**
	 * 许可证对象属性
	 */
	@Transient
	@ManyToOne(optional=false )
	@JoinColumn(name = "licensetypeid")
	@Fetch(FetchMode.JOIN)
	private LicenseType licenseType;
	
	/**
	 * The field named by mappedBy = "goodsLicense" in GoodsLicense, joined on goodsid. It starts
	 * as a new empty GoodsLicense, so getGoodsLicense returns an object, not null, until the
	 * setter replaces it, and the goodsLicense.goodsid path reads from it.
	 */
	@Transient
	@ManyToOne(optional = false , cascade = CascadeType.REFRESH)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "goodsid",referencedColumnName="goodsid")
	private GoodsLicense goodsLicense = new GoodsLicense();
	
	@Transient
	@ManyToOne(optional = false )
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "entryid")
	private Entry entry;
	
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
	/**
	 * Id of the user who last changed the row, read and written only through its accessors.
	 */
	@Column(name = "LASTMODIFYUID")
	private Long lastmodifyuid;
	/**
	 * Time of the last change, stored in LASTMODIFYTIME and likewise set only through its
	 * accessor.
	 */
	@Column(name = "LASTMODIFYTIME")
	private Date lastmodifytime;
	@Transient
	@Column(name = "MODIFYMANNAME")
	private String modifymanname;
	//管控客户
	@Column(name = "CONTROLCUSTOM")
	private String controlcustom;
	public String getControlcustom() {
		return controlcustom;
	}

	public void setControlcustom(String controlcustom) {
		this.controlcustom = controlcustom;
	}

	public String getControlcustomid() {
		return controlcustomid;
	}

	public void setControlcustomid(String controlcustomid) {
		this.controlcustomid = controlcustomid;
	}

	@Column(name = "CONTROLCUSTOMID")
	private String controlcustomid;
    
    @Deprecated
    public GoodsLicense getGoodsLicense() {
		return goodsLicense;
	}

	 @Deprecated
    public void setGoodsLicense(GoodsLicense goodsLicense) {
		this.goodsLicense = goodsLicense;
	}
    @Deprecated
	public LicenseType getLicenseType() {
		return licenseType;
	}
    @Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}
    @Deprecated
	public Entry getEntry() {
		return entry;
	}
    @Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

    /**
     * Treats every pair of rows as equal in ordering.
     */
    public int compareTo(Object another) {
        return 0;
    }
	
	public Long getLastmodifyuid() {
		return lastmodifyuid;
	}
	public void setLastmodifyuid(Long lastmodifyuid) {
		this.lastmodifyuid = lastmodifyuid;
	}
	public Date getLastmodifytime() {
		return lastmodifytime;
	}
	public void setLastmodifytime(Date lastmodifytime) {
		this.lastmodifytime = lastmodifytime;
	}
	public String getModifymanname() {
		return modifymanname;
	}
	public void setModifymanname(String modifymanname) {
		this.modifymanname = modifymanname;
	}
	@Override
	public String[] getAllProperties() {
		// Property paths this row exposes. Dotted ones go through the transient relation objects,
		// and effectivedate comes from the computing getter rather than from a column.
		return new String[]{"filegroupid","stopreason","memo",
                "usestatus","filesopcode","validenddate",
                "validondate","signdepartment","signdate",
                "maincontent","licensecode",
                //关联:许可证类型表
                "licenseType.licensename","licenseType.licensetypeid","licensetypeid",
                "relatlotids",
                    //关联:事业部
                   "entry.entryname",
                   "entry.entryid",
                   //申请日期
                   "credate",
                   //关联:录入人
                   "inputMan.employeeId",
                   "inputMan.employeeName",
                   //关联:商品
                   "goodsLicense.goodsid",
                "eotstatus","licenseid",
                "lastmodifyuid",
                "lastmodifytime",
                "modifymanname",
                "licenseflag",
                "effectivedate",
                "controlcustom",
                "controlcustomid"
                   };
	}


}
