/*
 * Maps the same table ZX_SXDATA and the same key sequence as Sxdata, but through a different
 * column set: SXID, CREDATE, WZNAME, IPADDR, WDZ and SDZ. Rows loaded through this class fill only
 * these fields. Rows inserted through it leave the other columns to their database defaults. The
 * EOTEntity hooks return the same fixed results as in Sxdata.
 */
package com.meldavan.sxservice1;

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

@Entity
@Table(name="ZX_SXDATA")
public class Zxdata extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	@Id
	@SequenceGenerator(name = "ZX_SXDATA_seq",sequenceName="ZX_SXDATA_seq")       
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ZX_SXDATA_seq")
	private Long seqid;// 系统序号：自增，无意义
	
	@Column(name="SXID")
	private Long sxid;// 虚拟桩ID
	
	@Column(name="CREDATE")
	private Date credate;// 创建时间
	
	@Column(name="WZNAME")
	private String wzname;
	
	@Column(name="IPADDR")
	private String ipaddr;// IP地址
	
	@Column(name="WDZ")
	private String wdz;
	
	@Column(name="SDZ")
	private String sdz;// 湿度
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	
	public Zxdata() { }
	
	
	/**
	 * defObj is ignored here, as in Sxdata; only eotstatus is set.
	 */
	public Zxdata(EOTDefObj defObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	public Long getSxid() {
		return sxid;
	}
	public void setSxid(Long sxid) {
		this.sxid = sxid;
	}
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public String getWzname() {
		return wzname;
	}
	public void setWzname(String wzname) {
		this.wzname = wzname;
	}
	public String getIpaddr() {
		return ipaddr;
	}
	public void setIpaddr(String ipaddr) {
		this.ipaddr = ipaddr;
	}
	public String getWdz() {
		return wdz;
	}
	public void setWdz(String wdz) {
		this.wdz = wdz;
	}
	public String getSdz() {
		return sdz;
	}
	public void setSdz(String sdz) {
		this.sdz = sdz;
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Returns null rather than an empty list, so callers must check before iterating.
	 */
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for any argument, so no instance orders before another.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * @return 属性值清单
	 */
	@Override
	public String[] getAllProperties() {
		// Names are field names of this class, in declaration order, starting with the key.
		return new String[] {
				"seqid",
				"credate",
				"wzname",
				"ipaddr",
				"wdz",
				"sdz"	};
	}
	/**
	 * @return 属性清单
	 */
	public String[] getllPropertiesNew() {
		// The same fixed path list as in Sxdata; only credate is a field declared in this class.
		return new String[] {
			"agent.agentid",
			"agent.agentname",
			"credate",
			"margintype",
			"marginmoney",
			"inputMan.employeeId",
			"inputMan.employeeName",
			"memo",
			"usestatus",
			"eotstatus",
			"processinstanceid",
			"wf_status",
			"confirmanid",
			"confirmdate",
			"entry.entryname", 
			"entry.entryid", 
			"printflag", 
			"printMan.employeeId", 
			"printMan.employeeName", 
			"printdate", 
			"marginid" };
	}


}
