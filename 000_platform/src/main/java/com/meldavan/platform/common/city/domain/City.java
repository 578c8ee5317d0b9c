/*
 * Maps table PUB_CITY. Column PROVINCEID is mapped twice: as the writable provinceid field, and as
 * a read-only province association that is never inserted or updated and is fetched by join when
 * the city loads. Writes therefore go through provinceid, and setProvince copies the province's id
 * into it to keep both in step.
 */
package com.meldavan.platform.common.city.domain;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.common.province.domain.Province;

/**
 * 城市（表 PUB_CITY），属于一个省份
 */
@Entity
@Table(name = "PUB_CITY")
public class City extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is drawn from sequence PUB_CITY_seq when the entity is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_CITY_seq")
	@SequenceGenerator(name = "PUB_CITY_seq", sequenceName = "PUB_CITY_seq")
	private Long cityid;

	/** 所属省份ID（写库用这一列） */
	@Column(name = "PROVINCEID")
	private Long provinceid;

	/** 所属省份，只读关联，随城市一起取出 */
	@ManyToOne(fetch = FetchType.EAGER)
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "PROVINCEID", insertable = false, updatable = false)
	private Province province;

	@Column(name = "CITYOPCODE")
	private String cityopcode;

	@Column(name = "CITYPINYIN")
	private String citypinyin;

	@Column(name = "CITYNAME")
	private String cityname;

	@Column(name = "USESTATUS")
	private Long usestatus;

	public Long getCityid() {
		return cityid;
	}

	public void setCityid(Long cityid) {
		this.cityid = cityid;
	}

	public Long getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(Long provinceid) {
		this.provinceid = provinceid;
	}

	public Province getProvince() {
		return province;
	}

	/** 同时设置 provinceid */
	public void setProvince(Province province) {
		this.province = province;
		// A null province leaves provinceid as it was, so setProvince(null) does not clear the
		// stored column; e.g. a provinceid of 5 stays 5.
		if (province != null) {
			this.provinceid = province.getProvinceid();
		}
	}

	public String getCityopcode() {
		return cityopcode;
	}

	public void setCityopcode(String cityopcode) {
		this.cityopcode = cityopcode;
	}

	public String getCitypinyin() {
		return citypinyin;
	}

	public void setCitypinyin(String citypinyin) {
		this.citypinyin = citypinyin;
	}

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	@Override
	public Long getEOTId() {
		// Returns cityid, which is null until one is assigned.
		return getCityid();
	}

	@Override
	public String[] getAllProperties() {
		// Own columns come first, then dotted paths into the joined province, such as
		// province.provincename.
		return new String[] { "cityid", "provinceid", "cityopcode", "citypinyin", "cityname", "usestatus",
				"province.provinceid", "province.provincename", "province.provinceopcode" };
	}
}
