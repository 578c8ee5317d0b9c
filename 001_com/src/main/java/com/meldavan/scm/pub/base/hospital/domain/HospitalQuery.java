/*
 * Criteria holder for hospital queries: each searchable field is a HighQuery built with its value
 * type, Long for ids and String for text. The getters and setters pass the HighQuery objects
 * themselves, so callers fill criteria into them rather than storing plain values.
 * getAllProperties lists only five of the eight criteria; inputmanid, address and zone are absent
 * from it.
 */
package com.meldavan.scm.pub.base.hospital.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/** 查询类 */
public class HospitalQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/** 医院id */
	private HighQuery hospitalid = new HighQuery(Long.class);
	/** 医院名称 */
	private HighQuery hospitalname = new HighQuery(String.class);
	/** 医院操作编码 */
	private HighQuery hospitalopcode = new HighQuery(String.class);

	private HighQuery cityid = new HighQuery(Long.class);
	/** 国家 id */
	private HighQuery countryid = new HighQuery(Long.class, "country.countryid");
	/**登记人 id*/
	private HighQuery inputmanid = new HighQuery(Long.class);
	/**地址*/
	private HighQuery address = new HighQuery(String.class);
	/**区域属性*/
	private HighQuery zone = new HighQuery(String.class);
	
	public HighQuery getHospitalid() {
		return hospitalid;
	}

	public HighQuery getHospitalname() {
		return hospitalname;
	}

	public HighQuery getHospitalopcode() {
		return hospitalopcode;
	}

	public HighQuery getCityid() {
		return cityid;
	}

	public HighQuery getCountryid() {
		return countryid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public HighQuery getAddress() {
		return address;
	}

	public HighQuery getZone() {
		return zone;
	}
	
	public void setHospitalid(HighQuery hospitalid) {
		this.hospitalid = hospitalid;
	}

	public void setHospitalname(HighQuery hospitalname) {
		this.hospitalname = hospitalname;
	}

	public void setHospitalopcode(HighQuery hospitalopcode) {
		this.hospitalopcode = hospitalopcode;
	}

	public void setCityid(HighQuery cityid) {
		this.cityid = cityid;
	}

	public void setCountryid(HighQuery countryid) {
		this.countryid = countryid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}

	public void setZone(HighQuery zone) {
		this.zone = zone;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "hospitalname",
				"hospitalopcode", "cityid", "countryid" ,"hospitalid"};
	}

	public String getDescription() {
		return null;
	}
}
