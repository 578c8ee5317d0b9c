/*
 * Maps a row of table ZX_SXDATA as a JPA entity for one sensor reading: a virtual-stake id, a
 * creation time and a sensor type, plus the collection time, speed, direction, longitude,
 * latitude, temperature and humidity, all held as text. The key comes from the sequence
 * ZX_SXDATA_seq when the entity is persisted. The EOTEntity hooks return fixed results, and
 * getAllProperties names the mapped fields in column order. Zxdata maps other columns of the same
 * table.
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
public class Sxdata extends EOTEntity {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The provider fills seqid from the sequence on persist, so new instances leave it null.
	 * allocationSize is not set, so the JPA default of 50 decides how many ids are reserved per
	 * sequence fetch.
	 */
	@Id
	@SequenceGenerator(name = "ZX_SXDATA_seq",sequenceName="ZX_SXDATA_seq")       
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "ZX_SXDATA_seq")
	private Long seqid;// 系统序号：自增，无意义
	
	@Column(name="SXID")
	private Long sxid;// 虚拟桩ID
	
	@Column(name="CREDATE")
	private Date credate;// 创建时间
	
	@Column(name="SXTYPE")
	private Long sxtype;// 传感器类型
	
	/**
	 * Collection time is kept as the raw string it arrives in, unlike credate, so nothing here
	 * parses or validates it.
	 */
	@Column(name="SXTIME")
	private String sxtime;// 采集时间
	
	@Column(name="SXSPEED")
	private String sxspeed;// 当前速度
	
	@Column(name="SXDIR")
	private String sxdir;// 当前方向
	
	@Column(name="SXLON")
	private String sxlon;// 经度
	
	@Column(name="SXLAT")
	private String sxlat;// 纬度
	
	@Column(name="SXTEM")
	private String sxtem;// 温度
	
	@Column(name="SXHUM")
	private String sxhum;// 湿度
	
	@Column(name="MEMO")
	private String memo;// 备用
	
	@Column(name="MEMO1")
	private String memo1;// 备用
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	
	public Sxdata() { }
	
	
	/**
	 * The defObj argument is not read; the only effect is setting eotstatus to EOTSTATUS_NULL
	 * through the inherited setter.
	 */
	public Sxdata(EOTDefObj defObj) {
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
	public Long getSxtype() {
		return sxtype;
	}
	public void setSxtype(Long sxtype) {
		this.sxtype = sxtype;
	}
	public String getSxtime() {
		return sxtime;
	}
	public void setSxtime(String sxtime) {
		this.sxtime = sxtime;
	}
	public String getSxspeed() {
		return sxspeed;
	}
	public void setSxspeed(String sxspeed) {
		this.sxspeed = sxspeed;
	}
	public String getSxdir() {
		return sxdir;
	}
	public void setSxdir(String sxdir) {
		this.sxdir = sxdir;
	}
	public String getSxlon() {
		return sxlon;
	}
	public void setSxlon(String sxlon) {
		this.sxlon = sxlon;
	}
	public String getSxlat() {
		return sxlat;
	}
	public void setSxlat(String sxlat) {
		this.sxlat = sxlat;
	}
	public String getSxtem() {
		return sxtem;
	}
	public void setSxtem(String sxtem) {
		this.sxtem = sxtem;
	}
	public String getSxhum() {
		return sxhum;
	}
	public void setSxhum(String sxhum) {
		this.sxhum = sxhum;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo1() {
		return memo1;
	}
	public void setMemo1(String memo1) {
		this.memo1 = memo1;
	}

	/**
	 * Returns null, so callers of these hooks get no description and no child rows for any form
	 * id.
	 */
	public String getDescription() {
		return null;
	}

	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Returns 0 for every argument, so all instances compare as equal under this ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * @return 属性值清单
	 */
	@Override
	public String[] getAllProperties() {
		// Each entry is a field name of this class, in declaration order starting with the key; a
		// new array is built on every call.
		return new String[] {
				"seqid",
				"sxid",
				"credate",
				"sxtype",
				"sxtime",
				"sxspeed",
				"sxdir",
				"sxlon",
				"sxlat",
				"sxtem",
				"sxhum",
				"memo",
				"memo1"	};
	}
	/**
	 * @return 属性清单
	 */
	public String[] getllPropertiesNew() {
		// A fixed list of property paths, some nested such as agent.agentid; of these, only
		// credate and memo are fields declared in this class.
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
