/*
 * Maps one row of table MMM to a JPA entity that holds a company's entry, amount and date fields.
 * It also supplies the property name lists the platform's forms and tables read. The amount fields
 * are stored as Long, so they hold whole units only. Beyond plain get and set, the only logic
 * lives in the two constructors, the property lists and the fixed results of compareTo and the
 * child methods.
 */
package com.meldavan.scm.su.base.surefundm.domain;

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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Surefundm domain
 */
@Entity
@Table(name = "MMM")
public class Surefundm extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider fills the key from the MMM_seq sequence, so a freshly constructed
	 * object has a null id until then unless setId is called.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "MMM_seq")
	@SequenceGenerator(name = "MMM_seq", sequenceName = "MMM_seq")
    private Long id;
    public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

    public Surefundm() {
    }
    /**
     * The defObj argument is never read. The only effect is marking the status as EOTSTATUS_NULL,
     * whereas the no-argument constructor leaves the status untouched.
     */
    public Surefundm(EOTDefObj defObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
    }

    /** 分录ID; */
	//分录ID;
	@Column(name = "ENTRYID")
	private Long		entryid;
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getEntryid() {
		return entryid;
	}
	/** 分录名称; */
	//分录名称;
	@Column(name = "ENTRYNAME")
	private String		entryname;
	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}
	public String getEntryname() {
		return entryname;
	}
	/** 公司名称; */
	//公司名称;
	@Column(name = "COMPANYNAME")
	private String		companyname;
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getCompanyname() {
		return companyname;
	}
	/** 公司ID; */
	//公司ID;
	@Column(name = "COMPANYID")
	private Long		companyid;
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getCompanyid() {
		return companyid;
	}
	/** 应上缴设定; */
	//应上缴设定;
	@Column(name = "PAYABLETOTAL")
	private Long		payabletotal;
	public void setPayabletotal(Long payabletotal) {
		this.payabletotal = payabletotal;
	}
	public Long getPayabletotal() {
		return payabletotal;
	}
	/** 源自上级ID; */
	//源自上级ID;
	@Column(name = "COMEFROM")
	private Long		comefrom;
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	public Long getComefrom() {
		return comefrom;
	}
	/** 上缴政府总金额; */
	//上缴政府总金额;
	@Column(name = "PAYTOTAL")
	private Long		paytotal;
	public void setPaytotal(Long paytotal) {
		this.paytotal = paytotal;
	}
	public Long getPaytotal() {
		return paytotal;
	}
	/** 上缴公司总金额; */
	//上缴公司总金额;
	@Column(name = "SUTOTAL")
	private Long		sutotal;
	public void setSutotal(Long sutotal) {
		this.sutotal = sutotal;
	}
	public Long getSutotal() {
		return sutotal;
	}
	/** 摘要说明; */
	//摘要说明;
	@Column(name = "SUMMARY")
	private String		summary;
	public void setSummary(String summary) {
		this.summary = summary;
	}
	public String getSummary() {
		return summary;
	}
	/** 发票ID; */
	//发票ID;
	@Column(name = "SOURCEID")
	private Long		sourceid;
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}
	public Long getSourceid() {
		return sourceid;
	}
	/** 进账确认日期; */
	//进账确认日期;
	@Column(name = "CONFIRMDATE")
	private Date		confirmdate;
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}	
    public List<EOTEntity> getChildDataByFormId(String formId) {
        return null;
    }

    /**
     * An empty array is returned, so callers that iterate over child IDs find none.
     */
    public String[] getChildsID() {
        return new String[] { };
    }


	/**
	 * Every pair of instances compares as equal, so this method imposes no ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}

    /**
     * Lists the twelve mapped fields in declaration order with id moved to the end, so a new
     * column needs adding here as well as a field.
     */
    public String[] getAllProperties() {
	return new String[] {"entryid", "entryname", "companyname", "companyid", "payabletotal", "comefrom", "paytotal", "sutotal", "summary", "sourceid", "confirmdate", "id"};}
    /**
     * Unlike getAllProperties, this list of fifteen names mixes plain field names with dotted
     * paths such as entry.entryname and company.companyopcode. It drops the plain entryid and
     * companyid in favour of entry.entryid and company.companyid, while keeping plain entryname
     * and companyname.
     */
    public String[] getllPropertiesNew() {
	return new String[] {"entry.entryname","entry.entryid", "entryname", "companyname", "company.companyid","company.companyname","company.companyopcode", "payabletotal", "comefrom", "paytotal", "sutotal", "summary", "sourceid", "confirmdate", "id"};}

    public String getDescription() {
        return null;
	}

}
