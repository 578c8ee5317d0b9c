/*
 * Query-condition holder for StOutRecordHum that the query form binds to. Each entity column has a
 * matching HighQuery created in the constructor from the column's value type. For the three
 * foreign keys the HighQuery also carries a dotted path through the related object.
 * getAllProperties names the five conditions offered as properties.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class StOutRecordHumQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 主键ID
	 */
	private HighQuery humtemid;
	/**
	 * 获取humtemid
	 * 
	 * @return humtemid
	 */
	public HighQuery getHumtemid() {
		// Never null after construction unless a setter is handed null.
		return humtemid;
	}

	/**
	 * 设置humtemid
	 * 
	 * @param humtemid
	 */
	public void setHumtemid(HighQuery humtemid) {
		this.humtemid = humtemid;
	}
	
	/**
	 * 仓位编号
	 */
	private HighQuery sthouseid;
	
	/**
	 * 记录日期
	 */
	private HighQuery credate;
	
	/**
	 * 上午温度
	 */
	private HighQuery amntemperature;
	
	/**
	 * 上午湿度
	 */
	private HighQuery amnhumidity;
	
	/**
	 * 下午温度
	 */
	private HighQuery pmntemperature;
	
	/**
	 * 下午湿度
	 */
	private HighQuery pmnhumidity;
	
	/**
	 * 晚间温度
	 */
	private HighQuery hntemperature;
	
	/**
	 * 凌晨温度
	 */
	private HighQuery lntemperature;
	
	/**
	 * 记录人专员ID
	 */
	private HighQuery recordermanid;
	
	/**
	 * 备注
	 */
	private HighQuery memo;
	
	/**
	 * 打印编号
	 */
	private HighQuery printno;
	
	/**
	 * 打印行号
	 */
	private HighQuery printline;
	
	/**
	 * 域ID
	 */
	private HighQuery entryid;
	
	
	/**
	 * Every condition starts non-null. Ids and print line are Long, credate is Date, the six
	 * readings are BigDecimal, and memo and printno are String. Three conditions carry paths:
	 * sthouseid uses "stSection.sthouseid", recordermanid uses "recorderMan.employeeId" and
	 * entryid uses "entry.entryid", the same dotted paths that StOutRecordHum.getAllProperties
	 * lists.
	 */
	public StOutRecordHumQuery() {
		this.humtemid = new HighQuery(Long.class);
		this.sthouseid = new HighQuery(Long.class,"stSection.sthouseid");
		this.credate = new HighQuery(Date.class);
		// The readings go through their setters while the other fields are assigned directly;
		// since those setters only assign, the result is the same.
		this.setAmntemperature(new HighQuery(BigDecimal.class));
		this.setAmnhumidity(new HighQuery(BigDecimal.class));
		this.setPmntemperature(new HighQuery(BigDecimal.class));
		this.setPmnhumidity(new HighQuery(BigDecimal.class));
		this.setHntemperature(new HighQuery(BigDecimal.class));
		this.setLntemperature(new HighQuery(BigDecimal.class));
		this.recordermanid = new HighQuery(Long.class,"recorderMan.employeeId");
		this.memo = new HighQuery(String.class);
		this.printno = new HighQuery(String.class);
		this.printline = new HighQuery(Long.class);
		this.entryid = new HighQuery(Long.class,"entry.entryid");
	}
	
	/**
	 * 获取sthouseid字段值
	 * 
	 * @return sthouseid
	 */
	public HighQuery getSthouseid() {
		return sthouseid;
	}

	/**
	 * 设置sthouseid字段值
	 * 
	 * @param sthouseid
	 */
	public void setSthouseid(HighQuery sthouseid) {
		// A replacement HighQuery drops the "stSection.sthouseid" path unless the new object is
		// built with it; the same holds for recordermanid and entryid.
		this.sthouseid = sthouseid;
	}
	/**
	 * 获取credate字段值
	 * 
	 * @return credate
	 */
	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * 设置credate字段值
	 * 
	 * @param credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	/**
	 * 获取amntemperature字段值
	 * 
	 * @return amntemperature
	 */
	public HighQuery getAmntemperature() {
		return amntemperature;
	}

	/**
	 * 设置amntemperature字段值
	 * 
	 * @param amntemperature
	 */
	public void setAmntemperature(HighQuery amntemperature) {
		this.amntemperature = amntemperature;
	}
	/**
	 * 获取amnhumidity字段值
	 * 
	 * @return amnhumidity
	 */
	public HighQuery getAmnhumidity() {
		return amnhumidity;
	}

	/**
	 * 设置amnhumidity字段值
	 * 
	 * @param amnhumidity
	 */
	public void setAmnhumidity(HighQuery amnhumidity) {
		this.amnhumidity = amnhumidity;
	}
	/**
	 * 获取pmntemperature字段值
	 * 
	 * @return pmntemperature
	 */
	public HighQuery getPmntemperature() {
		return pmntemperature;
	}

	/**
	 * 设置pmntemperature字段值
	 * 
	 * @param pmntemperature
	 */
	public void setPmntemperature(HighQuery pmntemperature) {
		this.pmntemperature = pmntemperature;
	}
	/**
	 * 获取pmnhumidity字段值
	 * 
	 * @return pmnhumidity
	 */
	public HighQuery getPmnhumidity() {
		return pmnhumidity;
	}

	/**
	 * 设置pmnhumidity字段值
	 * 
	 * @param pmnhumidity
	 */
	public void setPmnhumidity(HighQuery pmnhumidity) {
		this.pmnhumidity = pmnhumidity;
	}
	/**
	 * 获取hntemperature字段值
	 * 
	 * @return hntemperature
	 */
	public HighQuery getHntemperature() {
		return hntemperature;
	}

	/**
	 * 设置hntemperature字段值
	 * 
	 * @param hntemperature
	 */
	public void setHntemperature(HighQuery hntemperature) {
		this.hntemperature = hntemperature;
	}
	/**
	 * 获取lntemperature字段值
	 * 
	 * @return lntemperature
	 */
	public HighQuery getLntemperature() {
		return lntemperature;
	}

	/**
	 * 设置lntemperature字段值
	 * 
	 * @param lntemperature
	 */
	public void setLntemperature(HighQuery lntemperature) {
		this.lntemperature = lntemperature;
	}
	/**
	 * 获取recordermanid字段值
	 * 
	 * @return recordermanid
	 */
	public HighQuery getRecordermanid() {
		return recordermanid;
	}

	/**
	 * 设置recordermanid字段值
	 * 
	 * @param recordermanid
	 */
	public void setRecordermanid(HighQuery recordermanid) {
		this.recordermanid = recordermanid;
	}
	/**
	 * 获取memo字段值
	 * 
	 * @return memo
	 */
	public HighQuery getMemo() {
		return memo;
	}

	/**
	 * 设置memo字段值
	 * 
	 * @param memo
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	/**
	 * 获取printno字段值
	 * 
	 * @return printno
	 */
	public HighQuery getPrintno() {
		return printno;
	}

	/**
	 * 设置printno字段值
	 * 
	 * @param printno
	 */
	public void setPrintno(HighQuery printno) {
		this.printno = printno;
	}
	/**
	 * 获取printline字段值
	 * 
	 * @return printline
	 */
	public HighQuery getPrintline() {
		return printline;
	}

	/**
	 * 设置printline字段值
	 * 
	 * @param printline
	 */
	public void setPrintline(HighQuery printline) {
		this.printline = printline;
	}
	/**
	 * 获取entryid字段值
	 * 
	 * @return entryid
	 */
	public HighQuery getEntryid() {
		return entryid;
	}

	/**
	 * 设置entryid字段值
	 * 
	 * @param entryid
	 */
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	

	@Override
	public String[] getAllProperties() {
		// Only five of the fifteen conditions are listed; the readings, printno, printline and
		// entryid are built in the constructor but do not appear here.
		return new String[] {"sthouseid","credate","recordermanid","memo","humtemid"};
	}
	@Override
	public int compareTo(Object o) {
		// All queries compare equal, matching the entity's ordering.
		return 0;
	}
	@Override
	public String getDescription() {
		// No description text is provided for query objects.
		return null;
	}
}
