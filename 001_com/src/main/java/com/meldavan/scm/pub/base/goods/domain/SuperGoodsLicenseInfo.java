/*
 * Defines the persistent columns shared by goods license entities. These are a sequence-generated
 * licenseid, license code, main content, signing department and date, validity start and end
 * dates, stop reason, memo and use status. They also include ids for license type, entry, goods
 * and input user, plus last-modified user and time. As a @MappedSuperclass it has no table of its
 * own, and subclasses map these fields. modifymanname is excluded from persistence and holds only
 * what callers set. getAllProperties lists the property paths the platform handles, mixing these
 * columns with dotted paths and the inherited eotstatus.
 */
package com.meldavan.scm.pub.base.goods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

@MappedSuperclass
public class SuperGoodsLicenseInfo extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * The key is taken from the gsp_goods_license_seq sequence when the provider generates it on
	 * insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_goods_license_seq")
	@SequenceGenerator(name = "gsp_goods_license_seq", sequenceName = "gsp_goods_license_seq")
	private Long licenseid;
	@Column(name = "LICENSEFLAG")
	private Long licenseflag;

	@Column(name = "FILEGROUPID")
	private Long filegroupid;
	@Column(name = "STOPREASON")
	private Long stopreason;
	@Column(name = "MEMO")
	private String memo;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "FILESOPCODE")
	private String filesopcode;
	@Column(name = "VALIDENDDATE")
	private Date validenddate;
	@Column(name = "VALIDONDATE")
	private Date validondate;

	@Column(name = "SIGNDEPARTMENT")
	private String signdepartment;
	@Column(name = "SIGNDATE")
	private Date signdate;

	@Column(name = "MAINCONTENT")
	private String maincontent;

	@Column(name = "LICENSECODE")
	private String licensecode;

	/**
	 * This is stored as a single string column, and nothing here splits or parses it.
	 */
	@Column(name = "RELATLOTIDS")
	private String relatlotids;
	@Column(name = "CREDATE")
	private Date credate;

	@Column(name = "licensetypeid")
	private Long licensetypeid;

	@Column(name = "entryid")
	private Long entryid;
	@Column(name = "goodsid")
	private Long goodsid;

	@Column(name = "inputmanid")
	private Long inputmanid;


	@Column(name = "LASTMODIFYUID")
	private Long lastmodifyuid;
	@Column(name = "LASTMODIFYTIME")
	private Date lastmodifytime;
	@Transient
	@Column(name = "MODIFYMANNAME")
	private String modifymanname;


	public Long getLicenseid()
	{
		return licenseid;
	}

	public void setLicenseid(Long licenseid)
	{
		this.licenseid = licenseid;
	}

	public SuperGoodsLicenseInfo()
	{
	}

	/**
	 * The argument is ignored. The only effect is that licenseid starts at -1 instead of null.
	 */
	public SuperGoodsLicenseInfo(EOTDefObj eotDefObj)
	{
		setLicenseid(-1L);

	}

	public Long getLicenseflag()
	{
		return licenseflag;
	}

	public void setLicenseflag(Long licenseflag)
	{
		this.licenseflag = licenseflag;
	}

	public Long getFilegroupid()
	{
		return filegroupid;
	}

	public void setFilegroupid(Long filegroupid)
	{
		this.filegroupid = filegroupid;
	}

	public Long getStopreason()
	{
		return stopreason;
	}

	public void setStopreason(Long stopreason)
	{
		this.stopreason = stopreason;
	}

	public String getMemo()
	{
		return memo;
	}

	public void setMemo(String memo)
	{
		this.memo = memo;
	}

	public Long getUsestatus()
	{
		return usestatus;
	}

	/**
	 * Overrides the inherited setter so the value is kept in this class's own USESTATUS column
	 * field.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setUsestatus(Long usestatus)
	{
		this.usestatus = usestatus;
	}

	public String getFilesopcode()
	{
		return filesopcode;
	}

	public void setFilesopcode(String filesopcode)
	{
		this.filesopcode = filesopcode;
	}

	public Date getValidenddate()
	{
		return validenddate;
	}

	public void setValidenddate(Date validenddate)
	{
		this.validenddate = validenddate;
	}

	public Date getValidondate()
	{
		return validondate;
	}

	public void setValidondate(Date validondate)
	{
		this.validondate = validondate;
	}

	public String getSigndepartment()
	{
		return signdepartment;
	}

	public void setSigndepartment(String signdepartment)
	{
		this.signdepartment = signdepartment;
	}

	public Date getSigndate()
	{
		return signdate;
	}

	public void setSigndate(Date signdate)
	{
		this.signdate = signdate;
	}

	public String getMaincontent()
	{
		return maincontent;
	}

	public void setMaincontent(String maincontent)
	{
		this.maincontent = maincontent;
	}

	public String getLicensecode()
	{
		return licensecode;
	}

	public void setLicensecode(String licensecode)
	{
		this.licensecode = licensecode;
	}

	public String getRelatlotids()
	{
		return relatlotids;
	}

	public void setRelatlotids(String relatlotids)
	{
		this.relatlotids = relatlotids;
	}

	public Date getCredate()
	{
		return credate;
	}

	public void setCredate(Date credate)
	{
		this.credate = credate;
	}

	public Long getLicensetypeid()
	{
		return licensetypeid;
	}

	public void setLicensetypeid(Long licensetypeid)
	{
		this.licensetypeid = licensetypeid;
	}

	public Long getEntryid()
	{
		return entryid;
	}

	public void setEntryid(Long entryid)
	{
		this.entryid = entryid;
	}

	public Long getGoodsid()
	{
		return goodsid;
	}

	public void setGoodsid(Long goodsid)
	{
		this.goodsid = goodsid;
	}

	public Long getInputmanid()
	{
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid)
	{
		this.inputmanid = inputmanid;
	}

	/**
	 * Treats every pair of licenses as equal in ordering.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}

	public Long getLastmodifyuid()
	{
		return lastmodifyuid;
	}

	public void setLastmodifyuid(Long lastmodifyuid)
	{
		this.lastmodifyuid = lastmodifyuid;
	}

	public Date getLastmodifytime()
	{
		return lastmodifytime;
	}

	public void setLastmodifytime(Date lastmodifytime)
	{
		this.lastmodifytime = lastmodifytime;
	}

	public String getModifymanname()
	{
		return modifymanname;
	}

	public void setModifymanname(String modifymanname)
	{
		this.modifymanname = modifymanname;
	}

	/**
	 * Names the properties the platform handles for license records, including dotted paths such
	 * as licenseType.licensename and inputMan.employeeName and the inherited eotstatus.
	 * licensetypeid is listed both as a plain column and as licenseType.licensetypeid. The entry
	 * and the input user appear only by their dotted paths, entry.entryid and inputMan.employeeId.
	 */
	@Override
	public String[] getAllProperties()
	{
		return new String[] { "filegroupid", "stopreason", "memo", "usestatus", "filesopcode", "validenddate",
				"validondate", "signdepartment", "signdate", "maincontent", "licensecode", "licenseType.licensename",
				"licenseType.licensetypeid", "relatlotids", "entry.entryname", "entry.entryid", "credate",
				"inputMan.employeeId", "inputMan.employeeName", "eotstatus", "licenseid", "licenseflag",
				"lastmodifyuid", "lastmodifytime", "modifymanname", "licensetypeid" };
	}

	/**
	 * Returns null, so no description text is built.
	 */
	@Override
	public String getDescription()
	{
		return null;
	}

}
