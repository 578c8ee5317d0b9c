/*
 * Maps one row of gsp_goods_license: a licence record tied to a goods item, with a
 * sequence-generated licenseid, validity and signing dates, status, lot and audit columns. Some
 * members carry display data only. JPA never loads or stores the @Transient strings or the four
 * @Transient references, so they hold only what callers, bean copies or setParentEntity put in
 * them. getEffectivedate works out a remaining-day count from validenddate each time it is read.
 * getAllProperties lists the exposed property names, including dotted paths through those
 * references, and setParentEntity attaches the owning Goods.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import org.springframework.beans.BeanUtils;

@Entity
@Table(name="gsp_goods_license")
public class GoodsLicenseInfo extends EOTEntity {
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_goods_license_seq")
    @SequenceGenerator(name="gsp_goods_license_seq",sequenceName="gsp_goods_license_seq")
	private Long licenseid;

    public GoodsLicenseInfo() {
    	
    }

	
    
	/**
	 * Sets licenseid to -1L, whereas the no-argument constructor leaves it null; nothing else is
	 * initialised.
	 */
	public GoodsLicenseInfo(EOTDefObj eotDefObj) {
		setLicenseid(-1L);
	}

	public Long getLicenseid() {
		return licenseid;
	}

	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}



	@Column(name="LICENSEFLAG")
    private Long licenseflag;

    @Column(name="FILEGROUPID")
	private Long filegroupid;
    
	@Column(name="STOPREASON")
	private Long stopreason;
	
	@Column(name="MEMO")
	private String memo;
	
	@Column(name="USESTATUS")
	private Long usestatus;
	
	@Column(name="FILESOPCODE")
	private String filesopcode;
	
	@Column(name="VALIDENDDATE")
	private Date validenddate;
	
	@Column(name="VALIDONDATE")
	private Date validondate;
	
	@Column(name="SIGNDEPARTMENT")
	private String signdepartment;
	
	@Column(name="SIGNDATE")
	private Date signdate;
	
	@Column(name="MAINCONTENT")
	private String maincontent;
	
	@Column(name="LICENSECODE")
	private String licensecode;
	
	
	@Column(name="RELATLOTIDS")
	private String relatlotids;
	
	@Column(name="CREDATE")
	private Date credate;
	
	
	@Column(name="licensetypeid")
	private Long licensetypeid;
	
	
	@Column(name="entryid")
	private Long entryid;
	
	@Column(name="goodsid")
	private Long goodsid;
	
	@Column(name="inputmanid")
	private Long inputmanid;
	
	@Column(name ="LASTMODIFYUID")
	private Long lastmodifyuid;
	
	@Column(name = "LASTMODIFYTIME")
	private Date lastmodifytime;
	
	//审批标识，管控措施，是否有图标
	@Column(name = "CONTROLCUSTOM")
	private String controlcustom;
	
	@Column(name = "CONTROLCUSTOMID")
	private String controlcustomid;
	
	@Transient
	@Column(name="MODIFYMANNAME")
	private String modifymanname;
	
	@Transient
	private String isphoto;
	
	/**
	 * getEffectivedate overwrites whatever is stored here on every call that does not throw, so
	 * setEffectivedate has no lasting effect on what the getter returns.
	 */
	@Transient
	private String effectivedate;
	
	/** Days left until the valid end date, or an expired marker once it has passed. */
	public String getEffectivedate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date enddate = this.validenddate;
		try {
			// A missing end date yields null, not the expired marker.
			if(enddate == null) {
				effectivedate = null;
			} else {
				// Formatting to yyyy-MM-dd and parsing back drops the time of day, so both
				// instants are local midnights and the subtraction counts whole calendar days.
				Date smdate = sdf.parse(sdf.format(new Date()));
				Date bdate = sdf.parse(sdf.format(enddate));
				Calendar cal = Calendar.getInstance();
				cal.setTime(smdate);
				Long time1 = cal.getTimeInMillis();
				cal.setTime(bdate);
				Long time2 = cal.getTimeInMillis();
				// Integer division by 86,400,000 ms truncates toward zero. An end date three days
				// after today gives 259,200,000 / 86,400,000 = 3, and an end date of today gives
				// 0, which still counts as not expired.
				Long between_days = (time2 - time1) / (1000 * 3600 * 24);
				if(between_days >= 0) {
					effectivedate =  between_days.toString();
				} else {
					// Reached for any end date before today; an end date of yesterday gives -1.
					effectivedate = "已过期";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return effectivedate;
	}

	public String getIsphoto() {
		return isphoto;
	}

	public void setIsphoto(String isphoto) {
		this.isphoto = isphoto;
	}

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

	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}

	public Long getFilegroupid() {
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid) {
		this.filegroupid = filegroupid;
	}

	public Long getStopreason() {
		return stopreason;
	}

	public void setStopreason(Long stopreason) {
		this.stopreason = stopreason;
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
	
	/**
	 * Overrides a Long-typed setter that EOTEntity declares, so code holding an EOTEntity
	 * reference reaches this field.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getFilesopcode() {
		return filesopcode;
	}

	public void setFilesopcode(String filesopcode) {
		this.filesopcode = filesopcode;
	}

	public Date getValidenddate() {
		return validenddate;
	}

	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}

	public Date getValidondate() {
		return validondate;
	}

	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}

	public String getSigndepartment() {
		return signdepartment;
	}

	public void setSigndepartment(String signdepartment) {
		this.signdepartment = signdepartment;
	}

	public Date getSigndate() {
		return signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public String getMaincontent() {
		return maincontent;
	}

	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}

	public String getLicensecode() {
		return licensecode;
	}

	public void setLicensecode(String licensecode) {
		this.licensecode = licensecode;
	}

	public String getRelatlotids() {
		return relatlotids;
	}

	public void setRelatlotids(String relatlotids) {
		this.relatlotids = relatlotids;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Long getLicensetypeid() {
		return licensetypeid;
	}

	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}



	/**
	 * Every pair compares equal, so a stable sort such as Collections.sort leaves instances in
	 * their existing order.
	 */
	public int compareTo(Object o) {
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

	
	/**
	 * Mixes mapped columns, the transient strings and dotted paths such as licenseType.licensename
	 * and inputMan.employeeName. A dotted entry depends on the matching reference being set, and a
	 * new field is not covered until its name is added here.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] {"filegroupid","licensetypeid","stopreason","memo","usestatus","filesopcode","validenddate","validondate"
		,"signdepartment","signdate","maincontent","licensecode","licenseType.licensename","licenseType.licensetypeid"
		,"relatlotids","entry.entryname","entry.entryid","credate","inputMan.employeeId","inputMan.employeeName","eotstatus"
		,"licenseid","licenseflag","lastmodifyuid","lastmodifytime","modifymanname","effectivedate","controlcustomid","controlcustom"
		,"isphoto"};
	}



	public String getDescription() {
		return null;
	}



	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="licensetypeid")    
	private LicenseType licenseType;
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="entryid") 
	private Entry entry;
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;
	
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@Transient
	@JoinColumn(name="goodsid",referencedColumnName="goodsid")
	private Goods goods;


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


	@Deprecated
	public Goods getGoods() {
		return goods;
	}


	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}
	
	/**
	 * The cast throws ClassCastException for any parent that is not a Goods, while null passes the
	 * cast and clears goods. goods is set before the superclass records the parent.
	 */
	@Override
	public void setParentEntity(EOTEntity parentEntity) {
		setGoods((Goods)parentEntity);
		super.setParentEntity(parentEntity);
	}
	
	/**
	 * Spring's BeanUtils.copyProperties matches getters to setters by name and copies references,
	 * so Dates and referenced entities are shared with the copy. effectivedate is recomputed by
	 * its getter during the copy.
	 */
	public GoodsLicenseInfo changeToGoodsLicenseInfo() {
		GoodsLicenseInfo goodsLicenseInfo = new GoodsLicenseInfo();
		BeanUtils.copyProperties(this,goodsLicenseInfo);
		return goodsLicenseInfo;
	}


}
